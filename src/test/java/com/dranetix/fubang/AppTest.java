package com.dranetix.fubang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dranetix.fubang.business.util.MMKVUtil;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the main looper until done holds, waiting for answers from other threads. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms each give about 10 s before the test fails.
        for (int i = 0; i < 200; i++) {
            // Runs the tasks that other threads have posted to the main looper before done is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    void write(String name, String text) throws IOException {
        Files.write(new File(folder.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes a Bmob table of rows titled prefix1..prefixN by createdAt, newest first. */
    void writeRows(String table, String prefix, int n, String columns) throws IOException {
        StringBuilder rows = new StringBuilder("[");
        // n = 3 writes rows 3, 2, 1 with createdAt "0003", "0002", "0001". The zero padding keeps
        // text order equal to number order up to 9999. n must be at least 1, or only "[" is
        // written.
        for (int i = n; i >= 1; i--) {
            // columns must start with a comma. The last row closes the array instead of adding
            // one.
            rows.append(String.format("{\"title\":\"%s%d\",\"createdAt\":\"%04d\"%s}%s", prefix, i, i, columns, i > 1 ? "," : "]"));
        }
        write(table + ".json", rows.toString());
    }

    /** The user agreed on an earlier start: the app initialises its back ends itself. */
    void startAgreed() {
        // Set before onCreate, which sets up the back ends with this property.
        System.setProperty("bmob.dir", folder.getRoot().getPath());
        // Stored before onCreate, because onCreate initialises the back ends only once consent is
        // recorded.
        MMKVUtil.getInstance().encode("first_in", false);
        // Robolectric already ran onCreate once, without consent, so run it again.
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Taps a view and returns the screen it opens; idling lets ButterKnife take the next tap. */
    static Intent open(Activity from, View view) throws InterruptedException {
        view.performClick();
        // A condition that is always true idles the main looper exactly once.
        idleUntil(() -> true);
        // This consumes the intent; it is null if the tap started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }
}
