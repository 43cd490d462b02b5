/*
 * Base bottom-sheet dialog fragment that injects fields on attach and routes its context, layout
 * inflater and view-model factory through wrappers bound to this fragment. Whichever onAttach
 * overload runs first wraps the host context and triggers injectFragment, and the injected flag
 * makes any repeat a no-op. Injection uses the component from the lazily built component manager,
 * cast to this fragment's injector interface. getContext returns the wrapper, or null when
 * detached unless fragmentGetContextFixed was set at wrap time. onGetLayoutInflater clones the
 * inflater into its own wrapper.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LandRegistryExpertiseBottomSheetFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixed;

  /**
   * Volatile, so a manager created under the lock in componentManager is seen fully built by
   * threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Lazily wraps the base context with Hilt's fragment context wrapper.
   */
  private void initContextWrapper() {
    // The wrapper is built once and kept. A later attach to a different activity is caught by the
    // check in onAttach(Activity) rather than silently re-wrapped.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only alongside the first wrapper, so the null-return decision in getContext does
      // not change after that.
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    // Marked before inject is called, so a second onAttach, or a call made during injection,
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((LandRegistryExpertiseBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, when detached, super.getContext() is null. If the flag is false the result is
    // null. If it is true, the existing wrapper from the earlier attach is returned, since
    // initContextWrapper only builds one when none exists.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegate to Hilt impl on top of the default factory
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater cloned = super.onGetLayoutInflater(bundle);
    // The clone gets a new wrapper around the superclass inflater on every call instead of sharing
    // contextWrapper.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // If a wrapper already exists, it must lead back to the activity now attaching. Otherwise
    // checkState throws, since this fragment instance would be reused under a different host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
