/*
 * Base class for AddressMapFragment that connects it to Hilt. Each onAttach overload first ensures
 * a context wrapper bound to this fragment exists. It then injects through the fragment component,
 * which componentManager builds on first use and reuses after that. getContext returns the wrapped
 * context, and onGetLayoutInflater clones the inflater into it. View models come from Hilt's
 * fragment factory, layered over the base default.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap;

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

public abstract class Hilt_AddressMapFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean fixedContextEnabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection runs, so a later onAttach call skips injecting a second time.
   */
  public boolean injected = false;

  /**
   * Get the FragmentComponentManager, creating it lazily.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from both creating one.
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
   * Creates a new component manager each time it's called. Subclasses can override.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixedContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Inject Fragments
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AddressMapFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When there is no base context and the flag is false, returns null rather than wrapping a
    // null context.
    if (super.getContext() == null && !fixedContextEnabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapped for this fragment, so inflated views get that
    // wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when an earlier attach wrapped a different activity from the one now given.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
