/*
 * Activity-component entry point whose one method injects a MyAccountForgetPasswordActivity;
 * Hilt_MyAccountForgetPasswordActivity casts its generatedComponent() to this type before calling
 * it.
 */
package com.jalvera.arch.ui.account.forgetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyAccountForgetPasswordActivity.class
)
@GeneratedEntryPoint
public interface MyAccountForgetPasswordActivity_GeneratedInjector {
  /**
   * Called at most once per activity, guarded by the injected flag in the base class.
   */
  void inject(MyAccountForgetPasswordActivity myAccountForgetPasswordActivity);
}
