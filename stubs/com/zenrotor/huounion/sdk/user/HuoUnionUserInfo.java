// Stand-in for the union SDK: the game's role.
package com.zenrotor.huounion.sdk.user;

public class HuoUnionUserInfo {
    public String event, roleId, roleLevel, roleName, roleVip, serverId, serverName;

    public String getEvent() {
        return event;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleVip() {
        return roleVip;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
