/*
 * Base class that injects ClassifiedStatsFragment through Hilt and gives it a context and a layout
 * inflater that carry the fragment component. On attach it creates the context wrapper once and
 * injects once. getContext returns that wrapper, and the inflater is cloned onto a wrapper so that
 * views it inflates see the same component. The component manager is built lazily with
 * double-checked locking, and view models come from Hilt's fragment factory.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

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

abstract class Hilt_ClassifiedStatsFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Created once in initContext and reused afterwards. It stays null until the fragment is first
   * attached.
   */
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public Hilt_ClassifiedStatsFragment() {
  }

  /**
   * The null check keeps the first wrapper for the life of the fragment. Both super.getContext
   * calls rely on the fragment being attached at that moment.
   */
  private void initContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ClassifiedStatsFragment_GeneratedInjector injector = (ClassifiedStatsFragment_GeneratedInjector) generatedComponent();
      injector.injectClassifiedStatsFragment(UnsafeCasts.<ClassifiedStatsFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While the fragment is detached this returns null. When the FragmentGetContextFix flag is
    // disabled, it instead falls through to initContext and returns the wrapper field.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // inject runs after initContext, so the component is built while the fragment is attached.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's clone uses a context that wraps this fragment, so views inflated through it
    // can be injected from the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach must use the activity behind the existing wrapper; otherwise checkState
    // throws with this message. A first attach, when the wrapper is still null, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
