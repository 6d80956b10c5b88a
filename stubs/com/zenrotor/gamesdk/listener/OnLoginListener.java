// Stand-in for the game SDK: one of its listeners.
package com.zenrotor.gamesdk.listener;

import com.zenrotor.gamesdk.model.LoginErrorMsg;
import com.zenrotor.gamesdk.model.LogincallBack;

public interface OnLoginListener {
    void loginError(LoginErrorMsg msg);

    void loginSuccess(LogincallBack loginBack);
}
