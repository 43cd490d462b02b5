/*
 * Entry point installed in FragmentComponent; Hilt_MobileApprovementTwoFactorAuthFragment.inject
 * casts its component to this interface and calls inject to fill the fragment's fields.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileApprovementTwoFactorAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileApprovementTwoFactorAuthFragment_GeneratedInjector {
  void inject(MobileApprovementTwoFactorAuthFragment mobileApprovementTwoFactorAuthFragment);
}
