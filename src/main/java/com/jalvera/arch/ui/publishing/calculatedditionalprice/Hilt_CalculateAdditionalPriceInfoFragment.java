/*
 * Base fragment that wires CalculateAdditionalPriceInfoFragment into Hilt on top of
 * BinderFragment. On attach it wraps the host context in a Hilt context wrapper, then injects once
 * through the lazily created FragmentComponentManager, cast to
 * CalculateAdditionalPriceInfoFragment_GeneratedInjector. getContext and onGetLayoutInflater hand
 * out wrapped contexts so code using them sees this fragment's component. Both onAttach overloads
 * share componentContext and injected, so whichever runs first does the setup and the other finds
 * it done.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice;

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

public abstract class Hilt_CalculateAdditionalPriceInfoFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Read together with the wrapper; when true, getContext returns the wrapper even while the
   * platform context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Created on first attach and then reused by getContext and compared in onAttach(Activity)
   * against the activity being attached.
   */
  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it, so repeated onAttach calls
    // never replace it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking as in the activity base: one manager per fragment, created under the
    // lock only while still null.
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
   * Overridable hook; componentManager calls it at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set first, so the second onAttach overload and any re-entrant call skip
    // injection.
    if (!injected) {
      injected = true;
      ((CalculateAdditionalPriceInfoFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CalculateAdditionalPriceInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null like the platform does, unless the fix flag is disabled; then
    // it falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the BinderFragment default factory so Hilt-registered view models are built by Hilt
    // and others use the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject, so getContext already returns it while injected members
    // are being filled.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper so views it inflates can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper from an earlier activity fails this check: first attached to activity A, a later
    // onAttach with activity B throws IllegalStateException since the wrapper still resolves to A.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
