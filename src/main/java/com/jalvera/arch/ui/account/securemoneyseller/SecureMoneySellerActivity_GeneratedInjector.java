/*
 * Installed in the activity component, which implements it;
 * Hilt_SecureMoneySellerActivity.inject() casts that component here and calls
 * injectSecureMoneySellerActivity2 once per activity.
 */
package com.jalvera.arch.ui.account.securemoneyseller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneySellerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureMoneySellerActivity_GeneratedInjector {
  /**
   * Sets the given activity's injected fields.
   */
  void injectSecureMoneySellerActivity2(SecureMoneySellerActivity secureMoneySellerActivity);
}
