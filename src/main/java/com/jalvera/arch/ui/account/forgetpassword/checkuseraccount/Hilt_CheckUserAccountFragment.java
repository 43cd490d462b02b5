/*
 * Adds dependency injection to a data-binding fragment base. On attach it builds a wrapped
 * context, then injects the CheckUserAccountFragment subclass once through
 * CheckUserAccountFragment_GeneratedInjector, taken from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * is routed through DefaultViewModelFactories. The cached wrapper, the context flag, the manager
 * and the injected flag are shared by these methods, and both onAttach overloads set up the
 * wrapper before injecting.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount;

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

public abstract class Hilt_CheckUserAccountFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and kept afterwards; getContext returns it, and
   * onAttach(Activity) checks its activity against a newly attached one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper; while false, getContext returns null whenever the host
   * context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Creates the fragment's context wrapper on first use.
  private void ensureContextWrapper() {
    // Later calls are no-ops, so the wrapper and flag keep reflecting the first context seen even
    // if onAttach runs again.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Lazily creates the component manager using double-checked locking. */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have built the manager while
        // this one waited; without it createComponentManager could run twice.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. This method can be overridden to change the behavior. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with contextFixEnabled false the result is
    // null, with it true the cached wrapper is still returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped around the inflater instead of the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Set before the injection call, so injection runs at most once per instance even when both
   * onAttach overloads run.
   */
  public boolean injected = false;

  public void injectFragment() {
    if (!injected) {
      // The cast assumes this object is a CheckUserAccountFragment, and the component must
      // implement the injector interface.
      injected = true;
      ((CheckUserAccountFragment_GeneratedInjector) generatedComponent()).injectCheckUserAccountFragment((CheckUserAccountFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists and belongs to another activity,
    // such as this instance being attached to a second activity; a first attach, with no wrapper
    // yet, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
