/*
 * Turns a corporate user's info wrapper, stat counts, feature flags and platform into the ordered
 * list of my-account item groups that getGroups returns. getGroups decides which groups appear and
 * in what order. Each build method fills one group with items made mostly through
 * MyAccountItemUtil, with counts read through MyStatUtilities. Every field is final except
 * showExtraItem, which buildAccountItems reads on each call.
 */
package com.jalvera.arch.ui.account.myaccount.misc;

import android.text.TextUtils;

import com.jalvera.R;
import com.jalvera.api.MyStatUtilities;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.view.DefaultAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemViewType;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.account.base.entity.AuthIndependentMyAccountData;
import com.jalvera.model.account.myinfo.entity.MyMeta;
import com.jalvera.model.account.myinfo.entity.MyStoreMeta;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the my-account menu groups for a user that UserCapabilityUtil.isCorporateUser reports as corporate. The
 * factory picks it only when both the info wrapper and the stat are non-null.
 */
public class CorporateMyAccountGroupsGenerator implements MyAccountGroupsGenerator {
    /**
     * Fallback images that buildPhoto uses: the logo for the store item and the user image for the
     * user item in buildUserGroupItems.
     */
    public static final int defaultLogoImage = R.drawable.X4;
    public static final int defaultUserImage = R.drawable.k5;
    public final AuthIndependentMyAccountData authIndependentData;
    public final FeatureFlagUseCase featureFlagUseCase;
    public final MyInfoWrapper myInfoWrapper;
    public final MyStat myStat;
    /**
     * Not final, so it can change between calls; a null value counts like FALSE.
     */
    public Boolean showExtraItem;
    public final AppConfigProvider appConfigProvider;

    /**
     * Stores the arguments without checks. The build methods dereference myInfoWrapper.meta
     * directly, so the factory's non-null checks on the wrapper and stat matter here.
     */
    public CorporateMyAccountGroupsGenerator(MyInfoWrapper myInfoWrapper, MyStat myStat, AuthIndependentMyAccountData authIndependentMyAccountData, FeatureFlagUseCase featureFlagUseCase, Boolean showExtraItem, AppConfigProvider appConfigProvider) {
        this.myInfoWrapper = myInfoWrapper;
        this.myStat = myStat;
        this.authIndependentData = authIndependentMyAccountData;
        this.featureFlagUseCase = featureFlagUseCase;
        this.showExtraItem = showExtraItem;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Builds the items for the R.string.Dk group: a non-clickable entry with the user's email as
     * subtitle, an optional extra entry, then a clickable entry. It reads meta.getUser() without a
     * null check.
     */
    public final List<MyAccountItem> buildAccountItems() {
        ArrayList items = new ArrayList();
        items.add(new DefaultAccountItem.Builder().setText(new TextOrResourceValue(R.string.U3)).setAction(new MyAccountItem.Action(R.id.UC, 17)).setClickable(false).setSubtitle(this.myInfoWrapper.meta.getUser().getEmail()).build());
        // The extra entry needs isCorporateUser to be false, the masterpass flag to be on and
        // showExtraItem to be TRUE; a null or FALSE value skips it.
        if (!UserCapabilityUtil.isCorporateUser(this.myInfoWrapper) && MyAccountItemUtil.isMasterpassSaveCardEnabled2(this.featureFlagUseCase)) {
            Boolean showExtraItem = this.showExtraItem;
            if (showExtraItem != null && showExtraItem.booleanValue()) {
                items.add(new DefaultAccountItem.Builder().setText(new TextOrResourceValue(R.string.zn)).setAction(new MyAccountItem.Action(R.id.GM, 52)).setClickable(false).build());
            }
        }
        items.add(new DefaultAccountItem.Builder().setText(new TextOrResourceValue(R.string.ms)).setAction(new MyAccountItem.Action(R.id.TC, 34)).setClickable(true).build());
        return items;
    }

    /**
     * Collections.singletonList returns an immutable list, so callers cannot add to it.
     */
    public final List<MyAccountItem> buildCustomerManagementItems() {
        return Collections.singletonList(MyAccountItemUtil.createItem(23, R.id.zI, R.string.ex, false));
    }

    /**
     * The main item is built first but added last, so with hasParisFeature the list reads item 32
     * then item 13. Without it, the list holds only item 13, which carries the secure trade sales
     * count.
     */
    public final List<MyAccountItem> buildGetSellItems() {
        ArrayList items = new ArrayList();
        MyAccountItem mainItem = MyAccountItemUtil.createItemWithIcon(13, R.id.BN, R.string.i4, MyStatUtilities.getSecureTradeSalesCount(this.myStat), false);
        if (UserCapabilityUtil.hasParisFeature(this.myInfoWrapper)) {
            items.add(MyAccountItemUtil.createItemWithIcon(32, R.id.CN, R.string.j4, MyStatUtilities.getParisTotal(this.myStat), true));
        }
        items.add(mainItem);
        return items;
    }

    /**
     * Gives four items, or five when the offer list flag adds the offer count item before the two
     * plain items 9 and 26.
     */
    public final List<MyAccountItem> buildListingItems() {
        ArrayList items = new ArrayList();
        items.add(MyAccountItemUtil.createItemWithIcon(6, R.id.gb, R.string.I3, MyStatUtilities.getNormalClassifiedMessages(this.myStat), false));
        items.add(MyAccountItemUtil.createItemWithIcon(8, R.id.oB, R.string.X3, MyStatUtilities.getInformationMessageCount(this.myStat), true));
        if (MyAccountItemUtil.isOfferListEnabled(this.featureFlagUseCase)) {
            items.add(MyAccountItemUtil.createFlaggedItemWithIcon(51, R.id.Gz, R.string.yn, MyStatUtilities.getOfferCount(this.myStat), true));
        }
        items.add(MyAccountItemUtil.createSimpleItem(9, R.id.mB, R.string.V3, true));
        items.add(MyAccountItemUtil.createSimpleItem(26, R.id.yI, R.string.Pw, true));
        return items;
    }

    // An empty image url is replaced by "NONE" so the default image is shown
    public final MyAccountItem.Photo buildPhoto(String imageUrl, int defaultImageRes) {
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so a null url
        // also becomes "NONE".
        return TextUtils.isEmpty(imageUrl) ? new MyAccountItem.Photo("NONE", defaultImageRes) : new MyAccountItem.Photo(imageUrl, defaultImageRes);
    }

    /**
     * The two badge items pair a stat count with the wrapper's active or passive classified count.
     * Unboxing that count with intValue() throws NullPointerException if it is null.
     */
    public final List<MyAccountItem> buildStatItems(MyInfoWrapper myInfoWrapper, MyStat myStat) {
        ArrayList items = new ArrayList();
        items.add(MyAccountItemUtil.createItemWithBadge(1, R.id.Dv, R.string.w3, MyStatUtilities.getActiveClassifiedsCount(myStat), myInfoWrapper.activeClassifiedCount.intValue(), false));
        items.add(MyAccountItemUtil.createItemWithBadge(2, R.id.fC, R.string.c4, MyStatUtilities.getPassiveClassifiedsCount(myStat), myInfoWrapper.passiveClassifiedCount.intValue(), true));
        items.add(MyAccountItemUtil.createSimpleItem(3, R.id.SB, R.string.b4, true));
        items.add(MyAccountItemUtil.createSimpleItem(4, R.id.Lg, R.string.M3, true));
        if (MyAccountItemUtil.isDepositFeatureEnabled(this.featureFlagUseCase)) {
            items.add(MyAccountItemUtil.createItemWithIcon(24, R.id.le, R.string.nb, MyStatUtilities.getDepositCount(myStat), true));
        }
        // Platform.TOGG is the receiver of equals, so a null platform counts as not TOGG and keeps
        // item 16.
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
            items.add(MyAccountItemUtil.createSimpleItem(16, R.id.DH, R.string.Dw, true));
        }
        return items;
    }

    public final List<MyAccountItem> buildSupportItems() {
        return Collections.singletonList(MyAccountItemUtil.createSimpleItem(5, R.id.qJ, R.string.d4, false));
    }

    /**
     * Returns one or two items. The store item comes first only for store administrators: it is
     * named after the first store in meta and shows myStoreMeta's logo, or defaultLogoImage. The
     * user item shows the full name, the user image or defaultUserImage, and an action that
     * carries the user id. It is clickable only when the store item is present.
     */
    public final List<MyAccountItem> buildUserGroupItems(MyUserMeta myUserMeta, MyStoreMeta myStoreMeta) {
        ArrayList items = new ArrayList();
        boolean showStore = UserCapabilityUtil.isStoreAdministrator(this.myInfoWrapper);
        if (showStore) {
            items.add(new DefaultAccountItem.Builder().setText(new TextOrResourceValue(this.myInfoWrapper.meta.getStores().get(0).getName())).setClickable(false).setAction(new MyAccountItem.Action(R.id.YQ, 19)).setPhoto(buildPhoto(myStoreMeta.getLogoUrl(), defaultLogoImage)).build());
        }
        items.add(new DefaultAccountItem.Builder().setText(new TextOrResourceValue(getFullName(this.myInfoWrapper))).setClickable(showStore).setAction(new MyAccountItem.Action(R.id.Vc, 20, myUserMeta.getId())).setPhoto(buildPhoto(myUserMeta.getUserImageUrl(), defaultUserImage)).build());
        return items;
    }

    /**
     * With mobile sessions on, the list starts with item 49; otherwise it starts with items 37 and
     * 44. Items 38, 39 and 40 always follow, and item 39 uses R.string.D3 when showBidHistory is
     * true and R.string.E3 otherwise. For example, false and true give 49, 38, 39 (E3), 40.
     * Unboxing a null argument throws NullPointerException.
     */
    public static List<MyAccountItem> createBidItems(Boolean showBidHistory, Boolean isMobileSessionEnabled) {
        ArrayList arrayList = new ArrayList();
        MyAccountItemUtil.createSimpleItem(36, R.id.l3, R.string.C3, false);
        MyAccountItem mobileSessionItem = MyAccountItemUtil.createSimpleItem(49, R.id.o3, R.string.G3, false);
        MyAccountItem sessionItem = MyAccountItemUtil.createSimpleItem(37, R.id.i3, R.string.z3, false);
        MyAccountItem sessionDetailItem = MyAccountItemUtil.createSimpleItem(44, R.id.j3, R.string.A3, true);
        MyAccountItem bidItem = MyAccountItemUtil.createSimpleItem(38, R.id.k3, R.string.B3, true);
        MyAccountItem bidHistoryItem = MyAccountItemUtil.createSimpleItem(39, R.id.m3, showBidHistory.booleanValue() ? R.string.D3 : R.string.E3, true);
        MyAccountItem bidInfoItem = MyAccountItemUtil.createSimpleItem(40, R.id.n3, R.string.F3, true);
        if (isMobileSessionEnabled.booleanValue()) {
            arrayList.add(mobileSessionItem);
        } else {
            arrayList.add(sessionItem);
            arrayList.add(sessionDetailItem);
        }
        arrayList.add(bidItem);
        arrayList.add(bidHistoryItem);
        arrayList.add(bidInfoItem);
        return arrayList;
    }

    /**
     * Uses the same session choice as createBidItems but leaves out items 38 and 39. For example,
     * isMobileSessionEnabled false gives 37, 44, 40.
     */
    public static List<MyAccountItem> createLimitedBidItems(Boolean isMobileSessionEnabled) {
        ArrayList arrayList = new ArrayList();
        MyAccountItemUtil.createSimpleItem(36, R.id.l3, R.string.C3, false);
        MyAccountItem mobileSessionItem = MyAccountItemUtil.createSimpleItem(49, R.id.o3, R.string.G3, false);
        MyAccountItem sessionItem = MyAccountItemUtil.createSimpleItem(37, R.id.i3, R.string.z3, false);
        MyAccountItem sessionDetailItem = MyAccountItemUtil.createSimpleItem(44, R.id.j3, R.string.A3, true);
        MyAccountItem bidInfoItem = MyAccountItemUtil.createSimpleItem(40, R.id.n3, R.string.F3, true);
        if (isMobileSessionEnabled.booleanValue()) {
            arrayList.add(mobileSessionItem);
        } else {
            arrayList.add(sessionItem);
            arrayList.add(sessionDetailItem);
        }
        arrayList.add(bidInfoItem);
        return arrayList;
    }

    /**
     * String concatenation turns a null part into the text "null": a first name "A" with a null
     * last name gives "A null".
     */
    public final String getFullName(MyInfoWrapper myInfoWrapper) {
        return myInfoWrapper.meta.getUser().getFirstname() + " " + myInfoWrapper.meta.getUser().getLastname();
    }

    @Override
    public List<MyAccountItemGroup> getGroups() {
        ArrayList arrayList = new ArrayList();
        // A null result from buildVehiclePackageGroup means no vehicle package group.
        if (MyAccountItemUtil.buildVehiclePackageGroup(this.myInfoWrapper) != null) {
            arrayList.add(MyAccountItemUtil.buildVehiclePackageGroup(this.myInfoWrapper));
        }
        MyMeta myMeta = this.myInfoWrapper.meta;
        // The user group needs meta, its user and at least one store, because buildUserGroupItems
        // reads the first store. Users with either vehicle supply system capability get neither
        // this group nor the stats group below.
        if (myMeta != null && myMeta.getUser() != null && !CollectionUtils.isCollectionNullOrEmpty(this.myInfoWrapper.meta.getStores()) && !UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") && !UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER")) {
            arrayList.add(new MyAccountItemGroup(R.string.Ik, buildUserGroupItems(this.myInfoWrapper.meta.getUser(), this.myInfoWrapper.meta.getStores().get(0)), false));
        }
        if (!UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") && !UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER")) {
            arrayList.add(new MyAccountItemGroup(R.string.kk, buildStatItems(this.myInfoWrapper, this.myStat), false));
        }
        // The support and customer management groups pass 0 as their title resource.
        if (UserCapabilityUtil.isStoreAdministrator(this.myInfoWrapper)) {
            arrayList.add(new MyAccountItemGroup(0, buildSupportItems(), false));
        }
        if (UserCapabilityUtil.hasCapability(this.myInfoWrapper, "PERMISSION_EO_CUSTOMER_MANAGEMENT")) {
            arrayList.add(new MyAccountItemGroup(0, buildCustomerManagementItems(), false));
        }
        // The bid group needs a non-TOGG platform, the management-buttons flag and at least one of
        // the four capabilities. FEATURE_BID then picks the full list; for example,
        // FEATURE_VEHICLE_PACKET_SELLER without FEATURE_BID gives createLimitedBidItems.
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform()) && MyAccountItemUtil.isLondonManagementButtonsEnabled(this.featureFlagUseCase) && (UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_BID_AVAILABILITY") || UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER") || UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") || UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_VEHICLE_PACKET_SELLER"))) {
            if (UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_BID")) {
                arrayList.add(new MyAccountItemGroup(R.string.bk, createBidItems(Boolean.valueOf(MyAccountItemUtil.isLondonUserBidHistoryEnabled(this.featureFlagUseCase)), Boolean.valueOf(MyAccountItemUtil.isLondonMultipleSessionEnabled(this.featureFlagUseCase))), false));
            } else {
                arrayList.add(new MyAccountItemGroup(R.string.bk, createLimitedBidItems(Boolean.valueOf(MyAccountItemUtil.isLondonMultipleSessionEnabled(this.featureFlagUseCase))), false));
            }
        }
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
            arrayList.add(new MyAccountItemGroup(R.string.Bk, buildListingItems(), false));
        }
        arrayList.add(new MyAccountItemGroup(R.string.sk, MyAccountItemUtil.buildAccountItems(this.authIndependentData, this.featureFlagUseCase), false));
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform()) && UserCapabilityUtil.hasCapability(this.myInfoWrapper, "FEATURE_GET_SELL")) {
            arrayList.add(new MyAccountItemGroup(R.string.tk, buildGetSellItems(), false));
        }
        // It is the only group in this method built with an explicit view type.
        arrayList.add(new MyAccountItemGroup(R.string.Dk, buildAccountItems(), MyAccountItemViewType.MY_ACCOUNT_VIEW_TYPE, false));
        arrayList.add(MyAccountItemUtil.buildSupportGroup(this.appConfigProvider));
        arrayList.add(MyAccountItemUtil.buildLogOutGroup());
        return arrayList;
    }
}
