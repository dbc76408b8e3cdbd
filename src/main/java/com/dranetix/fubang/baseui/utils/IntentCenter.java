/*
 * Maps string paths to activity classes and starts them, so callers open screens by path without
 * importing the activities. Several paths share a target: four detail paths open DetailActivity,
 * and "info" and "/message" both open InfoActivity; extras in the bundle decide what those screens
 * show.
 */
package com.dranetix.fubang.baseui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranetix.fubang.business.activity.CommodityListActivity;
import com.dranetix.fubang.business.activity.DetailActivity;
import com.dranetix.fubang.business.activity.InfoActivity;
import com.dranetix.fubang.business.activity.MainActivity;
import com.dranetix.fubang.business.activity.PolicyActivity;
import com.dranetix.fubang.business.activity.StationDetailActivity;
import com.dranetix.fubang.business.activity.StationListActivity;
import com.dranetix.fubang.business.activity.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class IntentCenter {
    /**
     * Keys are matched exactly, so a leading slash matters: "station/list" and "/station/list" are
     * different keys.
     */
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/main", MainActivity.class);
        ROUTES.put("info", InfoActivity.class);
        ROUTES.put("/base/web", WebActivity.class);
        ROUTES.put("/station/detail", StationDetailActivity.class);
        ROUTES.put("station/list", StationListActivity.class);
        ROUTES.put("/meeting/detail", DetailActivity.class);
        ROUTES.put("/garden/detail", DetailActivity.class);
        ROUTES.put("/join/in", DetailActivity.class);
        ROUTES.put("/banner/detail", DetailActivity.class);
        ROUTES.put("policy", PolicyActivity.class);
        ROUTES.put("commodity/list", CommodityListActivity.class);
        ROUTES.put("/message", InfoActivity.class);
    }

    public static void startActivityByPath(Context context, String path) {
        startActivityByPath(context, path, null);
    }

    public static void startActivityByPath(Context context, String path, Bundle bundle) {
        Intent intent = new Intent(context, ROUTES.get(path));
        // Extras are copied only when a bundle is given; the two-argument form passes none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
