/*
 * Declares the Hilt entry point, installed in the fragment component, that injects members into an
 * EasyClassifiedEditBaseInfoFragment.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt injector for the {@link com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditBaseInfoFragment} component.
 */
@OriginatingElement(
    topLevelClass = EasyClassifiedEditBaseInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EasyClassifiedEditBaseInfoFragment_GeneratedInjector {
  /**
   * The fragment component implements this, and calling it fills the fragment's injected fields
   * from that component's bindings.
   */
  void injectBaseInfoFragment(EasyClassifiedEditBaseInfoFragment easyClassifiedEditBaseInfoFragment);
}
