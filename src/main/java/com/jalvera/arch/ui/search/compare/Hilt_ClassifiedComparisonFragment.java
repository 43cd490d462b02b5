/*
 * Sets up Hilt injection for ClassifiedComparisonFragment on top of BinderFragment. Both onAttach
 * overloads build a ContextWrapper once and then call inject(), which injects the members through
 * the fragment component exactly once. getContext() returns that wrapper, and the layout inflater
 * is cloned with a wrapper too, so lookups and inflated views can reach the component.
 * componentManager() lazily creates the FragmentComponentManager behind all of this.
 */
package com.jalvera.arch.ui.search.compare;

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

abstract class Hilt_ClassifiedComparisonFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixEnabled;

  public boolean injected = false;

  public Hilt_ClassifiedComparisonFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails the state check when a wrapper already exists for a different activity, which means
    // this fragment instance was attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // If both overloads run for one attach, the null check in initContextWrapper and the injected
    // flag make the second pass do nothing.
    inject();
  }

  private void initContextWrapper() {
    // The wrapper is built once and every later attach reuses it, which is why onAttach(Activity)
    // verifies that it belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // getContext() consults this flag when the base context is null.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity: the volatile read gives a lock-free fast path,
    // and the inner check prevents a second manager from being created.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so that views inflated for this fragment
    // can reach the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null instead of building a wrapper;
    // otherwise the wrapper is created on demand and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The guard keeps repeated attaches from injecting the members twice.
    if (!injected) {
      injected = true;
      ((ClassifiedComparisonFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ClassifiedComparisonFragment>unsafeCast(this));
    }
  }
}
