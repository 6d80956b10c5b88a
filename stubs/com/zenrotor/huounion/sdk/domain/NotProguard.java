// Stand-in for the union SDK, the host that loads this channel plug-in: marks classes kept from obfuscation.
package com.zenrotor.huounion.sdk.domain;

public @interface NotProguard {
}
