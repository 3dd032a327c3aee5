package com.melnerio.retrofit;

import support.RetrofitInitializer;

/**
 * Singleton holder; its static block runs RetrofitInitializer once, when the class loads.
 */
public final class RetrofitApi {

    public static final RetrofitApi instance = new RetrofitApi();

    static {
        new RetrofitInitializer();
    }

    private RetrofitApi() {
    }
}
