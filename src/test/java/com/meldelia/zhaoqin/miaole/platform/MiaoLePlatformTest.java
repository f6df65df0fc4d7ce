/*
 * Drives MiaoLePlatform through a GameActivity that Robolectric builds for each test, after
 * GameServer is started. System.out is redirected into a buffer, so the calls that the SDK classes
 * print and the platform's log lines can be checked by substring. The SDK's own answers come from
 * its singletons (User, Payment, QuickSDK): some tests arm these for one call, and tearDown turns
 * the exit-dialog setting off again.
 */
package com.meldelia.zhaoqin.miaole.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.miaole.MainApplication;
import com.meldelia.zhaoqin.platform.AbstractPlatform;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;

import example.game.GameServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The channel's SDK calls, run through GameActivity as Robolectric builds it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MiaoLePlatformTest {
	/**
	 * Kept so tearDown can put the real stdout back.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private AbstractPlatform platform;

	@Before
	public void setUp() throws Exception {
		// Started before the activity: start() points the JVM's HTTP proxy at the server, which
		// answers the role-creation-time queries.
		GameServer.start();
		// Redirected before the activity is built, so the init output of onCreate is captured.
		// Autoflush and UTF-8 keep the Chinese log lines whole when they are compared.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		platform = activity.getPlatform();
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		// QuickSDK's instance is static, so a true setting left by the Back test would change the
		// key handling of later tests.
		QuickSDK.getInstance().setShowExitDialog(false);
	}

	private String printed() {
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** Level, balance and VIP of a role that the SDK got. */
	private static String reported(GameRoleInfo role) {
		// For level 12, balance 500 and VIP "3" this gives "12/500/3".
		return role.getGameUserLevel() + "/" + role.getGameBalance() + "/" + role.getVipLevel();
	}

	/**
	 * Calls onKeyDown directly. The result is true when the platform or Activity took the key.
	 */
	private boolean press(int keyCode) {
		return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/**
	 * The openid is the channel type, "_" and the UID: channel 153 and UID u1 give "153_u1". The
	 * sign is the token. The JSON is returned for further checks.
	 */
	private static JSONObject assertGameHas(UserInfo user) throws Exception {
		Cocos2dxGLSurfaceView game = Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView();
		assertTrue(game.isLastLoginSuccess());
		assertEquals(Extend.getInstance().getChannelType() + "_" + user.getUID(), game.getLastLogin().get("openid"));
		assertEquals(user.getToken(), game.getLastLogin().get("sign"));
		return game.getLastLogin();
	}

	@Test
	public void startRunsSdkInitAndRetriesAFailedInit() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		assertTrue(printed().contains("初始化成功"));

		// Drops the success line from setUp's activity, so any success seen later must come from
		// the retry.
		printed.reset();
		Sdk.getInstance().failNextInit();
		Robolectric.buildActivity(GameActivity.class).setup();
		// The retry arrives only once the looper runs the posted work, so three seconds of idling
		// are allowed. Success appearing after failure shows it was a second init.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		String log = printed();
		assertTrue(log.indexOf("初始化成功") > log.indexOf("初始化失败"));
		assertTrue(log.contains("初始化失败"));
	}

	@Test
	public void loginHandsTheSdkUserToTheGame() throws Exception {
		platform.showLoginScene();

		assertEquals("0", assertGameHas(User.getInstance().getUserInfo()).get("timestamp"));
	}

	@Test
	public void cancelledOrFailedLoginOpensTheSdkLoginAgain() throws Exception {
		// An armed answer is used once. After a cancel or failure the platform opens the login
		// again, this time succeeds, and the game receives that new user.
		User.getInstance().answerNextLogin("cancel");
		platform.showLoginScene();
		assertTrue(printed().contains("取消登陆"));
		assertGameHas(User.getInstance().getUserInfo());

		User.getInstance().answerNextLogin("fail");
		platform.showLoginScene();
		assertTrue(printed().contains("登陆失败"));
		assertGameHas(User.getInstance().getUserInfo());
	}

	@Test
	public void logoutInTheSdkOpensTheLoginForANewUser() throws Exception {
		platform.showLoginScene();
		UserInfo first = User.getInstance().getUserInfo();

		// The logout notifier makes the platform open the login again. That login makes the next
		// numbered user, so the UID changes.
		User.getInstance().logout(activity);

		UserInfo next = User.getInstance().getUserInfo();
		assertNotEquals(first.getUID(), next.getUID());
		assertGameHas(next);
	}

	@Test
	public void switchAccountOpensTheLoginThenReplaysASwitchInTheSdkThenLogsOut() throws Exception {
		// The first call comes before any login in this test. It opens the login without a logout.
		platform.switchAccount();
		assertFalse(printed().contains("QuickSDK logout"));
		assertGameHas(User.getInstance().getUserInfo());

		UserInfo switched = new UserInfo("switched", "other", "switched-token");
		// A switch made inside the SDK reaches the game through the switch-account notifier,
		// without a new login.
		User.getInstance().switchAccount(switched);
		assertGameHas(switched);
		assertFalse(printed().contains("QuickSDK logout"));

		// Now a user is signed in, so the platform logs out, and the logout in turn opens a new
		// login.
		platform.switchAccount();
		assertTrue(printed().contains("QuickSDK logout"));
		assertGameHas(User.getInstance().getUserInfo());
	}

	@Test
	public void payGivesTheSdkTheOrderAndRoleAndTakesEitherAnswer() {
		// An amount of 6 yields an order of count 60 and amount 6.0 for goods "101". The extras
		// are "s1_r9_" followed by digits, and the cpOrderID is 32 lowercase hex characters. The
		// role carries level 12, the remaining balance of 500 and VIP "3". Payment answers failure
		// unless payNextOrder was called, so the failure line names this cpOrderID.
		platform.showPayScene("s1", "r9", "hero", 6, "u1", 12, "server one", "3", 500);

		OrderInfo order = Payment.getInstance().getOrderInfo();
		assertEquals(60, order.getCount());
		assertEquals(6, order.getAmount(), 0);
		assertEquals("101", order.getGoodsID());
		assertTrue(order.getExtrasParams().matches("s1_r9_\\d+"));
		assertTrue(order.getCpOrderID().matches("[0-9a-f]{32}"));
		GameRoleInfo role = Payment.getInstance().getGameRoleInfo();
		assertEquals("12/500/3", reported(role));
		assertTrue(printed().contains("支付失败:pay failed,cpOrderID:" + order.getCpOrderID()));

		// Arms success for the next pay only.
		Payment.getInstance().payNextOrder();
		platform.showPayScene("s1", "r9", "hero", 6, "u1", 12, "server one", "3", 500);
		assertTrue(printed().contains("支付成功"));
	}

	@Test
	public void roleReportsCarryTheRoleAndItsCreationTime() throws Exception {
		// A login report is sent with create=false. Its creation time is the positive number of
		// seconds that GameServer records for s1 and p1.
		platform.loginGame("s1", "server one", "20", "p1", "hero", "5", "300");
		assertFalse(User.getInstance().isCreateRole());
		GameRoleInfo role = User.getInstance().getGameRoleInfo();
		assertEquals("20/300/5", reported(role));
		String created = role.getRoleCreateTime();
		assertTrue(Long.parseLong(created) > 0);

		// With the server stopped, the level-up report still carries the time learned at login.
		GameServer.stop();
		platform.onRoleLevelUp("hero", "p1", "s1", "server one", 21, 400, 6);
		role = User.getInstance().getGameRoleInfo();
		assertEquals("21/400/6", reported(role));
		assertEquals(created, role.getRoleCreateTime());

		platform.showLoginScene();
		// A role created while the server is down is reported as level 1, balance 0, VIP 0 and
		// creation time "0".
		platform.onRoleCreate("fresh", "p2", "s1", "server one");
		assertTrue(User.getInstance().isCreateRole());
		role = User.getInstance().getGameRoleInfo();
		assertEquals("1/0/0", reported(role));
		assertEquals("0", role.getRoleCreateTime());

		GameServer.start();
		// Once the server is back, a new report gets a real creation time.
		platform.onRoleCreate("fresh", "p2", "s1", "server one");
		assertNotEquals("0", User.getInstance().getGameRoleInfo().getRoleCreateTime());
	}

	@Test
	public void backWithTheSdkExitDialogEndsTheActivityThroughTheSdk() {
		// With the SDK's exit dialog on, Back goes to Sdk.exit. Its exit notifier finishes the
		// activity, and the key counts as handled.
		QuickSDK.getInstance().setShowExitDialog(true);

		assertTrue(press(KeyEvent.KEYCODE_BACK));

		assertTrue(printed().contains("QuickSDK exit"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuWithoutTheSdkExitDialogEndsTheActivityOnTheGamesConfirm() {
		assertTrue(press(KeyEvent.KEYCODE_MENU));
		// Without the SDK dialog, the platform posts a message for MyHandler. Idling runs it and
		// shows the game's confirm dialog. The activity keeps running until the positive button is
		// clicked, and Sdk.exit is never called.
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(printed().contains("QuickSDK exit"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anotherKeyIsLeftToTheActivity() {
		// Neither the platform nor Activity takes A, so no exit message is posted and no dialog
		// appears.
		assertFalse(press(KeyEvent.KEYCODE_A));
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void activityCallbacksReachTheSdk() {
		// setup() already ran onStart and onResume. This chain adds onRestart, onNewIntent and
		// onDestroy, and the result call adds onActivityResult.
		controller.pause().stop().restart().start().resume().newIntent(new Intent("again"));
		shadowOf(activity).callOnActivityResult(7, 1, new Intent("result"));
		controller.pause().stop().destroy();

		String log = printed();
		// The expected text follows the format Sdk prints: the intent's toString, then the
		// activity's toString with the request and result codes.
		for (String call : new String[] {"onStart", "onRestart", "onPause", "onResume", "onStop", "onDestroy",
				"onNewIntent: Intent { act=again }", "onActivityResult: " + activity + " request=7 result=1"}) {
			assertTrue(call, log.contains("QuickSDK " + call));
		}
	}
}
