/*
 * Base class for GimbalUpdateFragment that adds Hilt injection to a BinderFragment. On attach it
 * wraps the host context in a component context, then injects the fragment once through the
 * component of a lazily built FragmentComponentManager. getContext() and the layout inflater hand
 * out wrapped contexts, so lookups from views and code reach this fragment's component. The
 * default view model factory is routed through Hilt's fragment factory. The manager is created
 * under double-checked locking on componentLock, so concurrent first calls share one instance.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GimbalUpdateFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Holds isFragmentGetContextFixDisabled for the first base context seen. When it is true,
   * getContext() keeps returning the cached wrapper after the base context is gone.
   */
  public boolean getContextFixApplied;

  /**
   * Volatile, so the unlocked first read in componentManager() sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag makes the second call do nothing.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Without a base context the fragment is detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Builds the wrapper only on the first call, so later attaches keep the first context. This is
   * why onAttach(Activity) checks that the cached wrapper still belongs to the incoming activity.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment re-attached to another activity would keep a stale component context.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before the component is asked to inject, so the injection runs at most once
    // per fragment instance.
    if (!injected) {
      injected = true;
      ((GimbalUpdateFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper of itself, so views inflated for this fragment get a
    // context bound to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
