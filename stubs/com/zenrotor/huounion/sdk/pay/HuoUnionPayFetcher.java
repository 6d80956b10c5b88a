// Stand-in for the union SDK: keeps the last pay result for the game.
package com.zenrotor.huounion.sdk.pay;

public class HuoUnionPayFetcher {
    public static int code;
    public static String msg;
    public static String paidOrderId;

    public static void onChannelPayResult(int code, String msg) {
        HuoUnionPayFetcher.code = code;
        HuoUnionPayFetcher.msg = msg;
    }

    public static void onChannelPaySuccess(String orderId) {
        paidOrderId = orderId;
    }
}
