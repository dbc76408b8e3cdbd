/*
 * Gates app start on a one-time consent dialog, then asks a LeanCloud record where to send the
 * user. onResume shows the dialog while the stored "first_in" flag is true. Accepting clears the
 * flag, calls MyApplication.initBmob and runs getData; declining finishes the activity. getData
 * reads a JSON string from one fixed record, parses it into URlModel and, by its isWap value,
 * opens an in-app web page, an external browser, or the main screen through toMain. Exceptions and
 * query errors in that path end in toMain.
 */
package com.dranetix.fubang.business.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.leancloud.LCObject;
import cn.leancloud.LCQuery;

import com.dranetix.fubang.MyApplication;
import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.utils.IntentCenter;
import com.dranetix.fubang.baseui.widget.BaseAlertDialog;
import com.dranetix.fubang.business.model.URlModel;
import com.dranetix.fubang.business.util.GsonUtils;
import com.dranetix.fubang.business.util.MMKVUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * Stays null until alert() first builds the consent dialog. onResume checks it so a later
     * resume does not build a second dialog, and the decline handler checks it before dismissing.
     */
    BaseAlertDialog dialog = null;
    /**
     * The href values "1" and "2" are not URLs but keys. handleContent swaps the links for click
     * handlers that test for "1" and treat any other value as the second link.
     */
    String content = "<p> 欢迎来到" + MyApplication.getContext().getResources().getString(R.string.app_name)
            + "我们深知个人信息对您的重要性，也感谢您对我们的新人。使用此应用过程中使用网络权限、位置权限等相应权限，我们会严格保密你的个人信息并不会向第三方共享你的信息。" +
            "要了解协议和隐私的更多内容，请阅读<a href=\"1\">用户协议</a>和<a href=\"2\">隐私条款</a>。</p>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen repeats the check. "first_in"
        // defaults to true, so a fresh install sees the dialog. Only the agree button stores
        // false, and after that each resume goes straight to getData.
        if (MMKVUtil.getInstance().getBoolean("first_in", true)) {
            if (dialog == null) {
                alert();
            }
        } else {
            getData();
        }
    }

    /**
     * Finishing after navigating keeps the splash screen off the back stack, so Back from the main
     * screen does not return here.
     */
    public void toMain() {
        IntentCenter.startActivityByPath(this, "/main");
        finish();
    }

    private void alert() {
        View alertView = LayoutInflater.from(this).inflate(R.layout.alert_splash, null);
        TextView tvContent = alertView.findViewById(R.id.tv_content);
        TextView tvOk = alertView.findViewById(R.id.tv_ok);
        TextView tvNo = alertView.findViewById(R.id.tv_no);
        tvContent.setText(handleContent(content));
        // Without LinkMovementMethod, the ClickableSpans set in handleContent would be drawn but
        // would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvOk.setOnClickListener(v -> {
            // Stored first, so later resumes and launches go to getData instead of showing the
            // dialog again.
            MMKVUtil.getInstance().encode("first_in", false);
            MyApplication.initBmob();
            dialog.dismiss();
            getData();
        });
        tvNo.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Declining stores nothing, so the dialog appears again on the next launch.
            finish();
        });

        // Not cancelable, so Back and outside taps leave it open; only the two buttons close it.
        dialog = new BaseAlertDialog.Builder(this)
                .setView(alertView)
                .setButtonGone(true)
                .setCancelable(false).show(true);
    }

    /**
     * Html.fromHtml turns each anchor into a URLSpan, and getSpans returns them in text order:
     * index 0 is the first link and index 1 the second. Both get bold blue styling over exactly
     * the link text.
     */
    private SpannableStringBuilder handleContent(String content) {
        CharSequence htmlStr = Html.fromHtml(content);
        SpannableStringBuilder style = new SpannableStringBuilder(htmlStr);
        URLSpan[] urlSpans = style.getSpans(0, htmlStr.length(), URLSpan.class);

        style.setSpan(new StyleSpan(Typeface.BOLD), style.getSpanStart(urlSpans[0]), style.getSpanEnd(urlSpans[0]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#0B9AFB")), style.getSpanStart(urlSpans[0]), style.getSpanEnd(urlSpans[0]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        style.setSpan(new StyleSpan(Typeface.BOLD), style.getSpanStart(urlSpans[1]), style.getSpanEnd(urlSpans[1]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#0B9AFB")), style.getSpanStart(urlSpans[1]), style.getSpanEnd(urlSpans[1]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // Replace the HTML links with in-app click handlers
        for (URLSpan span : urlSpans) {
            // Position and flags are read before removal, because the getSpan lookups return -1
            // for a detached span. The replacement then covers the same text with the same flags.
            int start = style.getSpanStart(span);
            int end = style.getSpanEnd(span);
            int flag = style.getSpanFlags(span);
            String link = span.getURL();
            // Removing the URLSpan stops LinkMovementMethod from also trying to open the raw href
            // as a URL.
            style.removeSpan(span);
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Link "1" opens the "info" route with type 1. Any other href, here "2", opens
                    // the web route with the toolbar hidden.
                    if ("1".equals(link)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", Integer.valueOf(link));
                        IntentCenter.startActivityByPath(SplashActivity.this, "info", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://policy.example/privacy/");
                        bundle.putBoolean("isShowToolbar", false);
                        IntentCenter.startActivityByPath(SplashActivity.this, "/base/web", bundle);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Not calling super skips ClickableSpan's default link color and underline, so
                    // the bold blue spans set above decide the look.
                    ds.setUnderlineText(false);
                }

            }, start, end, flag);
        }

        return style;
    }


    private void getData() {

        try {
            LCQuery<LCObject> query = new LCQuery<>("fubang111");
            query.whereEqualTo("objectId", "624c3a3e1cd0cc5a32369d5e");
            query.findInBackground().subscribe(new Observer<List<LCObject>>() {
                public void onSubscribe(Disposable disposable) {
                }

                public void onNext(List<LCObject> objects) {
                    try {
                        // The record's "result" field holds a JSON string. An empty list or a
                        // non-string field throws here and is caught below, which sends the user
                        // to toMain.
                        String data = (String) objects.get(0).get("result");
                        Log.i("TAG", "onNext://////// " + data);

                        URlModel urlModel = GsonUtils.getInstance().fromJson(data, URlModel.class);
                        // With isWap 1, wapUrl opens in the in-app web route and this activity
                        // finishes. With 2, it goes to an external browser and this activity stays
                        // open. Any other value goes to the main screen.
                        if (urlModel.getIsWap() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", urlModel.getWapUrl());
                            bundle.putBoolean("isShowToolbar", false);
                            IntentCenter.startActivityByPath(SplashActivity.this, "/base/web", bundle);
                            finish();
                        } else if (urlModel.getIsWap() == 2) {
                            openBrowser(urlModel.getWapUrl());
                        } else {
                            toMain();
                        }
                    } catch (Exception e) {
                        toMain();
                    }


                }

                // A failed query skips the redirect check and goes straight to the main screen.
                public void onError(Throwable throwable) {
                    toMain();
                }

                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the query, before any
            // callback runs.
            toMain();
        }
    }

    /**
     * If no app can show the URI, startActivity throws ActivityNotFoundException. Called from
     * onNext, that lands in its catch and falls back to toMain.
     */
    protected void openBrowser(String targetUrl) {
        Uri uri = Uri.parse(targetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

}
