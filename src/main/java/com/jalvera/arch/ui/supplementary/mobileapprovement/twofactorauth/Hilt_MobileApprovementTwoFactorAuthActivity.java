/*
 * Base class for MobileApprovementTwoFactorAuthActivity that injects the activity through a Hilt
 * activity component. The constructor registers a listener so inject runs once the activity's
 * context becomes available. inject casts the lazily created component to
 * MobileApprovementTwoFactorAuthActivity_GeneratedInjector. onCreate then sets up a
 * SavedStateHandleHolder taken from the component manager, and onDestroy clears it.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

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

public abstract class Hilt_MobileApprovementTwoFactorAuthActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a repeated context-available callback does not inject the activity a second
   * time.
   */
  public boolean injected = false;

  /**
   * Stays null unless the application implements GeneratedComponentManager; the null check in
   * onDestroy depends on this.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MobileApprovementTwoFactorAuthActivity() {
    super();
    // Registering in the constructor puts the injection listener in place before any lifecycle
    // callback can run.
    registerContextListener();
  }

  private void initSavedStateHandleHolder() {
    // The assignment sits inside the condition, so it happens only when the application check
    // passes; extras are set only when the holder reports itself invalid.
    if(getApplication() instanceof GeneratedComponentManager
            && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second check inside the lock keeps two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MobileApprovementTwoFactorAuthActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MobileApprovementTwoFactorAuthActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories and returns the activity factory
    // built from it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Calls componentManager(), which creates the manager here if inject has not already done so.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder setup, so clear runs only on a holder that was
    // actually obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
