/*
 * Connects the game to QuickSDK: it registers the SDK callbacks, forwards activity lifecycle
 * events, and turns SDK results into calls on the game's login, account and exit paths. A
 * successful SDK login becomes a JSON login record handed to the Cocos2d-x view. Role events and
 * payments are packed into GameRoleInfo and OrderInfo objects before they go to the SDK. The login
 * flag, a pending switched account and a cached role creation time are shared between the
 * callbacks and the methods the game calls. initSDK installs the callbacks before calling init, so
 * results from init and from every later SDK call reach these handlers.
 */
package com.meldelia.zhaoqin.miaole.platform;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.Test;
import com.meldelia.zhaoqin.message.MyHandler;
import com.meldelia.zhaoqin.platform.AbstractPlatform;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class MiaoLePlatform extends AbstractPlatform {
	
	/**
	 * Role creation time fetched by getCreateTime for the key held in timeRoleKey. 0 means nothing
	 * is cached, and LoginSuccess resets it to 0 so the next role event fetches it again.
	 */
	private long timeInSeconds = 0L;
	/**
	 * Player ID and server ID joined by a newline, naming whose time timeInSeconds holds.
	 */
	private String timeRoleKey = null;
	/**
	 * Set on SDK login success and cleared on logout success. switchAccount uses it to choose
	 * between switching accounts and opening the login.
	 */
	private boolean isLogin = false;
	/**
	 * Account from a successful switch, held until switchAccount reports it through LoginSuccess,
	 * which clears it.
	 */
	private UserInfo mUserInfo = null;
	
	@Override
	public int getPlatformType() {
		return 153;
	}
	
	@Override
	public void initSDK(Context context) {
		// 调用此方法，来配置游戏横竖屏状态，true为横屏，false为竖屏，默认为横屏。
		QuickSDK.getInstance().setIsLandScape(false);
		// 初始化QuickSDK全部回调接口
		initQkNotifiers();
		// The notifiers are installed on the line above before init runs, so the result of init
		// itself reaches the InitNotifier.
		Sdk.getInstance().init(GameActivity.getGameActivity(),
                "YOUR_APP_KEY", // 替换为后台获取到的appKey
                "YOUR_APP_ID");// 替换为后台获取到的appID
	}
	
	// QuickSDK的全部回调，接口说明请查看文档。
			private void initQkNotifiers() {
				// 设置初始化回调
				QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
					@Override
					public void onSuccess() {
						// 初始化成功
						System.out.println("初始化成功");
					}

					@Override
					public void onFailed(String message, String trace) {
						// 初始化失败
						System.out.println("初始化失败:" +message);
						// Retries after three seconds by running initSDK again, which
						// re-registers every notifier before calling init.
						GameActivity.getGameActivity().getHandler().postDelayed(() -> initSDK(GameActivity.getGameActivity()), 3000);
					}
				})
				// 设置登陆回调
				.setLoginNotifier(new LoginNotifier() {
					@Override
					public void onSuccess(UserInfo userInfo) {
						// 登陆成功
						if (userInfo != null) {
							System.out.println("登陆成功\n\r"
									+"UserID:  "+userInfo.getUID()+"\n\r"
									+"UserName:  "+userInfo.getUserName());
							// The flag is set before LoginSuccess runs, so a switchAccount call
							// made afterwards takes the logged-in branch.
							isLogin = true;
							LoginSuccess(userInfo);
						}

					}

					@Override
					public void onFailed(String message, String trace) {
						// 登陆失败
						System.out.println("登陆失败:" +message);
						// Failure and cancel both reopen the SDK login, so the player is prompted
						// again instead of being left without an account.
						showLoginScene();
					}

					@Override
					public void onCancel() {
						// 取消登陆
						System.out.println("取消登陆");
						showLoginScene();
					}
				})
				// 设置注销回调
				.setLogoutNotifier(new LogoutNotifier() {
					@Override
					public void onSuccess() {
						// 注销成功
						System.out.println("注销成功");
						// Cleared so that a later switchAccount call opens the login screen
						// instead of logging out again.
						isLogin = false;
	                	Test.changeAccountOrGotoSDKLogin();
					}

					@Override
					public void onFailed(String message, String trace) {
						// 注销失败
						System.out.println("注销失败:" +message);
					}
				})
				// 设置切换账号回调
				.setSwitchAccountNotifier(new SwitchAccountNotifier() {
					@Override
					public void onSuccess(UserInfo userInfo) {
						// 切换账号成功
						if (userInfo != null) {
							System.out.println("切换账号成功\n\r"
									+"UserID:  "+userInfo.getUID()+"\n\r"
									+"UserName:  "+userInfo.getUserName());
							// The new account is stored rather than reported at once.
							// switchAccount later passes it to LoginSuccess while isLogin is still
							// true.
							mUserInfo = userInfo;
			            	//重新登录说明是要切换账号
			            	Test.changeAccountOrGotoSDKLogin();
						}
					}

					@Override
					public void onFailed(String message, String trace) {
						// 切换账号失败
						System.out.println("切换账号失败:" +message);
					}

					@Override
					public void onCancel() {
						// 取消切换账号
						System.out.println("取消切换账号");
					}
				})
				// 设置支付回调
				.setPayNotifier(new PayNotifier() {
					@Override
					public void onSuccess(String orderId, String cpOrderId,
							String extrasParams) {
						// 支付成功
						System.out.println("支付成功，sdkOrderID:" + orderId+",cpOrderID:" + cpOrderId);
					}

					@Override
					public void onFailed(String cpOrderId, String message,
							String errorDetail) {
						// 支付失败
						System.out.println("支付失败:pay failed,cpOrderID:" + cpOrderId + ",message:" +message);
					}

					@Override
					public void onCancel(String cpOrderId) {
						// 取消支付
						System.out.println("支付取消，cpOrderID:" + cpOrderId);
					}

				})
				// 设置退出回调
				.setExitNotifier(new ExitNotifier() {
					@Override
					public void onSuccess() {
						// 退出成功
						GameActivity.getGameActivity().deallocInstance();
						 
					}
		
					@Override
					public void onFailed(String message, String trace) {
						// 退出失败
						System.out.println("退出失败："+message);
					}
				});
			}

			/**
			 * Builds the game's login record. openid is the channel type, an underscore and the
			 * SDK user ID, so channel 12 and UID "u88" give "12_u88". sign carries the SDK token,
			 * and timestamp is always "0". If a put throws, the trace is printed and the partly
			 * filled object is still sent.
			 */
			protected void LoginSuccess(UserInfo userInfo) {
				JSONObject loginobj = new JSONObject();
				try {
					loginobj.put("openid", Extend.getInstance()
							.getChannelType()
							+ "_" + userInfo.getUID());
					loginobj.put("sign", userInfo.getToken());
					loginobj.put("timestamp", "0");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// After the record reaches the Cocos2d-x view, the cached creation time and any
				// pending switched account are dropped. The next role event then fetches the time
				// again, and a later switchAccount does not replay this user.
				Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().returnLogin(loginobj, true);
				this.timeInSeconds = 0L;
				this.mUserInfo = null;
			}


			/**
			 * Each lifecycle method forwards the same event to the SDK together with the current
			 * game activity.
			 */
			@Override
			public void start() {
				Sdk.getInstance().onStart(GameActivity.getGameActivity());
			}

			@Override
			public void restart() {
				Sdk.getInstance().onRestart(GameActivity.getGameActivity());
			}

			@Override
			public void pause() {
				Sdk.getInstance().onPause(GameActivity.getGameActivity());
			}

			@Override
			public void resume() {
				Sdk.getInstance().onResume(GameActivity.getGameActivity());
			}

			@Override
			public void stop() {
				Sdk.getInstance().onStop(GameActivity.getGameActivity());
			}

			@Override
			public void destroy() {
				Sdk.getInstance().onDestroy(GameActivity.getGameActivity());
			}

			@Override
			public void onNewIntent(Intent intent) {
				Sdk.getInstance().onNewIntent(intent);
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				Sdk.getInstance().onActivityResult(GameActivity.getGameActivity(), requestCode, resultCode, data);
			}

			/**
			 * Three cases are handled. If logged in with a pending switched account, it is
			 * reported to the game. If logged in without one, the SDK is asked to log out, and its
			 * notifier clears isLogin. If not logged in, the SDK login opens.
			 */
			@Override
			public void switchAccount() {
				// 调用切换账号
				if(isLogin) {
					if (mUserInfo != null) {
						LoginSuccess(mUserInfo);
					}else {
						User.getInstance().logout(GameActivity.getGameActivity());
					}
				}else {
					showLoginScene();
				}
			}

			@Override
			public void showLoginScene() {
				User.getInstance().login(GameActivity.getGameActivity());
			}

			@Override
			public boolean onKeyDown(int keyCode, KeyEvent pKeyEvent) {
				boolean ret = true;
		    	// MENU and BACK share one branch and return true, which consumes the key. Any
		    	// other key is left to the base class.
		    	switch (keyCode) {
		    		case KeyEvent.KEYCODE_MENU:
		    		case KeyEvent.KEYCODE_BACK: {
						if (QuickSDK.getInstance().isShowExitDialog()) {  //后台返回值，是否显示退出界面。true：显示 false：不显示
							// The SDK shows its own exit dialog and reports the result through
							// ExitNotifier.
							Sdk.getInstance().exit(GameActivity.getGameActivity());
						}
						else {
							// Otherwise the key is passed to the activity's handler as a message
							// with what 3 and arg1 1.
							GameActivity activity = GameActivity.getGameActivity();
	                		MyHandler handler = activity.getHandler();
	                		Message msg = new Message();
	                		msg.what = 3;
	                		msg.arg1 = 1;
	                		handler.sendMessage(msg);
						}
		    			break;
		    		}
	    		default:
					ret = super.onKeyDown(keyCode, pKeyEvent);
		    		break;
		    	}
		    	return ret;
			}


			@Override
			public void showPayScene(String gameServerId, String roleId, String roleName,
					int amount, String uid, int level ,String gameServerName,String vipLevel,int shengyuyuanbao) 
			{
				// Game-side order reference built from the server ID, the role ID and the current
				// milliseconds, for example "s1_r9_<millis>". It travels in the extras field,
				// while the CP order ID field gets a fresh 32-character UUID with no hyphens.
				final String cpOrderId = gameServerId + "_" + roleId + "_" + System.currentTimeMillis();

				// 设置角色信息，充值分等级充值的情况下，此项必填。
				GameRoleInfo info = new GameRoleInfo();
				info.setServerID(gameServerId);
				info.setServerName(gameServerName);
				info.setGameRoleName(roleName);
				info.setGameRoleID(roleId);
				// The numbers are turned into strings by joining them with "".
				info.setGameUserLevel("" +level);
				info.setVipLevel(""+vipLevel);
				info.setGameBalance(""+shengyuyuanbao);
				info.setPartyName("");

				// 创建定单对象。
				OrderInfo order = new OrderInfo();
				order.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));
				order.setGoodsName("元宝");
				// The count is ten units per unit of amount: an amount of 6 orders 60 items at a
				// price of 6.
				order.setCount(amount*10);
				order.setAmount(amount);// 价格
				order.setGoodsID("101");
				order.setExtrasParams(cpOrderId);// 放在reserved字段中，支付回调时会带回该参数。
				// 调用支付
				Payment.getInstance().pay(GameActivity.getGameActivity(), order, info);
			}

			/**
			 * The arguments are reordered to match setUserInfo's parameters, with the balance
			 * before the VIP level. Updates pass false for role creation.
			 */
			@Override
			public void loginGame(String serverId, String serverName, String playerLevel,
					String pId, String playerName, String vip, String diamonJewel)
			{
				setUserInfo(playerName, pId, serverId, serverName, playerLevel, diamonJewel, vip, false);
			}

			@Override
			public void onRoleLevelUp(String pRoleName, String pId, String serverId,
					String serverName, int pLevel, int yuanbaoNum, int vipLevel)
			{
				setUserInfo(pRoleName, pId, serverId, serverName, pLevel+"", yuanbaoNum+"", vipLevel+"", false);
			}

			@Override
			public void onRoleCreate(String roleName, String pId, String serverId,
					String serverName)
			{
				// A new role is reported with level "1", balance "0" and VIP "0". This is the only
				// caller that passes true.
				setUserInfo(roleName, pId, serverId, serverName, "1", "0", "0", true);
			}
			
			/**
			 * Returns the cached creation time when nonzero and cached for this player and server;
			 * otherwise fetches it over HTTP and caches it. Any failure, including a null or
			 * non-numeric reply, returns 0 and leaves the cache as it was, so the next call for
			 * this player and server queries again.
			 */
			public long getCreateTime(String pId,String sId)
			{
				long time = 0;
				// The newline separator keeps distinct pairs apart. Player "1" with server "23"
				// gives "1\n23", and player "12" with server "3" gives "12\n3".
				String roleKey = pId + "\n" + sId;
				// A cached 0 never counts as a hit, so a zero reply from the server is fetched
				// again on every call.
				if (timeInSeconds != 0 && roleKey.equals(timeRoleKey)) {
					System.out.println("timeInSeconds="+timeInSeconds);
					time = timeInSeconds;
				}else {
					try {
						URL url = new URL("http://game.example/client/uc/query?player_id="
								+URLEncoder.encode(String.valueOf(pId), "UTF-8")
								+"&server_id="+URLEncoder.encode(String.valueOf(sId), "UTF-8"));
						HttpURLConnection conn = (HttpURLConnection) url.openConnection();
						conn.setRequestMethod("GET"); // http请求方法
						// Only the connect phase is bounded, at five seconds.
						conn.setConnectTimeout(5 * 1000); // 设置Time out
						conn.connect();

						String result;
						try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
							// Only the first line of the reply is read, and it is parsed as the
							// whole value.
							result = reader.readLine();
						} finally {
							conn.disconnect();
						}
						System.out.println("result="+result);

						// The parse comes before the key update, so a failed parse leaves both the
						// time and its key unchanged.
						timeInSeconds = Long.parseLong(result);
						timeRoleKey = roleKey;
					} catch (Exception e) {
						e.printStackTrace();
						return time;
					}

					System.out.println("timeInSeconds="+timeInSeconds);
					time = timeInSeconds;
				}				

				return time;
			}

			public void setUserInfo(String pRoleName, String pId, String serverId,
					String serverName, String pLevel, String yuanbaoNum, String vipLevel, boolean pCreateRole)
			{
				// The values are packed into a GameRoleInfo. Fields the game does not track are
				// sent as empty strings.
				GameRoleInfo role = new GameRoleInfo();
				role.setServerID(serverId);                                     //游戏区服ID
				role.setServerName(serverName);                                 //游戏区服名称
				role.setGameRoleName(pRoleName);                        //游戏角色名称
				role.setGameRoleID(pId);                                //游戏角色ID
				role.setGameUserLevel(pLevel);                          //游戏角色等级
				role.setVipLevel(vipLevel);                             //游戏角色VIP等级
				role.setGameBalance(yuanbaoNum);                        //游戏角色游戏币余额
				role.setPartyName("");          //工会、帮派、行会 游戏没有可传空
				// getCreateTime may make a blocking HTTP request here before the role is
				// submitted. If that fails, the role goes out with creation time "0".
				role.setRoleCreateTime(""+this.getCreateTime(pId,serverId));              // 角色创建时间
				role.setPartyId("");                     //通行证游戏工会ID
				role.setGameRoleGender("");               //通行证游戏角色性别
				role.setGameRolePower("");                //通行证游戏角色战力，没有可传空
				role.setPartyRoleId("");                 //通行证游戏工会角色ID
				role.setPartyRoleName("");               //通行证游戏工会角色名
				role.setProfessionId("");                //通行证游戏角色职业ID
				role.setProfession("");                  //通行证游戏角色职业名
				role.setFriendlist("");			//通行证游戏好友关系列表

				// pCreateRole tells the SDK whether this is a role creation or an update of an
				// existing role.
				User.getInstance().setGameRoleInfo(GameActivity.getGameActivity(), role, pCreateRole);
			}
		
}
