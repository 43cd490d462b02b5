/*
 * Gives ContactInfoBottomSheet injection from the fragment-scoped component while extending
 * BinderBottomSheetDialogFragment with the same VB and VM parameters. The first attach builds one
 * context wrapper. inject then casts the component held by the lazily created
 * FragmentComponentManager to ContactInfoBottomSheet_GeneratedInjector to fill this fragment's
 * members. getContext and onGetLayoutInflater return contexts wrapped with this fragment. Both
 * onAttach overloads can run in one attach, and the injected flag keeps injection to a single
 * pass.
 */
package com.jalvera.arch.ui.bottomsheet.contactinfo;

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

public abstract class Hilt_ContactInfoBottomSheet<VB extends ViewDataBinding, VM extends ViewModel> extends BinderBottomSheetDialogFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextFixed;

  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context at the moment the wrapper is built. Since nothing
      // resets either, both stay fixed for the fragment's lifetime.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock; the volatile field lets the outer check skip the
    // lock once a manager exists.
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
      // The flag is flipped before injecting, so a repeat call from the other onAttach overload
      // does nothing.
      injected = true;
      ((ContactInfoBottomSheet_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
    // Returns null only when the host context is gone and the flag is false; in every other case
    // it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default factory to DefaultViewModelFactories, whose result is used when
    // no explicit factory is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach may already have injected through onAttach(Activity); if so, ensureContext
    // and inject return without further work.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Compares the activity inside the cached wrapper with the new one, so a fragment reattached
    // to a different activity fails checkState.
    boolean isContextSame = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(isContextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
