/*
 * Entry point installed in ActivityComponent. The activity base class casts its component to this
 * type and calls its single method to inject MyAccountRegisterActivity.
 */
package com.jalvera.arch.ui.account.register;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.ActivityComponent.class})
@OriginatingElement(
    topLevelClass = MyAccountRegisterActivity.class
)
@GeneratedEntryPoint
public interface MyAccountRegisterActivity_GeneratedInjector {
  void injectMyAccountRegisterActivity(MyAccountRegisterActivity myAccountRegisterActivity);
}
