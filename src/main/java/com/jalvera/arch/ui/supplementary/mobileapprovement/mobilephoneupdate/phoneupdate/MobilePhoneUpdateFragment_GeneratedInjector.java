/*
 * Entry point installed in FragmentComponent; Hilt_MobilePhoneUpdateFragment.inject casts its
 * component to this interface and calls inject to fill a MobilePhoneUpdateFragment's fields.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobilePhoneUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobilePhoneUpdateFragment_GeneratedInjector {
  void inject(MobilePhoneUpdateFragment mobilePhoneUpdateFragment);
}
