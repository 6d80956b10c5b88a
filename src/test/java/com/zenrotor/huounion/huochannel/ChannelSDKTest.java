/*
 * Robolectric tests of ChannelSDK, the bridge between the union SDK (HuoUnionSDK and its static
 * Fetcher result holders) and the channel's game SDK (gamesdk.ZenroTorManager). After each call
 * the tests read back the public fields those classes expose. Every game SDK call answers
 * synchronously, so results are checked right after the call. setUp swaps in a new ChannelSDK
 * singleton and clears the game SDK's account, paid flag and opened page, so earlier tests leak no
 * state. The static Fetcher fields are reset only where a test depends on their starting value.
 */
package com.zenrotor.huounion.huochannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenrotor.gamesdk.ZenroTorManager;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.gamesdk.model.RoleInfo;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKTest {
    /**
     * Both managers share the name ZenroTorManager, so the plug-in core one is fully qualified.
     */
    private final HuoUnionSDK host = HuoUnionSDK.getInstance();
    private final ZenroTorManager game = ZenroTorManager.getInstance();
    private final com.zenrotor.sdkcore.ZenroTorManager core = com.zenrotor.sdkcore.ZenroTorManager.getInstance();
    private ChannelSDK sdk;

    @Before
    public void setUp() {
        host.context = Robolectric.setupActivity(Activity.class);
        // Writing the holder's field directly gives each test a fresh ChannelSDK, which
        // getInstance then returns.
        ChannelSDK.SingletonHolder.instance = new ChannelSDK();
        sdk = ChannelSDK.getInstance();
        game.account = null;
        game.paid = false;
        core.openedPage = null;
        // Init runs here so every test starts with the SDK registered as the host's activity
        // listener.
        sdk.sdkInitWrapper(host.context);
    }

    /**
     * Builds an account with the given auth flags, installs it on the game SDK and logs in;
     * showLogin passes it straight to ChannelSDK's login listener.
     */
    private LogincallBack signIn(int isAuth, boolean authenticated) {
        LogincallBack account = new LogincallBack();
        account.mem_id = "1001";
        account.user_token = "token";
        account.url = "https://example.com/realname";
        account.authInfo = new LogincallBack.AuthInfo();
        account.authInfo.is_auth = isAuth;
        account.authInfo.isAuthentication = authenticated;
        account.authInfo.realname = "Li Lei";
        account.authInfo.idNumber = "110101";
        game.account = account;
        sdk.sdkLogin();
        return account;
    }

    private HuoUnionUserInfo role(String event) {
        HuoUnionUserInfo role = new HuoUnionUserInfo();
        role.event = event;
        role.roleId = "r1";
        role.roleLevel = "9";
        role.roleName = "hero";
        role.roleVip = "2";
        role.serverId = "s1";
        role.serverName = "one";
        return role;
    }

    @Test
    public void initRegistersTheListenerAndFailsWithoutActivity() {
        assertSame(sdk, host.activityListener);
        assertEquals(1, HuoUnionAppFetcher.code);
        host.context = null;
        sdk.sdkInitWrapper(null);
        assertEquals(-1, HuoUnionAppFetcher.code);
    }

    @Test
    public void loginHandsOnTheAccountOrFails() {
        // With no account, showLogin reports loginError, which reaches the union SDK as
        // accountCode -1 with the switch-account flag kept.
        sdk.setSwitchAccount(true);
        HuoUnionUserFetcher.accountCode = 0;
        sdk.sdkLogin();
        assertEquals(-1, HuoUnionUserFetcher.accountCode);
        assertTrue(HuoUnionUserFetcher.switchAccount);

        signIn(1, true);
        Mem mem = HuoUnionUserFetcher.mem;
        assertEquals("1001", mem.mem_id);
        assertEquals("token", mem.user_token);
        // The is_auth mapping as traced: isAuthentication true gives 2, false gives 1, and a null
        // authInfo gives 0. The account's own is_auth of 1 is not copied.
        assertEquals(2, mem.is_auth);
        assertEquals("Li Lei", mem.real_name);
        assertEquals("110101", mem.id_card);
        signIn(1, false);
        assertEquals(1, HuoUnionUserFetcher.mem.is_auth);
        game.account.authInfo = null;
        sdk.sdkLogin();
        assertEquals(0, HuoUnionUserFetcher.mem.is_auth);

        // Without a host Activity, login fails with -1 even though an account is present.
        host.context = null;
        HuoUnionUserFetcher.accountCode = 0;
        sdk.sdkLogin();
        assertEquals(-1, HuoUnionUserFetcher.accountCode);
    }

    @Test
    public void roleReachesTheGameAndOpensRealNameWhenUnverified() {
        // Signs in unverified (isAuthentication false), which the event 2 upload below relies on
        // to open the real-name page.
        signIn(4, false);
        // An event string that is not a number arrives as event 1 and opens no page.
        sdk.uploadRoleInfo(role("x"));
        assertEquals(1, game.role.event);
        assertNull(core.openedPage);

        // Event 2 passes through as an int and each role field is copied one to one. For the
        // unverified account, the url from login opens as a plug-in page with back-close
        // forbidden.
        sdk.uploadRoleInfo(role("2"));
        RoleInfo sent = game.role;
        assertEquals(2, sent.event);
        assertEquals("r1", sent.role_id);
        assertEquals("9", sent.role_level);
        assertEquals("hero", sent.role_name);
        assertEquals("2", sent.role_vip);
        assertEquals("s1", sent.server_id);
        assertEquals("one", sent.server_name);
        assertEquals(1, HuoUnionUserFetcher.roleCode);
        assertEquals("https://example.com/realname", core.openedPage.getString("url"));
        assertTrue(core.openedPage.getBoolean("forbid_back_close"));
    }

    @Test
    public void payIsUnpaidUnlessTheGameSdkPaid() {
        // showPay takes the role from the host; a host role with event 1 reaches the game SDK as
        // event 5.
        host.gameRole = role("1");
        PayInfoWrapper wrapper = new PayInfoWrapper();
        wrapper.payInfo = new PayInfo();
        wrapper.payInfo.productName = "gems";
        wrapper.payInfo.productPrice = 6;
        wrapper.orderInfo = new OrderInfo();
        wrapper.orderInfo.orderId = "o1";
        // Reset because the static field can keep an order id from an earlier test.
        HuoUnionPayFetcher.paidOrderId = null;
        sdk.showPay(wrapper, null);
        assertEquals(-1, HuoUnionPayFetcher.code);
        assertEquals("unpaid", HuoUnionPayFetcher.msg);
        assertNull(HuoUnionPayFetcher.paidOrderId);
        // productName lands in product_desc, and price 6 in product_price.
        assertEquals("gems", game.payParam.product_desc);
        assertEquals(6f, game.payParam.product_price, 0);
        assertEquals(5, game.payParam.role.event);

        // With paid set, the game SDK reports success and the union order id o1 is recorded as
        // paid.
        game.paid = true;
        sdk.showPay(wrapper, null);
        assertEquals("o1", HuoUnionPayFetcher.paidOrderId);
    }

    @Test
    public void logoutReportsItsType() {
        // Logout types map as follows: 1 (sent by the game SDK's own logout) gives 0, 2 gives 1,
        // and 3 gives -1.
        sdk.sdkLogout();
        assertEquals(0, (int) HuoUnionUserFetcher.logoutResult);
        game.logoutListener.logoutSuccess(2, "200", "switch");
        assertEquals(1, (int) HuoUnionUserFetcher.logoutResult);

        // After type 3, mem holds the account's current id 1002 rather than the 1001 from sign-in,
        // so the account is read again.
        LogincallBack account = signIn(1, true);
        account.mem_id = "1002";
        game.logoutListener.logoutSuccess(3, "200", "kicked");
        assertEquals(-1, (int) HuoUnionUserFetcher.logoutResult);
        assertEquals("1002", HuoUnionUserFetcher.mem.mem_id);
    }

    @Test
    public void destroyRecyclesTheGameSdk() {
        // onDestroy recycles the game SDK, which drops both listeners.
        sdk.onDestroy();
        assertNull(game.loginListener);
        assertNull(game.logoutListener);
    }
}
