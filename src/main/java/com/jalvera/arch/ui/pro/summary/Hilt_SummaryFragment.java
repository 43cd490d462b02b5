/*
 * Base class for SummaryFragment that hooks it into Hilt injection. Each attach builds, or reuses,
 * a context wrapper around the host context and then injects once, guarded by a flag. getContext
 * and the inflater hand out wrapped contexts tied to the fragment's component. The component
 * manager is made lazily under a lock. Reattaching through onAttach(Activity) must name the same
 * activity as the existing wrapper.
 */
package com.jalvera.arch.ui.pro.summary;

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

public abstract class Hilt_SummaryFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {

  /**
   * Made once from the raw host context and returned by getContext() from then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; it decides whether getContext() returns null when the raw
   * context is missing.
   */
  public boolean getContextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents repeat injection when both attach overloads fire.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    // The null check makes the wrapper creation happen once per fragment instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);;
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());;
    }
  }

  /**
   * The internal {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // The outer check avoids the lock once built; the inner check stops a second manager from
    // being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();;
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set first, so only the first call reaches the injector.
      injected = true;
      ((SummaryFragment_GeneratedInjector) generatedComponent()).injectSummaryFragment((SummaryFragment) UnsafeCasts.<SummaryFragment>unsafeCast(this));;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The {@link ContextWrapper} for injected objects in the Fragment instance. This is provided in
   * conjunction with {@link FragmentComponentManager}.
   */
  @Override
  public Context getContext() {
    // With no raw context and the flag false, this returns null rather than building a wrapper
    // around nothing.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are created by Hilt and others are
    // delegated.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection so the component can be reached through it.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = contextWrapper;
    // This throws if a wrapper from an earlier attach belongs to a different activity.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");;
    initContextWrapper();
    injectFragment();
  }
}
