/*
 * Base class for the list fragment that injects fields from the fragment component, hands out a
 * wrapped context and routes view model creation through Hilt's factory. On either onAttach
 * overload it builds the context wrapper once and then injects, with the injected flag preventing
 * a repeat. The lazily created FragmentComponentManager supplies generatedComponent, which is cast
 * to the list injector interface. Views inflated through onGetLayoutInflater receive a wrapped
 * context as well.
 */
package com.jalvera.arch.ui.projects.list;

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

public abstract class Hilt_EstateProjectsListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Set from the fix flag when the wrapper is created; when true, getContext may still return the
   * wrapper after the fragment has lost its host.
   */
  public boolean contextFixApplied;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initContext() {
    // Creates the wrapper only once, so a second attach reuses the first host's wrapper;
    // onAttach(Activity) guards against the host changing.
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
    // The volatile field plus the re-check inside the lock stop concurrent callers from creating
    // two managers.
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
    // Example: while detached, super.getContext() is null; with contextFixApplied false this
    // returns null, and with it true it falls through and returns the stored wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware view models are built with injected dependencies, and everything else is
    // delegated to the superclass factory passed in.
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
    // Inflated views receive a wrapped context, so they resolve through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet, or when the same activity attaches
    // again; attaching to a different activity fails the state check.
    boolean wrappedActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(wrappedActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EstateProjectsListFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<EstateProjectsListFragment>unsafeCast(this));
    }
  }
}
