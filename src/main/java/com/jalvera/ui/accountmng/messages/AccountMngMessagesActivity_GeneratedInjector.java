/*
 * Entry point installed in the activity component; its one method fills the injected members of
 * AccountMngMessagesActivity, which is marked as an Android entry point.
 */
package com.jalvera.ui.accountmng.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountMngMessagesActivity.class
)
@GeneratedEntryPoint
public interface AccountMngMessagesActivity_GeneratedInjector {
  void injectAccountMngMessagesActivity(AccountMngMessagesActivity accountMngMessagesActivity);
}
