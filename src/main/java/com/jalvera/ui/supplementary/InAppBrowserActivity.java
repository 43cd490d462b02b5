/*
 * Hosts an in-app WebView whose behaviour comes from intent extras: the static factories write
 * extras under the bundle* keys, and onCreate reads them back into fields before it sets the
 * theme, orientation, menu and WebView. After loading starts, the anonymous WebViewClient tests
 * each navigation against an ordered series of URL checks. Each navigation either goes to a native
 * screen or an outside app, or the WebView loads it itself, while the WebChromeClient handles
 * fullscreen views, geolocation prompts and file choosers. Fields carry state between callbacks:
 * returnUrl links the login redirect to onActivityResult, filePathCallback links the chooser to
 * request code 6000, and pendingGeolocationPermission links the prompt to
 * onRequestPermissionsResult. The menu callbacks read the same mode flags to decide which items
 * are inflated, shown and handled.
 */
package com.jalvera.ui.supplementary;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.adjust.sdk.webbridge.AdjustBridge;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.network.CookieManagerUtils;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.InAppWebView;
import com.jalvera.common.bridge.Environment;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.feature.AnalyticsWebInterface;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class InAppBrowserActivity extends Hilt_InAppBrowserActivity<InAppBrowserActivity> {

    /**
     * The factory methods write extras under these keys and onCreate reads them back, so changing
     * a value changes the extra name every caller's intent uses.
     */
    public static String bundleUrl = "BUNDLE_URL";
    public static String bundleComingDestination = "BUNDLE_COMING_DESTINATION";
    public static String bundleTitle = "BUNDLE_TITLE";
    public static String bundleIsMenuButtonsDisabled = "BUNDLE_IS_MENU_BUTTONS_DISABLED";
    public static String bundleIsProject360Service = "BUNDLE_IS_PROJECT_360_SERVICE";
    public static String bundleProject360RootServiceType = "BUNDLE_PROJECT_360_ROOT_SERVICE_TYPE";
    public static String bundleTriggerPoint = "BUNDLE_TRIGGER_POINT";
    public static String bundleTrackId = "BUNDLE_TRACK_ID";
    public static String bundleEventLabel = "BUNDLE_EVENT_LABEL";
    public static String bundleGarageTrackId = "BUNDLE_GARAGE_TRACK_ID";
    public static String bundleFromFab = "BUNDLE_FROM_FAB";
    public static String bundleFromServices = "BUNDLE_FROM_SERVICES";
    public static String bundleTriggerCategoryId = "BUNDLE_TRIGGER_CATEGORY_ID";
    public static String bundleLastClickedTitle = "BUNDLE_LAST_CLICKED_TITLE";
    public static String bundleHtmlContent = "BUNDLE_HTML_CONTENT";
    public static String bundleHtmlContentZoomApplied = "BUNDLE_HTML_CONTENT_ZOOM_APPLIED";
    public static String bundleIgnoreLoginUrl = "BUNDLE_IGNORE_LOGIN_URL";
    public static String bundleOnlyTitleAndBackButton = "BUNDLE_ONLY_TITLE_AND_BACK_BUTTON";
    public static String bundleOnlyTitleAndCloseButton = "BUNDLE_ONLY_TITLE_AND_CLOSE_BUTTON";
    public static String bundlePotrait = "BUNDLE_POTRAIT";
    public static String bundleIsNavigationButtonDisabled = "BUNDLE_IS_NAVIGATION_BUTTON_DISABLED";
    public static String bundleEdrTrackId = "BUNDLE_EDR_TRACK_ID";
    public static String bundleVehicleTrackId = "BUNDLE_VEHICLE_TRACK_ID";
    public static String bundleCategoryLevelId = "BUNDLE_CATEGORY_LEVEL_ID";
    public static String bundleClassifiedId = "BUNDLE_CLASSIFIED_ID";
    public static final String EXTRA_FUNNEL_ENABLED = "EXTRA_FUNNEL_ENABLED";
    /**
     * Request code for the login screen opened from the login-redirect branch of
     * shouldOverrideUrlLoading; onActivityResult compares against it before it rebuilds cookies
     * and loads returnUrl.
     */
    public final int requestCode = 1001;
    public InAppWebView webView;
    /**
     * Pending callback from onShowFileChooser, completed and cleared in onActivityResult under
     * request code 6000; a new chooser first completes any earlier one with null.
     */
    public ValueCallback filePathCallback;
    /**
     * Completed in onActivityResult under request code 6001 with the picked Uri, or null when
     * there is no data or the result is not OK.
     */
    public ValueCallback legacyFilePathCallback;
    public String pageTitle;
    public String serviceType;
    public boolean isProject360Service = false;
    public boolean menuButtonsDisabled = false;
    public boolean navigationButtonsDisabled = false;
    public String triggerPoint;
    public String trackId;
    public String garageTrackId;
    public boolean fromFab;
    public boolean fromServices;
    public String triggerCategoryId;
    public String lastClickedTitle;
    public boolean onlyTitleAndBackButton = false;
    public boolean onlyTitleAndCloseButton = false;
    public String edrTrackId;
    public String categoryLevelId;
    public String classifiedId;
    public String eventLabel;
    public String comingDestination;
    public String vehicleTrackId;
    public boolean isParamGuvende;
    /**
     * Callback and origin from the last geolocation prompt, kept so onRequestPermissionsResult can
     * grant that origin once the platform permission is granted; first holds the callback, second
     * the origin.
     */
    public Pair pendingGeolocationPermission;
    /**
     * Matched with contains() anywhere in a navigated URL, so any scheme or host prefix before it
     * still reaches the native login branch.
     */
    public final String loginUrlPrefix = "secure.classifieds.example/giris?";
    public final String reasonParam = "reason";
    public final String returnUrlParam = "return_url";
    /**
     * Decoded return_url from the last login redirect; onActivityResult loads it after a
     * successful login.
     */
    public String returnUrl;
    public final String auto360BuyingKey = "AUTO_360_BUYING";
    public final String domain = "classifieds.example";
    public final String purchaseOrdersPath = "alim-islemlerim";
    public final String otobidKeyword = "otobid";
    public String urlPattern =
            "(?:http|https):?//(?:.*)" + domain + "/(arama|search|\\?userId=)(.*)";
    /**
     * Success-page paths: shouldOverrideUrlLoading records a purchase when a navigation contains
     * either one, and isOnRedirectPage reports true while the current page contains either. The
     * index reads in shouldOverrideUrlLoading expect exactly two entries.
     */
    public final List redirectUrlFragments = Arrays.asList("param-guvende/kayitli-kredi-karti-odeme-basarili",
            "param-guvende/odeme-basarili");
    public boolean isGarageSource;
    /**
     * Each flag turns true the first time its funnel step is seen in onLoadResource, so a step is
     * tracked at most once per activity instance even though resources load many times per page.
     */
    public boolean funnelStep1Tracked = false;
    public boolean funnelStep2Tracked = false;
    public boolean funnelStep3Tracked = false;
    @Inject
    public OneTrustManager oneTrustManager;
    /**
     * onDownloadStart acts only on downloads whose MIME type equals this value exactly; it ignores
     * all others.
     */
    public static String pdfMimeType = "application/pdf";
    @Inject
    public AnalyticsWebInterface analyticsWebInterface;

    /**
     * Most factories below build on this. It sets only the URL, so every other extra falls back to
     * the default onCreate gives it, which is false or null.
     */
    public static Intent createBaseIntent(Context context, String url) {
        Intent intent = new Intent(context, InAppBrowserActivity.class);
        intent.putExtra(bundleUrl, url);
        return intent;
    }

    /**
     * Passing MY_GARAGE in any letter case, with a non-null URL, puts the screen in garage mode:
     * portrait orientation and the minimal toolbar.
     */
    public static Intent createDestinationIntent(Context context, String url,
                                                 String comingDestination) {
        Intent intent = new Intent(context, InAppBrowserActivity.class);
        intent.putExtra(bundleUrl, url);
        intent.putExtra(bundleComingDestination, comingDestination);
        return intent;
    }

    /**
     * With ignoreLoginUrl true, the secure login page stays inside the WebView instead of being
     * handed to the native login in shouldOverrideUrlLoading.
     */
    public static Intent createLoginUrlIntent(Context context, String url,
                                              boolean ignoreLoginUrl) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleIgnoreLoginUrl, ignoreLoginUrl);
        return intent;
    }

    public static Intent createLoginUrlTitleIntent(Context context, String url,
                                                   boolean ignoreLoginUrl, String title) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleIgnoreLoginUrl, ignoreLoginUrl);
        intent.putExtra(bundleTitle, title);
        return intent;
    }

    /**
     * onlyTitleAndBackButton switches onCreate to the alternate theme with no drawer, makes
     * onCreateOptionsMenu inflate nothing, and makes the back key walk the WebView history.
     */
    public static Intent createTitleBackIntent(Context context, String url, String title,
                                               boolean onlyTitleAndBackButton) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleTitle, title);
        intent.putExtra(bundleOnlyTitleAndBackButton, onlyTitleAndBackButton);
        return intent;
    }

    public static Intent createTrackIdsIntent(Context context, String url, String title,
                                              boolean onlyTitleAndBackButton, String trackId,
                                              String eventLabel) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleTitle, title);
        intent.putExtra(bundleOnlyTitleAndBackButton, onlyTitleAndBackButton);
        intent.putExtra(bundleTrackId, trackId);
        intent.putExtra(bundleEventLabel, eventLabel);
        return intent;
    }

    /**
     * onlyTitleAndCloseButton hides the home, up and logo affordances in onCreate and makes
     * onCreateOptionsMenu inflate the menu used for this mode.
     */
    public static Intent createTitleCloseIntent(Context context, String url, String title,
                                                boolean onlyTitleAndBackButton,
                                                boolean onlyTitleAndCloseButton) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleTitle, title);
        intent.putExtra(bundleOnlyTitleAndBackButton, onlyTitleAndBackButton);
        intent.putExtra(bundleOnlyTitleAndCloseButton, onlyTitleAndCloseButton);
        return intent;
    }

    /**
     * With menuButtonsDisabled true, onCreateOptionsMenu and onPrepareOptionsMenu skip their work;
     * portrait locks the orientation on every platform except Platform.TOGG.
     */
    public static Intent createTitleMenuIntent(Context context, String url, boolean ignoreLoginUrl,
                                               String title, boolean menuButtonsDisabled,
                                               boolean portrait) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleIgnoreLoginUrl, ignoreLoginUrl);
        intent.putExtra(bundleTitle, title);
        intent.putExtra(bundleIsMenuButtonsDisabled, menuButtonsDisabled);
        intent.putExtra(bundlePotrait, portrait);
        return intent;
    }

    public static Intent createFlagsCloseIntent(Context context, String url, boolean ignoreLoginUrl,
                                                String title, boolean menuButtonsDisabled,
                                                boolean portrait, boolean onlyTitleAndBackButton) {
        Intent intent = createBaseIntent(context, url);
        intent.putExtra(bundleIgnoreLoginUrl, ignoreLoginUrl);
        intent.putExtra(bundleTitle, title);
        intent.putExtra(bundleIsMenuButtonsDisabled, menuButtonsDisabled);
        intent.putExtra(bundlePotrait, portrait);
        intent.putExtra(bundleOnlyTitleAndBackButton, onlyTitleAndBackButton);
        return intent;
    }

    public static Intent createPortraitIntent(Context context, String url, boolean ignoreLoginUrl,
                                              boolean portrait) {
        Intent intent = createLoginUrlIntent(context, url, ignoreLoginUrl);
        intent.putExtra(bundlePotrait, portrait);
        return intent;
    }

    /**
     * Carries every tracking value that onCreate passes to setTrackingCookies. When htmlContent is
     * non-null, onCreate renders it and never loads url.
     */
    public static Intent createFullIntent(Context context, String url, String htmlContent,
                                          boolean zoomApplied, boolean ignoreLoginUrl, String title, boolean menuButtonsDisabled,
                                          boolean portrait, boolean isProject360Service, String project360RootServiceType,
                                          String triggerPoint,
                                          String trackId, String garageTrackId, boolean fromFab, String triggerCategoryId,
                                          String lastClickedTitle, boolean fromServices, String vehicleTrackId) {
        Intent intent = createLoginUrlIntent(context, url, ignoreLoginUrl);
        intent.putExtra(bundleHtmlContent, htmlContent);
        intent.putExtra(bundleHtmlContentZoomApplied, zoomApplied);
        intent.putExtra(bundleTitle, title);
        intent.putExtra(bundleIsMenuButtonsDisabled, menuButtonsDisabled);
        intent.putExtra(bundlePotrait, portrait);
        intent.putExtra(bundleIsProject360Service, isProject360Service);
        intent.putExtra(bundleProject360RootServiceType, project360RootServiceType);
        intent.putExtra(bundleTriggerPoint, triggerPoint);
        intent.putExtra(bundleTrackId, trackId);
        intent.putExtra(bundleGarageTrackId, garageTrackId);
        intent.putExtra(bundleFromFab, fromFab);
        intent.putExtra(bundleFromServices, fromServices);
        intent.putExtra(bundleTriggerCategoryId, triggerCategoryId);
        intent.putExtra(bundleLastClickedTitle, lastClickedTitle);
        intent.putExtra(bundleVehicleTrackId, vehicleTrackId);
        return intent;
    }

    /**
     * Sets no URL, so onCreate sees url as null: isParamGuvende and isGarageSource stay false, and
     * the HTML is rendered with an empty base URL.
     */
    public static Intent createHtmlIntent(Context context, String content, boolean zoomApplied) {
        Intent intent = new Intent(context, InAppBrowserActivity.class);
        intent.putExtra(bundleHtmlContent, content);
        intent.putExtra(bundleHtmlContentZoomApplied, zoomApplied);
        return intent;
    }

    /**
     * Reads the extras into fields first, because the theme, drawer and orientation must be chosen
     * before super.onCreate and setContentView build the screen. It then configures the WebView,
     * its clients and cookies, loads inline HTML, the URL or the saved state, and finally sets up
     * the action bar.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        isProject360Service = getIntent().getBooleanExtra(bundleIsProject360Service, false);
        serviceType = getIntent().getStringExtra(bundleProject360RootServiceType);
        onlyTitleAndBackButton =
                getIntent().getBooleanExtra(bundleOnlyTitleAndBackButton, false);
        triggerPoint = getIntent().getStringExtra(bundleTriggerPoint);
        trackId = getIntent().getStringExtra(bundleTrackId);
        eventLabel = getIntent().getStringExtra(bundleEventLabel);
        garageTrackId = getIntent().getStringExtra(bundleGarageTrackId);
        fromFab = getIntent().getBooleanExtra(bundleFromFab, false);
        fromServices = getIntent().getBooleanExtra(bundleFromServices, false);
        triggerCategoryId = getIntent().getStringExtra(bundleTriggerCategoryId);
        lastClickedTitle = getIntent().getStringExtra(bundleLastClickedTitle);
        onlyTitleAndCloseButton =
                getIntent().getBooleanExtra(bundleOnlyTitleAndCloseButton, false);
        edrTrackId = getIntent().getStringExtra(bundleEdrTrackId);
        categoryLevelId = getIntent().getStringExtra(bundleCategoryLevelId);
        classifiedId = getIntent().getStringExtra(bundleClassifiedId);
        vehicleTrackId = getIntent().getStringExtra(bundleVehicleTrackId);
        // Both checks below treat a null URL as neither a payment page nor a garage source.
        String url = getIntent().getExtras().getString(InAppBrowserActivity.bundleUrl);
        isParamGuvende = url != null && url.contains("param-guvende");

        comingDestination = getIntent().getStringExtra(bundleComingDestination);
        isGarageSource =
                url != null && comingDestination != null && comingDestination.equalsIgnoreCase("MY_GARAGE");
        if (isGarageSource) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Any one of these four conditions gives the alternate theme with no navigation drawer;
        // setTheme runs here, before the layout is inflated further down, so the inflated views
        // use it.
        if (TwoFactorUtils.isWaitingForTwoFactor(this) || isProject360Service || onlyTitleAndBackButton || onlyTitleAndCloseButton) {
            this.setTheme(R.style.j);
            setUseNavigationDrawer(false);
        } else {
            setUseNavigationDrawer(true);
        }

        // The portrait extra applies only when the config provider exists and the platform is not
        // Platform.TOGG.
        if (getAppConfigProvider() != null && !Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
            if (getIntent().getBooleanExtra(bundlePotrait, false)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        if (getIntent().getBooleanExtra(bundleIsNavigationButtonDisabled, false)) {
            navigationButtonsDisabled = true;
            // Invalidating the menu makes the framework rebuild it, so onPrepareOptionsMenu sees
            // navigationButtonsDisabled and hides the Vx and Wx items.
            supportInvalidateOptionsMenu();
        }

        if (getIntent().getBooleanExtra(bundleIsMenuButtonsDisabled, false)) {
            menuButtonsDisabled = true;
            supportInvalidateOptionsMenu();
        }
        setFullscreenLayout(true);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk);
        webView = findViewById(R.id.fr);
        new UserPreferences(this);
        // Added before any page loads, so scripts on the first page already see this object under
        // the global name AnalyticsWebInterface.
        webView.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface");

        /* Web view settings */
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUserAgentString(
                    getApiApplication().getUserAgentProvider().buildUserAgent(webSettings)
            );
        } catch (Exception e) {
            // ignored
        }

        CookieManagerUtils.resetCookies(this);
        CookieManagerUtils.setTrackingCookies(this, isProject360Service, lastClickedTitle, serviceType, triggerCategoryId, triggerPoint, trackId, garageTrackId, fromFab, fromServices, vehicleTrackId);

        webView.setDownloadListener((url1, userAgent, contentDisposition, mimeType, contentLength) -> onDownloadStart(url1, userAgent, contentDisposition, mimeType, contentLength));

        webView.setWebViewClient(new WebViewClient() {

            // Tests the WebView's current page URL, not the loading resource's URL, on every
            // resource load. The branches exclude each other, so one call records at most one
            // step.
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (view.getUrl().contains("param-guvende/hemen-al?")) {
                    if (!funnelStep1Tracked) {
                        trackEventWithTwoLabels("Param Güvende", "param_guvende_funnel_step_1", eventLabel);
                        funnelStep1Tracked = true;
                    }
                } else if (view.getUrl().contains("STPNS=NEW&step=2")) {
                    if (!funnelStep2Tracked) {
                        trackEventWithTwoLabels("Param Güvende", "param_guvende_funnel_step_2", eventLabel);
                        funnelStep2Tracked = true;
                    }
                } else if (view.getUrl().contains("STPNS=NEW&step=3")) {
                    if (!funnelStep3Tracked) {
                        trackEventWithTwoLabels("Param Güvende", "param_guvende_funnel_step_3", eventLabel);
                        funnelStep3Tracked = true;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebSettings currentUserAgentSettings = webView.getSettings();
                if (url.contains("classifieds.example") && !url.contains(
                        "https://www.classifieds.example/sozlesmeler/cerez-tercihleri-128") && !url.contains(
                        "https://www.classifieds.example/sozlesmeler/cerez-aydinlatma-metni-47")) {
                    if (!getApiApplication().getUserAgentProvider()
                            .getUserAgent(currentUserAgentSettings).contains("EmbeddedBrowser")) {
                        currentUserAgentSettings
                                .setUserAgentString(
                                        getApiApplication().getUserAgentProvider().buildUserAgent(currentUserAgentSettings));
                    }
                } else {
                    currentUserAgentSettings
                            .setUserAgentString(
                                    getApiApplication().getUserAgentProvider().getDefaultUserAgent());
                }
            }

            // Tests run in order, and the first branch that returns true stops the WebView from
            // loading the URL. The tracking, deactivation, secure-login and purchase-orders
            // branches do not return, so later tests still run and the method may still end with
            // false and let the page load.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView handle a null URL itself.
                if (url == null) {
                    return false;
                }

                // tel: links go to whichever activity handles ACTION_VIEW for that Uri, not to the
                // WebView.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                if (url.startsWith("whatsapp://")) {
                    startWhatsAppIntent(url);
                    return true;
                }

                if (url.startsWith("mailto:")) {
                    launchEmailApp(url);
                    return true;
                }

                // Records the purchase in both Adjust and the app's tracking, then continues, so
                // the success page still loads through the later checks.
                if (url.contains((String) redirectUrlFragments.get(0)) || url.contains(
                        (String) redirectUrlFragments.get(1))) {
                    AdjustUtil.trackEvent(getSelf(), "ADJUST_EVENT_TOKEN");
                    trackEventWithTwoLabels("Param Güvende", "param_guvende_basarili_satin_alma", eventLabel);
                }

                // Hands the URL to the routing activity and closes this screen.
                if (url.contains("ikinci-el-ve-sifir-alisveris")) {
                    startActivity(UrlForwardingActivity.createRouteIntent(getSelf(), url));
                    finish();
                    return true;
                }
                // Closes the screen without opening anything else.
                if (url.contains("kademeli-teklif-cikis")) {
                    finish();
                    return true;
                }

                if (url.contains(loginUrlPrefix)) {
                    String reason = Uri.parse(url).getQueryParameter(reasonParam);
                    returnUrl = getEncodedQueryParameter(url, returnUrlParam);
                    try {
                        if (!TextUtils.isEmpty(returnUrl)) {
                            returnUrl = URLDecoder
                                    .decode(returnUrl, StandardCharsets.UTF_8.name());
                        }
                    } catch (UnsupportedEncodingException ignore) {
                    }

                    // Both reason and return_url must be present. Otherwise the URL falls through
                    // to the later checks, including the secure-login branch below.
                    if (reason != null && returnUrl != null) {
                        String safeLogoutTrackId = Utilities.generateTrackId();

                        // The login result comes back to onActivityResult under requestCode, where
                        // returnUrl is loaded after a successful login.
                        getNavigator()
                                .openLogin(
                                        InAppBrowserActivity.this,
                                        requestCode,
                                        null,
                                        MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()),
                                        safeLogoutTrackId);
                        return true;
                    }
                }
                if (url.contains(domain) && url.contains("arama")) {
                    // Only these two deepLinkActionType values are handed to the system as
                    // ACTION_VIEW; other arama URLs reach the routing branch below.
                    if (url.contains("deepLinkActionType=VehiclePriceEvaluationSearchResultsMobile")
                            || url.contains("deepLinkActionType=VehicleSearchResultsMobile")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }

                if (url.contains("deactivation") || url.contains("account-deactivated")) {
                    // Does not return, so the URL is still tested against the remaining checks.
                    logoutAndShowFeatured();
                }

                boolean patternsMatches =
                        Pattern.compile(urlPattern).matcher(url).find();
                // Any URL containing arama, the auto360 image path or a urlPattern match goes to
                // the routing activity. Unlike the shopping branch, this screen stays open.
                if ((url.contains("www.classifieds.example/auto360/brand-new-car/images"))
                        || (url.contains("arama")) || patternsMatches) {
                    Context context = getApplicationContext();
                    startActivity(UrlForwardingActivity.createRouteIntent(context, url));
                    return true;
                }

                if (url.contains("otomotiv-ekipmanlari")) {
                    startActivity(UrlForwardingActivity.createRouteIntent(getApplicationContext(), url));
                    return true;
                }

                // Every ilan-ver URL on the domain is consumed here: the
                // ALISVERIS_BILGILENDIRMELER variant opens the publish flow directly after a
                // trace, and all others go through the routing activity.
                if (url.contains(domain) && url.contains("ilan-ver")) {

                    if (url.contains("ALISVERIS_BILGILENDIRMELER")) {
                        Uri data = Uri.parse(url);
                        // sendPublishTrace sends nothing when the URL has no trackid parameter,
                        // but the publish screen still opens.
                        String postClassifiedTrackerId = data.getQueryParameter("trackid");

                        Boolean secureMoneyInformations = true;
                        sendPublishTrace(
                                PublishAdEdr.PublishingPages.PromoShoppingLP.name(),
                                PublishAdEdr.PublishingActions.PostAdClick.name(),
                                postClassifiedTrackerId,
                                classifiedId,
                                categoryLevelId);

                        Intent intent = new Intent(InAppBrowserActivity.this, PublishClassifiedActivity.class);
                        // NEW_TASK together with CLEAR_TASK starts the publish flow in a new task
                        // and finishes the activities of the current task, this one included.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("postClasssifiedTrackerId", postClassifiedTrackerId);
                        intent.putExtra("urlQueryParamSecureMoneyInformations", secureMoneyInformations);
                        startActivity(intent);
                    } else {
                        Context context = getApplicationContext();
                        startActivity(UrlForwardingActivity.createRouteIntent(context, url));
                    }
                    return true;
                }

                // URLs on the domain that contain the otobid keyword are routed natively and this
                // screen closes.
                if (url.contains(domain) && url.contains(otobidKeyword)) {
                    startActivity(UrlForwardingActivity.createRouteIntent(getApplicationContext(), url));
                    finish();
                    return true;
                }

                // Route the login page to the native login unless it is ignored
                if (url.startsWith("https://secure.classifieds.example/giris") && !getIntent().getExtras()
                        .getBoolean(bundleIgnoreLoginUrl, false)) {
                    // This openLogin call passes no request code, unlike the prefix branch above,
                    // and the method does not return, so the checks below still run for the same
                    // URL.
                    String safeLogoutTrackId = Utilities.generateTrackId();

                    getNavigator()
                            .openLogin(
                                    InAppBrowserActivity.this,
                                    MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()),
                                    safeLogoutTrackId
                            );

                    InAppBrowserActivity.this.finish();
                }

                // Opens the native purchases screen and closes this one; the method does not
                // return here, so the remaining checks still run.
                if (url.contains(purchaseOrdersPath)) {
                    getNavigator().navigateMyParisPurchases(InAppBrowserActivity.this, "");
                    InAppBrowserActivity.this.finish();
                }

                if (url.contains("android-cookie-policy-popup")) {
                    // When the feature flag is off, the popup URL falls through and may load in
                    // the WebView.
                    if (isOneTrustScreenEnabled()) {
                        showOneTrustBanner();
                        return true;
                    }
                }

                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // With the component and selector cleared and BROWSABLE added, the
                            // intent resolves only through implicit matching against activities
                            // that accept browsable links.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();

                            PackageManager packageManager = getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                startActivity(intent);
                            }

                            return true;
                        }
                    } catch (URISyntaxException e) {
                    }
                }

                return false;
            }
        });

        // Remote debugging of web contents is turned on only in the DEV environment.
        if (Environment.DEV.equals(getAppConfigProvider().getEnvironment())) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Paired with the unregister call in onDestroy.
        AdjustBridge.registerAndGetInstance(getApplication(), webView);

        webView.setWebChromeClient(new WebChromeClient() {
            // State for a fullscreen view the page asks to show: the view added to the decor, its
            // callback, and the system UI flags to restore when it hides.
            private View customView;
            private CustomViewCallback customViewCallback;
            private int originalSystemUiVisibility;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A show request that arrives while a view is already displayed hides the current
                // one and returns without showing the new one.
                if (customView != null) {
                    onHideCustomView();
                    return;
                }

                // Fullscreen content is forced to landscape; onHideCustomView sets portrait again
                // except on Platform.TOGG.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                customView = view;
                originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                customViewCallback = callback;

                FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
                decorView.addView(customView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));

                // Hides the navigation bar; the previous flags saved just above are restored on
                // hide.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            @Override
            public void onHideCustomView() {
                // Removes the view, restores the saved system UI flags, tells the WebView through
                // the callback that the view is gone, and only then clears the callback.
                final View webViewRoot = getWindow().getDecorView();
                ((FrameLayout) webViewRoot).removeView(customView);
                customView = null;

                getWindow().getDecorView()
                        .setSystemUiVisibility(originalSystemUiVisibility);
                customViewCallback.onCustomViewHidden();
                if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                customViewCallback = null;
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Two paths can grant the origin: the listener passed to PermissionUtils, and the
                // stored pair that onRequestPermissionsResult reads when request code 2 is
                // granted.
                PermissionUtils.requestLocationPermission(InAppBrowserActivity.this,
                        permissionType -> callback.invoke(origin, true, false));
                pendingGeolocationPermission = new Pair<GeolocationPermissions.Callback, String>(callback, origin);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    ValueCallback valueCallback,
                    FileChooserParams fileChooserParams) {
                // An earlier pending request is completed with null before being replaced, so the
                // page does not wait on it forever.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = valueCallback;
                // The chooser intent is built from the page's accept types and options; when none
                // can be built, false tells the WebView no chooser was shown.
                Intent intent = fileChooserParams.createIntent();
                if (intent == null) {
                    return false;
                }

                try {
                    // The result comes back in onActivityResult under 6000, which passes the
                    // parsed Uris to filePathCallback.
                    startActivityForResult(intent, 6000);
                } catch (ActivityNotFoundException e) {
                    // When no app can pick files, the callback is dropped and a toast is shown
                    // instead.
                    filePathCallback = null;
                    AlertUtil.showToast(
                            getApplicationContext(), getString(R.string.we));
                    return false;
                }
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // When the intent carried no track id, a new one is generated so the cookies below always
        // get a value.
        if (trackId == null) {
            trackId = Utilities.generateTrackId();
        }
        // The same track id is written under three cookie names for the domain and its subdomains.
        android.webkit.CookieManager.getInstance().setCookie(".classifieds.example", "paruid" + "=" + trackId);
        android.webkit.CookieManager.getInstance().setCookie(".classifieds.example", "efpuid=" + trackId);
        android.webkit.CookieManager.getInstance().setCookie(".classifieds.example", "a360-tid" + "=" + trackId);

        // Inline HTML takes precedence over the URL extra; saved state is not restored in this
        // branch.
        if (getIntent().getExtras().getString(bundleHtmlContent) != null) {
            if (getIntent().getExtras().getBoolean(bundleHtmlContentZoomApplied, false)) {
                // Text zoom is a percentage with 100 as the default, so 200 doubles the text size.
                webView.getSettings().setTextZoom(200);
            }

            webView.loadDataWithBaseURL("", getIntent().getExtras().getString(bundleHtmlContent), "text/html", "UTF-8", "");
        } else {
            // On a fresh start the URL loads; after recreation, restoreState brings back the
            // history saved in onSaveInstanceState instead of reloading the start URL.
            if (savedInstanceState == null) {
                webView.loadUrl(getIntent().getExtras().getString(InAppBrowserActivity.bundleUrl));
            } else {
                webView.restoreState(savedInstanceState);
            }
        }

        pageTitle = getIntent().getStringExtra(bundleTitle);

        ActionBar ab = getSupportActionBar();
        // The title is replaced only when a non-empty one was passed; otherwise the action bar
        // keeps its default.
        if (ab != null && !ValidationUtilities.isNullOrEmpty(pageTitle)) {
            ab.setTitle(pageTitle);
        }

        // Close-only mode removes the home, up and logo affordances and sets a transparent icon,
        // so the toolbar shows just the title and the close menu.
        if (onlyTitleAndCloseButton && ab != null) {
            ab.setHomeButtonEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayUseLogoEnabled(false);
            ab.setIcon(android.R.color.transparent);
        }

        if (isGarageSource) {
            configureMinimalToolbar();
        }
    }

    /**
     * Handles three request codes: 1001 finishes the login redirect, 6000 completes the modern
     * file chooser, and 6001 the legacy one. Any other code does nothing beyond the superclass
     * call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                CookieManager cookieManager = CookieManager.getInstance();
                UserPreferences userPreferences = new UserPreferences(this);

                // Cookies are read before removeAllCookie, which would otherwise lose them, and
                // then written back after the session token.
                String cookies = cookieManager.getCookie(".classifieds.example");
                cookieManager.removeAllCookie();

                if (!TextUtils.isEmpty(userPreferences.getSessionToken())) {
                    // The st cookie is added only when a session token is stored.
                    cookieManager.setCookie(".classifieds.example", "st=" + userPreferences.getSessionToken());
                }

                // Each piece of the header string is re-set on its own; for example "a=1; b=2"
                // gives "a=1" and " b=2".
                for (String cookie : cookies.split(";")) {
                    cookieManager.setCookie(".classifieds.example", cookie);
                }

                // Opens the page the web login asked to return to.
                webView.loadUrl(returnUrl);
            } else {
                // A cancelled or failed login just reloads the current page.
                webView.reload();
            }
        } else if (requestCode == 6000) {
            if (filePathCallback == null) {
                return;
            }
            // parseResult turns the chooser result into an array of Uris, or null when it was
            // cancelled; the callback is cleared afterwards so a later chooser starts fresh.
            filePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                            resultCode, data));
            filePathCallback = null;
        } else if (requestCode == 6001) {
            if (legacyFilePathCallback == null) {
                return;
            }
            // A missing intent or a non-OK result sends null to the callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            legacyFilePathCallback.onReceiveValue(result);
            legacyFilePathCallback = null;
        }
    }

    /**
     * Only request code 2 is handled here. Example: results [DENIED, GRANTED] pass through the
     * second slot and grant the stored origin, while an empty array shows the location rationale.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || (grantResults.length >= 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                if (pendingGeolocationPermission != null && pendingGeolocationPermission.first != null  && pendingGeolocationPermission.second != null) {
                    ((GeolocationPermissions.Callback) pendingGeolocationPermission.first).invoke(pendingGeolocationPermission.second.toString(), true, false);
                }
            } else {
                PermissionUtils.showPermissionRationale(
                        this,
                        PermissionUtils.PermissionType.LOCATION
                );
                // The superclass sees the result only on denial or for other request codes; the
                // granted branch handles it fully here.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Bound to the close button by setupCloseButton.
     */
    public final void onCloseClicked(View view) {
        finish();
    }

    /**
     * On a success page, back goes to the featured list. In back-only or 360-service mode, back
     * walks the WebView history first. Otherwise the default back behaviour closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isOnRedirectPage()) {
            openFeaturedClassifieds();
        } else if ((onlyTitleAndBackButton || isProject360Service) && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!menuButtonsDisabled) {
            MenuInflater inflater = getMenuInflater();
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform()) && isProject360Service) {
                inflater.inflate(R.menu.z, menu);
            } else if (onlyTitleAndCloseButton) {
                inflater.inflate(R.menu.K, menu);
            } else if (onlyTitleAndCloseButton) {
                inflater.inflate(R.menu.K, menu);
            } else if (!onlyTitleAndBackButton) {
                inflater.inflate(R.menu.L, menu);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView history in the same bundle that onCreate later passes to
        // restoreState.
        webView.saveState(outState);
    }

    /**
     * Returns the raw, still-encoded value. Example: query "a=1&return_url=x%2Fy&b" gives "x%2Fy"
     * for return_url, "" for b, and null for a missing key or a URL with no query.
     */
    private String getEncodedQueryParameter(String url, String key) {
        String query = Uri.parse(url).getEncodedQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            if (name.equals(key)) {
                return eq >= 0 ? pair.substring(eq + 1) : "";
            }
        }
        return null;
    }

    /**
     * With CLEAR_TOP, an existing instance of the featured list in the back stack is brought
     * forward and the activities above it are finished.
     */
    public final void openFeaturedClassifieds() {
        startActivity(
                new Intent(this, BrowsingFeaturedClassifiedsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * True when the current page URL contains any entry of redirectUrlFragments; false before any
     * page has loaded.
     */
    public final boolean isOnRedirectPage() {
        for (Object redirectUrlFragment : redirectUrlFragments) {
            String fragment = (String) redirectUrlFragment;
            if (fragment != null && webView != null && webView.getUrl() != null && webView.getUrl().contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when consent is given in the banner; it sets up the manager's UI for this activity.
     */
    public final Unit onOneTrustConsentResponse(OTResponse otResponse) {
        oneTrustManager.setupUI(this);
        return null;
    }

    public static Unit onOneTrustDismissed(OTResponse otResponse) {
        return null;
    }

    /**
     * Only PDF downloads are handed to an ACTION_VIEW activity; all other downloads are ignored.
     */
    public final void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition,
                                 String mimetype, long contentLenght) {
        if (mimetype.equals(pdfMimeType)) {
            Intent downloadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            startActivity(downloadIntent);
        }
    }

    /**
     * Opens the consent banner, with onOneTrustConsentResponse and onOneTrustDismissed as the two
     * callbacks.
     */
    public final void showOneTrustBanner() {
        oneTrustManager.start(this, this::onOneTrustConsentResponse, InAppBrowserActivity::onOneTrustDismissed);
    }

    /**
     * Sends nothing when trackId is null. A null classifiedId is sent as "", and the category
     * level is set only when one is given.
     */
    public final void sendPublishTrace(String page,
                                  String action,
                                  String trackId,
                                  String classifiedId,
                                  String categoryLevelId) {
        if (trackId != null) {
            PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();

            publishAdEdrRequest.setPage(page);
            publishAdEdrRequest.setAction(action);
            publishAdEdrRequest.setTrackId(trackId);
            if (classifiedId != null) {
                publishAdEdrRequest.setClassifiedId(classifiedId);
            } else {
                publishAdEdrRequest.setClassifiedId("");
            }

            if (categoryLevelId != null) {
                publishAdEdrRequest.setCategoryLevel1(categoryLevelId);
            }

            publishAdEdrRequest.setClientRepo("mobil");

            sendRequest(getModel().publishing.publishAdEdr(PublishAdEdr.EdrType.trace.name(),
                    publishAdEdrRequest), null);
        }
    }

    /**
     * Each link in the feature-flag chain is checked for null, and any null link gives false.
     */
    public final boolean isOneTrustScreenEnabled() {
        return getSelf().getApplicationRepository() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData() != null &&
                getSelf().getApplicationRepository().getFeatureFlags().getValue().getData().isOneTrustScreenEnabled();
    }

    /**
     * Expects the close view in the inflated layout; it is wired only in garage mode through
     * configureMinimalToolbar.
     */
    public final void setupCloseButton() {
        AppCompatImageView closeBtn = findViewById(R.id.tW);
        closeBtn.setOnClickListener(this::onCloseClicked);
    }

    /**
     * When no app handles ACTION_SENDTO for the mailto Uri, a short toast is shown instead.
     */
    public final void launchEmailApp(String urlString) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        Uri data = Uri.parse(urlString);
        sendIntent.setData(data);

        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException exeception) {
            Toast.makeText(this, R.string.Fl, Toast.LENGTH_SHORT).show();
        }
    }

    public void startWhatsAppIntent(String whatsAppURL) {
        Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
        whatsAppIntent.setType("text/plain");
        whatsAppIntent.setPackage("com.whatsapp");
        String msg = whatsAppURL.replace("whatsapp://send?text=", "");
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, msg);
        try {
            this.startActivity(whatsAppIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, R.string.sL, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the view with id sM if present, shows the sW toolbar, hides the action bar, recolours
     * the status bar and wires the close button.
     */
    public final void configureMinimalToolbar() {
        if (findViewById(R.id.sM) != null) {
            findViewById(R.id.sM).setVisibility(View.GONE);
        }

        Toolbar toolbar = findViewById(R.id.sW);
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);

        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.hide();

        setStatusBarColor(R.color.t1);
        setupCloseButton();
    }

    public final void setStatusBarColor(int colorResId) {
        Window window = getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }

    /**
     * Recomputes isGarageSource from the extras with the same rule as onCreate. The 360 branch
     * picks the mn item's icon by serviceType, with AUTO_360 checked first, so "AUTO_360_BUYING"
     * takes the first icon. Otherwise the Vx and Wx items are hidden when navigation buttons are
     * disabled.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!menuButtonsDisabled) {
            isGarageSource =
                    getIntent().getExtras().getString(InAppBrowserActivity.bundleUrl) != null
                            && comingDestination != null
                            && comingDestination.equalsIgnoreCase("MY_GARAGE");
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform()) && isProject360Service && serviceType != null && !isGarageSource) {
                if (serviceType.contains("AUTO_360")) {
                    menu.findItem(R.id.mn).setIcon(R.drawable.d);
                } else if (serviceType.contains("REAL_ESTATE_360")) {
                    menu.findItem(R.id.mn).setIcon(R.drawable.c);
                }
            } else {
                if (!onlyTitleAndCloseButton && !onlyTitleAndBackButton && !isGarageSource) {
                    menu.findItem(R.id.Vx).setVisible(!navigationButtonsDisabled);
                    menu.findItem(R.id.Wx).setVisible(!navigationButtonsDisabled);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike onBackPressed, the home button walks the WebView history in every mode before it
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            if (isOnRedirectPage()) {
                openFeaturedClassifieds();
            } else if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
            return false;
        } else if (item.getItemId() == R.id.Vx) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            return false;
        } else if (item.getItemId() == R.id.Xx) {
            webView.reload();
            return false;
        } else if (item.getItemId() == R.id.Wx) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
            return false;
        } else if (item.getItemId() == R.id.mn) {
            // The category is pageTitle plus a suffix, so a title "X" gives "X | Hizmetler".
            trackEventWithTwoLabels(pageTitle + " | Hizmetler", "Click", "Hamburger Menu");
            Integer flags = null;
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                // No flags are passed on Platform.TOGG; elsewhere CLEAR_TOP with SINGLE_TOP reuses
                // an existing services menu instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP;
            }

            getNavigator()
                    .openServicesMenu(this,
                            flags,
                            serviceType,
                            pageTitle,
                            trackId, triggerPoint, triggerCategoryId, fromFab, false);
            return false;
        } else if (item.getItemId() == R.id.ly) {
            // finish only schedules the close, so the trace below is still sent with edrTrackId.
            finish();
            sendPublishTrace(
                    PublishAdEdr.PublishingPages.GradualPriceInformationView.name(),
                    PublishAdEdr.PublishingActions.GradualCancelClicked.name(),
                    edrTrackId,
                    classifiedId,
                    categoryLevelId);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Mirrors the AdjustBridge registration from onCreate. Cached data is cleared when the screen
     * closes while a logged-in user is still waiting for two-factor confirmation.
     */
    @Override
    public void onDestroy() {
        AdjustBridge.unregister();
        if (getModel().isLoggedIn() && TwoFactorUtils.isWaitingForTwoFactor(this)) {
            getApiApplication().clearCachedData();
        }
        super.onDestroy();
    }
}
