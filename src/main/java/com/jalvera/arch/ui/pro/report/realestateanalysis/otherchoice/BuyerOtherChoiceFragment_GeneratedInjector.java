/*
 * Names the entry point through which the generated fragment component injects
 * BuyerOtherChoiceFragment; Hilt_BuyerOtherChoiceFragment casts its component to this type and
 * calls injectBuyerOtherChoice once per instance.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyerOtherChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyerOtherChoiceFragment_GeneratedInjector {
  void injectBuyerOtherChoice(BuyerOtherChoiceFragment buyerOtherChoiceFragment);
}
