package com.jalvera.ui.supplementary;

import android.app.Activity;

import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

/**
 * Opens the auction screens that deep links and pushes lead to from the forwarding activities.
 */
final class DeeplinkUtil {

    private DeeplinkUtil() {
    }

    /**
     * Opens the auction list of the session and closes the forwarding activity. A user with the
     * bid or supply feature sees the list with the add-on package, as on the sealed auction detail.
     */
    static void openAuctionList(Activity activity, String trackId, Long sessionId, MyInfoWrapper myInfo,
            LegacyAppNavigatorProvider navigator) {
        navigator.navigateAuctions(activity, trackId, UserCapabilityUtil.hasBidOrSupplyFeature(myInfo), sessionId);
        activity.finish();
    }
}
