/*
 * Lazily builds a Hilt fragment component and injects the SecureMoneyDetailBottomSheet subclass
 * through its entry-point interface. Both onAttach overloads run initContext and then inject, so
 * the host context is wrapped once and injection happens once. getContext and onGetLayoutInflater
 * return Hilt-aware wrappers rather than the raw context. componentManager() creates the manager
 * once under a double-checked lock.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link SecureMoneyDetailBottomSheet} when it is attached.
 */
public abstract class Hilt_SecureMoneyDetailBottomSheet<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Filled from FragmentGetContextFix when the wrapper is built; while it is false, getContext
   * returns null once the base context is gone.
   */
  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector runs, so the second onAttach overload does not inject again.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
      injected = true;
      ((SecureMoneyDetailBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SecureMoneyDetailBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after the sheet is detached, super.getContext() is null; with the flag false this
    // returns null, and with it true it returns the wrapper kept from the first attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // Only the first call builds the wrapper, so it stays tied to the first context seen.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Views inflated for this sheet get a context wrapper backed by this sheet's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure an existing ContextWrapper still belongs to the same activity.
    ContextWrapper wrapper = contextWrapper;
    // Example: the sheet is attached to activity A and later to activity B; the kept wrapper
    // resolves to A, not B, so the check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
