/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method injects the
 * members of a ClassifiedOptionsFragment.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedOptionsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ClassifiedOptionsFragment_GeneratedInjector {
  void injectClassifiedOptionsFragment(ClassifiedOptionsFragment classifiedOptionsFragment);
}
