package com.jalvera.ui.browsing.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalvera.R;
import com.jalvera.arch.ui.view.ViewRelativeEventTransformer;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.base.BaseWebView;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashSet;

/**
 * Shows a classified's HTML description in a web view, opens links to listed domains in the in-app
 * browser, and splits drags between the web view and an outer scroll view.
 */
@AndroidEntryPoint
public class ClassifiedDescriptionFragment extends Hilt_ClassifiedDescriptionFragment<ClassifiedDescriptionFragment> {
    private static final String BUNDLE_DESCRIPTION = "BUNDLE_DESCRIPTION";

    public BaseWebView webView;
    public ViewGroup container;
    public ProgressBar progressBar;

    public float lastX;
    public float lastY;

    /**
     * Matching is a plain substring test on the whole URL, so any URL containing one of these
     * strings anywhere is routed to the in-app browser.
     */
    public static final HashSet<String> ALLOWED_DOMAINS = new HashSet<String>() {{
        add("classifieds-site.example");
        add("short-links.example");
    }};

    public static ClassifiedDescriptionFragment newInstance(String description) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_DESCRIPTION, description);

        ClassifiedDescriptionFragment fragment = new ClassifiedDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classified_description, container, false);
        webView = view.findViewById(R.id.classified_description_web_view);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.container = view.findViewById(R.id.classified_description_container);
        progressBar = view.findViewById(R.id.classified_description_progress);
        // The bar stays visible until the page finishes or loading is skipped.
        progressBar.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes arguments were set through newInstance; otherwise getArguments() returns null
        // here.
        loadDescription(getArguments().getString(BUNDLE_DESCRIPTION));
    }

    public final void loadDescription(String description) {
        if (!TextUtils.isEmpty(description) && webView != null && webView.getSettings() != null) {
            // Set before loading so non-ASCII text in the description decodes as UTF-8.
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.loadHtmlText(description);
        } else {
            // Each missing precondition is recorded separately, and the counts are also sent as
            // one analytics event with 1 for missing and 0 for present.
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(description)) {
                ClassDescriptionHtmlEmptyException exception = new ClassDescriptionHtmlEmptyException();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            if (webView == null) {
                ClassDescriptionWebViewEmptyException exception = new ClassDescriptionWebViewEmptyException();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            if (webView != null && webView.getSettings() == null) {
                ClassDescriptionWebViewSettingsEmptyException exception = new ClassDescriptionWebViewSettingsEmptyException();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }

            bundle.putInt("html_empty", TextUtils.isEmpty(description) ? 1 : 0);
            bundle.putInt("web_view_empty", webView == null ? 1 : 0);
            // Unlike the checks above, this dereferences webView without a null guard.
            bundle.putInt("settings_empty", webView.getSettings() == null ? 1 : 0);
            FirabaseUtil.reportCustomEvent(bundle, "ClassifiedDescriptionError");

            // Hidden here because no page will load to trigger onPageFinished.
            progressBar.setVisibility(View.GONE);
        }

        // The client is attached even when loading was skipped, so links and errors are handled
        // the same way in both cases.
        webView.setWebViewClient(new WebViewClient() {

            /**
             * Notify the host application that a page has finished loading.
             * <p>
             * Notify the host application that a page has finished loading. This method is called only for
             * main frame. When onPageFinished() is called, the rendering picture may not be updated yet.
             *
             * @param view The WebView that is initiating the callback.
             * @param url  The url of the page.
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called only for the main frame, so the bar hides once per page load.
                progressBar.setVisibility(View.GONE);
            }

            /**
             * Report web resource loading error to the host application. These errors usually indicate
             * inability to connect to the server. Note that unlike the deprecated version of the callback,
             * the new version will be called for any resource (iframe, image, etc), not just for the main
             * page. Thus, it is recommended to perform minimum required work in this callback.
             *
             * @param view    The WebView that is initiating the callback.
             * @param request The originating request.
             * @param error   Information about the error occured.
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Bundle bundle = new Bundle();
                if (request != null) {
                    // The method and URL are packed into the message so they appear on the
                    // Crashlytics report.
                    ClassDescriptionWebReqException exception = new ClassDescriptionWebReqException("METHOD: " + request.getMethod() + "\n" +
                                                                                                     "URL: " + request.getUrl() + "\n");
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    // The method and URL are stored under separate keys in the event bundle.
                    bundle.putString("web_res_method", request.getMethod());
                    bundle.putString("web_res_request", request.getUrl() + "");
                }

                if (error != null) {
                    // getDescription() on WebResourceError is available only on API 23 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ClassDescriptionWebReqException exception = new ClassDescriptionWebReqException("DESC: " + error.getDescription() + "\n" +
                                                                                                         "CODE: " + error.getErrorCode() + "\n");
                        FirebaseCrashlytics.getInstance().recordException(exception);
                        bundle.putString("web_res_error", error.getErrorCode() + "");
                    } else {
                        ClassDescriptionWebReqException exception = new ClassDescriptionWebReqException("API LEVEL < M");
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                }
                // The event is logged even when both request and error are null, carrying an empty
                // bundle.
                FirabaseUtil.reportCustomEvent(bundle, "ClassifiedDescriptionError");
            }

            /**
             * Give the host application a chance to take over the control when a new url
             * is about to be loaded in the current WebView. If WebViewClient is not
             * provided, by default WebView will ask Activity Manager to choose the
             * proper handler for the url. If WebViewClient is provided, return {@code
             * true} means the host application handles the url, while return {@code
             * false} means the current WebView handles the url.
             *
             * @param view         The WebView that is initiating the callback.
             * @param url          The url to be loaded.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the URL itself; any other URL
                // falls back to the default handling.
                for (String domain : ALLOWED_DOMAINS) {
                    if (url.contains(domain)) {
                        openInAppBrowser(url);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public final void openInAppBrowser(String url) {
        startActivity(InAppBrowserActivity.createBaseIntent(getContext(), url));
    }

    /**
     * Tells whether a drag should be passed to the outer view instead of the web view.
     */
    public interface DeletegateCheckListener {
        boolean shouldForwardTouch();
    }

    /**
     * Down events record the start point; move events go to one target by direction; every other
     * action goes to both views.
     */
    public final boolean handleTouch(DeletegateCheckListener listener, View scroll, ViewRelativeEventTransformer transformer, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                // The previous Y is kept in a local before the field is updated, because the
                // direction test needs it.
                float lastY = this.lastY;
                lastX = curX;
                this.lastY = curY;
                // A higher previous Y means the finger moved up, so the content scrolls down.
                if (lastY > curY) {
                    // Scrolling down.
                    if (listener.shouldForwardTouch()) {
                        // The event is mapped into the scroll view's coordinates before dispatch.
                        return scroll.dispatchTouchEvent(transformer.transform(event));
                    } else {
                        return webView.dispatchTouchEvent(event);
                    }
                } else {
                    // Scrolling up. Check if webview can scroll up.
                    if (webView.canScrollVertically(-1)) {
                        return webView.dispatchTouchEvent(event);
                    } else {
                        // This view can't scroll up anymore. Use parent view for scrolling.
                        scroll.dispatchTouchEvent(transformer.transform(event));
                        // Reported as handled even if the scroll view did not consume it, so the
                        // gesture keeps coming to this listener.
                        return true;
                    }
                }
        }
        // Reached for down, up, cancel and other actions, so both views see the start and end of
        // each gesture.
        webView.dispatchTouchEvent(event);
        scroll.dispatchTouchEvent(transformer.transform(event));
        return true;
    }

    /**
     * Must be called after onCreateView, since container is set there.
     */
    public void setupTouchForwarding(View scroll, ViewRelativeEventTransformer transformer, DeletegateCheckListener listener) {
        container.setOnTouchListener((v, event) -> handleTouch(listener, scroll, transformer, v, event));
    }
}
