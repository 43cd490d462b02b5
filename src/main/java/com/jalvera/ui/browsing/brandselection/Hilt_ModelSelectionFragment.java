/*
 * Base fragment that hooks ModelSelectionFragment into Hilt, so its fields are injected on first
 * attach. The host context is wrapped once in a component-aware wrapper, which getContext and
 * onGetLayoutInflater return. The component manager is created lazily under a lock on first use.
 */
package com.jalvera.ui.browsing.brandselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ModelSelectionFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Volatile so a manager built under the lock in componentManager is seen complete by any thread.
   */
  public volatile FragmentComponentManager componentManager;

  public boolean contextFix;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the wrapper is still returned only when contextFix is true.
    if (super.getContext() == null && !contextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained instance attached to a new activity would keep a wrapper tied to the old one, so
    // this check fails instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      // Decided once from the flag on the fragment's context and then reused by every getContext
      // call.
      contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inner = super.onGetLayoutInflater(savedInstanceState);
    // Same wrapping as getContext, applied to the inflater so inflated views resolve the
    // fragment's component.
    return inner.cloneInContext(FragmentComponentManager.createContextWrapper(inner, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so the second onAttach overload, or a later attach, does not inject
      // again.
      injected = true;
      ((ModelSelectionFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ModelSelectionFragment>unsafeCast(this));
    }
  }
}
