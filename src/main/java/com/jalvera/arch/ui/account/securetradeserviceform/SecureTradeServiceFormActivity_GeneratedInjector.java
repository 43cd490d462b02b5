/*
 * Entry point in the activity component. Hilt_SecureTradeServiceFormActivity.inject() casts its
 * component to this and calls injectActivity on the activity.
 */
package com.jalvera.arch.ui.account.securetradeserviceform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureTradeServiceFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureTradeServiceFormActivity_GeneratedInjector {
  void injectActivity(SecureTradeServiceFormActivity activity);
}
