/*
 * Base activity that connects ForceUpdateInfoActivity to Hilt's activity component. The
 * constructor registers a context-available listener, so inject() runs while the activity is being
 * created. inject() gets the component from a lazily built ActivityComponentManager and calls the
 * injector interface. onCreate then fetches the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. The default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.jalvera.arch.ui.account.forceupdateinfo;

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

public abstract class Hilt_ForceUpdateInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for the lazy creation in componentManager(); it is final so every thread
   * locks the same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set inside inject() so a second context-available callback does not inject the fields again.
   */
  public boolean injected = false;

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
   * null, which is why onDestroy checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ForceUpdateInfoActivity() {
    super();
    // The listener has to exist before onCreate sends the context-available event, so it is
    // registered here in the constructor, which runs first.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ForceUpdateInfoActivity.this.inject();
      }
    });
  }

  /**
   * Fetches the saved state handle holder and hands it the creation extras when it is not yet valid.
   */
  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, nothing is fetched and
    // savedStateHandleHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a holder that is already
      // valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check, inside the lock,
    // stops two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection returns at
      // once.
      injected = true;
      ((ForceUpdateInfoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ForceUpdateInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the ViewModels it knows about and uses the superclass factory for all
    // others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after super.onCreate, by which point the context listener has already called inject().
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped its work, so the holder is cleared only when it
    // was actually obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
