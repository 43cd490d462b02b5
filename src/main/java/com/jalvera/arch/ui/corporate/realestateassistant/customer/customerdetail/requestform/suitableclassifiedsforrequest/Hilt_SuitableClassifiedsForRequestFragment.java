/*
 * Adds Hilt wiring to SuitableClassifiedsForRequestFragment, sitting between it and
 * BinderFragment. ensureContext wraps the host context once, and getContext returns that wrapper.
 * Both onAttach overloads build it before inject fills the fragment's fields from the component.
 * That component comes from a manager that componentManager builds lazily and shares with
 * generatedComponent. The view model factory and the layout inflater also pass through Hilt.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest;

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

public abstract class Hilt_SuitableClassifiedsForRequestFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Copies FragmentGetContextFix's fix-disabled answer; when true, getContext returns the wrapper
   * even with no host context.
   */
  public boolean hasContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureContext() {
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

  /**
   * Double-checked locking: the unlocked read is cheap once the manager exists, and the locked
   * recheck keeps two first callers from building two.
   */
  public final FragmentComponentManager componentManager() {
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
    // Set before the call, so a repeat from the other onAttach overload does nothing.
    if (!injected) {
      injected = true;
      SuitableClassifiedsForRequestFragment_GeneratedInjector injector = (SuitableClassifiedsForRequestFragment_GeneratedInjector) generatedComponent();
      injector.injectSuitableClassifiedsForRequest(UnsafeCasts.<SuitableClassifiedsForRequestFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models it registers and passes the others to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null like a plain Fragment when detached, unless the flag says otherwise.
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
    // The kept wrapper must lead to the same activity; attaching a retained fragment to another
    // one fails with the message below.
    Preconditions.checkState(
      wrapperCtx == null || FragmentComponentManager.findActivity(wrapperCtx) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
