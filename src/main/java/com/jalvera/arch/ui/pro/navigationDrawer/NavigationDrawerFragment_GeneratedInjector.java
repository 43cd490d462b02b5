/*
 * Entry point installed in FragmentComponent; the fragment's inject() casts its component to this
 * type and passes itself in.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = NavigationDrawerFragment.class)
@GeneratedEntryPoint
public interface NavigationDrawerFragment_GeneratedInjector {
    void inject(NavigationDrawerFragment navigationDrawerFragment);
}
