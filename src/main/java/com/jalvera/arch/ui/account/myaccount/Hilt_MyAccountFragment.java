/*
 * Adds dependency injection to a fragment built on BaseFragment. Attaching wraps the host context
 * in a component-aware ContextWrapper and then calls inject(), which lazily builds a
 * FragmentComponentManager and fills MyAccountFragment's fields. getContext and the layout
 * inflater return component-aware wrappers, and ViewModels go through a component-backed factory.
 * Attaching to a different activity after the wrapper exists fails a state check.
 */
package com.jalvera.arch.ui.account.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyAccountFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initializeContext and returned by getContext in place of the fragment's own
   * context.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext still returns the cached wrapper even though the fragment's own context
   * is null.
   */
  public boolean hasContextFix;

  /**
   * Volatile for the double-checked creation in componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MyAccountFragment() {
    super();
  }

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
    // Only the first call builds the wrapper and reads the flag, tying the fragment to the wrapper
    // of its first host.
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
    // Routes ViewModel creation through the fragment's component, with the superclass factory as
    // the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so attach callbacks from both onAttach overloads inject only once.
      injected = true;
      ((MyAccountFragment_GeneratedInjector) generatedComponent()).injectMyAccountFragment(UnsafeCasts.<MyAccountFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so getContext() already returns it during injection.
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a component-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeContext so the check sees the previous host; on a first attach it is
    // null and passes.
    ContextWrapper componentContext = this.componentContext;
    // Fails with this message when an existing wrapper belongs to a different activity than the
    // one attaching now.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
