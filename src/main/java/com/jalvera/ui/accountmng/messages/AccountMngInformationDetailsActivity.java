/*
 * Shows one notification in detail. onCreate reads the Notification, its status and the deposit
 * flag from saved state, or else from the launching intent, then logs a view event keyed by the
 * notification id. It sets up the web view and binds the title, date and HTML body. A
 * WebViewClient routes tapped links: deposit links are tracked and opened with the current track
 * id, classified-edit links open the user's classifieds and close this screen, and any other link
 * opens through ACTION_VIEW. depositTrackId is shared between onCreate, the link handler and both
 * tracking helpers.
 */
package com.jalvera.ui.accountmng.messages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseWebView;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.notification.entity.NotificationDetail;
import com.jalvera.model.notification.reponse.Notification;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountMngInformationDetailsActivity extends Hilt_AccountMngInformationDetailsActivity<AccountMngInformationDetailsActivity> {

    /**
     * Query parameter read from tapped links; its value is parsed as a long for the
     * classified-edit navigation.
     */
    public final String classifiedIdKey = "classifiedId";
    /**
     * NotificationMesageItem for detail
     */
    public Notification notification;
    /**
     * status
     */
    public String status;

    // Ui Elements
    /**
     * notification title textView
     */
    public TextView titleView;
    /**
     * notification date textView
     */
    public TextView dateView;
    /**
     * webView for notification message
     */
    public BaseWebView webView;

    /**
     * is Deposit
     */
    public boolean isDeposit;

    /**
     * Created in onCreate only when isDeposit is set, and replaced when a classified-edit link is
     * tapped; otherwise it stays null, and deposit events and intents carry a null id.
     */
    public String depositTrackId;


    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.c);
        setActionBarTitle(getString(R.string.HG));

        // Saved state takes priority over the intent, so a recreated screen shows what it last
        // showed; both bundles use the same keys.
        if (savedInstanceState != null) {
            readIntentExtras(savedInstanceState);
        } else {
            readIntentExtras(getIntent().getExtras());
        }

        // Requires a notification in the bundle, because its id goes into the tracked path.
        trackEventWithIntLabel(GAHelper.Events.BO_BILGILENDIRME_DETAY, -1, "/bilgilendirmeler/" + notification.getId());

        titleView = findViewById(R.id.xr);
        dateView = findViewById(R.id.ee);
        webView = findViewById(R.id.gB);

        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setDefaultTextEncodingName("utf-8");
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptEnabled(true);
            settings.setUserAgentString(getApiApplication().getUserAgentProvider().getUserAgent(settings));
            // Restores the page state that webView.saveState wrote in onSaveInstanceState.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            }
        }

        bindNotificationDetails();
        if (isDeposit) {
            // A new id for each screen creation ties this page view and later deposit clicks into
            // one funnel.
            depositTrackId = Utilities.generateUuid();
            trackDepositFunnel(false, "SafetyDepositNotificationPageView");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("EXTRA_INFORMATION_NOTIFICATION_ITEM", notification);
        savedInstanceState.putString("EXTRA_INFORMATION_NOTIFICATION_STATUS", status);
        savedInstanceState.putBoolean("extra_is_deposit", isDeposit);
        // Pairs with restoreState in onCreate and writes into the same bundle as the extras above,
        // so readIntentExtras can read them back on recreation.
        webView.saveState(savedInstanceState);
    }


    /**
     * Reads parameters sent via Intent.
     */
    private void readIntentExtras(Bundle bundle) {
        // Null when the screen is launched without extras; the fields then keep their defaults,
        // which leaves isDeposit false.
        if (bundle == null) {
            return;
        }
        notification = bundle.getParcelable("EXTRA_INFORMATION_NOTIFICATION_ITEM");
        status = bundle.getString("EXTRA_INFORMATION_NOTIFICATION_STATUS");
        isDeposit = bundle.getBoolean("extra_is_deposit", false);
    }

    /**
     * Put data into view elements
     */
    private void bindNotificationDetails() {
        // Without a detail, nothing is bound and no link handler is installed.
        if (notification == null || notification.getNotificationDetail() == null) {
            return;
        }
        NotificationDetail notificationDetail = notification.getNotificationDetail();

        // bind title
        if (!TextUtils.isEmpty(notificationDetail.getTitle())) {
            titleView.setText(notification.getNotificationDetail().getTitle());
        }

        // bind date
        dateView.setText(getModel().formatDate(notification.getEntryDateTime()));

        // bind content
        webView.loadHtmlBase64(notificationDetail.getContent());

        // Installed after loading starts; the handler returns true on every path, so no tapped
        // link loads inside this web view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Read from the full URL; null when the parameter is absent.
                String classifiedId = Uri.parse(url).getQueryParameter(classifiedIdKey);
                // A deposit link still falls through to the generic ACTION_VIEW start below, with
                // the track id attached. If a URL also matches the edit pattern and has a
                // classified id, the edit branch runs instead and this intent is dropped.
                if (url.contains("kapora/alinan")) {
                    trackDepositFunnel(true, "ViewSafetyDepositRequestClicked");
                    intent.putExtra("key_deposit_track_id", depositTrackId);
                }
                // Example: a link containing ilan-ver/adim-2 with classifiedId=123 gets a new
                // track id and logs an update click for page MyNotifications. It then opens the
                // unlive tab of my classifieds for id 123 with CLEAR_TOP and SINGLE_TOP, and
                // finishes with RESULT_OK.
                if (url.contains("ilan-ver/adim-2") && classifiedId != null && !classifiedId.isEmpty()) {
                    depositTrackId = Utilities.generateUuid();
                    String tracePage = PublishAdEdr.PublishingPages.MyNotifications.name();
                    String actionClick = PublishAdEdr.PublishingActions.UpdateClassifiedClick.name();
                    trackPublishEdr(tracePage, actionClick, classifiedId);

                    getAppNavigatorProvider().navigateMyClassifieds(AccountMngInformationDetailsActivity.this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, depositTrackId, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), Long.parseLong(classifiedId), "", "comesFromUrlEditClassified", null, null, null);
                    setResult(RESULT_OK, new Intent());
                    finish();
                    return true;
                }
                startActivity(intent);
                return true;
            }

        });
    }

    /**
     * Sends a funnel event for this page with the given action and the current depositTrackId;
     * isUser is passed through to the deposit service.
     */
    public final void trackDepositFunnel(boolean isUser, String action) {
        final DepositFunnelRequest depositFunnelRequest = new DepositFunnelRequest();
        depositFunnelRequest.setPage("SafetyDepositNotificationPage");
        depositFunnelRequest.setAction(action);
        depositFunnelRequest.setUniqTrackId(depositTrackId);
        sendRequest(getModel().deposit.sendFunnelEdr(isUser, depositFunnelRequest), null);
    }

    /**
     * Tags the trace event with the current depositTrackId, so callers set that id first, as the
     * classified-edit branch does.
     */
    public final void trackPublishEdr(String tracePage, String action, String classifiedId) {
        final PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(tracePage);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(depositTrackId);
        publishAdEdrRequest.setClassifiedId(classifiedId);
        publishAdEdrRequest.setClientRepo("mobil");
        sendRequest(getModel().publishing.sendEdr(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    @Override
    public void onBackPressed() {
        // Only the waiting status reports RESULT_OK to the caller; other statuses leave the result
        // unset.
        if ("waiting".equals(status)) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }


}
