/*
 * Base class for the detail fragment that wraps its context, injects fields from the fragment
 * component and routes view model creation through Hilt's factory. Both onAttach overloads first
 * build the context wrapper once through initContext and then call inject, which the injected flag
 * limits to a single run. componentManager lazily creates one FragmentComponentManager that backs
 * generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts, so callers and
 * inflated views resolve through the fragment component rather than only the host.
 */
package com.jalvera.arch.ui.projects.detail;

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

public abstract class Hilt_EstateProjectsDetailFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Recorded when the wrapper is first built; when true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    // The wrapper is built only on the first call and reused afterwards, which is why
    // onAttach(Activity) checks that the host activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field ensures only one manager is created even if
    // several threads ask for it at once.
    if (componentManager == null) {
      synchronized (componentLock) {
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
  public Context getContext() {
    // Example: after detach super.getContext() is null, so the method returns null when
    // contextFixApplied is false, and returns the earlier wrapper when it is true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper, so views this fragment inflates see the wrapped context
    // instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is the
    // one now attaching. A different activity means the same fragment instance moved to a new
    // host, and the check fails.
    boolean wrappedActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(wrappedActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EstateProjectsDetailFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<EstateProjectsDetailFragment>unsafeCast(this));
    }
  }
}
