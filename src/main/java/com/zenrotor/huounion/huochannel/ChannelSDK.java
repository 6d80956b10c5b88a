/*
 * Bridges the ZenroTorManager channel SDK to the HuoUnion SDK through a single shared instance.
 * sdkInitWrapper registers this object for activity lifecycle events and then runs sdkInit.
 * sdkInit starts the channel SDK and adds login and logout listeners whose results are passed to
 * HuoUnionUserFetcher, while init results go to HuoUnionAppFetcher. A successful login stores a
 * verification URL and an auth state, which uploadRoleInfo later uses to open a verification page
 * when a role enters the game. sdkManager is assigned only in sdkInit, so uploadRoleInfo needs
 * initialization to have run; the other calls reach the channel through
 * ZenroTorManager.getInstance().
 */
package com.zenrotor.huounion.huochannel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenrotor.gamesdk.ZenroTorManager;
import com.zenrotor.gamesdk.dl.DLHostLinkPluginManager;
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
import com.zenrotor.gamesdk.util.ReflectUtils;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.NotProguard;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.gson.Gson;
import com.zenrotor.huounion.sdk.pay.HuoUnionPayFetcher;
import com.zenrotor.huounion.sdk.pay.PayInfo;
import com.zenrotor.huounion.sdk.pay.PayInfoWrapper;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.zenrotor.huounion.sdk.util.LogUtils;

@NotProguard
public class ChannelSDK implements IActivityListener {

    /**
     * The instance is created when this holder class is first loaded, normally through
     * getInstance. The field is public and not final.
     */
    public static class SingletonHolder {
        public static ChannelSDK instance = new ChannelSDK();
    }

    public static ChannelSDK getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Verification page URL from the latest successful login. It starts empty, and uploadRoleInfo
     * skips the page while it is empty.
     */
    private String url = "";
    /**
     * Passed with every accountResult failure so HuoUnion can tell a switch-account attempt from a
     * first login. It is set from outside through setSwitchAccount.
     */
    private boolean isSwitchAccount = false;
    private static String hint = "游戏需要读取手机状态以及SDCard存储权限";
    private static final String TAG = "ChannelSDK";

    /**
     * Copied from loginBack.authInfo.is_auth, or 0 when authInfo is null. uploadRoleInfo opens the
     * verification page only when this equals 4.
     */
    private int isAuth = 0;
    private ZenroTorManager sdkManager;


    /**
     * The lifecycle listener is registered before initialization. sdkInit takes its activity from
     * HuoUnionSDK.getInstance().getContext().
     */
    public void sdkInitWrapper(Activity gameActivity) {
        //设置Activity生命周期
        HuoUnionSDK.getInstance().setActivityListener(this);
        //SDK初始化
        sdkInit();
    }

    private void sdkInit() {
        LogUtils.i("sdk_gamedog sdkInit start");
        Activity mainActivity = HuoUnionSDK.getInstance().getContext();
        // With no activity, failure (-1) is reported at once. No listeners are registered and
        // sdkManager keeps its earlier value, null on the first call.
        if (mainActivity == null) {
            LogUtils.e("sdk_gamedog sdkInit mainActivity null");
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        try {
            sdkManager = ZenroTorManager.getInstance();
            // Both init outcomes are reported through HuoUnionAppFetcher.onResult: 1 on success,
            // -1 on error.
            sdkManager.initSdk(mainActivity, new OnInitSdkListener() {
                @Override
                public void initError(String code, String msg) {
                    LogUtils.e("initSdk=" + msg);
                    HuoUnionAppFetcher.onResult(-1, "初始化失败");
                }

                @Override
                public void initSuccess(String code, String msg) {
                    HuoUnionAppFetcher.onResult(1, "初始化成功");
                }
            });

            sdkManager.addLoginListener(new OnLoginListener() {
                @Override
                public void loginError(LoginErrorMsg msg) {
                    HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
                    LogUtils.e(" code=" + msg.code + "  msg=" + msg.msg);
                }

                @Override
                public void loginSuccess(LogincallBack loginBack) {
                    // url and isAuth are saved before the conversion below, so later role uploads
                    // can use them.
                    url = loginBack.url;
                    isAuth = loginBack.authInfo != null ? loginBack.authInfo.is_auth : 0;
                    //使用gson方式接收数据
                    Gson gson = new Gson();
                    // The channel's login object is turned into HuoLogincallBack by a JSON round
                    // trip: it is serialized with Gson and parsed back, so fields match by their
                    // JSON names.
                    String jsonStr = gson.toJson(loginBack);
                    HuoLogincallBack huoCallBack = gson.fromJson(jsonStr, HuoLogincallBack.class);
                    Mem mem = new Mem(huoCallBack.mem_id, huoCallBack.user_token);
                    if (huoCallBack.authInfo != null) {
                        // isAuthentication true maps to is_auth 2 and false maps to 1. When
                        // authInfo is absent, Mem keeps its own default values.
                        mem.setIs_auth(huoCallBack.authInfo.isAuthentication ? 2 : 1);
                        mem.setReal_name(huoCallBack.authInfo.realname);
                        mem.setId_card(huoCallBack.authInfo.idNumber);
                    }

                    HuoUnionUserFetcher.accountSuccess(mem);
                }
            });
            sdkManager.addLogoutListener(new OnLogoutListener() {
                @Override
                public void logoutError(int type, String code, String msg) {
                    HuoUnionUserFetcher.onLogoutFinished(-1);
                    LogUtils.e("登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
                }

                @Override
                public void logoutSuccess(int type, String code, String msg) {
                    LogUtils.i("登出成功，类型type=" + type + " code=" + code + " msg=" + msg);
                    // Logout types map as follows: 1 gives onLogoutFinished(0), 2 gives 1, and 3
                    // gives -1 followed by a forced login screen. Any other type is only logged.
                    if (type == 1) {
                        HuoUnionUserFetcher.onLogoutFinished(0);
                    }
                    if (type == 2) {
                        HuoUnionUserFetcher.onLogoutFinished(1);
                    }
                    if (type == 3) {
                        HuoUnionUserFetcher.onLogoutFinished(-1);
                        //强制弹出登录界面
                        sdkManager.showLogin(true);
                    }
                }
            });

            // Starting position of the floating view, at x 200 and y 700.
            sdkManager.setFloatInitXY(200, 700);
        } catch (Exception e) {
            // Any exception thrown while getting the manager, starting it or adding listeners is
            // reported as an init failure.
            LogUtils.e("sdk_gamedog sdkInit Exception e:" + e.getMessage());
            e.printStackTrace();
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
        }
    }

    public void sdkLogin() {
        // Passed to showLogin as true. Logout type 3 above uses the same forced mode.
        boolean forceLogin = true;
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity == null) {
            HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
            return;
        }
        try {
            ZenroTorManager.getInstance().showLogin(forceLogin);
        } catch (Exception e) {
            e.printStackTrace();
            HuoUnionUserFetcher.accountResult(-1, "登录失败", isSwitchAccount);
        }
    }

    /**
     * 提交角色信息
     *
     * @param roleData
     */
    void uploadRoleInfo(HuoUnionUserInfo roleData) {
        // Defaults to 1 when the event is not a number: "abc" or null makes parseInt throw, the
        // exception is logged, and type stays 1.
        int type = 1;
        try {
            type = Integer.parseInt(roleData.getEvent());
        } catch (Exception e) {
            LogUtils.i("role_type:" + e);
        }
        // 进入游戏时仍未实名则打开实名认证页面
        if (type == 2 && isAuth == 4 && !"".equals(url)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putBoolean("forbid_back_close", true);
                // The plugin's manager is reached by reflection through the plugin class loader,
                // calling getInstance and then startPluginActivity with the bundle. Any failure is
                // only printed, and role submission below still runs.
                ReflectUtils.reflect(
                        "com.zenrotor.sdkcore.ZenroTorManager",
                        DLHostLinkPluginManager.getInstance().getPluginClassLoader()
                ).method("getInstance").method("startPluginActivity", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // sdkManager is set only by sdkInit. The outcome is passed on as 1, or as -1 with the
        // channel's message.
        sdkManager.setRole(initRoleInfo(type, roleData), new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                LogUtils.i("submit role", "提交成功");
                HuoUnionUserFetcher.onSubmitRoleEventResult(1, "提交成功");
            }

            @Override
            public void submitFail(String s) {
                LogUtils.i("submit role", s);
                HuoUnionUserFetcher.onSubmitRoleEventResult(-1, s);
            }
        });
    }

    /**
     * Copies the role and server fields one to one. The event comes from the caller: the parsed
     * event in uploadRoleInfo, or a fixed 5 in showPay.
     */
    private RoleInfo initRoleInfo(int type, HuoUnionUserInfo roleData) {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRole_id(roleData.getRoleId());
        roleInfo.setRole_level(roleData.getRoleLevel());
        roleInfo.setRole_name(roleData.getRoleName());
        roleInfo.setRole_vip(roleData.getRoleVip());
        roleInfo.setServer_id(roleData.getServerId());
        roleInfo.setServer_name(roleData.getServerName());
        //设置类型
        roleInfo.setEvent(type);
        return roleInfo;
    }

    public void showPay(PayInfoWrapper payInfoWrapper, UserToken userToken) {
        final CustomPayParam payParam = new CustomPayParam();
        PayInfo payInfo = payInfoWrapper.payInfo;
        // Final because the success callback reads it to report the HuoUnion order id.
        final OrderInfo orderInfo = payInfoWrapper.orderInfo;
        payParam.setProduct_price(payInfo.getProductPrice());
        payParam.setCp_order_id(payInfo.getCpOrderId());
        payParam.setProduct_id(payInfo.getProductId());
        payParam.setProduct_name(payInfo.getProductName());
        payParam.setCurrency("CNY");
        payParam.setExt(payInfo.getExt());
        // An empty or null description falls back to the product name.
        String productDesc = payInfo.getProductDesc();
        if (TextUtils.isEmpty(productDesc)) {
            productDesc = payInfo.getProductName();
        }
        payParam.setProduct_desc(productDesc);
        //角色信息
        payParam.setRole(initRoleInfo(5, HuoUnionSDK.getInstance().getGameRole()));

        // An error passes the channel's message to onChannelPayResult(-1). Success reports
        // orderInfo's order id, not data taken from paymentInfo.
        ZenroTorManager.getInstance().showPay(payParam, new OnPaymentListener() {
            @Override
            public void paymentError(PaymentErrorMsg msg) {
                LogUtils.e("error msg", msg);
                HuoUnionPayFetcher.onChannelPayResult(-1, msg.msg);
            }

            @Override
            public void paymentSuccess(PaymentCallbackInfo paymentInfo) {
                HuoUnionPayFetcher.onChannelPaySuccess(orderInfo.getOrderId());
            }

        });

    }

    /**
     * Should be set before sdkLogin, so that any failure report carries the right flag.
     */
    public void setSwitchAccount(boolean switchAccount) {
        isSwitchAccount = switchAccount;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, final String[] permissions, final int[] grantResults) {

    }

    @Override
    public boolean onBackPressed() {
        // false tells the caller that the back press was not handled here.
        return false;
    }

    @Override
    public void onDestroy() {
        // Releases the channel SDK when the host activity is destroyed.
        ZenroTorManager.getInstance().recycle();
    }

    /**
     * 退出
     */
    public void sdkLogout() {
        //退出登录
        ZenroTorManager.getInstance().logout();
    }

    public void showFloatView() {
    }

    public void hideFloatView() {
    }
}
