/*
 * Sends screen views and events to a Google Analytics Tracker, to FirabaseUtil, and to a
 * ToolsWrapper debug record. All methods are static and share no state. logScreenReport filters
 * out unwanted screen names and builds custom dimensions from the screen name through
 * GAEventHelper, then hands off to sendScreenReport. sendReport takes the same route but skips the
 * filter and the dimensions. sendScreenName reads campaign parameters from a URL-like string and
 * fills in defaults before sending.
 */
package com.jalvera.arch.util.analytics;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.util.ToolsWrapper;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsHelper {

    public static boolean logScreenReport(Tracker tracker, AnalyticsReport report) {
        // A null report, an empty screen name or the literal "BLOCK_PAGE_VIEW_REPORT" logs nothing
        // and returns false; true means every logging path ran.
        if (report == null || TextUtils.isEmpty(report.getScreenName()) ||
                report.getScreenName().equals("BLOCK_PAGE_VIEW_REPORT")) {
            return false;
        }
        HashMap<String, String> customDimensions = new HashMap<>();
        // &cd21 is always put, even when the lookup returns null, because HashMap accepts null
        // values; &cd1 and &cd74 are added only when they are non-null.
        customDimensions.put("&cd21", GAEventHelper.get360ServicesEvent(report.getScreenName()));
        if (GAEventHelper.getCampaignCategory(report.getScreenName()) != null) {
            customDimensions.put("&cd1", GAEventHelper.getCampaignCategory(report.getScreenName()));
        }
        if (GAEventHelper.getShoppingPage(report.getScreenName()) != null) {
            customDimensions.put("&cd74", GAEventHelper.getShoppingPage(report.getScreenName()));
        }

        // This text is only for the ToolsWrapper record; formatMap turns the dimensions into
        // "key-value" lines.
        String screenData = "ScreenName: " + report.getScreenName() + "  - TIME: " + System.currentTimeMillis()
                + "\n" + "customDimension" + formatMap(customDimensions);

        ToolsWrapper.trackGaEvent(ApiApplication.getInstance(), screenData, GAHelper.GAType.ScreenName);
        FirabaseUtil.logScreenView(report.getScreenName(), customDimensions, null);
        // The GA hit is always marked as non-push here, so dimension 76 becomes "0".
        sendScreenReport(tracker, report, false);
        return true;
    }

    /**
     * Each entry becomes "key-value\n" in HashMap iteration order, so {&cd1=X} gives "&cd1-X\n"
     * and an empty map gives an empty string.
     */
    public static String formatMap(HashMap map) {
        StringBuilder sb = new StringBuilder();
        for (Object o : map.entrySet()) {
            Map.Entry pair = (Map.Entry) o;
            sb.append(pair.getKey()).append("-").append(pair.getValue()).append("\n");
        }
        return sb.toString();
    }

    public static void sendScreenName(Tracker tracker, String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        final HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // The screen name is parsed as a URL, and only the campaign parameters it carries end up
        // in the map.
        builder.setCampaignParamsFromUrl(screenName);
        Map<String, String> params = builder.build();

        // Fill in default campaign source, name and medium when missing
        if (TextUtils.isEmpty(params.get("&cs"))) {
            params.put("&cs", "notSent");
        }
        if (TextUtils.isEmpty(params.get("&cn"))) {
            params.put("&cn", "Marketplace");
        }
        if (TextUtils.isEmpty(params.get("&cm"))) {
            params.put("&cm", "euromessage-push");
        }
        // This is logged after the defaults are filled, so FirabaseUtil and the tracker get the
        // same source, name and medium.
        FirabaseUtil.logCampaignDetails(screenName, params.get("&cn"),
                params.get("&cm"), params.get("&cs"));

        // The edited params map is sent, not the builder, so the defaults reach the hit.
        tracker.send(params);
    }

    public static void sendReport(Tracker tracker, AnalyticsReport report) {
        // Unlike logScreenReport, there is no blocked-name check and no custom dimension map.
        FirabaseUtil.logScreenView(report.getScreenName(), null, null);
        sendScreenReport(tracker, report, false);
    }

    public static void trackEvent(Tracker tracker, String eventCategory, String eventAction, String eventLabel) {
        // Any exception from the three logging calls is discarded, so callers never see analytics
        // failures.
        try {
            // A null tracker skips only the GA hit; FirabaseUtil and ToolsWrapper still log the
            // event.
            if (tracker != null) {
                tracker.send(new HitBuilders.EventBuilder().m(eventCategory).l(eventAction).n(eventLabel).build());
            }
            FirabaseUtil.logEvent(eventCategory, eventAction, eventLabel, null, null);

            String eventData = "EVENT: " + "Category: " + eventCategory +
                    " Action: " + eventAction + " label: " + eventLabel;

            ToolsWrapper.trackGaEvent(ApiApplication.getInstance(), eventData, GAHelper.GAType.Event);
        } catch (Exception ex) {
        }
    }

    public static void sendScreenReport(Tracker tracker, AnalyticsReport report, boolean isPush) {
        // Without a tracker nothing is sent, and the user id is not set.
        if (tracker == null) {
            return;
        }
        tracker.g(report.getScreenName());
        // Setting &uid on the tracker itself makes it persist for later hits from this tracker,
        // not just this one.
        tracker.set("&uid", report.getUserId());

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.setCustomDimension(11, report.getUserId());
        // Dimension 76 is "1" for push and "0" otherwise; callers in this file always pass false.
        builder.setCustomDimension(76, isPush ? "1" : "0");
        builder.setCustomDimension(82, "Android");
        // Dimension 1 follows the same null rule as &cd1 in logScreenReport.
        if (GAEventHelper.getCampaignCategory(report.getScreenName()) != null) {
            builder.setCustomDimension(1, GAEventHelper.getCampaignCategory(report.getScreenName()));
        }
        tracker.send(builder.build());
    }
}
