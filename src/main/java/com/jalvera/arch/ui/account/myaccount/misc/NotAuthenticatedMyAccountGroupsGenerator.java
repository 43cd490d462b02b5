/*
 * Produces the my-account groups for a user who is not signed in, in a fixed order: profile,
 * account actions, settings, account items, privacy and support. getGroups delegates to
 * buildAllGroups, which builds new lists on each call from the three fields set in the
 * constructor. The platform from appConfigProvider decides what appears: on TOGG the settings and
 * privacy groups, the first profile row and the social row are left out. Feature flags add the
 * offer-list and deposits rows, and the shared rows and groups come from MyAccountItemUtil.
 */
package com.jalvera.arch.ui.account.myaccount.misc;

import com.jalvera.R;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.account.base.entity.AuthIndependentMyAccountData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ListFactory;

/**
 * The fields are fixed at construction, and every build reads them again, so later flag changes
 * show up on the next getGroups call.
 */
public class NotAuthenticatedMyAccountGroupsGenerator implements MyAccountGroupsGenerator {
    public final AuthIndependentMyAccountData accountData;
    public final FeatureFlagUseCase featureFlagUseCase;
    public final AppConfigProvider appConfigProvider;

    public NotAuthenticatedMyAccountGroupsGenerator(AuthIndependentMyAccountData accountData, FeatureFlagUseCase featureFlagUseCase, AppConfigProvider appConfigProvider) {
        this.accountData = accountData;
        this.featureFlagUseCase = featureFlagUseCase;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Three fixed rows (types 6, 7 and 8) come first. The offer-list row (type 51) follows only
     * when its flag is on, and it carries the new tag because it is made through createItem.
     */
    private List<MyAccountItem> buildSettingsItems() {

        List<MyAccountItem> accountItems = new ArrayList<>();

        final MyAccountItem notificationItem = MyAccountItemUtil.createSimpleItem(6, R.id.gb, R.string.I3, false);
        final MyAccountItem acceptedAgreementItem = MyAccountItemUtil.createSimpleItem(7, R.id.FN, R.string.Q3, true);
        final MyAccountItem securitySettingsItem = MyAccountItemUtil.createSimpleItem(8, R.id.oB, R.string.X3, true);

        accountItems.add(notificationItem);
        accountItems.add(acceptedAgreementItem);
        accountItems.add(securitySettingsItem);

        if (MyAccountItemUtil.isOfferListEnabled(featureFlagUseCase)) {
            final MyAccountItem offerListItem = MyAccountItemUtil.createItem(51, R.id.Gz, R.string.yn, true);
            accountItems.add(offerListItem);
        }

        return accountItems;
    }

    private List<MyAccountItem> buildPrivacyItems() {
        return Collections.singletonList(MyAccountItemUtil.createSimpleItem(13, R.id.BN, R.string.i4, false));
    }

    @Override
    public List<MyAccountItemGroup> getGroups() {
        return buildAllGroups();
    }


    /**
     * Returns a new mutable list of six groups off TOGG and four on TOGG, where settings and
     * privacy are dropped.
     */
    public final List<MyAccountItemGroup> buildAllGroups() {
        final List<MyAccountItemGroup> myAccountItemGroups = new ArrayList<>();

        MyAccountItemGroup profileItemGroup = new MyAccountItemGroup(R.string.S3, buildProfileItems(), false);
        myAccountItemGroups.add(profileItemGroup);

        MyAccountItemGroup accountActionGroup = new MyAccountItemGroup(R.string.jk, buildAccountActionItems(), false);
        myAccountItemGroups.add(accountActionGroup);

        if(!Platform.TOGG.equals(appConfigProvider.getPlatform())){
            MyAccountItemGroup settingsItemGroup = new MyAccountItemGroup(R.string.Bk, buildSettingsItems(), false);
            myAccountItemGroups.add(settingsItemGroup);
        }

        // accountData may be null; buildAccountItems then leaves the comparison row unhighlighted.
        List<MyAccountItem> accountItems = MyAccountItemUtil.buildAccountItems(accountData, featureFlagUseCase);

        MyAccountItemGroup myAccountItemGroup = new MyAccountItemGroup(R.string.sk, accountItems, false);
        myAccountItemGroups.add(myAccountItemGroup);

        if(!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            MyAccountItemGroup privacyItemGroup = new MyAccountItemGroup(R.string.tk, buildPrivacyItems(), false);
            myAccountItemGroups.add(privacyItemGroup);
        }

        MyAccountItemGroup supportGroup = MyAccountItemUtil.buildSupportGroup(appConfigProvider);
        myAccountItemGroups.add(supportGroup);

        return myAccountItemGroups;
    }


    /**
     * There are four possible outcomes. With the deposits flag on, the list is ads, moderation,
     * deposits and, off TOGG, social. With it off, the list is ads, moderation and, off TOGG,
     * social. Arrays.asList gives fixed-size lists, so callers cannot add or remove rows.
     */
    public final List<MyAccountItem> buildAccountActionItems() {
        final MyAccountItem adsItem = MyAccountItemUtil.createSimpleItem(1, R.id.Dv, R.string.w3, false);
        final MyAccountItem moderationItem = MyAccountItemUtil.createSimpleItem(2, R.id.fC, R.string.c4, true);
        final MyAccountItem socialItems = MyAccountItemUtil.createSimpleItem(16, R.id.DH, R.string.Dw, true);

        if(MyAccountItemUtil.isDepositFeatureEnabled(featureFlagUseCase)) {
            // The deposits row is type 24 and passes 0 as its icon argument.
            MyAccountItem depositsItem = MyAccountItemUtil.createItemWithIcon(24, R.id.le, R.string.nb, 0, true);
            if(!Platform.TOGG.equals(appConfigProvider.getPlatform())){
                return Arrays.asList(adsItem, moderationItem, depositsItem, socialItems);
            }
            else{
                return Arrays.asList(adsItem, moderationItem, depositsItem);
            }
        }

        if(!Platform.TOGG.equals(appConfigProvider.getPlatform())){
            return Arrays.asList(adsItem, moderationItem, socialItems);
        }
        else{
            return Arrays.asList(adsItem, moderationItem);
        }
    }

    /**
     * Off TOGG both profile rows are returned; on TOGG only the clickable type-21 row is.
     */
    public final List<MyAccountItem> buildProfileItems() {
        final MyAccountItem profileItem = MyAccountItemUtil.createSimpleItem(14, R.id.J, R.string.v3, false);
        final MyAccountItem profileItemWithBadges = MyAccountItemUtil.createSimpleItem(21, R.id.E, R.string.u3, true);

        if(!Platform.TOGG.equals(appConfigProvider.getPlatform())){
            return Arrays.asList(profileItem, profileItemWithBadges);
        }
        else {
            return ListFactory.singleItemList(profileItemWithBadges);
        }
    }
}
