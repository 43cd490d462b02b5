/*
 * Base fragment that gives VehicleCreditOffersBottomSheetFragment Hilt field injection and
 * Hilt-aware contexts. The component manager is built lazily with double-checked locking. Either
 * onAttach overload wraps the host context, then calls inject once, which casts the component to
 * the injector interface and fills the fragment's fields. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the context, inflation and view models through the
 * component so they can resolve Hilt bindings.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets;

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

public abstract class Hilt_VehicleCreditOffersBottomSheetFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in componentManager sees a fully built manager that another
   * thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated attaches inject only once.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The outer null check avoids locking once the manager exists; the inner check stops two threads
   * that both passed the outer check from creating two managers.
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

  @Override
  public Context getContext() {
    // Without a base context, null is returned unless contextFixEnabled is set; with the flag set,
    // the wrapper cached at the last attach is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // Runs once, so later attaches keep the first wrapper; this is why the Activity overload
    // checks that a second attach comes from the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call does not inject twice.
    if (!injected) {
      injected = true;
      ((VehicleCreditOffersBottomSheetFragment_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<VehicleCreditOffersBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads wrap the context before injecting, so the fragment ends with a wrapper and
    // injected fields whichever one runs.
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails fast when the fragment is attached to a different activity, because the cached wrapper
    // and component would still point at the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated by this fragment can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that @HiltViewModel classes are built by Hilt, while others
    // fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
