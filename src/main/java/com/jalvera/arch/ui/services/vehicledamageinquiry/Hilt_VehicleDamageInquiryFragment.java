/*
 * Wires dependency injection into a data-binding fragment built on BinderFragment. On attach, the
 * host context is wrapped once into contextWrapper. inject() then gets the fragment component from
 * a lazily created FragmentComponentManager and passes it the concrete
 * VehicleDamageInquiryFragment. getContext and onGetLayoutInflater both hand out wrapped contexts,
 * so lookups and inflated views see this fragment's component. Injection happens at most once per
 * instance, and the activity overload of onAttach rejects attachment to a second activity.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry;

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

public abstract class Hilt_VehicleDamageInquiryFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first need and then kept, because initContextWrapper replaces it only while it is
   * null.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object lock;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is first built;
   * getContext uses it to decide whether a detached fragment returns null.
   */
  public boolean contextFixEnabled;

  /**
   * Set before the injector call, so the two onAttach paths and any reattach inject members only
   * once.
   */
  public boolean injected = false;

  public Hilt_VehicleDamageInquiryFragment() {
    super();
    lock = new Object();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read at the same moment as the wrapper, so the flag is fixed by the first context the
      // fragment saw.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VehicleDamageInquiryFragment_GeneratedInjector) generatedComponent()).injectFragment(
          ((VehicleDamageInquiryFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false this returns null; otherwise it returns the wrapper
    // kept from an earlier attach, or builds one now.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is the one now attaching; a
    // fragment kept across a change of activity throws IllegalStateException here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a fresh wrapper on each call, so views it inflates get a
    // context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
