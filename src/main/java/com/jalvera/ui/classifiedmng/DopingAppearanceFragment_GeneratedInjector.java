/*
 * A Hilt entry point installed in the fragment component. Hilt_DopingAppearanceFragment casts its
 * generated component to this interface and calls inject once to fill the fragment's dependencies.
 */
package com.jalvera.ui.classifiedmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopingAppearanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DopingAppearanceFragment_GeneratedInjector {
  void inject(DopingAppearanceFragment dopingAppearanceFragment);
}
