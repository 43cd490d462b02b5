/*
 * Base class that wires Hilt injection into CorporateMembershipActivity's lifecycle. The
 * constructor registers a context listener that injects members once a context is available,
 * before onCreate's body runs. The component manager is created lazily under double-checked
 * locking. onCreate attaches a saved-state handle holder and onDestroy clears it. The default view
 * model factory is wrapped so view models can be created with Hilt.
 */
package com.jalvera.arch.ui.account.agreement;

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

public abstract class Hilt_CorporateMembershipActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked lock in componentManager publish a fully constructed manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guard so injectActivity injects at most once per instance even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_CorporateMembershipActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only runs when the Application acts as a component manager; otherwise the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied from the default creation extras only when the holder reports itself
      // invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable so a subclass can supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((CorporateMembershipActivity_GeneratedInjector) generatedComponent()).injectCorporateMembershipActivity(((CorporateMembershipActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models Hilt cannot create still fall back to the
    // default.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandle skipped setting the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}
