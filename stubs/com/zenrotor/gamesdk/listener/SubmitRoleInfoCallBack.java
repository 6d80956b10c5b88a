// Stand-in for the game SDK: one of its listeners.
package com.zenrotor.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String msg);
}
