/*
 * Base class for ReportsFragment that hooks the fragment into Hilt injection. When the fragment is
 * attached, it builds a context wrapper around the host context and injects its members once.
 * getContext and the layout inflater both expose wrapped contexts, so lookups made through them
 * can reach the fragment's component. The component manager is created lazily behind
 * double-checked locking. The onAttach(Activity) path also checks that a reattach uses the same
 * activity as before.
 */
package com.jalvera.arch.ui.pro.store.report.fragment;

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

public abstract class Hilt_ReportsFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {

  /**
   * Built once from super.getContext() and reused; getContext() returns it in place of the raw
   * host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context together with the wrapper; getContext() uses it when the raw
   * context is null.
   */
  public boolean getContextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injectFragment from injecting again when both onAttach overloads run.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    // Once set, the wrapper is kept, so a later attach to a different host reuses the first
    // wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);;
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());;
    }
  }

  /**
   * The internal {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile field means at most one manager is ever created.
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
    // Marks the fragment as injected before the injector call, so only the first attach performs
    // injection.
    if (!injected) {
      injected = true;
      ((ReportsFragment_GeneratedInjector) generatedComponent()).injectReportsFragment((ReportsFragment) UnsafeCasts.<ReportsFragment>unsafeCast(this));;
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
    // With no host context and the flag false, this returns null. Otherwise it builds the wrapper
    // if needed and returns it.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapped context, so views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models go through this factory, and all others fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, because the component is reached through it.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching, or checkState
    // throws with this message.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");;
    initContextWrapper();
    injectFragment();
  }
}
