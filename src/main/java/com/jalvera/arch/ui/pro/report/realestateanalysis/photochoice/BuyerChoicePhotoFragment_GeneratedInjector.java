/*
 * Declares the injection entry point for BuyerChoicePhotoFragment in Hilt's fragment component.
 * Hilt_BuyerChoicePhotoFragment casts its component to this interface to fill the fragment's
 * fields.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BuyerChoicePhotoFragment.class
)
@GeneratedEntryPoint
public interface BuyerChoicePhotoFragment_GeneratedInjector {
  void inject(BuyerChoicePhotoFragment buyerChoicePhotoFragment);
}
