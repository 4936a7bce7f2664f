/*
 * Robolectric tests that build a GameActivity, init its channel container, and check the results
 * in two ways. events records what each game callback received, in arrival order. channelLog reads
 * the messages the channel SDK logged under the wsdk tag. Because setup() already logs onCreate,
 * onStart and onResume, index 3 of channelLog is the first line a test's own call produced.
 */
package com.gartavia.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.gartavia.callback.*;
import com.gartavia.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.stream.Collectors;

/** Drives the example game; records what its callbacks get. */
@RunWith(RobolectricTestRunner.class)
public class ContainerTest implements OnInitCallBack, OnChannelLoginCallback, OnPayCallBack {

	/**
	 * Callback results in arrival order; init adds "init", so almost every expected list starts
	 * with it.
	 */
	final List<String> events = new ArrayList<>();
	ChannelUserInfo user;
	/**
	 * setup() drives the activity through create, start and resume, which logs three channel lines
	 * before any test code runs.
	 */
	ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
	GameActivity activity = controller.get();

	@Before
	public void init() {
		// Runs before each test, so events already holds "init" when the test body starts.
		activity.container.doChannelInit(activity, this);
	}

	/** The channel keeps its player across tests. */
	@After
	public void logout() {
		if (user != null) {
			// Null is passed as the logout callback; logoutAfterLogin shows that the result still
			// reaches events.
			activity.container.doChannelLogout(null);
		}
	}

	/** The lines the channel stand-in logged. */
	static List<String> channelLog() {
		// ShadowLog keeps Log calls in memory; only the message text is kept here, for
		// comparisons.
		return ShadowLog.getLogsForTag("wsdk").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the queued main-looper work so that the click handler and the dialog dismissal
		// finish before the test asserts anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Override public void onInitSuccess(Object data) { events.add("init"); }
	@Override public void onInitFailed(String code, String msg, String data) { events.add(msg); }
	@Override public void onLoginSuccess(ChannelUserInfo userInfo) { user = userInfo; events.add("login"); }
	/**
	 * desc and code are joined with no separator, so the expected strings fuse the two.
	 */
	@Override public void onLoginFailed(String msg, String desc, String code) { events.add(desc + code); }
	@Override public void onLogoutSuccess(String msg) { events.add(msg); }
	@Override public void onPaySuccess(String msg) { events.add(msg); }
	/**
	 * orderId, msg and code are joined with no separator, so the expected strings fuse the three.
	 */
	@Override public void onPayFailed(String orderId, String msg, String code) { events.add(orderId + msg + code); }

	@Test
	public void initReachesTheGame() {
		assertEquals(Arrays.asList("init"), events);
	}

	@Test
	public void lifecycleReachesTheChannel() {
		// Sends the activity to the background and back, then delivers a new intent; each step
		// should add one channel line in call order.
		controller.pause().stop().restart().resume().newIntent(new Intent());
		// The arguments are arbitrary; only the resulting log line is checked.
		activity.onActivityResult(1, 2, null);
		activity.onRequestPermissionsResult(3, new String[0], new int[0]);
		// A second pause and stop come before destroy, the order a resumed activity goes through.
		controller.pause().stop().destroy();
		// The first three entries come from setup(); init adds none, and each forwarded call adds
		// exactly one.
		assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
				"onStart", "onResume", "onNewIntent", "onActivityResult", "onRequestPermissionsResult",
				"onPause", "onStop", "onDestroy"), channelLog());
	}

	/**
	 * Starts login, fills in the dialog the channel opened, and presses OK.
	 */
	void login(String name) {
		activity.container.doChannelLogin(this);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		click(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void loginHandsTheGameTheChannelUser() {
		login("alice");
		assertEquals(Arrays.asList("init", "login"), events);
		assertEquals("alice", user.getChannel_userid());
		assertEquals("alice", user.getChannel_username());
		// 36 is the length of a UUID in its standard text form: 32 hex digits plus 4 hyphens.
		assertEquals(36, user.getChannel_token().length());
		// The values are compared as doubles with a tolerance of 2, which absorbs the seconds that
		// pass between login and this check.
		assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(user.getChannel_deviceid()), 2);
	}

	@Test
	public void emptyNameFails() {
		login("");
		// An empty name must reach onLoginFailed, not onLoginSuccess, so user stays null and
		// @After skips logout.
		assertEquals(Arrays.asList("init", "5144V2sdk login failed-1"), events);
	}

	@Test
	public void logoutAfterLogin() {
		login("bob");
		activity.container.doChannelLogout(null);
		assertEquals(Arrays.asList("init", "login", "logout success"), events);
	}

	@Test
	public void secondLoginIsReportedAsLogout() {
		login("bob");
		// A second login while one is active is expected to show up as "logout success", not as
		// another "login".
		login("carol");
		assertEquals(Arrays.asList("init", "login", "logout success"), events);
	}

	void submit(String roleId, String flag) {
		JuHeGameData data = new JuHeGameData();
		data.setRoleId(roleId);
		// The level is passed as a string, and "7" appears verbatim in the channel log.
		data.setRoleLevel("7");
		data.setServerId("s4");
		activity.container.doChannelSubmitGameData(data, flag);
	}

	void pay(String price) {
		JuHePayInfo info = new JuHePayInfo();
		info.setJuHeOrderId("o1");
		info.setProductPrice(price);
		activity.container.doChannelPay(info, this);
	}

	@Test
	public void createRoleReachesTheChannel() throws InterruptedException {
		// Creating a role is expected to log setRoleInfo at index 3; roleName was never set, so it
		// prints null.
		submit("r1", JuHeConstants.JUHE_DATA_CREATE_ROLE);
		assertTrue(channelLog().get(3).startsWith("setRoleInfo roleId=r1 roleName=null roleLevel=7 serverId=s4"));
		// Waits a second so that anything time-based in the logged line would change; the next
		// check expects the level-up and enter-server submits to log exactly the same line.
		Thread.sleep(1000);
		submit("r1", JuHeConstants.JUHE_DATA_ROLE_LEVELUP);
		submit("r1", JuHeConstants.JUHE_DATA_ROLE_LOGIN);
		// Builds three copies of the entry at index 3 and compares them with indices 3 to 5.
		assertEquals(Collections.nCopies(3, channelLog().get(3)), channelLog().subList(3, 6));
	}

	@Test
	public void otherFlagOnlyKeepsTheRoleForPay() {
		submit("r2", "other");
		// Still only the three setup lines: the unknown flag sent nothing to the channel.
		assertEquals(3, channelLog().size());
		pay("1");
		// The order is expected to carry the role id, server id and level from the earlier submit.
		assertTrue(channelLog().get(3).endsWith("roleId=r2 serverId=s4 userLevel=7"));
	}

	@Test
	public void payAnswersUnpaid() {
		pay("6.00");
		// "6.00" is parsed as a double, so it is logged as 6.0.
		assertTrue(channelLog().get(3).startsWith("pay cpOrderID=o1 amount=6.0 "));
		// The expected entry is the order id o1 followed by the failure message.
		assertEquals(Arrays.asList("init", "o1支付取消"), events);
	}

	@Test
	public void priceThatIsNoNumberThrows() {
		// The non-numeric price throws before the channel is reached, so there is no new log line
		// and no callback.
		assertThrows(NumberFormatException.class, () -> pay("six"));
		assertEquals(3, channelLog().size());
		assertEquals(Arrays.asList("init"), events);
	}

	@Test
	public void exitDialogCancels() {
		// A null exit callback is passed; the test checks only the dialog and the activity state.
		activity.container.doChannelAppExit(null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// Cancelling must leave the activity running.
		assertFalse(activity.isFinishing());
	}
}
