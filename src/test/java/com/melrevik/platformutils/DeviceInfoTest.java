/*
 * Sets the build manufacturer through ShadowBuild and checks that DeviceInfo.getManufacturer
 * returns that same string.
 */
package com.melrevik.platformutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

	@Test
	public void returnsTheManufacturerTheDeviceReports() {
		ShadowBuild.setManufacturer("Acme Devices");
		assertEquals("Acme Devices", DeviceInfo.getManufacturer());
	}
}
