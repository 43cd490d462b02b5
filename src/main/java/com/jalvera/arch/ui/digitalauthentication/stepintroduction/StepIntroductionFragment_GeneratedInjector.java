/*
 * Declares the entry point FragmentComponent uses to inject StepIntroductionFragment's fields;
 * Hilt_StepIntroductionFragment.inject casts the fragment component to this interface and calls
 * inject.
 */
package com.jalvera.arch.ui.digitalauthentication.stepintroduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepIntroductionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("nullness:initialization.class.incomplete-type")
public interface StepIntroductionFragment_GeneratedInjector {
  void inject(StepIntroductionFragment stepIntroductionFragment);
}
