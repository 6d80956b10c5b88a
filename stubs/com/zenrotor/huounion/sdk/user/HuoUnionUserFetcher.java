// Stand-in for the union SDK: keeps the last account, logout and role results for the game.
package com.zenrotor.huounion.sdk.user;

import com.zenrotor.huounion.sdk.domain.pojo.Mem;

public class HuoUnionUserFetcher {
    public static int accountCode;
    public static int roleCode;
    public static String accountMsg, roleMsg;
    public static boolean switchAccount;
    public static Mem mem;
    public static Integer logoutResult;

    public static void accountResult(int code, String msg, boolean isSwitchAccount) {
        accountCode = code;
        accountMsg = msg;
        switchAccount = isSwitchAccount;
    }

    public static void accountSuccess(Mem mem) {
        HuoUnionUserFetcher.mem = mem;
    }

    public static void onLogoutFinished(int result) {
        logoutResult = result;
    }

    public static void onSubmitRoleEventResult(int code, String msg) {
        roleCode = code;
        roleMsg = msg;
    }
}
