/*
 * Entry point installed in ActivityComponent; Hilt_MobileApprovementTwoFactorAuthActivity.inject
 * casts its component to this interface and calls inject to fill the activity's fields.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileApprovementTwoFactorAuthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileApprovementTwoFactorAuthActivity_GeneratedInjector {
  void inject(MobileApprovementTwoFactorAuthActivity mobileApprovementTwoFactorAuthActivity);
}
