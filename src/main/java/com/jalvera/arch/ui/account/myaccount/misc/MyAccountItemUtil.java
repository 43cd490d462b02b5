/*
 * Builds the rows and groups of the my-account screen and answers feature-flag questions for the
 * classes that assemble that screen. Each row is a DefaultAccountItem made through its builder
 * from a text resource and an Action that pairs a view id with a numeric item type. The create
 * methods differ only in which extra builder options they set. The group builders wrap those rows
 * in MyAccountItemGroup, and their lists depend on account data, feature flags or the platform.
 * Most of the is...Enabled methods read the current value of
 * FeatureFlagUseCase.observeFeatureFlag() and return false while no value or data is present.
 */
package com.jalvera.arch.ui.account.myaccount.misc;

import com.jalvera.R;
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalStatus;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.view.DefaultAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemViewType;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.account.base.entity.AuthIndependentMyAccountData;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and keeps no state, so its methods can be called in any order and
 * every call builds new objects.
 */
public final class MyAccountItemUtil {

    /**
     * Sets the same options as createSimpleItem plus the new tag, which is the only difference
     * between the two.
     */
    public static MyAccountItem createItem(int itemType, int itemId, int textResId, boolean isClickable) {
        return new DefaultAccountItem.Builder()
                .setText(new TextOrResourceValue(textResId))
                .setAction(new MyAccountItem.Action(itemId, itemType))
                .setClickable(isClickable)
                .setNewTag(true).build();
    }

    /**
     * Adds count, highlight and index to the plain options; arrayPosition goes to setIndex and
     * count to setCount, and no new tag is set.
     */
    public static MyAccountItem createItemWithBadge(int itemType, int itemId, int textResId, int count, int arrayPosition, boolean isClickable) {
        return new DefaultAccountItem.Builder()
                .setText(new TextOrResourceValue(textResId))
                .setAction(new MyAccountItem.Action(itemId, itemType))
                .setCount(count)
                .setHighlighted(true)
                .setIndex(arrayPosition)
                .setClickable(isClickable)
                .build();
    }

    /**
     * The iconResId argument reaches the builder through setCount; the row gets neither highlight
     * nor new tag.
     */
    public static MyAccountItem createItemWithIcon(int itemType, int itemId, int textResId, int iconResId, boolean isClickable) {
        return new DefaultAccountItem.Builder()
                .setText(new TextOrResourceValue(textResId))
                .setAction(new MyAccountItem.Action(itemId, itemType))
                .setCount(iconResId)
                .setClickable(isClickable)
                .build();
    }

    /**
     * Same options as createItemWithIcon, plus the new tag.
     */
    public static MyAccountItem createFlaggedItemWithIcon(int itemType, int itemId, int textResId, int iconResId, boolean isClickable) {
        return new DefaultAccountItem.Builder()
                .setText(new TextOrResourceValue(textResId))
                .setAction(new MyAccountItem.Action(itemId, itemType))
                .setCount(iconResId)
                .setClickable(isClickable)
                .setNewTag(true)
                .build();
    }

    /**
     * Minimal row with only text, action and clickability; most rows in both generators are made
     * through this method.
     */
    public static MyAccountItem createSimpleItem(int itemType, int itemId, int textResId, boolean isClickable) {
        return new DefaultAccountItem.Builder()
                .setText(new TextOrResourceValue(textResId))
                .setAction(new MyAccountItem.Action(itemId, itemType))
                .setClickable(isClickable)
                .build();
    }

    /**
     * Returns a new group each call, holding one non-clickable row of type 31 under its own title
     * resource.
     */
    public static MyAccountItemGroup buildSingleItemGroup() {
        final MyAccountItem item = createSimpleItem(31, R.id.I, R.string.m4, false);
        return new MyAccountItemGroup(R.string.n4, Collections.singletonList(item), false);
    }

    /**
     * The list order is fixed: the showcase row (type 25, non-clickable) comes first but only when
     * its flag is on, then favourites (10), saved searches (11), alerts (12) and comparison (22).
     * So the list has four rows with the flag off and five with it on.
     */
    public static List buildAccountItems(AuthIndependentMyAccountData mAccountData, FeatureFlagUseCase mFeatureFlagUseCase) {
        final List accountItems = new ArrayList<>();
        // The flag check returns false while the flag value or its data is null, so an unloaded
        // flag leaves the showcase row out.
        if (isPersonalizedShowcaseEnabled(mFeatureFlagUseCase)) {
            MyAccountItem showcaseItem = createSimpleItem(25, R.id.Yd, R.string.Z9, false);
            accountItems.add(showcaseItem);
        }
        // The favourites item is always built clickable, like its sibling items.
        final MyAccountItem favouritesItem = createSimpleItem(10, R.id.Ij, R.string.N3, true);
        final MyAccountItem savedSearchesItem = createSimpleItem(11, R.id.Lj, R.string.O3, true);
        final MyAccountItem alertsItem = createSimpleItem(12, R.id.Nj, R.string.P3, true);
        // The comparison row starts clickable and unhighlighted, and both branches below set its
        // action, so build() always has one.
        final DefaultAccountItem.Builder comparisonItemBuilder = new DefaultAccountItem.Builder().setClickable(true)
                .setHighlighted(false)
                .setText(new TextOrResourceValue(R.string.u6));
        // With data and a nonzero comparison count, for example 3, the row is highlighted and 3
        // goes into setIndex. A null accountData or a count of 0 takes the else branch and stays
        // unhighlighted.
        if (mAccountData != null && mAccountData.getComparisonClassifiedCount() != 0) {
            comparisonItemBuilder.setHighlighted(true)
                    .setIndex(mAccountData.getComparisonClassifiedCount())
                    .setAction(new MyAccountItem.Action(R.id.Ra, 22));
        } else {
            // Nothing to compare yet: the action carries an alert marker
            comparisonItemBuilder.setAction(new MyAccountItem.Action(R.id.Ra, 22, "Alert"));
        }
        // These rows are added after the showcase check, so the showcase row, when present, stays
        // at index 0.
        accountItems.add(favouritesItem);
        accountItems.add(savedSearchesItem);
        accountItems.add(alertsItem);
        accountItems.add(comparisonItemBuilder.build());
        return accountItems;
    }

    /**
     * Returns null unless the wrapper, its vehicle package and that package's info page all exist
     * and the approval status is WAITING or REJECTED. Any other status, a null one included, also
     * gives null, so callers must handle a missing group.
     */
    public static MyAccountItemGroup buildVehiclePackageGroup(MyInfoWrapper myInfoWrapper) {
        if (myInfoWrapper == null || myInfoWrapper.getVehiclePackage() == null || myInfoWrapper.getVehiclePackage().getMyInfoPage() == null
                || (myInfoWrapper.getVehiclePackage().getApprovalStatus() != ApprovalStatus.WAITING
                && myInfoWrapper.getVehiclePackage().getApprovalStatus() != ApprovalStatus.REJECTED)) {
            return null;
        }
        // The info page takes title and description from the package's info page, the status's
        // value and the approval page. The row is not clickable and its action carries only type
        // 33.
        DefaultAccountItem vehiclePackageItemR = new DefaultAccountItem.Builder()
                .setInfoPage(new MyAccountItem.InfoPage(
                        myInfoWrapper.getVehiclePackage().getMyInfoPage().getTitle(),
                        myInfoWrapper.getVehiclePackage().getMyInfoPage().getDescription(),
                        myInfoWrapper.getVehiclePackage().getApprovalStatus().getValue(),
                        myInfoWrapper.getVehiclePackage().getApprovalPage()))
                .setAction(new MyAccountItem.Action(33))
                .setClickable(false).build();

        // Unlike the other groups here, this one has no title resource and uses INFO_VIEW_TYPE.
        return new MyAccountItemGroup(Collections.singletonList(vehiclePackageItemR), MyAccountItemViewType.INFO_VIEW_TYPE, false);

    }

    /**
     * The group title and the row text use the same string resource, and LOG_OUT_VIEW_TYPE gives
     * the group its own view type.
     */
    public static MyAccountItemGroup buildLogOutGroup() {
        final MyAccountItem logOutItem = createSimpleItem(15, R.id.F, R.string.T3, true);
        return new MyAccountItemGroup(R.string.T3, Collections.singletonList(logOutItem), MyAccountItemViewType.LOG_OUT_VIEW_TYPE, false);
    }

    /**
     * All six rows are built first, and the platform check then decides which of them go into the
     * list.
     */
    public static MyAccountItemGroup buildSupportGroup(AppConfigProvider appConfigProvider) {
        final List supportItems = new ArrayList<>();

        final MyAccountItem showFAQItem = createSimpleItem(27, R.id.In, R.string.Yp, false);
        final MyAccountItem callCenterItem = createSimpleItem(28, R.id.q2, R.string.Vp, true);
        final MyAccountItem whatIsNewItem = createSimpleItem(29, R.id.b, R.string.Tp, true);
        final MyAccountItem termsAndAgreementsItem = createSimpleItem(42, R.id.vm, R.string.Xp, true);
        final MyAccountItem feedbackItem = createSimpleItem(43, R.id.Sc, R.string.Wp, true);
        // Shares its view id with the row of type 29; only the item types 29 and 30 tell the two
        // apart in their actions.
        final MyAccountItem versionItem = createSimpleItem(30, R.id.b, R.string.aq, true);

        // On TOGG the FAQ (27) and call-center (28) rows are left out, giving four rows instead of
        // six. The order of the remaining rows is the same on every platform.
        if(!Platform.TOGG.equals(appConfigProvider.getPlatform())){
            supportItems.add(showFAQItem);
            supportItems.add(callCenterItem);
        }

        supportItems.add(whatIsNewItem);
        supportItems.add(termsAndAgreementsItem);
        supportItems.add(feedbackItem);
        supportItems.add(versionItem);

        return new MyAccountItemGroup(R.string.Gk, supportItems, false);
    }

    public static boolean isDepositFeatureEnabled(FeatureFlagUseCase featureFlagUseCase) {
        // Each step calls observeFeatureFlag() again and reads its value afresh. A null value or
        // null data short-circuits to false before isDepositAvailable is reached.
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isDepositAvailable();
    }

    /**
     * The phone check is left out of login and the first steps when the flags defer it until
     * after the category is chosen.
     */
    public static boolean isMobileAuthCheckDisabled(FeatureFlagUseCase featureFlagUseCase) {
        // Same null-safe chain as the other flag checks, ending at
        // isMobileAuthCheckAfterCategorySelection.
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isMobileAuthCheckAfterCategorySelection();
    }

    /**
     * Same null-safe chain, ending at isLondonManagementButtonsEnabledForMobile.
     */
    public static boolean isLondonManagementButtonsEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isLondonManagementButtonsEnabledForMobile();
    }

    public static boolean isLondonMultipleSessionEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isLondonMultipleSessionBehaviorEnabled();
    }

    /**
     * buildSettingsItems in the unauthenticated generator uses this to decide whether the
     * offer-list row is added.
     */
    public static boolean isOfferListEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isOfferListAvailable();
    }

    /**
     * buildAccountItems uses this to decide whether the showcase row opens the list.
     */
    public static boolean isPersonalizedShowcaseEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isPersonalizedShowcaseAvailable();
    }


    public static boolean isPostClassifiedBundleWebViewEnabled(FeatureFlagUseCase featureFlagUseCase) {
        // This check also tests observeFeatureFlag() itself for null before reading its value,
        // which most of the checks here do not.
        return featureFlagUseCase.observeFeatureFlag() != null
                && featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isPostClassifiedBundleWebView();
    }

    public static boolean isRewardsFeatureEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isRewardsAvailable();
    }

    public static boolean isReservedFeatureEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return false;
    }

    public static boolean isDeprecatedFeatureEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return false;
    }

    public static boolean isSocialSignInNewDesignEnabled(FeatureFlagUseCase featureFlagUseCase) {
        // Like isPostClassifiedBundleWebViewEnabled, this check guards against
        // observeFeatureFlag() returning null before reading the value.
        return featureFlagUseCase.observeFeatureFlag() != null
                && featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isSocialSignInNewDesign();
    }

    public static boolean isLondonUserBidHistoryEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isLondonUserBidHistoryBehaviorFeature();
    }

    /**
     * Same null-safe chain, ending at isMasterpassSaveCardEnabled.
     */
    public static boolean isMasterpassSaveCardEnabled2(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isMasterpassSaveCardEnabled();
    }

    public static boolean isSellerForMeOtobidEnabled(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isSellerForMeOtobidEnable();
    }

    /**
     * Same null-safe chain, ending at isUsomPasswordCheckEnabled.
     */
    public static boolean isUsomPasswordCheckEnabled2(FeatureFlagUseCase featureFlagUseCase) {
        return featureFlagUseCase.observeFeatureFlag().getValue() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData() != null
                && featureFlagUseCase.observeFeatureFlag().getValue().getData().isUsomPasswordCheckEnabled();
    }
}
