package com.melnerio.retrofit;

import android.content.Context;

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

    /**
     * The API host: the system property "api.base_url" or the api_preferences key "base_url" when
     * set (the local server in the start and the tests), else the given URL.
     */
    public static String baseUrl(Context context, String given) {
        String url = System.getProperty("api.base_url");
        if (url == null || url.isEmpty()) {
            url = context.getSharedPreferences("api_preferences", 0).getString("base_url", given);
        }
        return url == null || url.isEmpty() ? given : url;
    }
}
