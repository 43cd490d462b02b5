/*
 * Declares the entry point, installed in the fragment component, through which
 * DigitalAuthCameraFragment receives field injection; Hilt_DigitalAuthCameraFragment.inject casts
 * its component to this interface.
 */
package com.jalvera.arch.ui.digitalauthentication.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalAuthCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DigitalAuthCameraFragment_GeneratedInjector {
  void inject(DigitalAuthCameraFragment digitalAuthCameraFragment);
}
