/*
 * Because of @InstallIn(ActivityComponent.class), the activity component implements this
 * interface, so code holding that component as an Object can cast it here.
 */
package com.jalvera.arch.ui.account.securemoneybuyer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SecureMoneyBuyerActivity.
 */
@OriginatingElement(
    topLevelClass = SecureMoneyBuyerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureMoneyBuyerActivity_GeneratedInjector {
  /**
   * Sets the given activity's injected fields in place.
   */
  void injectMembers(SecureMoneyBuyerActivity secureMoneyBuyerActivity);
}
