// Stand-in for the game SDK: a finished payment.
package com.zenrotor.gamesdk.model;

public class PaymentCallbackInfo {
}
