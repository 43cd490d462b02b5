/*
 * Hilt_VehicleDamageUsePackageActivity performs member injection for
 * VehicleDamageUsePackageActivity and routes its view model creation through the activity's
 * dependency component. The constructor registers a context listener, so injection runs as soon as
 * the activity has a context, which is before onCreate. injectActivity gets the component from
 * componentManager(), which creates the ActivityComponentManager lazily under componentLock.
 * onCreate takes the SavedStateHandleHolder from that same manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that view models can be built
 * from the component.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VehicleDamageUsePackageActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Declared volatile so the unlocked read in componentManager() sees a fully assigned manager
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated context callback or a direct call from a subclass
   * does not inject twice.
   */
  public boolean injected = false;

  public Hilt_VehicleDamageUsePackageActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Members are injected as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initHiltSavedStateHandleInternal();
  }

  private void _initHiltSavedStateHandleInternal() {

    // When the application does not hold a component, this block is skipped. The holder then stays
    // null and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {

      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // The creation extras are supplied only when the holder reports itself invalid; otherwise it
      // keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }

    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // This is double-checked locking. The outer null check avoids the lock once the manager
      // exists, and the inner check stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((VehicleDamageUsePackageActivity_GeneratedInjector) this.generatedComponent()).injectVehicleDamageUsePackageActivity(
      UnsafeCasts.<VehicleDamageUsePackageActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application check in onCreate failed, so it is cleared only if
    // it was assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
