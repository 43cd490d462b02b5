package com.jalvera.ui.supplementary;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.jalvera.R;
import com.jalvera.api.DevicePreferences;
import com.jalvera.base.BaseWebView;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the help and transaction guide pages in a WebView, in the same page layout as the contact
 * screen.
 */
@AndroidEntryPoint
public class SupplementaryHelpActivity extends Hilt_SupplementaryHelpActivity {
    public DevicePreferences devicePreferences;
    public BaseWebView webView;

    /**
     * Back goes through the pages opened inside the guide before it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ek);
        setActionBarTitle("Yard\u0131m");
        webView = findViewById(R.id.AR);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setUserAgentString(getApiApplication().getUserAgentBuilder().buildUserAgent(settings));
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl("https://help.marketplace.example/hc/tr");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }
}
