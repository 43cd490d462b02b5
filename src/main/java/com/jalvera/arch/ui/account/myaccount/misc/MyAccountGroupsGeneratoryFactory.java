/*
 * Chooses the generator that builds the my-account groups. A missing wrapper or stat means the
 * not-authenticated generator; otherwise isCorporateUser picks the corporate or the individual
 * one. getInstance creates one shared factory lazily.
 */
package com.jalvera.arch.ui.account.myaccount.misc;

import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.account.base.entity.AuthIndependentMyAccountData;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;

public class MyAccountGroupsGeneratoryFactory {
    public static MyAccountGroupsGeneratoryFactory instance;

    /**
     * Being synchronized makes concurrent first calls create only one instance.
     */
    public static synchronized MyAccountGroupsGeneratoryFactory getInstance() {
        if (instance == null) {
            instance = new MyAccountGroupsGeneratoryFactory();
        }
        return instance;
    }

    public MyAccountGroupsGenerator createGenerator(MyInfoWrapper myInfoWrapper, MyStat myStat, AuthIndependentMyAccountData authIndependentMyAccountData, FeatureFlagUseCase featureFlagUseCase, Boolean showExtraItem, AppConfigProvider appConfigProvider) {
        // Either null leads here, and the wrapper, the stat and showExtraItem are not passed on.
        if (myInfoWrapper == null || myStat == null) {
            return new NotAuthenticatedMyAccountGroupsGenerator(authIndependentMyAccountData, featureFlagUseCase, appConfigProvider);
        }
        if (UserCapabilityUtil.isCorporateUser(myInfoWrapper)) {
            return new CorporateMyAccountGroupsGenerator(myInfoWrapper, myStat, authIndependentMyAccountData, featureFlagUseCase, showExtraItem, appConfigProvider);
        }
        return new IndividualMyAccountGroupsGenerator(myInfoWrapper, myStat, authIndependentMyAccountData, featureFlagUseCase, showExtraItem, appConfigProvider);
    }
}
