/*
 * Launcher activity. In onCreate it builds a MiaoLePlatform, a MyHandler on the main looper and
 * the Cocos2d-x view, and then has the platform start its SDK. Each later lifecycle callback, new
 * intent and activity result runs the superclass first and then the platform's matching method, so
 * the platform sees them in Android's order. Key presses go to the platform first. The static
 * reference lets code that holds no activity, such as Test's account callback, reach the platform
 * and the handler.
 */
package com.meldelia.zhaoqin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.meldelia.zhaoqin.message.MyHandler;
import com.meldelia.zhaoqin.miaole.platform.MiaoLePlatform;
import com.meldelia.zhaoqin.platform.AbstractPlatform;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The launcher activity: shows the game's view and hands the activity's callbacks to the channel's platform.
 */
public class GameActivity extends Activity {

	/**
	 * Set in every onCreate, so with two instances it names the one created last. It is null until
	 * the first onCreate runs, and nothing in this class clears it.
	 */
	private static GameActivity sGameActivity;

	private AbstractPlatform mPlatform;
	private MyHandler mHandler;

	public static GameActivity getGameActivity() {
		return sGameActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sGameActivity = this;
		mPlatform = new MiaoLePlatform();
		mHandler = new MyHandler(this);
		setContentView(new Cocos2dxGLSurfaceView(this));
		// Runs last, after the platform, handler and view exist, so anything the SDK's init
		// reaches through getPlatform or getHandler is already set.
		mPlatform.initSDK(this);
	}

	/** The channel's platform, which the game's calls go to. */
	public AbstractPlatform getPlatform() {
		return mPlatform;
	}

	public MyHandler getHandler() {
		return mHandler;
	}

	/** Ends the game. */
	public void deallocInstance() {
		// finish() leads Android to call onDestroy, which in turn calls the platform's destroy.
		finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mPlatform.start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mPlatform.restart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPlatform.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mPlatform.resume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mPlatform.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPlatform.destroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mPlatform.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mPlatform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The || short-circuits. When the platform takes the key, super.onKeyDown never runs, so
		// Back is not also given the activity's default handling. For a key such as A the platform
		// returns false and the superclass decides.
		return mPlatform.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
