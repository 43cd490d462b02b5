/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method injects an
 * EasyClassifiedFragment's members; Hilt_EasyClassifiedFragment casts its component to this type
 * and calls it from injectFragment.
 */
package com.jalvera.ui.publishing.easy_classified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt injector for the {@link com.jalvera.ui.publishing.easy_classified.EasyClassifiedFragment} component.
 */
@OriginatingElement(
    topLevelClass = EasyClassifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EasyClassifiedFragment_GeneratedInjector {
  void injectEasyClassifiedFragment(EasyClassifiedFragment easyClassifiedFragment);
}
