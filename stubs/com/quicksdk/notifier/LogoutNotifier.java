// Stand-in for QuickSDK's LogoutNotifier (the channel's SDK, which no registry serves).
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
