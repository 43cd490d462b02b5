/*
 * Base fragment that connects CustomerShowingsFragment to Hilt. On attach it wraps the host
 * context and injects the fragment once, using a component taken from a lazily created
 * FragmentComponentManager. The wrapped context is what getContext returns and what
 * onGetLayoutInflater clones its inflater with. getDefaultViewModelProviderFactory wraps the
 * superclass factory so view models are built by Hilt. ensureContext must run before getContext
 * can return a wrapper, and both onAttach overloads call it first.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings;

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

public abstract class Hilt_CustomerShowingsFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean hasContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureContext() {
    // Built only on first use; hasContextFix reads its value from the same context and is false
    // before that.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: later reads avoid the lock, and the inner check
    // prevents a second manager from being created under contention.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Setting the flag first makes repeated attaches skip injection.
    if (!injected) {
      injected = true;
      CustomerShowingsFragment_GeneratedInjector injector = (CustomerShowingsFragment_GeneratedInjector) generatedComponent();
      injector.injectFragment(UnsafeCasts.<CustomerShowingsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; null is returned then, unless hasContextFix is true,
    // in which case the earlier wrapper is kept.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperCtx = contextWrapper;
    // Fails when the existing wrapper belongs to another activity, as happens when one fragment
    // instance is reattached to a different host.
    Preconditions.checkState(
      wrapperCtx == null || FragmentComponentManager.findActivity(wrapperCtx) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper lets views inflated here reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
