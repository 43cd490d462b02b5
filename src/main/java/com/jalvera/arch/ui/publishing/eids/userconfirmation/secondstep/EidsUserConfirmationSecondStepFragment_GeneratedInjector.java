/*
 * Declares the method the fragment component uses to inject
 * EidsUserConfirmationSecondStepFragment. Hilt_EidsUserConfirmationSecondStepFragment.inject casts
 * its component to this interface and calls it once per fragment instance.
 */
package com.jalvera.arch.ui.publishing.eids.userconfirmation.secondstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EidsUserConfirmationSecondStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EidsUserConfirmationSecondStepFragment_GeneratedInjector {
  void injectEidsUserConfirmationSecondStepFragment(EidsUserConfirmationSecondStepFragment eidsUserConfirmationSecondStepFragment);
}
