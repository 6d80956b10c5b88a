// Stand-in for the union SDK: logs onto android.util.Log.
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    public static void i(Object... msg) {
        Log.i("HuoUnion", Arrays.toString(msg));
    }

    public static void e(Object... msg) {
        Log.e("HuoUnion", Arrays.toString(msg));
    }
}
