/*
 * Base activity that connects MembershipActivityPro to Hilt dependency injection. The constructor
 * registers a context-available listener, so inject() runs early in creation and asks the lazily
 * built ActivityComponentManager's component to inject the activity once. onCreate then takes the
 * SavedStateHandleHolder from that manager, filling its extras when invalid, and onDestroy clears
 * it. The default ViewModel factory is passed through DefaultViewModelFactories so Hilt can create
 * ViewModels.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MembershipActivityPro extends
    BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * across threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops inject() from running twice if the context-available callback fires again.
   */
  public boolean injected = false;

  public Hilt_MembershipActivityPro() {
    _initHiltInternal();
  }

  /**
   * Left null when the application is not a GeneratedComponentManager; onDestroy checks for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void initializeSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives this activity's default ViewModel creation extras before use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void _initHiltInternal() {
    // Injects as soon as the activity's context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked lazy init: the unlocked read avoids the lock once set, and the locked re-check
   * prevents two managers being built.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          ActivityComponentManager temp = createComponentManager();
          componentManager = temp;
        }
      }
    }
    return componentManager;
  }

  /**
   * Hook that componentManager() calls at most once per activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories, whose result this activity
    // uses.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first so a re-entrant call returns at once; the cast relies on the
      // activity component implementing MembershipActivityPro_GeneratedInjector.
      injected = true;
      ((MembershipActivityPro_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<MembershipActivityPro>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when the context-available listener has already performed
    // injection.
    initializeSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a GeneratedComponentManager, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
