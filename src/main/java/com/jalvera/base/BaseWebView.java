package com.jalvera.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvera.R;

import java.net.URISyntaxException;

import javax.annotation.CheckForNull;

public class BaseWebView extends WebView {
    /**
     * Cleared after its first use, so each load notifies at most once; a new load replaces it.
     */
    public CallBack callBack;
    /**
     * Chooses which model parser handles clicked links; loadUrlWithCallBack leaves it as the
     * previous load set it.
     */
    public boolean internalLink = false;

    public BaseWebView(Context context) {
        super(context);
        setupWebViewClient();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebViewClient();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebViewClient();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    public final void setupWebViewClient() {
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (callBack != null) {
                    // The finally clears the callback even if it throws, so it is not called a
                    // second time.
                    try {
                        callBack.onPageLoaded();
                    } finally {
                        callBack = null;
                    }

                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Whichever of page-finished or this error callback fires first takes the
                // callback, and the other then finds null.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (callBack != null) {
                    try {
                        callBack.onLoadFailed();
                    } finally {
                        callBack = null;
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                BaseUi baseUi = resolveBaseUi();
                // If the view's context is not itself a BaseUi, no link is intercepted, intent
                // links included, and the WebView loads the URL.
                if (baseUi == null) {
                    return false;
                }

                // Intent link
                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // With the browsable category added and the component and selector
                            // cleared, the intent can resolve only to activities that accept
                            // browsable links, not to a component named in the URL.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();

                            PackageManager packageManager = getContext().getPackageManager();
                            // Checks for a matching activity first, because startActivity throws
                            // ActivityNotFoundException when none exists.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                getContext().startActivity(intent);
                            } else {
                                // With no matching app, the "browser_fallback_url" extra is loaded
                                // if present; otherwise nothing loads, but the click is still
                                // consumed.
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (!TextUtils.isEmpty(fallbackUrl)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }

                            return true;
                        }
                    } catch (URISyntaxException e) {
                        return false;
                    }

                    // Reached only when parseUri returns null; an unparseable intent URI also
                    // returns false, above.
                    return false;
                }

                // Internal URL
                if (internalLink) {
                    // Example: with internalLink true and a URL that the supplementary parser maps
                    // to an action, the action runs and the WebView does not navigate. If the
                    // parser returns null, the method falls through and returns false.
                    if (baseUi.getModel() == null) return false;

                    UiAction supplementaryUiAction = baseUi.getModel().supplementaryModel.parseSupplementaryUiAction(url);
                    if (supplementaryUiAction != null) {
                        baseUi.executeAction(supplementaryUiAction);
                        return true;
                    }
                } else { // External URL
                    if (baseUi.getModel() == null) return false;

                    // The listing parser gets a string resource from the view's context as its
                    // second argument, or null without a context.
                    UiAction listingUiAction = baseUi.getModel().parseListingUiAction(url, getContext() != null ? getContext().getString(R.string.z2) : null);
                    if (listingUiAction != null) {
                        baseUi.executeAction(listingUiAction);
                        return true;
                    }
                }

                return false;
            }

        };

        setWebViewClient(webViewClient);
    }

    @CheckForNull
    private BaseUi<?> resolveBaseUi() {
        Context context = getContext();
        // Finds the UI only when the view's own context implements BaseUi, such as an activity; a
        // fragment is never a Context, so it is not found this way.
        if (context instanceof BaseUi) {
            return (BaseUi<?>) context;
        }
        return null;
    }

    public void loadHtmlBase64(String html) {
        // The convenience loaders treat links as internal and use no callback.
        loadHtmlBase64WithCallBack(html, null, true);
    }

    public void loadHtmlBase64WithCallBack(String html, CallBack callBack, boolean internalLink) {
        this.callBack = callBack;
        this.internalLink = internalLink;
        // Base64 encoding keeps characters such as '#' and '%' in the HTML from being read as URL
        // syntax by loadData.
        String data = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
        this.loadData(data, "text/html; charset=utf-8", "base64");
    }

    public void loadHtmlText(String html) {
        loadHtmlTextWithCallBack(html, null, true);
    }

    public void loadHtmlTextWithCallBack(String html, CallBack callBack, boolean internalLink) {
        this.callBack = callBack;
        this.internalLink = internalLink;
        this.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    public void loadUrlWithCallBack(String url, CallBack callBack) {
        this.callBack = callBack;
        this.loadUrl(url);
    }

    public interface CallBack {
        void onPageLoaded();
        void onLoadFailed();
    }
}
