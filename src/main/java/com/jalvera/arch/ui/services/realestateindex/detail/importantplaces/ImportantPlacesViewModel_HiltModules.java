package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ImportantPlacesViewModel.class
)
public final class ImportantPlacesViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {

    /**
     * The returned value only marks this view model's key as present in Hilt's view model map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
