// Stand-in for the union SDK: the union order.
package com.zenrotor.huounion.sdk.domain.pojo;

public class OrderInfo {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
