/*
 * The fragment component implements this interface, so Hilt_FlorenceLandingFragment.inject can
 * cast its component to it.
 */
package com.jalvera.arch.ui.publishing.florence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlorenceLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlorenceLandingFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields; the base's injected flag limits it to one call per
   * fragment.
   */
  void injectFlorenceLandingFragment(FlorenceLandingFragment florenceLandingFragment);
}
