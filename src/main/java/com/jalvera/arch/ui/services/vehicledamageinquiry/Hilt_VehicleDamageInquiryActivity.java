/*
 * Wires dependency injection into an activity built on BaseActivity. The constructor registers a
 * context-available listener that calls inject(), which gets the activity component from a lazily
 * created ActivityComponentManager and passes it the concrete VehicleDamageInquiryActivity. After
 * onCreate, a SavedStateHandleHolder from the same manager is given view-model creation extras,
 * and onDestroy clears it. The view-model factory wraps the default one so Hilt view models
 * resolve for this activity.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry;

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

public abstract class Hilt_VehicleDamageInquiryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to any thread that reads it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock;

  /**
   * Set before the injector call, so a repeated context-available callback returns without
   * injecting members a second time.
   */
  public boolean injected = false;

  public Hilt_VehicleDamageInquiryActivity() {
    super();
    lock = new Object();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the moment the activity gains a context rather than to a lifecycle
    // override, so subclasses need not call inject() themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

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
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    // Only when the application holds a component manager; otherwise savedStateHandleHolder stays
    // null and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a holder that is not
      // invalid keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VehicleDamageInquiryActivity_GeneratedInjector) generatedComponent()).injectActivity(
          ((VehicleDamageInquiryActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
