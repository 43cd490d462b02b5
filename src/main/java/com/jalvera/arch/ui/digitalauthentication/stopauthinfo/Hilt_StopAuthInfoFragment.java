/*
 * Connects StopAuthInfoFragment to Hilt's fragment component. On attach it wraps the host context,
 * then casts the component to the fragment's injector and injects the concrete fragment.
 * generatedComponent() and inject() share one component manager, which is created lazily under a
 * lock. getContext(), initComponentContext() and both onAttach overloads share componentContext.
 * Each onAttach runs initComponentContext() before inject(), so the wrapper exists before
 * injection, and the injected flag stops a second callback from injecting again.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo;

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

public abstract class Hilt_StopAuthInfoFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /** The component manager for this fragment. */
  public volatile FragmentComponentManager componentManager;

  /** Lock used to guard the componentManager instance. */
  public final Object componentLock = new Object();

  /**
   * The null check means the wrapper is built once; later calls from onAttach or getContext() do
   * nothing, and the flag is read from the same base context at that moment.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Context wrapper created by FragmentComponentManager, set on first use.
  public ContextWrapper componentContext;

  // When true, getContext() returns the wrapper even after the fragment is detached.
  public boolean contextFixEnabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Returns the component manager for this fragment, creating it on first use. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer read keeps later calls cheap, and the inner check stops
    // two threads that both saw null from creating two managers. Volatile makes the stored manager
    // visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Create a new {@link FragmentComponentManager} instance. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, so this returns null unless contextFixEnabled is
    // set; in that case the wrapper from an earlier attach is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory, so ViewModels registered with Hilt are built from the component and
    // other ViewModels fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a later onAttach call skips this block.
      injected = true;
      StopAuthInfoFragment_GeneratedInjector injector = ((StopAuthInfoFragment_GeneratedInjector) generatedComponent());
      StopAuthInfoFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectStopAuthInfoFragment(fragment);
    }
  }

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated by this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity: if a wrapper already exists, its activity must
    // be the one passed here, or checkState throws with this message.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    inject();
  }
}
