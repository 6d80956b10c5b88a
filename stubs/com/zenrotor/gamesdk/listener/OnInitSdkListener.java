// Stand-in for the game SDK: one of its listeners.
package com.zenrotor.gamesdk.listener;

public interface OnInitSdkListener {
    void initError(String code, String msg);

    void initSuccess(String code, String msg);
}
