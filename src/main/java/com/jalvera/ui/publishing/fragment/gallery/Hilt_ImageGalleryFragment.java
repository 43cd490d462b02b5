/*
 * Base class that wires Hilt into ImageGalleryFragment. It wraps the host context in a
 * component-aware ContextWrapper, lazily creates one FragmentComponentManager, and injects the
 * fragment through ImageGalleryFragment_GeneratedInjector. Both onAttach overloads build the
 * wrapper and then call injectIfNeeded, so injection happens at the first attach and the injected
 * flag stops later attaches from repeating it. getContext and the layout inflater hand out the
 * wrapped context, so lookups through them see the fragment component.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt_ImageGalleryFragment is base class to be extended by any Fragment that will manually
 * inject their ImageGalleryFragment_GeneratedInjector
 */
abstract class Hilt_ImageGalleryFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first non-null base context and reused by every later getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * True when the get-context fix is disabled, which lets getContext keep returning the wrapper
   * after the base context is gone.
   */
  public boolean injectedContext;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ImageGalleryFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is not attached and the fix is enabled, it reports null like a plain
    // fragment instead of a wrapper.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @Deprecated
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a different activity fails this check, because the old
    // wrapper still points at the old activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentContext();

    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so that inflated views resolve the fragment component
    // through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager for this.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the Fragment the first time it is attached; later attaches do not inject again.
   */
  public void injectIfNeeded() {
    // The flag is set before injecting, so an attach that re-enters during injection does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ((ImageGalleryFragment_GeneratedInjector) generatedComponent()).inject((ImageGalleryFragment)UnsafeCasts.unsafeCast(this));
    }
  }
}
