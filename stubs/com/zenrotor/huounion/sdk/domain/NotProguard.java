// Stand-in for the union SDK: marks classes kept from obfuscation.
package com.zenrotor.huounion.sdk.domain;

public @interface NotProguard {
}
