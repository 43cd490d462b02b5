/*
 * Entry point installed in the FragmentComponent; Hilt_TourTermsOfUseFragment casts its component
 * to it and calls inject to fill TourTermsOfUseFragment's fields.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourTermsOfUseFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TourTermsOfUseFragment_GeneratedInjector {
  void inject(TourTermsOfUseFragment fragment);
}
