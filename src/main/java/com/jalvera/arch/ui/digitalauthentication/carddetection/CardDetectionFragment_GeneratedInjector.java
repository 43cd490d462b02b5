/*
 * Declares the entry point, installed in the fragment component, through which
 * CardDetectionFragment receives field injection; Hilt_CardDetectionFragment.inject casts its
 * component to this interface.
 */
package com.jalvera.arch.ui.digitalauthentication.carddetection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardDetectionFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CardDetectionFragment_GeneratedInjector {
  void inject(CardDetectionFragment cardDetectionFragment);
}
