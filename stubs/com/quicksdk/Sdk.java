// Stand-in for QuickSDK's Sdk (the channel's SDK, which no registry serves): init and exit answer through the
// notifiers that QuickSDK keeps; the activity callbacks are printed.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;

public class Sdk {
	private static final Sdk INSTANCE = new Sdk();

	private boolean failNextInit;

	public static Sdk getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String appKey, String appId) {
		QuickSDK sdk = QuickSDK.getInstance();
		System.out.println("QuickSDK init: appKey=" + appKey + ", appId=" + appId + ", landscape=" + sdk.landScape);
		if (failNextInit) {
			failNextInit = false;
			sdk.initNotifier.onFailed("init failed", "");
		} else {
			sdk.initNotifier.onSuccess();
		}
	}

	/** A test's call: the next init answers a failure, once. */
	public void failNextInit() {
		failNextInit = true;
	}

	public void exit(Activity activity) {
		System.out.println("QuickSDK exit: " + activity);
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}

	public void onStart(Activity activity) {
		System.out.println("QuickSDK onStart: " + activity);
	}

	public void onRestart(Activity activity) {
		System.out.println("QuickSDK onRestart: " + activity);
	}

	public void onPause(Activity activity) {
		System.out.println("QuickSDK onPause: " + activity);
	}

	public void onResume(Activity activity) {
		System.out.println("QuickSDK onResume: " + activity);
	}

	public void onStop(Activity activity) {
		System.out.println("QuickSDK onStop: " + activity);
	}

	public void onDestroy(Activity activity) {
		System.out.println("QuickSDK onDestroy: " + activity);
	}

	public void onNewIntent(Intent intent) {
		System.out.println("QuickSDK onNewIntent: " + intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		System.out.println("QuickSDK onActivityResult: " + activity + " request=" + requestCode
				+ " result=" + resultCode + " " + data);
	}
}
