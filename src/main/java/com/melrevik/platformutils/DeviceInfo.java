package com.melrevik.platformutils;

import android.os.Build;

public class DeviceInfo {
	
	/**
	 * Returns Build.MANUFACTURER as the device build reports it, with no normalization.
	 */
	public static String getManufacturer(){
		String value = Build.MANUFACTURER;
		return value;
	}
}
