/*
 * Entry point installed in ActivityComponent. The activity base class casts its component to this
 * type and calls its one method to inject MyAccountRegisterLastStepActivity.
 */
package com.jalvera.arch.ui.account.registerlaststep;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@OriginatingElement(
    topLevelClass = MyAccountRegisterLastStepActivity.class
)
@GeneratedEntryPoint
public interface MyAccountRegisterLastStepActivity_GeneratedInjector {
  void injectMyAccountRegisterLastStepActivity(
      MyAccountRegisterLastStepActivity myAccountRegisterLastStepActivity);
}
