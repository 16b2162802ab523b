/*
 * Shows a web page in a WebView under a title bar with a back arrow. initView builds the view and
 * turns on JavaScript and DOM storage. initData then loads the title and url from the intent
 * extras. Back steps through the WebView history before it closes the page.
 */
package com.melvolin.driver.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;

/**
 * H5页面：传参 title 标题，url 地址
 */
public class MyWebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_web_view);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the title stays as laid out and no page is loaded.
        if (bundle == null) {
            return;
        }
        ((TextView) findViewById(R.id.txt_title)).setText(bundle.getString("title", ""));
        webView.loadUrl(bundle.getString("url", ""));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
