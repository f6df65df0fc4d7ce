// Stand-in for QuickSDK's SwitchAccountNotifier (the channel's SDK, which no registry serves).
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String trace);

	void onCancel();
}
