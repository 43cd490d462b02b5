/*
 * Sits between CommonBottomSheetFragment and BinderBottomSheetDialogFragment, passing VB and VM
 * through unchanged, and injects the fragment from the fragment-scoped component. Attaching wraps
 * the host context once. inject then fetches the component through the lazily created
 * FragmentComponentManager and calls CommonBottomSheetFragment_GeneratedInjector.inject on this
 * instance. Wrapped contexts are returned from getContext and used to clone the layout inflater.
 * ViewModels requested without an explicit factory go through DefaultViewModelFactories.
 */
package com.jalvera.arch.ui.bottomsheet.common;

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

public abstract class Hilt_CommonBottomSheetFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set from isFragmentGetContextFixDisabled in ensureContext. getContext reads it to decide
   * whether a fragment with no host context still returns its wrapper.
   */
  public boolean contextFixed;

  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the volatile field is set. The second check, under
    // componentLock, stops a racing thread from creating another manager.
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
   * Creates the component manager. This can be overridden for custom component managers.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members, only once.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so the second inject from the nested onAttach(Activity)
      // path returns at once.
      injected = true;
      ((CommonBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the generated component managed by this class.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A fragment that was never attached has a null super context and a false flag, so it returns
    // null here.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, which may already have injected through onAttach(Activity); in
    // that case the injected flag makes this call return early.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context that wraps the inflater's own context with this fragment, so
    // views inflated through it see that wrapper.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A null wrapper means this is the first attach. Otherwise, the activity behind the cached
    // wrapper must be the one now attaching, or checkState throws.
    boolean isContextSame = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(isContextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
