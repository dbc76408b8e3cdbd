/*
 * Robolectric tests of SplashActivity's consent dialog and its start routing. Each test runs a
 * LeanCloud server that serves the temp folder. start writes the fubang111 table whose result
 * string holds the config, agrees to the consent dialog if one shows, and waits for the next
 * screen. The tests cover agreeing, disagreeing, the two consent links, and routing by isWap: 1
 * opens WebActivity without a toolbar and 2 opens an external ACTION_VIEW. An unparseable result,
 * a missing row or a stopped server falls back to MainActivity.
 */
package com.dranetix.fubang;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranetix.fubang.business.activity.InfoActivity;
import com.dranetix.fubang.business.activity.MainActivity;
import com.dranetix.fubang.business.activity.SplashActivity;
import com.dranetix.fubang.business.activity.WebActivity;
import com.dranetix.fubang.business.api.ApiService;
import com.dranetix.fubang.business.util.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.LeanCloudServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {
    private LeanCloudServer server;

    @Before
    public void setUp() throws Exception {
        // The port is read from the app's own server URL resource, so the app's requests reach
        // this server with no configuration change.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.leancloud_server_url)).getPort();
        server = new LeanCloudServer(folder.getRoot(), port);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Serves result as the config object and starts the splash until it opens a screen. */
    private SplashActivity start(String result) throws Exception {
        // A null result writes an empty table. Otherwise the config JSON is embedded as one string
        // field, with each quote written as \".
        write("fubang111.json", result == null ? "[]" : "[{\"objectId\":\"624c3a3e1cd0cc5a32369d5e\",\"result\":\"" + result.replace("\"", "\\\"") + "\"}]");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            // The consent dialog must not be cancelable, so back or an outside tap cannot skip the
            // choice.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.findViewById(R.id.tv_ok).performClick();
        }
        // peekNextStartedActivity leaves the started Intent queued, so the caller can still take
        // it with getNextStartedActivity.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    private static void assertOpensMain(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingStoresConsentAndLoadsConfig() throws Exception {
        assertOpensMain(start("{\"isWap\":0}"));
        assertFalse(MMKVUtil.getInstance().getBoolean("first_in", true));
        // Two calls returning the same object show that ApiService builds its service once and
        // then reuses it.
        assertSame(ApiService.getService(), ApiService.getService());
    }

    @Test
    public void disagreeingFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacyPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The test relies on the first span being the agreement link and the second the privacy
        // link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        InfoActivity agreement = Robolectric.buildActivity(InfoActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(1, agreement.getIntent().getIntExtra("type", 0));
        assertEquals(splash.getString(R.string.agreement), text(agreement.findViewById(R.id.tv_text)));

        links[1].onClick(content);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The privacy page is expected to open with its title bar hidden.
        assertEquals(View.GONE, web.getTitleView().getVisibility());
        assertEquals("http://policy.example/privacy/", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void configRoutesLaterStarts() throws Exception {
        // startAgreed stores first_in as false, so this splash is a later start. The null latest
        // dialog confirms that no consent dialog appears.
        startAgreed();
        SplashActivity splash = start("{\"isWap\":1,\"wapUrl\":\"http://m.example/\"}");
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.example/", web.getStringExtra("url"));
        assertFalse(web.getBooleanExtra("isShowToolbar", true));
        Intent browser = shadowOf(start("{\"isWap\":2,\"wapUrl\":\"http://m.example/\"}")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://m.example/", browser.getDataString());
        // An unparseable result, an empty table and, after server.stop, an unreachable server must
        // each still open MainActivity.
        assertOpensMain(start("not json"));
        assertOpensMain(start(null));
        server.stop();
        assertOpensMain(start(""));
    }
}
