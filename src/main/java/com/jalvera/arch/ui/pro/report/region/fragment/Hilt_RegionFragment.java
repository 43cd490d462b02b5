/*
 * Base for RegionFragment that adds Hilt injection on top of BinderFragment and passes its binding
 * and ViewModel type parameters through unchanged. When attached, it wraps the host context once
 * and injects the fragment a single time via RegionFragment_GeneratedInjector. A lazily created,
 * lock-guarded component manager supplies the component for injection and for
 * generatedComponent(). The wrapped context is returned from getContext() and used by the layout
 * inflater, and the default ViewModel factory is delegated to Hilt. Both onAttach overloads create
 * the wrapper before calling inject.
 */
package com.jalvera.arch.ui.pro.report.region.fragment;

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

public abstract class Hilt_RegionFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {

  /** Whether {@link #getContext()} keeps returning the wrapper once the host context is gone. */
  public boolean contextFixed;

  /**
   * Built once on first attach and kept; onAttach(Activity) uses it to detect an attach to a
   * different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so a thread that skips the lock in componentManager() never sees a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call so that repeated attaches skip injection.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context as the wrapper and not re-read later.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the host context is gone, null is returned instead of the old wrapper unless the flag
    // allows keeping it.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with a wrapped context, so views it creates can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if onAttach has been called.
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; a mismatch means
    // this fragment instance was kept across hosts, and the check fails.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,

        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RegionFragment_GeneratedInjector) generatedComponent()).injectFragment(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Built only after the second check under the lock, so at most one manager is created
          // even when threads race.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**Creates the component manager. This method can be overridden to change the behavior of the component creation.
   *
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
