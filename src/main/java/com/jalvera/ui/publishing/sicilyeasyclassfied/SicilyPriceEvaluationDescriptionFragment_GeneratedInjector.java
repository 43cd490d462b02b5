/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a SicilyPriceEvaluationDescriptionFragment instance.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SicilyPriceEvaluationDescriptionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SicilyPriceEvaluationDescriptionFragment_GeneratedInjector {
  void injectSicilyPriceEvaluationDescriptionFragment(SicilyPriceEvaluationDescriptionFragment fragment);
}
