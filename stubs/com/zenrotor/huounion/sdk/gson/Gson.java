// Stand-in for the union SDK's repackaged Gson: hands on to com.google.gson.Gson.
package com.zenrotor.huounion.sdk.gson;

public class Gson extends com.zenrotor.huounion.gson.Gson {

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
