/*
 * Installed in the activity component, which therefore implements it;
 * Hilt_SecureMoneyReturnActivity.inject() casts that component here and calls the method below.
 */
package com.jalvera.arch.ui.account.securemoneyreturn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneyReturnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureMoneyReturnActivity_GeneratedInjector {
  /**
   * Sets the activity's injected fields.
   */
  void dispatchSecureMoneyReturnActivity(SecureMoneyReturnActivity secureMoneyReturnActivity);
}
