/*
 * Calls StorePage.Open with a store URL and a web fallback, then reads which intent the activity
 * started in each resolver setup.
 */
package com.melrevik.platformutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorePageTest {
	static final String STORE_URL = "market://details?id=com.melrevik.funstory";
	static final String HTTP_URL = "https://example.com/apps/com.melrevik.funstory";

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void opensTheStoreUrlWhenAnAppHandlesIt() {
		// Registering a ResolveInfo for this exact VIEW intent is what makes the store URL count
		// as handled.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)), new ResolveInfo());

		StorePage.Open(activity, STORE_URL, HTTP_URL);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(STORE_URL), started.getData());
	}

	@Test
	public void opensTheWebUrlWhenNoAppHandlesTheStoreUrl() {
		// No resolver is registered here, so Open falls back to the HTTP URL; without activity
		// checking the shadow still records that start.
		StorePage.Open(activity, STORE_URL, HTTP_URL);

		assertEquals(Uri.parse(HTTP_URL), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void opensNothingAndThrowsNothingWhenNoAppHandlesEither() {
		// With activity checking on, starting an intent nothing resolves throws
		// ActivityNotFoundException, so Open must keep that from escaping, and no start is
		// recorded.
		shadowOf(activity.getApplication()).checkActivities(true);

		StorePage.Open(activity, STORE_URL, HTTP_URL);

		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
