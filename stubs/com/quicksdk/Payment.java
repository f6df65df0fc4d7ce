// Stand-in for QuickSDK's Payment (the channel's billing SDK, which no registry serves): keeps the order and
// answers unpaid through QuickSDK's PayNotifier; only a test's own call makes it pay.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {
	private static final Payment INSTANCE = new Payment();

	private boolean payNextOrder;
	private OrderInfo orderInfo;
	private GameRoleInfo gameRoleInfo;

	public static Payment getInstance() {
		return INSTANCE;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		System.out.println("QuickSDK pay: " + order + " for " + role);
		this.orderInfo = order;
		this.gameRoleInfo = role;
		if (payNextOrder) {
			payNextOrder = false;
			QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(), order.getCpOrderID(),
					order.getExtrasParams());
		} else {
			QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", "no payment was made");
		}
	}

	/** A test's call: the next order is paid, once. */
	public void payNextOrder() {
		payNextOrder = true;
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}
}
