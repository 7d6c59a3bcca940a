/*
 * Opens a store page from any thread by posting itself to the activity's UI thread. There, run
 * builds a view intent for the store URL, switches it to the web URL when no activity resolves it,
 * and starts it.
 */
package com.melrevik.platformutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class StorePage implements Runnable{
	Activity _activity;
	String _storeUrl;
	String _httpUrl;
	
	StorePage(Activity activity, String storeUrl, String httpUrl){
		_activity = activity;
		_storeUrl = storeUrl;
		_httpUrl = httpUrl;		
	}
	
	public static void Open(Activity activity, String storeUrl, String httpUrl)
	{
		activity.runOnUiThread(new StorePage(activity, storeUrl, httpUrl));
	}

	@Override
	public void run() {
		try{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(_storeUrl));
			// Fall back to the web URL when no app handles the store URL
			List<ResolveInfo> list = _activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			if(list.size() <= 0)
				intent.setData(Uri.parse(_httpUrl));
			// If even the web URL has no handler, startActivity throws ActivityNotFoundException,
			// which is caught and ignored, so nothing opens.
			_activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}	
	}
}
