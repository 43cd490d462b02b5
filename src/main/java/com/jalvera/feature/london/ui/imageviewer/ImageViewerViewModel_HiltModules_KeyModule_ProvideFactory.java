/*
 * Exposes ImageViewerViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, so
 * every get() yields a boxed true.
 */
package com.jalvera.feature.london.ui.imageviewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return ImageViewerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates the one shared factory when InstanceHolder is first initialized, so it is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
