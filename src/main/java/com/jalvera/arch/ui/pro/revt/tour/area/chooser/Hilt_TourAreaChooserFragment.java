/*
 * Base class for TourAreaChooserFragment that adds Hilt injection to a BinderFragment. Attaching
 * wraps the host context in a component context and injects the fragment once, through the
 * component of a FragmentComponentManager created on first use under double-checked locking.
 * getContext() returns that wrapper, and onGetLayoutInflater clones the inflater over a wrapper,
 * so views and code reach the fragment's component. The default view model factory is routed
 * through Hilt's fragment factory, so view models can receive injected dependencies.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser;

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

public abstract class Hilt_TourAreaChooserFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Set from isFragmentGetContextFixDisabled when the wrapper is first built. If it is true,
   * getContext() still returns the cached wrapper after the fragment has lost its base context.
   */
  public boolean getContextFixApplied;

  /**
   * Volatile, so a reader that skips the lock in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single pass, because each onAttach overload calls inject().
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
   * Only the first call builds the wrapper, so later attaches reuse it. onAttach(Activity)
   * therefore first checks that the cached wrapper's activity matches the new one.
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
    // Marking the flag before calling the component means a repeated attach skips injection, even
    // if the first injection is still on the stack.
    if (!injected) {
      injected = true;
      ((TourAreaChooserFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper over the original, so inflated views see a context
    // bound to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
