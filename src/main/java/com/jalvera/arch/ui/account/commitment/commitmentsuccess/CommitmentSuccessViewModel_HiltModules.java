/*
 * Supplies the two map entries Hilt needs for CommitmentSuccessViewModel. BindsModule maps the
 * view model class to its instance inside the view model scope. KeyModule records the same class
 * key at activity-retained scope.
 */
package com.jalvera.arch.ui.account.commitment.commitmentsuccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt wiring that registers CommitmentSuccessViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = CommitmentSuccessViewModel.class
)
public final class CommitmentSuccessViewModel_HiltModules {
  private CommitmentSuccessViewModel_HiltModules() {
  }

  /**
   * Lives in ViewModelComponent, so the bound instance belongs to one view model scope. Both
   * modules use the same LazyClassKey, which lets the map entry and the key-set entry match.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommitmentSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommitmentSuccessViewModel vm);
  }

  /**
   * Fills the key set that Hilt's view model factory checks to decide whether it should build a
   * requested class itself.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommitmentSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
