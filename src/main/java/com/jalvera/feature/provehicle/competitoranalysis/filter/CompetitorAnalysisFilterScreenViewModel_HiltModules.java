/*
 * Registers CompetitorAnalysisFilterScreenViewModel with Hilt's view-model key set. BindsModule,
 * in the ViewModel component, adds nothing. KeyModule, in the activity-retained component,
 * contributes one map entry.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CompetitorAnalysisFilterScreenViewModel.class
)
public final class CompetitorAnalysisFilterScreenViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Adds an entry to a map keyed lazily by the view-model class and marked as a key set. The
    // value is always true, so what matters is that the entry exists, not its value.
    @Provides
    @IntoMap
    @LazyClassKey(CompetitorAnalysisFilterScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
