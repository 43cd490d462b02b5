/*
 * Injects dependencies into the credit offers bottom sheet when it attaches, and gives it a
 * Hilt-wrapped context and layout inflater. Both onAttach overloads create the context wrapper
 * before calling inject(). inject() casts the fragment component from componentManager() to
 * RealEstateCreditOffersBottomSheetFragment_GeneratedInjector and injects this instance.
 * getContext() hands back the wrapper rather than the raw host context. onGetLayoutInflater clones
 * the inflater onto its own wrapper. The onAttach(Activity) overload also refuses a second attach
 * to a different activity.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets;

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
 * @param <VB> ViewDataBinding class.
 * @param <VM> ViewModel class.
 */
public abstract class Hilt_RealEstateCreditOffersBottomSheetFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or first getContext() call and then kept; its activity is what
   * onAttach(Activity) checks a new attach against.
   */
  public ContextWrapper contextWrapper;

  /**
   * Filled together with contextWrapper from FragmentGetContextFix; getContext() reads it when the
   * sheet has no host context.
   */
  public boolean contextFixEnabled;

  /**
   * Set lazily by componentManager(); volatile so the lock-free null test sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  private void initContextWrapper() {
    // The null test makes wrapping happen once; a later change of super.getContext() does not
    // replace the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Checked again inside the lock so two threads racing past the first null test still create
      // only one manager.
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
      // The flag is set before the component call, so every later call, from either onAttach
      // overload, skips injection.
      injected = true;
      ((RealEstateCreditOffersBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached sheet returns null only while the flag is false; otherwise the wrapper is
    // returned, created here if still missing.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater from super unchanged while giving views inflated through the
    // clone the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching;
    // otherwise it fails with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
