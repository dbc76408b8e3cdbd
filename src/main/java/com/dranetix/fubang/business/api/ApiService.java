/*
 * Lazily builds one shared Api instance with double-checked locking. The volatile field makes the
 * finished instance visible to other threads.
 */
package com.dranetix.fubang.business.api;

import com.dranetix.fubang.network.api.ApiCreator;

public class ApiService {

    private static volatile Api service;

    public static Api getService() {
        if (service == null) {
            synchronized (ApiService.class) {
                if (service == null) {
                    service = ApiCreator.getInstance().createService(Api.class, Api.RELEASE_URL);
                }
            }
        }
        return service;
    }
}
