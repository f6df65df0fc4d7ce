// Stand-in for QuickSDK's PayNotifier (the channel's SDK, which no registry serves).
package com.quicksdk.notifier;

public interface PayNotifier {
	void onSuccess(String orderId, String cpOrderId, String extrasParams);

	void onFailed(String cpOrderId, String message, String errorDetail);

	void onCancel(String cpOrderId);
}
