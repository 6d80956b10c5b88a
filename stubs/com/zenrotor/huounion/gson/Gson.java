// Stand-in for the repackaged Gson of the H5 app: hands on to com.google.gson.Gson.
package com.zenrotor.huounion.gson;

public class Gson {
    protected final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
