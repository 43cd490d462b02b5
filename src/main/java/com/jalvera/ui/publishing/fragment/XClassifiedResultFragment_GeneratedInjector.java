/*
 * Hilt entry point installed in the fragment component. Its one inject method lets that component
 * fill the injected members of an XClassifiedResultFragment.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XClassifiedResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface XClassifiedResultFragment_GeneratedInjector {
  void inject(XClassifiedResultFragment xClassifiedResultFragment);
}
