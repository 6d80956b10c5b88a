// Stand-in for the union SDK: a pay request with its union order.
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;

public class PayInfoWrapper {
    public PayInfo payInfo;
    public OrderInfo orderInfo;
}
