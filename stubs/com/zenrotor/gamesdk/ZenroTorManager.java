// Stand-in for the channel's game SDK (sign-in, billing; no UI or server).
package com.zenrotor.gamesdk;

import android.app.Activity;

import com.zenrotor.gamesdk.listener.OnInitSdkListener;
import com.zenrotor.gamesdk.listener.OnLoginListener;
import com.zenrotor.gamesdk.listener.OnLogoutListener;
import com.zenrotor.gamesdk.listener.OnPaymentListener;
import com.zenrotor.gamesdk.listener.SubmitRoleInfoCallBack;
import com.zenrotor.gamesdk.model.CustomPayParam;
import com.zenrotor.gamesdk.model.LoginErrorMsg;
import com.zenrotor.gamesdk.model.LogincallBack;
import com.zenrotor.gamesdk.model.PaymentCallbackInfo;
import com.zenrotor.gamesdk.model.PaymentErrorMsg;
import com.zenrotor.gamesdk.model.RoleInfo;

public class ZenroTorManager {
    private static final ZenroTorManager instance = new ZenroTorManager();
    public LogincallBack account;
    /** Only a test's own call sets it: every payment is unpaid otherwise. */
    public boolean paid;
    public OnLoginListener loginListener;
    public OnLogoutListener logoutListener;
    public RoleInfo role;
    public CustomPayParam payParam;

    public static ZenroTorManager getInstance() {
        return instance;
    }

    public void initSdk(Activity activity, OnInitSdkListener listener) {
        listener.initSuccess("200", "init success");
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void showLogin(boolean force) {
        if (account != null) {
            loginListener.loginSuccess(account);
        } else {
            loginListener.loginError(new LoginErrorMsg(-1, "not signed in"));
        }
    }

    public void setFloatInitXY(int x, int y) {
    }

    public void setRole(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        role = roleInfo;
        callBack.submitSuccess();
    }

    public void showPay(CustomPayParam param, OnPaymentListener listener) {
        payParam = param;
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg(-1, "unpaid"));
        }
    }

    public void logout() {
        logoutListener.logoutSuccess(1, "200", "logout");
    }

    public void recycle() {
        loginListener = null;
        logoutListener = null;
    }
}
