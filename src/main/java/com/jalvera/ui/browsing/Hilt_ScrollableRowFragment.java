/*
 * Adds dependency injection to the scrollable row pager fragment. Attaching it creates a
 * component-aware wrapper around the host context and then injects members once. A
 * FragmentComponentManager, created on first use under a lock, gives the component for injection.
 * That component also backs getContext, the inflater context and the default ViewModel factory.
 * Attach must run before the wrapped context is handed out, and a re-attach to another activity
 * fails a state check.
 */
package com.jalvera.ui.browsing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.PagedViewPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ScrollableRowFragment: wraps its context with the fragment component and
 * injects the fragment once on attach.
 */
public abstract class Hilt_ScrollableRowFragment extends PagedViewPagerFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until first built. onAttach(Activity) treats null as a first attach, and getContext
   * returns this single instance afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled from wrapper creation. It decides
   * whether getContext may return the wrapper when there is no base context.
   */
  public boolean contextInjected;

  /**
   * Volatile so the unlocked read in componentManager never sees a half-constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents injecting twice, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  public Hilt_ScrollableRowFragment() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext directly; the overridden getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Make sure we don't obtain a ContextWrapper based context until the fragment is attached.
  @Override
  public Context getContext() {
    // If the flag is false, this returns null with no base context. If the flag is true, the
    // wrapper is returned even when the base context is gone.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels created for this fragment can be injected.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injection, so getContext returns it while fields are being
    // injected.
    ensureComponentContext();
    inject();
  }

  // Use a ContextWrapper around the given base context as the base context for this Fragment.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the manager is created exactly once, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public void inject() {
    if (!injected) {
      // Flag set ahead of the injector call, so re-entry during injection is a no-op.
      injected = true;
      ((ScrollableRowFragment_GeneratedInjector) generatedComponent()).inject((ScrollableRowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check passes when there is no wrapper yet or the wrapper's activity matches. It fails
    // when a kept instance is attached to a new activity after recreation.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // The repeat call from the other onAttach overload does nothing because of the injected flag.
    inject();
  }
}
