/*
 * Hilt entry point for the fragment component through which a BasicInfoFragment receives its
 * injected dependencies when inject is called with it.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasicInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BasicInfoFragment_GeneratedInjector {
  void inject(BasicInfoFragment basicInfoFragment);
}
