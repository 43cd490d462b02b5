/*
 * Entry point on the fragment component through which the gimbal device selection fragment gets
 * its members injected.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = GimbalDeviceSelectionFragment.class)
public interface GimbalDeviceSelectionFragment_GeneratedInjector {
    // Invoked a single time, from the fragment's inject method.
    void inject(GimbalDeviceSelectionFragment gimbalDeviceSelectionFragment);
}
