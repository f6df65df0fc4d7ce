package com.meldelia.zhaoqin.message;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.miaole.R;

/**
 * The GameActivity's messages, handled on the main looper.
 */
public class MyHandler extends Handler {

	private final GameActivity mActivity;

	public MyHandler(GameActivity activity) {
		super(Looper.getMainLooper());
		mActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 3: the game's own exit, sent on Back or Menu when the SDK shows no exit dialog.
		if (msg.what == 3) {
			new AlertDialog.Builder(mActivity)
					.setTitle(R.string.SureToExitTitle)
					.setMessage(R.string.SureToExitMsg)
					.setPositiveButton(R.string.Sure, (dialog, which) -> mActivity.deallocInstance())
					.setNegativeButton(R.string.Cancle, null)
					.show();
		}
	}
}
