/*
 * Ties VerificationSuccessBottomSheetFragment, through the originating-element annotation, to a
 * one-method injection interface installed in the fragment component.
 */
package com.jalvera.arch.ui.publishing.verification.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects VerificationSuccessBottomSheetFragment.
 */
@OriginatingElement(
    topLevelClass = VerificationSuccessBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerificationSuccessBottomSheetFragment_GeneratedInjector {
  /**
   * Takes the fragment to inject; the component implementing this interface fills its injected
   * fields.
   */
  void injectVerificationSuccessBottomSheetFragment(VerificationSuccessBottomSheetFragment verificationSuccessBottomSheetFragment);
}
