/*
 * Base for SellerReportFragment that connects it to a Hilt fragment component. On attach it wraps
 * the host context once and then injects the fragment a single time through
 * SellerReportFragment_GeneratedInjector. The component manager is built lazily under a lock and
 * serves both injection and generatedComponent(). getContext() and the layout inflater hand out
 * the wrapped context instead of the raw host context, and the default ViewModel factory is routed
 * through Hilt. Both onAttach overloads call ensureContextWrapper before inject, so the wrapper
 * exists before any injected code can ask for a context.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller;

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

public abstract class Hilt_SellerReportFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /** Whether {@link #getContext()} keeps returning the wrapper once the host context is gone. */
  public boolean contextFixed;

  /**
   * Created on the first attach from the host context and reused afterwards; onAttach(Activity)
   * checks its activity against the one this wraps.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null check in componentManager() sees a manager that another thread
   * has fully built and published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a second attach or a repeated inject() call does not
   * inject the fragment twice.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context as the wrapper and is fixed from then on.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the host context is null; unless the flag is set, null is returned rather than
    // the stale wrapper from the old host.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a wrapped context, so lookups from those views reach the
    // fragment's component rather than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if onAttach has been called.
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on the first attach (no wrapper yet) or on a re-attach to the same activity; a
    // different activity means the instance outlived its host.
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
      ((SellerReportFragment_GeneratedInjector) generatedComponent()).injectFragment(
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
        // The second check inside the lock stops two threads that both saw null from each building
        // a manager.
        if (componentManager == null) {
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
