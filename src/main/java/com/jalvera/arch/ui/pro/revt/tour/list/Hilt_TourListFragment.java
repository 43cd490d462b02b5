/*
 * Gives a TourListFragment its dependencies from a fragment-level component at attach time. Each
 * onAttach overload wraps the host context and then, once only, injects through
 * TourListFragment_GeneratedInjector, which it gets by casting the component of a lazily created
 * FragmentComponentManager. getContext hands out that wrapper, and onGetLayoutInflater wraps the
 * inflater as well, so inflated views resolve through this fragment.
 */
package com.jalvera.arch.ui.pro.revt.tour.list;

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

public abstract class Hilt_TourListFragment<VB extends ViewDataBinding, VM extends ViewModel>
    extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once in initContext and reused by getContext; onAttach(Activity) checks its activity
   * against the new host.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so that the first check in componentManager, made without the lock, never sees a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before injection runs, so repeated or paired onAttach calls inject only once.
   */
  public boolean injected = false;

  private void initContext() {
    // While a wrapper exists this does nothing, so both the wrapper and the flag keep their first
    // values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock keeps racing threads from creating two managers.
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

  public void injectMembers() {
    if (!injected) {
      // Setting the flag first means a failed injection is not attempted again.
      injected = true;
      ((TourListFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // The flag can only be true once a wrapper exists, so before the first attach a missing host
    // gives null. After that the stored wrapper is returned, even once the host is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContext();
      return contextWrapper;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the host context exists before it is wrapped.
    super.onAttach(context);
    initContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is given a wrapper over the inflater that also refers to this fragment, so views
    // inflated for it can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // If a wrapper was built earlier under another activity, checkState throws
    // IllegalStateException rather than let the instance serve a second host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectMembers();
  }
}
