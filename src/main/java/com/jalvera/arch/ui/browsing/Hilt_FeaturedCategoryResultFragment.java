/*
 * Gives the featured-category result fragment, a BinderFragment carrying the VB and VM types, Hilt
 * injection and a context bound to the fragment. Either onAttach overload builds the wrapped
 * context once and then injects through a fragment component manager that is created lazily under
 * a lock. getContext returns the wrapper, the layout inflater is cloned onto a fragment-bound
 * wrapper, and ViewModels come from Hilt's fragment factory with the framework default as
 * fallback.
 */
package com.jalvera.arch.ui.browsing;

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

public abstract class Hilt_FeaturedCategoryResultFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made once from the base context by ensureContext and returned by getContext from then on.
   */
  public ContextWrapper componentContext;

  /**
   * Holds what isFragmentGetContextFixDisabled returned; while false, getContext returns null when
   * there is no base context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that componentManager's unlocked read sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps inject to one run, although both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs its body only while the wrapper is null, so a reattach keeps the wrapper and flag from
   * the first attach.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only when the base context is missing and the flag is false; otherwise the wrapper is
    // returned, built first if it does not exist yet.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so it exists while members are being set.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a wrapper bound to this fragment, so inflated views and
    // bindings do not get the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked creation: no lock is taken once the manager exists, and the check under the
   * lock keeps racing threads from creating two.
   */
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

  public void inject() {
    // Set before the call, so a call from the other onAttach overload, or a re-entrant one, is
    // skipped; the cast requires this object to be a FeaturedCategoryResultFragment.
    if (!injected) {
      injected = true;
      ((FeaturedCategoryResultFragment_GeneratedInjector) generatedComponent()).inject((FeaturedCategoryResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has changed out from under us.
    ContextWrapper wrapper = componentContext;
    // Always passes on a first attach, when the wrapper is null; fails if the existing wrapper
    // resolves to a different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
