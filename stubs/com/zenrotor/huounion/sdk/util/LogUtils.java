// Stand-in for the union SDK, the host that loads this channel plug-in: logs onto android.util.Log.
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    private static final String TAG = "HuoUnion";

    public static void i(Object... msg) {
        Log.i(TAG, Arrays.toString(msg));
    }

    public static void e(Object... msg) {
        Log.e(TAG, Arrays.toString(msg));
    }
}
