// Stand-in for the game SDK: one of its listeners.
package com.zenrotor.gamesdk.listener;

import com.zenrotor.gamesdk.model.PaymentCallbackInfo;
import com.zenrotor.gamesdk.model.PaymentErrorMsg;

public interface OnPaymentListener {
    void paymentError(PaymentErrorMsg msg);

    void paymentSuccess(PaymentCallbackInfo paymentInfo);
}
