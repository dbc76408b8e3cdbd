/*
 * Builds a new Retrofit for each call and returns its implementation of the service interface.
 * Retrofit rejects a baseUrl without a trailing slash.
 */
package com.dranetix.fubang.network.api;

import retrofit2.Retrofit;

public class ApiCreator {
    private static final ApiCreator INSTANCE = new ApiCreator();

    public static ApiCreator getInstance() {
        return INSTANCE;
    }

    public <T> T createService(Class<T> service, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).build().create(service);
    }
}
