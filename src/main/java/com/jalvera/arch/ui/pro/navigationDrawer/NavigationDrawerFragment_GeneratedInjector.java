package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects NavigationDrawerFragment fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface NavigationDrawerFragment_GeneratedInjector {
    void inject(NavigationDrawerFragment navigationDrawerFragment);
}
