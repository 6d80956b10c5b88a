// Stand-in for the channel's game SDK: one of its listeners.
package com.zenrotor.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String msg);
}
