/*
 * Gives the activity component one method for injecting the add-address activity; Hilt folds this
 * interface into that component.
 */
package com.jalvera.ui.accountmng.get;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects AccountMngAddAddressActivity.
 */
@OriginatingElement(
    topLevelClass = AccountMngAddAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountMngAddAddressActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose injected fields the component fills.
   */
  void injectAccountMngAddAddressActivity(AccountMngAddAddressActivity accountMngAddAddressActivity);
}
