/*
 * Walks ChannelSDK through init, login, role upload, pay, logout and destroy against the shared
 * singletons, printing what each step left in the static result holders. It asserts nothing. The
 * singletons are primed first: the host Activity, a role with event 2, and a signed-in account on
 * the game SDK, because showLogin reports a login error when no account is set.
 */
package com.zenrotor.huounion.huochannel;

import android.app.Activity;

import com.zenrotor.gamesdk.ZenroTorManager;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKExample {

    @Test
    public void run() {
        HuoUnionSDK.getInstance().context = Robolectric.setupActivity(Activity.class);
        HuoUnionUserInfo role = new HuoUnionUserInfo();
        role.event = "2";
        HuoUnionSDK.getInstance().gameRole = role;
        LogincallBack account = new LogincallBack();
        account.mem_id = "1001";
        account.user_token = "token";
        account.authInfo = new LogincallBack.AuthInfo();
        ZenroTorManager.getInstance().account = account;

        ChannelSDK sdk = ChannelSDK.getInstance();
        sdk.sdkInitWrapper(HuoUnionSDK.getInstance().getContext());
        System.out.println("init: " + HuoUnionAppFetcher.code + " " + HuoUnionAppFetcher.msg);
        // ZenroTorManager.showLogin calls the login listener at once, so mem is already filled
        // when printed.
        sdk.sdkLogin();
        System.out.println("login: " + HuoUnionUserFetcher.mem.mem_id);
        sdk.uploadRoleInfo(role);
        System.out.println("role: " + HuoUnionUserFetcher.roleCode + " " + HuoUnionUserFetcher.roleMsg);
        PayInfoWrapper pay = new PayInfoWrapper();
        pay.payInfo = new PayInfo();
        pay.orderInfo = new OrderInfo();
        pay.orderInfo.orderId = "o1";
        // Unless paid was set on the game SDK, this prints the unpaid error code -1.
        sdk.showPay(pay, null);
        System.out.println("pay: " + HuoUnionPayFetcher.code + " " + HuoUnionPayFetcher.msg);
        sdk.sdkLogout();
        // The game SDK's logout reports type 1, which ChannelSDKTest shows arrives here as 0.
        System.out.println("logout: " + HuoUnionUserFetcher.logoutResult);
        sdk.onDestroy();
    }
}
