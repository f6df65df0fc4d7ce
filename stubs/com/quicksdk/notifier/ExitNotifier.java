// Stand-in for QuickSDK's ExitNotifier (the channel's SDK, which no registry serves).
package com.quicksdk.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
