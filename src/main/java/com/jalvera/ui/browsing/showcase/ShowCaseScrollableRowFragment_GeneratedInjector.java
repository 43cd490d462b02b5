/*
 * Entry point installed in FragmentComponent; the base fragment casts its component to this
 * interface and calls injectFragment to fill ShowCaseScrollableRowFragment's injected members.
 */
package com.jalvera.ui.browsing.showcase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowCaseScrollableRowFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShowCaseScrollableRowFragment_GeneratedInjector {
  void injectFragment(ShowCaseScrollableRowFragment showCaseScrollableRowFragment);
}
