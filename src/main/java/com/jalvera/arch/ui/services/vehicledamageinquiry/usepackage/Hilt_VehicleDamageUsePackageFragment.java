/*
 * Hilt_VehicleDamageUsePackageFragment performs member injection for
 * VehicleDamageUsePackageFragment and hands out a context wrapped around its component. Each
 * onAttach overload builds the wrapper context once and then injects. Because the injected flag
 * guards injection, whichever overload runs second adds nothing. getContext and
 * onGetLayoutInflater return wrapped contexts, so callers and inflated views reach the fragment's
 * component. The FragmentComponentManager is created lazily under componentLock, and the view
 * model factory is wrapped so that view models come from that component.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage;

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

public abstract class Hilt_VehicleDamageUsePackageFragment<VB extends ViewDataBinding, VM extends ViewModel>
    extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Built once on first need and then reused. The check in onAttach(Activity) relies on it still
   * pointing at the first activity.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read from the same base context that the
   * wrapper uses. getContext uses it to decide whether a missing base context yields null.
   */
  public boolean hasFragmentContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void _initComponentContextInternal() {
    // The null check makes this call repeatable from both onAttach overloads and from getContext,
    // while the wrapper and flag are set only once.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    _initComponentContextInternal();
    injectFragment();
  }

  /**
   * Returns a cloned LayoutInflater whose Context is wrapped using FragmentComponentManager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the base inflater untouched, while views inflated through the clone see the
    // wrapped context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Reattaching to a different activity fails here, because the wrapper would still point at the
    // old one. The first attach always passes, since the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    _initComponentContextInternal();
    injectFragment();
  }

  /**
   * Returns the wrapped Hilt Context, which does not necessarily match the Context passed
   * to onAttach.
   */
  @Override
  public Context getContext() {
   // With the base context null and the flag false, this returns null without building a wrapper.
   // With the flag true, it falls through and returns the wrapper, creating it if none exists yet.
   if (super.getContext() == null && !hasFragmentContextFix) {
     return null;
   }
    _initComponentContextInternal();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on a volatile field: the manager is created at most once, even if
      // several threads ask at the same time.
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

  public void injectFragment() {
    if (!injected) {
      // Set before the injector call, so whichever onAttach overload runs second does not inject
      // again.
      injected = true;
      ((VehicleDamageUsePackageFragment_GeneratedInjector) this.generatedComponent()).injectVehicleDamageUsePackageFragment(
      UnsafeCasts.<VehicleDamageUsePackageFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
