// Stand-in for the union SDK, the host that loads this channel plug-in: the member's token.
package com.zenrotor.huounion.sdk.domain.pojo;

public class UserToken {
}
