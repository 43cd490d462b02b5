/*
 * Synchronous contract that returns AccountSummaryData directly, with no callback, for a
 * ReportUserHint and a scope type; the boolean asks to force loading of the summary data.
 */
package com.jalvera.arch.domain.account;

import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.performance.entity.ReportUserHint;

public interface MyAccountSummaryUseCase {
    AccountSummaryData getAccountSummary(ReportUserHint userReportResult,
                                         String scopeType,
                                         boolean forceLoadingSummaryData);


}
