/*
 * Entry point that the generated fragment component implements; Hilt_SellerOtherChoiceFragment
 * casts generatedComponent() to it and calls injectSellerOtherChoiceFragment from inject() to fill
 * the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerOtherChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerOtherChoiceFragment_GeneratedInjector {
  void injectSellerOtherChoiceFragment(SellerOtherChoiceFragment sellerOtherChoiceFragment);
}
