/*
 * Declares the method the fragment component uses to inject EidsUserConfirmationFirstStepFragment.
 * Hilt_EidsUserConfirmationFirstStepFragment.inject casts its component to this interface and
 * calls it once per fragment.
 */
package com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EidsUserConfirmationFirstStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EidsUserConfirmationFirstStepFragment_GeneratedInjector {
  void injectEidsUserConfirmationFirstStepFragment(EidsUserConfirmationFirstStepFragment eidsUserConfirmationFirstStepFragment);
}
