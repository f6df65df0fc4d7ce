// Stand-in for the Cocos2d-x engine's GL view (the engine and its renderer are not rebuilt): a plain View that
// takes the login that the platform hands to the game, prints it and keeps the last one.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class Cocos2dxGLSurfaceView extends View {
	private static Cocos2dxGLSurfaceView sInstance;

	private JSONObject lastLogin;
	private boolean lastLoginSuccess;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		sInstance = this;
	}

	public static Cocos2dxGLSurfaceView getCocos2dxGLSurfaceView() {
		return sInstance;
	}

	public void returnLogin(JSONObject login, boolean success) {
		System.out.println("game login: " + login + ", success=" + success);
		lastLogin = login;
		lastLoginSuccess = success;
	}

	public JSONObject getLastLogin() {
		return lastLogin;
	}

	public boolean isLastLoginSuccess() {
		return lastLoginSuccess;
	}
}
