// Stand-in for the game SDK: one of its listeners.
package com.zenrotor.gamesdk.listener;

public interface OnLogoutListener {
    void logoutError(int type, String code, String msg);

    void logoutSuccess(int type, String code, String msg);
}
