/*
 * Builds an AccountSummaryData synchronously from a ReportUserHint plus the given theme colour and
 * corporate flag, with no data-source call or callback.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.domain.account.MyAccountSummaryUseCase;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.performance.entity.ReportUserHint;

/**
 * My account summary use case implementation class
 */
public class MyAccountSummaryUseCaseImpl implements MyAccountSummaryUseCase {

    @Override
    public AccountSummaryData getAccountSummary(ReportUserHint hint, String themeColor,
                                                boolean isCorporate) {
        // Display name, user id and photo URL all come from hint, so a null hint throws
        // NullPointerException before any builder setter runs.
        return new AccountSummaryData.Builder().displayName(hint.getUserPrettyName())
                .setUserId(hint.getUserId()).themeColor(themeColor).isCorporate(isCorporate)
                .imageUrl(hint.getProfilePhotoUrl()).build();
    }
}
