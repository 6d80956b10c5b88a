/*
 * Field names are the JSON keys Gson maps by default; AuthInfo nests the real-name verification
 * result.
 */
package com.zenrotor.huounion.huochannel;

/**
 * 游戏SDK登录回调经gson转换后的数据
 */
public class HuoLogincallBack {
    public String mem_id;
    public String user_token;
    public AuthInfo authInfo;

    public static class AuthInfo {
        public boolean isAuthentication;
        public String realname;
        public String idNumber;
    }
}
