// Stand-in for QuickSDK's User (the channel's sign-in SDK, which no registry serves): signs a local account in
// and out and answers through the notifiers that QuickSDK keeps, as the SDK's own screens would.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User INSTANCE = new User();

	private int logins;
	private String nextLoginAnswer;
	private UserInfo userInfo;
	private GameRoleInfo gameRoleInfo;
	private boolean createRole;

	public static User getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity) {
		QuickSDK sdk = QuickSDK.getInstance();
		String answer = nextLoginAnswer;
		nextLoginAnswer = null;
		if ("cancel".equals(answer)) {
			sdk.loginNotifier.onCancel();
		} else if ("fail".equals(answer)) {
			sdk.loginNotifier.onFailed("login failed", "");
		} else {
			logins++;
			userInfo = new UserInfo("u" + logins, "player" + logins, UUID.randomUUID().toString());
			System.out.println("QuickSDK login: " + userInfo.getUID() + " " + userInfo.getUserName());
			sdk.loginNotifier.onSuccess(userInfo);
		}
	}

	/** The user that the last login signed in. */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/** A test's call: the next login answers "cancel" or "fail" instead, once. */
	public void answerNextLogin(String answer) {
		nextLoginAnswer = answer;
	}

	/** A test's call, standing in for the SDK's account screen: the player switched to the given user. */
	public void switchAccount(UserInfo user) {
		QuickSDK.getInstance().switchAccountNotifier.onSuccess(user);
	}

	public void logout(Activity activity) {
		System.out.println("QuickSDK logout");
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean createRole) {
		System.out.println("QuickSDK role: " + role + ", create=" + createRole);
		this.gameRoleInfo = role;
		this.createRole = createRole;
	}

	public GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}

	public boolean isCreateRole() {
		return createRole;
	}
}
