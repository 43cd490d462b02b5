/*
 * Base activity that wires dependency injection into DepositAmountContactActivity. Its constructor
 * registers a listener so that inject runs once a context is available. inject pulls the component
 * from a lazily created ActivityComponentManager and casts it to the activity's injector. onCreate
 * links the saved-state handle holder and onDestroy clears it, and the default ViewModel factory
 * is wrapped so Hilt view models can be created.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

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

abstract class Hilt_DepositAmountContactActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_DepositAmountContactActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Runs only when the application hosts a generated component; if the holder has no valid extras,
   * it gets the activity's default creation extras.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * @return The component manager for this Activity, created once on first access.
   */
  public final ActivityComponentManager componentManager() {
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
    // The flag is set before injecting, so a repeated context callback does not inject a second
    // time.
    if (!injected) {
      injected = true;
      ((DepositAmountContactActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DepositAmountContactActivity>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already called inject.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a generated component manager, since initSavedStateHandle
    // then sets nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
