/*
 * Returns the device manufacturer name taken from the Android build properties.
 */
package com.melrevik.platformutils;

import android.os.Build;

public class DeviceInfo {
	
	public static String getManufacturer(){
		return Build.MANUFACTURER;
	}
}
