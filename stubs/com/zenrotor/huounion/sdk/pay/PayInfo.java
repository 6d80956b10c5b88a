// Stand-in for the union SDK: the game's pay request.
package com.zenrotor.huounion.sdk.pay;

public class PayInfo {
    public float productPrice;
    public String cpOrderId, productId, productName, ext, productDesc;

    public float getProductPrice() {
        return productPrice;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getExt() {
        return ext;
    }

    public String getProductDesc() {
        return productDesc;
    }
}
