/*
 * Entry point installed in the fragment component; Hilt_GimbalErrorFragment casts its generated
 * component to it and calls inject once to fill GimbalErrorFragment's injected members.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GimbalErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GimbalErrorFragment_GeneratedInjector {
  void inject(GimbalErrorFragment gimbalErrorFragment);
}
