/*
 * Declares the fragment-component entry point that injects a GimbalIntroVideoFragment;
 * Hilt_GimbalIntroVideoFragment casts its generated component to this interface and calls inject
 * once.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = GimbalIntroVideoFragment.class)
public interface GimbalIntroVideoFragment_GeneratedInjector {
    void inject(GimbalIntroVideoFragment gimbalIntroVideoFragment);
}
