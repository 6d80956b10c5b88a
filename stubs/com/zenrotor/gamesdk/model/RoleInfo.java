// Stand-in for the game SDK: the role sent to the game SDK.
package com.zenrotor.gamesdk.model;

public class RoleInfo {
    public String role_id, role_level, role_name, role_vip, server_id, server_name;
    public int event;

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setRole_vip(String role_vip) {
        this.role_vip = role_vip;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
