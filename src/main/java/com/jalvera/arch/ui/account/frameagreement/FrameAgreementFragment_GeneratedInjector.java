/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * FrameAgreementFragment has its fields injected; Hilt_FrameAgreementFragment.inject casts its
 * component to this type and calls inject.
 */
package com.jalvera.arch.ui.account.frameagreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FrameAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FrameAgreementFragment_GeneratedInjector {
  void inject(FrameAgreementFragment frameAgreementFragment);
}
