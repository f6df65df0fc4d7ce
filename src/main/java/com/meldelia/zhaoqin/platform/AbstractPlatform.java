/*
 * Contract between GameActivity and a channel's SDK. The activity calls initSDK from onCreate
 * before any other method here, then forwards its lifecycle, intents, results and keys through the
 * mirrored methods. The game itself calls the account, payment and role-report methods. Every
 * method but onKeyDown is abstract, so each subclass must supply them all.
 */
package com.meldelia.zhaoqin.platform;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * What the game asks of a channel's platform; each channel build has its own subclass.
 */
public abstract class AbstractPlatform {

	public abstract int getPlatformType();

	public abstract void initSDK(Context context);

	public abstract void start();

	public abstract void restart();

	public abstract void pause();

	public abstract void resume();

	public abstract void stop();

	public abstract void destroy();

	public abstract void onNewIntent(Intent intent);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Reached from Test.changeAccountOrGotoSDKLogin through GameActivity's static reference.
	 */
	public abstract void switchAccount();

	public abstract void showLoginScene();

	/** Returns true when the platform handled the key; this base handles none. */
	public boolean onKeyDown(int keyCode, KeyEvent pKeyEvent) {
		// A subclass overrides this to claim keys such as Back. Returning false lets GameActivity
		// pass the key to Activity.
		return false;
	}

	public abstract void showPayScene(String gameServerId, String roleId, String roleName,
			int amount, String uid, int level, String gameServerName, String vipLevel, int shengyuyuanbao);

	public abstract void loginGame(String serverId, String serverName, String playerLevel,
			String pId, String playerName, String vip, String diamonJewel);

	public abstract void onRoleLevelUp(String pRoleName, String pId, String serverId,
			String serverName, int pLevel, int yuanbaoNum, int vipLevel);

	public abstract void onRoleCreate(String roleName, String pId, String serverId, String serverName);
}
