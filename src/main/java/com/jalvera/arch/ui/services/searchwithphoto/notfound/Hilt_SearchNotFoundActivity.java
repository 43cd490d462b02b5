/*
 * Connects SearchNotFoundActivity to Hilt dependency injection. The constructor registers a
 * listener that injects once a context is available. Injection goes through an ActivityComponent
 * manager that is created lazily, and a flag makes sure it happens only once. onCreate links the
 * SavedStateHandle holder to the default view model creation extras when the application holds
 * Hilt components, and onDestroy clears it. The view model factory is wrapped so that Hilt view
 * models can be built.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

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

abstract class Hilt_SearchNotFoundActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * volatile, together with componentLock, allows double-checked lazy creation in
   * componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_SearchNotFoundActivity() {
    super();
    _init();
  }

  private void _init() {
    // Injection waits for the context-available callback, which the activity sends during its
    // onCreate, so the fields are filled before the subclass code after super.onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  private void initSavedStateHandle() {
    // Skipped when the application does not hold Hilt components, which leaves
    // savedStateHandleHolder null; onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so an existing valid holder is kept as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchNotFoundActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<SearchNotFoundActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models marked for Hilt get their injected constructors,
    // while all others use the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
