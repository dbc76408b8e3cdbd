/*
 * Reads two extras and drives one WebView: JavaScript is enabled and the page is loaded from the
 * "url" extra.
 */
package com.dranetix.fubang.business.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranetix.fubang.R;
import com.dranetix.fubang.baseui.BaseActivity;

/**
 * Shows the handed url in the app; isShowToolbar false hides the title bar.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to true, so the title bar shows unless a caller passes false.
        if (!getIntent().getBooleanExtra("isShowToolbar", true)) {
            getTitleView().setVisibility(View.GONE);
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
