package com.meldelia.zhaoqin;

/**
 * Entry points that the platforms call back into the game with.
 */
public class Test {

	/**
	 * Called after a logout or a switch of account in the SDK: the platform replays the switched user into the
	 * game, or opens the SDK login.
	 */
	public static void changeAccountOrGotoSDKLogin() {
		GameActivity.getGameActivity().getPlatform().switchAccount();
	}
}
