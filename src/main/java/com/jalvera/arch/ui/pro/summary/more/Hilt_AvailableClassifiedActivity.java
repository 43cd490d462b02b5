/*
 * Activity base that wires Hilt injection into an AvailableClassifiedActivity. The constructor
 * registers a context-available listener that calls inject once. inject casts the lazily created
 * activity component to the entry-point interface and fills the subclass's members. After
 * super.onCreate, initSavedStateHandle ties the component manager's SavedStateHandleHolder to the
 * default ViewModel creation extras, and onDestroy clears that holder. The default ViewModel
 * factory is wrapped so Hilt view models can be resolved.
 */
package com.jalvera.arch.ui.pro.summary.more;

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

public abstract class Hilt_AvailableClassifiedActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the Application is not a Hilt component manager, which is why onDestroy checks
   * it before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  /**
   * Guards the double-checked creation in componentManager(); the volatile field makes the
   * finished manager visible to other threads.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AvailableClassifiedActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until androidx delivers the context, which happens inside super.onCreate, so
    // members are set before initSavedStateHandle and before subclass code that follows
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; a holder that is already
      // valid keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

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
    if (!injected) {
      // Set before injecting, so a repeat call does nothing, and an exception thrown during
      // injection is not retried by a later call.
      injected = true;
      AvailableClassifiedActivity_GeneratedInjector injector = (AvailableClassifiedActivity_GeneratedInjector) generatedComponent();
      final AvailableClassifiedActivity mAvailableClassifiedActivity = UnsafeCasts.unsafeCast(this);
      injector.injectActivity(mAvailableClassifiedActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
