/*
 * Entry point on the fragment component for injecting SimilarClassifiedsMapFragment;
 * Hilt_SimilarClassifiedsMapFragment casts its component to this interface and calls inject at
 * most once per fragment.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SimilarClassifiedsMapFragment.class)
public interface SimilarClassifiedsMapFragment_GeneratedInjector {
  void inject(SimilarClassifiedsMapFragment unused);
}
