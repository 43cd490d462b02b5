/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method injects
 * members into ClassifiedPublishTypeSelectionFragment. OriginatingElement links it to that class.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedPublishTypeSelectionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ClassifiedPublishTypeSelectionFragment_GeneratedInjector {
  void injectClassifiedPublishTypeSelectionFragment(ClassifiedPublishTypeSelectionFragment unsafeCastFragment);
}
