/*
 * Hilt entry point, installed in the fragment component, that declares the method injecting
 * dependencies into SaveClassifiedFragment, the class named as its originating element.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveClassifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveClassifiedFragment_GeneratedInjector {
  void injectSaveClassifiedFragment(SaveClassifiedFragment saveClassifiedFragment);
}
