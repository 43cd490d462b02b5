/*
 * Gives the activity component one method for injecting the address-management activity; Hilt
 * folds this interface into that component and calls it when the activity is created.
 */
package com.jalvera.ui.accountmng.get;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects AccountMngAddressManagementActivity.
 */
@OriginatingElement(
    topLevelClass = AccountMngAddressManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountMngAddressManagementActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose injected fields the activity component fills in.
   */
  void injectIntoAccountMngAddressManagementActivity(AccountMngAddressManagementActivity accountMngAddressManagementActivity);
}
