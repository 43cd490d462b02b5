/*
 * Turns a non-corporate user's info wrapper, stat counts, feature flags and platform into the
 * ordered my-account groups returned by getGroups. It follows the corporate generator's pattern
 * but uses its own set of groups and items. Some builders take the stat as an argument, and
 * getGroups always passes the myStat field. Every field is final except showExtraItem.
 */
package com.jalvera.arch.ui.account.myaccount.misc;

import com.jalvera.R;
import com.jalvera.api.MyStatUtilities;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.view.DefaultAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.account.base.entity.AuthIndependentMyAccountData;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the my-account groups for users that UserCapabilityUtil.isCorporateUser does not report as corporate.
 */
public class IndividualMyAccountGroupsGenerator implements MyAccountGroupsGenerator {
    public final AuthIndependentMyAccountData authIndependentData;
    public final FeatureFlagUseCase featureFlagUseCase;
    public final MyInfoWrapper myInfoWrapper;
    public final MyStat myStat;
    /**
     * A null or FALSE value skips the extra entry in buildAccountItems.
     */
    public Boolean showExtraItem;
    public final AppConfigProvider appConfigProvider;

    public IndividualMyAccountGroupsGenerator(MyInfoWrapper myInfoWrapper, MyStat myStat, AuthIndependentMyAccountData authIndependentMyAccountData, FeatureFlagUseCase featureFlagUseCase, Boolean showExtraItem, AppConfigProvider appConfigProvider) {
        this.myInfoWrapper = myInfoWrapper;
        this.myStat = myStat;
        this.authIndependentData = authIndependentMyAccountData;
        this.featureFlagUseCase = featureFlagUseCase;
        this.showExtraItem = showExtraItem;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Uses the same entries and conditions as the corporate version, but the extra entry 52 and
     * the last entry 34 come from createSimpleItem instead of the builder. The first entry still
     * needs meta and its user.
     */
    private List<MyAccountItem> buildAccountItems() {
        ArrayList items = new ArrayList();
        items.add(new DefaultAccountItem.Builder().setText(new TextOrResourceValue(R.string.U3)).setAction(new MyAccountItem.Action(R.id.UC, 17)).setClickable(false).setSubtitle(this.myInfoWrapper.meta.getUser().getEmail()).build());
        if (!UserCapabilityUtil.isCorporateUser(this.myInfoWrapper) && MyAccountItemUtil.isMasterpassSaveCardEnabled2(this.featureFlagUseCase)) {
            Boolean showExtraItem = this.showExtraItem;
            if (showExtraItem != null && showExtraItem.booleanValue()) {
                items.add(MyAccountItemUtil.createSimpleItem(52, R.id.GM, R.string.zn, true));
            }
        }
        items.add(MyAccountItemUtil.createSimpleItem(34, R.id.TC, R.string.ms, true));
        return items;
    }

    /**
     * Unlike the corporate list, it adds item 7 with the secure trade message count and ends after
     * the optional offer item, so it holds three or four items.
     */
    public final List<MyAccountItem> buildListingItems(MyStat myStat) {
        ArrayList items = new ArrayList();
        items.add(MyAccountItemUtil.createItemWithIcon(6, R.id.gb, R.string.I3, MyStatUtilities.getNormalClassifiedMessages(myStat), false));
        items.add(MyAccountItemUtil.createItemWithIcon(7, R.id.FN, R.string.Q3, MyStatUtilities.getSecureTradeClassifiedMessages(myStat), true));
        items.add(MyAccountItemUtil.createItemWithIcon(8, R.id.oB, R.string.X3, MyStatUtilities.getInformationMessageCount(myStat), true));
        if (MyAccountItemUtil.isOfferListEnabled(this.featureFlagUseCase)) {
            items.add(MyAccountItemUtil.createFlaggedItemWithIcon(51, R.id.Gz, R.string.yn, MyStatUtilities.getOfferCount(myStat), true));
        }
        return items;
    }

    /**
     * getGroups shows this fixed three-item list only off the TOGG platform, with
     * isSellerForMeOtobidEnabled true.
     */
    public final List<MyAccountItem> buildPromoItems() {
        ArrayList items = new ArrayList();
        items.add(MyAccountItemUtil.createSimpleItem(45, R.id.B20, R.string.q4, false));
        items.add(MyAccountItemUtil.createSimpleItem(46, R.id.f10, R.string.p4, true));
        items.add(MyAccountItemUtil.createSimpleItem(47, R.id.e10, R.string.o4, true));
        return items;
    }

    /**
     * getGroups adds this group only when isReservedFeatureEnabled and isDeprecatedFeatureEnabled
     * are both true.
     */
    public final List<MyAccountItem> buildSecondaryItems(MyStat myStat) {
        ArrayList items = new ArrayList();
        items.add(MyAccountItemUtil.createItemWithIcon(53, R.id.t20, R.string.iL, MyStatUtilities.getDepositCount(myStat), false));
        items.add(MyAccountItemUtil.createSimpleItem(54, R.id.j2, R.string.o1, true));
        return items;
    }

    /**
     * Leaves out the corporate items 3 and 4 and keeps the same badge, deposit and platform rules,
     * including the NullPointerException when a wrapper count is null.
     */
    private List<MyAccountItem> buildStatItems(MyInfoWrapper myInfoWrapper, MyStat myStat) {
        ArrayList items = new ArrayList();
        items.add(MyAccountItemUtil.createItemWithBadge(1, R.id.Dv, R.string.w3, MyStatUtilities.getActiveClassifiedsCount(myStat), myInfoWrapper.activeClassifiedCount.intValue(), false));
        items.add(MyAccountItemUtil.createItemWithBadge(2, R.id.fC, R.string.c4, MyStatUtilities.getPassiveClassifiedsCount(myStat), myInfoWrapper.passiveClassifiedCount.intValue(), true));
        if (MyAccountItemUtil.isDepositFeatureEnabled(this.featureFlagUseCase)) {
            items.add(MyAccountItemUtil.createItemWithIcon(24, R.id.le, R.string.nb, MyStatUtilities.getDepositCount(myStat), true));
        }
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
            items.add(MyAccountItemUtil.createSimpleItem(16, R.id.DH, R.string.Dw, true));
        }
        return items;
    }

    /**
     * The main item counts all secure trade transactions, where the corporate version counts sales. When the
     * capability holds, item 32 is placed before it.
     */
    private List<MyAccountItem> buildStoreItems() {
        ArrayList items = new ArrayList();
        MyAccountItem mainItem = MyAccountItemUtil.createItemWithIcon(13, R.id.BN, R.string.i4, MyStatUtilities.getSecureTradeTotal(this.myStat), false);
        if (UserCapabilityUtil.hasParisFeature(this.myInfoWrapper)) {
            items.add(MyAccountItemUtil.createItemWithIcon(32, R.id.CN, R.string.j4, MyStatUtilities.getParisTotal(this.myStat), true));
        }
        items.add(mainItem);
        // The rewards item 48 goes after the main item, so the list holds one to three items.
        if (MyAccountItemUtil.isRewardsFeatureEnabled(this.featureFlagUseCase)) {
            items.add(MyAccountItemUtil.createSimpleItem(48, R.id.K, R.string.W3, true));
        }
        return items;
    }

    @Override
    public List<MyAccountItemGroup> getGroups() {
        ArrayList arrayList = new ArrayList();
        if (MyAccountItemUtil.buildVehiclePackageGroup(this.myInfoWrapper) != null) {
            arrayList.add(MyAccountItemUtil.buildVehiclePackageGroup(this.myInfoWrapper));
        }
        arrayList.add(new MyAccountItemGroup(R.string.jk, buildStatItems(this.myInfoWrapper, this.myStat), false));
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform()) && MyAccountItemUtil.isSellerForMeOtobidEnabled(this.featureFlagUseCase)) {
            arrayList.add(new MyAccountItemGroup(R.string.Hk, buildPromoItems(), false));
        }
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
            arrayList.add(new MyAccountItemGroup(R.string.Bk, buildListingItems(this.myStat), false));
        }
        arrayList.add(new MyAccountItemGroup(R.string.sk, MyAccountItemUtil.buildAccountItems(this.authIndependentData, this.featureFlagUseCase), false));
        if (MyAccountItemUtil.isReservedFeatureEnabled(this.featureFlagUseCase) && MyAccountItemUtil.isDeprecatedFeatureEnabled(this.featureFlagUseCase)) {
            arrayList.add(new MyAccountItemGroup(R.string.Kk, buildSecondaryItems(this.myStat), false));
        }
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
            arrayList.add(new MyAccountItemGroup(R.string.tk, buildStoreItems(), false));
        }
        // Added without a view type, unlike the corporate account group.
        arrayList.add(new MyAccountItemGroup(R.string.Dk, buildAccountItems(), false));
        arrayList.add(MyAccountItemUtil.buildSupportGroup(this.appConfigProvider));
        arrayList.add(MyAccountItemUtil.buildLogOutGroup());
        return arrayList;
    }
}
