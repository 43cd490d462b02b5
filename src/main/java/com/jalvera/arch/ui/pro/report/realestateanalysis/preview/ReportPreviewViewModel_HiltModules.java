/*
 * Groups the Hilt modules tied to ReportPreviewViewModel: an empty binds module in the view-model
 * component and a key module in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.preview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportPreviewViewModel.class
)
public final class ReportPreviewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns true with no condition. The KeyModule provide factory passes this value to Dagger.
     */
    public static boolean provide() {
      return true;
    }
  }
}
