// Stand-in for the union SDK: keeps the last init result for the game.
package com.zenrotor.huounion.sdk.app;

public class HuoUnionAppFetcher {
    public static int code;
    public static String msg;

    public static void onResult(int code, String msg) {
        HuoUnionAppFetcher.code = code;
        HuoUnionAppFetcher.msg = msg;
    }
}
