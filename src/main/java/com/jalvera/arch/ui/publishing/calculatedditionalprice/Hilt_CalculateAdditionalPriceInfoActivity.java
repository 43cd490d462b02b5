/*
 * Base activity that wires CalculateAdditionalPriceInfoActivity into Hilt on top of BaseActivity.
 * The constructor registers a context-available listener that calls inject, which asks the lazily
 * built ActivityComponentManager for its component and casts it to
 * CalculateAdditionalPriceInfoActivity_GeneratedInjector. onCreate then takes the saved-state
 * holder from the same manager, seeding it with creation extras when it reports invalid, and
 * onDestroy clears it. View models come from Hilt's activity factory wrapped around the
 * BaseActivity default.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice;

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

public abstract class Hilt_CalculateAdditionalPriceInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager call; volatile so the double-checked lock publishes a
   * fully constructed manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so members are filled at most once per activity, even if the context callback
   * fires again.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CalculateAdditionalPriceInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until the activity has a context, so it runs from the
    // context-available dispatch rather than in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHolder() {
    // Only an application holding a Hilt component can supply the holder; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports invalid, it is given this activity's default view-model creation
      // extras.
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((CalculateAdditionalPriceInfoActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CalculateAdditionalPriceInfoActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the BaseActivity default factory so Hilt-registered view models are built by Hilt and
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the holder is read from a manager already used for injection.
    initSavedStateHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application check in initSavedStateHolder failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
