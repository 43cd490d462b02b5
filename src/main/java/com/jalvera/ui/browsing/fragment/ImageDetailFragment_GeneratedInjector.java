/*
 * Entry point through which Hilt's fragment component runs member injection on
 * ImageDetailFragment; it is installed in FragmentComponent.
 */
package com.jalvera.ui.browsing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ImageDetailFragment.class)
public interface ImageDetailFragment_GeneratedInjector
{
    void injectFragment( ImageDetailFragment imageDetailFragment);
}
