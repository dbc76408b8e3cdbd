package com.dranetix.fubang;

import android.app.Application;
import android.content.Context;

import cn.bmob.v3.Bmob;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;

import com.dranetix.fubang.business.util.MMKVUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Keeps the application context for static use and starts the Bmob and LeanCloud back ends once
 * the user has agreed.
 */
public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before initBmob runs, since initBmob reads it.
        context = this;
        // Until the user has agreed on the splash, no back end is initialised.
        if (!MMKVUtil.getInstance().getBoolean("first_in", true)) {
            initBmob();
        }
    }

    /**
     * Needs onCreate to have run first, because it reads the static context.
     */
    public static void initBmob() {
        Bmob.initialize(context, context.getString(R.string.bmob_app_key));
        // Results are delivered on the main thread, as the Android SDK does.
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        LeanCloud.initialize(context.getString(R.string.leancloud_app_id), context.getString(R.string.leancloud_app_key),
                context.getString(R.string.leancloud_server_url));
    }
}
