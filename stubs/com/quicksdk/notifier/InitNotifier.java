// Stand-in for QuickSDK's InitNotifier (the channel's SDK, which no registry serves).
package com.quicksdk.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
