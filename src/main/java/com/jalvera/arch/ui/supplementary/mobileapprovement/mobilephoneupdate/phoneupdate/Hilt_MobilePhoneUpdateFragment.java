/*
 * Base class for MobilePhoneUpdateFragment that connects the fragment to a Hilt fragment component
 * and injects its fields when it attaches. A FragmentComponentManager is created lazily and
 * supplies the component. Each onAttach overload first builds a context wrapper around the host
 * context and then calls inject, which casts the component to
 * MobilePhoneUpdateFragment_GeneratedInjector and injects this fragment once. getContext and the
 * layout inflater hand out wrapped contexts, and the default view model factory is passed through
 * DefaultViewModelFactories.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate;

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

public abstract class Hilt_MobilePhoneUpdateFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once by initComponentContext and returned by
   * getContext; the onAttach(Activity) check compares its activity with the new host.
   */
  public ContextWrapper componentContext;

  /**
   * Stores the result of isFragmentGetContextFixDisabled; when false, getContext returns null once
   * the fragment has lost its own context.
   */
  public boolean contextFixApplied;

  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated inject calls from the two onAttach overloads inject
   * only once.
   */
  public boolean injected = false;

  private void initComponentContext() {
    // Only the first call builds a wrapper; later calls keep the existing one even if the host
    // context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists, and the second check inside the
    // lock stops two threads from each creating a manager.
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
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MobilePhoneUpdateFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<MobilePhoneUpdateFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null
    // instead of the cached wrapper, otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories and returns the fragment factory
    // built from it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injecting; inject does nothing if the other onAttach overload
    // already ran.
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper tied to this fragment, so views inflated through it get
    // the wrapped context rather than the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with this message if a wrapper already exists but belongs to a different activity; a
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
