/*
 * Hilt modules registered for CampaignInformationViewModel. BindsModule is installed in the
 * activity-retained component and declares no bindings. KeyModule is installed in the singleton
 * component, and its provide() always returns true.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CampaignInformationViewModel.class
)
public final class CampaignInformationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
