// Stand-in for the union SDK: the member's token.
package com.zenrotor.huounion.sdk.domain.pojo;

public class UserToken {
}
