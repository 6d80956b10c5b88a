// Stand-in for the channel's game SDK: a finished payment.
package com.zenrotor.gamesdk.model;

public class PaymentCallbackInfo {
}
