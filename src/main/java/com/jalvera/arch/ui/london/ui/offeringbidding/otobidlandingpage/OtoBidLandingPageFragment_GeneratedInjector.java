/*
 * Hilt entry point installed in FragmentComponent; Hilt_OtoBidLandingPageFragment casts its
 * component to this interface and calls inject to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OtoBidLandingPageFragment.class
)
@GeneratedEntryPoint
public interface OtoBidLandingPageFragment_GeneratedInjector {
  void inject(OtoBidLandingPageFragment otobidLandingPageFragment);
}
