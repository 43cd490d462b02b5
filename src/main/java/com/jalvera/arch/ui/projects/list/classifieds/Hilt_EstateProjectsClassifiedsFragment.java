/*
 * Base fragment that hooks EstateProjectsClassifiedsFragment into Hilt on top of BinderFragment.
 * On attach, it wraps the host context in a component-aware ContextWrapper, then injects once
 * through the fragment component, which componentManager() creates lazily under a lock.
 * getContext() and onGetLayoutInflater hand out wrapped contexts, so callers and inflated views
 * reach the fragment's component. Both onAttach overloads run the same two steps, and the injected
 * flag turns the second injection into a no-op.
 */
package com.jalvera.arch.ui.projects.list.classifieds;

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

public abstract class Hilt_EstateProjectsClassifiedsFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first base context and then reused; onAttach(Activity) checks later
   * attaches against the activity this wrapper resolves to.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the context-fix flag at the moment the wrapper is built; getContext() consults it
   * when the fragment has no base context.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, returns null instead of wrapping a missing context;
    // in every other case it returns the cached wrapper, building it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock over a volatile field, so concurrent first
    // calls still build exactly one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the delegate, so the default factory is wrapped
    // rather than dropped.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The wrapper is set up before injection; if onAttach(Activity) also runs, its inject() finds
    // injected already true.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated by this fragment see
    // its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached to an activity other than the one its cached wrapper
    // points to; the wrapper is never rebuilt, so a second host would otherwise keep a stale
    // context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a repeated or re-entrant call never
      // injects twice, and a call that throws is not retried.
      injected = true;
      ((EstateProjectsClassifiedsFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<EstateProjectsClassifiedsFragment>unsafeCast(this));
    }
  }
}
