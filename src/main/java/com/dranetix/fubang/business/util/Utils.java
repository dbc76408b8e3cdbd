/*
 * Opens the dialer with a number filled in, and reads a whole asset file as UTF-8 text.
 */
package com.dranetix.fubang.business.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.Scanner;

public class Utils {

    public static void callPhone(Context context, String phoneNum) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }

    public static String getJson(String fileName, Context context) {
        try (Scanner scanner = new Scanner(context.getAssets().open(fileName), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty asset makes next() throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + fileName, e);
        }
    }
}
