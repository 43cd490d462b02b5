/*
 * Adds Hilt injection to a BinderFragment base for SelfieFragment. On attach it wraps the host
 * context in a Hilt context wrapper, then asks a lazily built FragmentComponentManager for the
 * fragment component, which injects the SelfieFragment subclass once. getContext, the layout
 * inflater and the default ViewModel factory all go through that wrapper or Hilt's factory, so
 * views and view models reach the same component. The order inside onAttach matters:
 * super.onAttach runs first so super.getContext is non-null, then the wrapper is built, then
 * injection runs.
 */
package com.jalvera.arch.ui.digitalauthentication.selfie;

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

public abstract class Hilt_SelfieFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Hilt wrapper around the host context; null until initializeContext first runs after attach,
   * then reused so every getContext call returns the same object.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext becomes null;
   * when false, it returns null in that case.
   */
  public boolean contextFixed;

  /**
   * Volatile so that a manager published by one thread inside the lock is fully visible to threads
   * reading it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component injects this fragment at most once, even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only on the first call; later calls keep it, so the wrapper stays tied to
   * the first attached context.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
   * check stops two racing threads from each creating a manager.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's dependencies only once.
  public void inject() {
    // Both onAttach overloads run during one attach, because the framework's onAttach(Context)
    // also calls onAttach(Activity), so the second call finds the flag set and returns.
    if (!injected) {
      injected = true;
      ((SelfieFragment_GeneratedInjector) generatedComponent()).inject((SelfieFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the fragment component, creating the manager on first use; inject casts the result to
   * SelfieFragment_GeneratedInjector.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach contextFixed is still false, so this returns null rather than building a
    // wrapper around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the stock factory to Hilt's factory, which builds Hilt view models from the component
    // and hands other ViewModel classes to the stock factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first because it sets the host, and the wrapper is built from
    // super.getContext.
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper so views inflated by this fragment can find the
    // fragment component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails fast if the fragment attaches to a different activity while still holding a wrapper
    // built for the old one; a first attach (null wrapper) or a reattach to the same activity
    // passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
