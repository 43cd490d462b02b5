/*
 * Shows a contact page in a WebView, signed in through a session cookie built from the stored auth
 * token. onCreate sets the layout and title, replaces all cookies with that one, loads the page
 * and configures the WebView. A back press steps back through WebView history before it leaves the
 * screen. The WebView state is saved along with the activity state.
 */
package com.jalvera.ui.supplementary;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.base.BaseWebView;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SupplementaryContactActivity
    extends Hilt_SupplementaryContactActivity<SupplementaryContactActivity> {
  public BaseWebView webView;

  /**
   * The screen closes only when the WebView has no earlier page to return to.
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
    this.setActionBarTitle("\u0130leti\u015fim");
    UserPreferences userPreferences = new UserPreferences(this);
    webView = findViewById(R.id.AR);
    String cookieDomain = "marketplace.example";
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Clears every cookie in the app's WebView cookie store, then sets the single "st" cookie for
    // the domain.
    cookieManager.removeAllCookie();
    cookieManager.setCookie(
        cookieDomain,
        "st=" + userPreferences.getAuthToken() + "; Domain=" + cookieDomain);
    webView.loadUrl("https://www.marketplace.example/kurumsal/iletisim/");
    webView.clearCache(true);
    webView.clearHistory();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    // Any exception while setting encoding, zoom or the user agent is ignored. The page still
    // opens with whatever settings were applied before the failure.
    try {
      WebSettings settings = webView.getSettings();
      settings.setDefaultTextEncodingName("utf-8");
      settings.setBuiltInZoomControls(true);
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);

      settings.setDisplayZoomControls(false);
      settings.setUserAgentString(getApiApplication().getUserAgentBuilder().buildUserAgent(settings));
    } catch (Exception ignore) {

    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Keeps the WebView's state with the activity's saved state.
    webView.saveState(outState);
  }
}
