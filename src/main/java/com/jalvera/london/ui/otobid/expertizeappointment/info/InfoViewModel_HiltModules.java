/*
 * Holds InfoViewModel's Hilt modules: BindsModule, installed in ViewModelComponent, declares no
 * bindings. KeyModule, installed in SingletonComponent, returns the ViewModel's fully qualified
 * class name.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = InfoViewModel.class)
public final class InfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Has to stay equal to InfoViewModel's actual package and class name.
     */
    public static String provide() {
      return "com.jalvera.london.ui.otobid.expertizeappointment.info.InfoViewModel";
    }
  }
}
