package com.meldelia.zhaoqin;

import example.game.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command; surefire's default pattern leaves it out of the tests. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		GameServer.start();
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		activity.getPlatform().showLoginScene();
	}
}
