/*
 * Runs the app as a launcher would, inside Robolectric. It starts a local LeanCloud server on the
 * port from the leancloud_server_url string, serving files from the leancloud.dir system property.
 * It then resolves and builds the launcher activity, lets the main looper run for about two
 * seconds, stops the server, and prints the activity class plus any dialog still showing.
 */
package com.dranetix.fubang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.LeanCloudServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (mvn test -Dtest=RunApp): starts the LeanCloud stand-in, launches the LAUNCHER
 * activity, runs the main looper and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.leancloud_server_url)).getPort();
        LeanCloudServer server = new LeanCloudServer(new File(System.getProperty("leancloud.dir")), port);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dranetix.fubang");
        // Finds the launcher activity through the package manager rather than by class name, and
        // takes the first match. With no match, get(0) throws IndexOutOfBoundsException.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Twenty rounds of idling plus a 100 ms sleep give answers from background threads about
        // two seconds to post back to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        server.stop();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only one still showing is printed.
        boolean dialogShows = dialog != null && dialog.isShowing();
        System.out.println("Activity: " + activity.getClass().getSimpleName() + (dialogShows ? ", dialog: " + dialog.getClass().getSimpleName() : ""));
    }
}
