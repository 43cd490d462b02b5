/*
 * Entry point installed in the activity component; Hilt_SuccessRegisterActivity casts its
 * component to this interface and calls inject to fill the activity's @Inject fields.
 */
package com.jalvera.arch.ui.account.favorites.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessRegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuccessRegisterActivity_GeneratedInjector {
  void inject(SuccessRegisterActivity successRegisterActivity);
}
