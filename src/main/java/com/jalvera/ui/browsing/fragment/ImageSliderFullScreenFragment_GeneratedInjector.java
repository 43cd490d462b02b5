/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects
 * dependencies into an ImageSliderFullScreenFragment when that component is asked to do so.
 */
package com.jalvera.ui.browsing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ImageSliderFullScreenFragment.class
)
@GeneratedEntryPoint
public interface ImageSliderFullScreenFragment_GeneratedInjector {
  void injectFragment(ImageSliderFullScreenFragment fragment);
}
