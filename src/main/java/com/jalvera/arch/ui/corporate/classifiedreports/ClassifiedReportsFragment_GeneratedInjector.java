/*
 * Declares the entry point the fragment-scoped component uses to inject a
 * ClassifiedReportsFragment. The base class calls injectFragment once, from onAttach.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedReportsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassifiedReportsFragment_GeneratedInjector {
  void injectFragment(ClassifiedReportsFragment unsafeCasted);
}
