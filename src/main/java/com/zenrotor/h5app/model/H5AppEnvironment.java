/*
 * Field order sets the JSON key order, and HuoX5WebViewTest matches that text exactly, so
 * reordering fields breaks it.
 */
package com.zenrotor.h5app.model;

import android.os.Build;

/**
 * 传给H5页面的运行环境（UA中#data=之后的JSON）
 */
public class H5AppEnvironment {
    public String platform = "android";
    public String osVersion = Build.VERSION.RELEASE;
    public String model = Build.MODEL;
    public String brand = Build.BRAND;
}
