/*
 * Base activity that connects MyAccountForgetPasswordActivity to Hilt's activity component. The
 * constructor adds a context-available listener that calls inject() once, during creation.
 * inject() reaches the component through an ActivityComponentManager built lazily under a lock.
 * onCreate picks up the manager's SavedStateHandleHolder and primes it with creation extras;
 * onDestroy releases it. ViewModel lookups go through Hilt's wrapped default factory.
 */
package com.jalvera.arch.ui.account.forgetpassword;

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

public abstract class Hilt_MyAccountForgetPasswordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile pairs with the lock in componentManager() so no thread can see a manager that is only
   * partly built.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object used only by componentManager() while it creates the manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() one-shot for this activity instance.
   */
  public boolean injected = false;

  /**
   * Filled in onCreate only when the application is a GeneratedComponentManager; onDestroy relies
   * on it being null otherwise.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MyAccountForgetPasswordActivity() {
    super();
    // Registering in the constructor guarantees the listener is in place before onCreate fires the
    // context-available callback.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MyAccountForgetPasswordActivity.this.inject();
      }
    });
  }

  /**
   * Fetches the saved state handle holder and hands it the creation extras when it is not yet valid.
   */
  private void initSavedStateHandleHolder() {
    // When this check fails, the holder is never fetched and the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A valid holder keeps its existing extras; only an invalid one is given
      // getDefaultViewModelCreationExtras().
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: lock-free once the manager exists, and the re-check under the lock
    // allows only one creation.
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
      // Setting the flag first means a nested call during injection does nothing.
      injected = true;
      ((MyAccountForgetPasswordActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MyAccountForgetPasswordActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the ViewModels it knows about and uses the superclass factory for all
    // others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Must follow super.onCreate, which has already triggered inject() through the context
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when initSavedStateHandleHolder did nothing, because the holder would then be null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
