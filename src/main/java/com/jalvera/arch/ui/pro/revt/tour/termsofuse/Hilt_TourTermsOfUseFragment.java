/*
 * Connects a BinderFragment subclass to Hilt injection. On attach it wraps the host context in a
 * component-aware ContextWrapper and then injects TourTermsOfUseFragment's members from a fragment
 * component that componentManager() builds lazily. getContext, the layout inflater and the default
 * ViewModel factory go through Hilt, so views and ViewModels share that component. Both onAttach
 * overloads may run for one attach; the null check in initComponentContext and the injected flag
 * make the repeat do nothing.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse;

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

public abstract class Hilt_TourTermsOfUseFragment<VB extends ViewDataBinding, VM extends ViewModel>
    extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(); volatile so a thread passing the unlocked null check
   * sees a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager so only one instance is ever built.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated attach skips injection; if the injector throws,
   * later calls will not retry.
   */
  public boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds the wrapper; later calls keep it, so onAttach(Activity) checks
    // that the activity is unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context; getContext uses it to decide whether a missing base
      // context yields null.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the inner
    // check stops a thread that waited on the lock from replacing it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to create a different component
   * manager than {@link FragmentComponentManager}
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's members only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((TourTermsOfUseFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TourTermsOfUseFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The manager builds the component on demand; inject casts it to
    // TourTermsOfUseFragment_GeneratedInjector.
    return componentManager().generatedComponent();
  }

  public ContextWrapper componentContext;

  public boolean contextFixed;

  // Without a base context this returns null, unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Otherwise the same wrapper is returned on every call.
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so ViewModels that Hilt knows about come from the
    // component, while other ViewModels fall back to that default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapping the component, so Hilt views inside
    // it can be injected.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState fails with the message below.
    ContextWrapper componentContextUnwrapped = componentContext;
    Preconditions.checkState(componentContextUnwrapped == null || FragmentComponentManager.findActivity(componentContextUnwrapped) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
