/*
 * Declares the entry point the fragment component uses to inject dependencies into
 * BasicInformationFragment, and installs it in FragmentComponent.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasicInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasicInformationFragment_GeneratedInjector {
  /**
   * Called from Hilt_BasicInformationFragment.inject, which uses the injected flag to run it only
   * once.
   */
  void inject(BasicInformationFragment basicInformationFragment);
}
