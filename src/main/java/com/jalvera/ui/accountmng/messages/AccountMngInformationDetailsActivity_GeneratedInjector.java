/*
 * Entry point installed in the activity component; its one method fills the injected members of
 * AccountMngInformationDetailsActivity, which is marked as an Android entry point and extends
 * Hilt_AccountMngInformationDetailsActivity.
 */
package com.jalvera.ui.accountmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngInformationDetailsActivity.class
)
@GeneratedEntryPoint
public interface AccountMngInformationDetailsActivity_GeneratedInjector {
  void injectAccountMngInformationDetailsActivity(AccountMngInformationDetailsActivity accountMngInformationDetailsActivity);
}
