/*
 * Declares the fragment-component entry point that injects a GimbalSearchListFragment;
 * Hilt_GimbalSearchListFragment casts its generated component to this interface and calls inject
 * once.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = GimbalSearchListFragment.class)
public interface GimbalSearchListFragment_GeneratedInjector {
    void inject(GimbalSearchListFragment gimbalSearchListFragment);
}
