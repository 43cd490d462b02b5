/*
 * Declares the entry point, installed in the activity component, whose injectActivity method the
 * base class calls to fill AccountSettingsActivity's injected fields.
 */
package com.jalvera.ui.accountmng.myaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSettingsActivity_GeneratedInjector {
  void injectActivity(AccountSettingsActivity accountSettingsActivity);
}
