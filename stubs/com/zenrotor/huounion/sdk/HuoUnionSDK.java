// Stand-in for the union SDK: holds the game's Activity and role.
package com.zenrotor.huounion.sdk;

import android.app.Activity;

import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

public class HuoUnionSDK {
    private static final HuoUnionSDK instance = new HuoUnionSDK();
    public Activity context;
    public HuoUnionUserInfo gameRole;
    public IActivityListener activityListener;

    public static HuoUnionSDK getInstance() {
        return instance;
    }

    public Activity getContext() {
        return context;
    }

    public void setActivityListener(IActivityListener listener) {
        activityListener = listener;
    }

    public HuoUnionUserInfo getGameRole() {
        return gameRole;
    }
}
