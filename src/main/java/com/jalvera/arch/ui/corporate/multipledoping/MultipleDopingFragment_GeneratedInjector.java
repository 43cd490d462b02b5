/*
 * Declares the injection entry point that is installed in the fragment component.
 * Hilt_MultipleDopingFragment.inject casts its component to this interface and calls inject with
 * the fragment during onAttach.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultipleDopingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultipleDopingFragment_GeneratedInjector {
  void inject(MultipleDopingFragment multipleDopingFragment);
}
