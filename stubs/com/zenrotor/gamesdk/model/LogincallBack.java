// Stand-in for the game SDK: a signed-in account.
package com.zenrotor.gamesdk.model;

public class LogincallBack {
    public String mem_id, user_token, url;
    public AuthInfo authInfo;

    public static class AuthInfo {
        public int is_auth;
        public boolean isAuthentication;
        public String realname, idNumber;
    }
}
