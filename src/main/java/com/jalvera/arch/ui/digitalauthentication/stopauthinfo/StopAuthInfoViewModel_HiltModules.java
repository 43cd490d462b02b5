/*
 * Registers StopAuthInfoViewModel with Hilt's ViewModel support, using its fully qualified class
 * name as the string key. BindsModule puts the instance into the ViewModel map in the ViewModel
 * component. KeyModule adds the same key to the key set in the activity-retained component, so
 * both keys must stay identical.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo;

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
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = StopAuthInfoViewModel.class
)
public final class StopAuthInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StopAuthInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @StringKey("com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }
}
