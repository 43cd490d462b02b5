/*
 * Entry point installed in FragmentComponent. The fragment base class casts its component to this
 * type and calls its method to inject RegisterLastStepFragment.
 */
package com.jalvera.arch.ui.account.registerlaststep;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
    topLevelClass = RegisterLastStepFragment.class
)
@GeneratedEntryPoint
public interface RegisterLastStepFragment_GeneratedInjector {
  void injectRegisterLastStepFragment(RegisterLastStepFragment registerLastStepFragment);
}
