/*
 * Declares the fragment-component entry point through which Hilt injects a SuccessFragment; its
 * single inject method takes the fragment whose fields get filled.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SuccessFragment.class
)
public interface SuccessFragment_GeneratedInjector {
  void inject(SuccessFragment successFragment);
}
