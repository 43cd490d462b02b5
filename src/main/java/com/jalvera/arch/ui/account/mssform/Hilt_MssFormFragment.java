/*
 * Adds dependency injection to a generic binding fragment. On attach it wraps the host context in
 * a component-aware ContextWrapper, then calls inject(), which lazily builds a
 * FragmentComponentManager and fills MssFormFragment's fields. getContext and the layout inflater
 * hand out component-aware wrappers instead of the raw context. Attaching to a different activity
 * after the wrapper exists fails a state check.
 */
package com.jalvera.arch.ui.account.mssform;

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

public abstract class Hilt_MssFormFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext and reused; getContext returns it in place of the fragment's
   * own context.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext no longer returns null just because the fragment's own context is null,
   * and hands back the cached wrapper instead.
   */
  public boolean hasContextFix;

  /**
   * Volatile for the same double-checked creation used in componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Provides the FragmentComponentManager which is used to create the FragmentComponent.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeContext() {
    // Only the first call builds the wrapper and reads the flag, so the fragment keeps the wrapper
    // made for its first host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment whose own context is null reports null.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through the fragment's component, passing the superclass factory
    // in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so attach callbacks from both onAttach overloads inject only once.
      injected = true;
      ((MssFormFragment_GeneratedInjector) generatedComponent()).injectMssFormFragment(UnsafeCasts.<MssFormFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // initializeContext runs before inject(), so getContext() already returns the wrapper while
    // fields are being filled.
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated through it get that
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeContext, so the check compares against the previous host; on a
    // first attach it is null and passes.
    ContextWrapper componentContext = this.componentContext;
    // Fails with this message when an existing wrapper belongs to a different activity than the
    // one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
