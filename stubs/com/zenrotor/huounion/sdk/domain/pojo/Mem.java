// Stand-in for the union SDK: the signed-in member.
package com.zenrotor.huounion.sdk.domain.pojo;

public class Mem {
    public String mem_id, user_token, real_name, id_card;
    public int is_auth;

    public Mem(String mem_id, String user_token) {
        this.mem_id = mem_id;
        this.user_token = user_token;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
