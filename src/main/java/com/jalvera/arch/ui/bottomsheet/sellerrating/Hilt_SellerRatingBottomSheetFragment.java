/*
 * Gives the seller-rating bottom sheet dialog fragment Hilt injection and a context bound to the
 * fragment. On either onAttach overload it builds the wrapped context once and then injects the
 * fragment through a lazily created, lock-guarded fragment component manager. getContext returns
 * the wrapper, the layout inflater is cloned onto a fragment-bound wrapper, and ViewModels come
 * from Hilt's fragment factory, which falls back to the framework default.
 */
package com.jalvera.arch.ui.bottomsheet.sellerrating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SellerRatingBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context by ensureContext and returned by getContext afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Stores the result of isFragmentGetContextFixDisabled; while false, getContext returns null
   * once the base context is gone.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that the lock-free read in componentManager sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single run, since both onAttach overloads call inject.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Does nothing once a wrapper exists, so a reattached fragment keeps the wrapper and flag from
   * its first attach.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only if there is no base context and the flag is false; in every other case
    // the wrapper is returned, creating it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Creates the wrapper before injecting, so it is already present while members are set.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so inflated views do not see the bare
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The first check avoids locking once the manager exists; the second, inside the lock, keeps two
   * threads from both creating one.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so the other onAttach overload, or a re-entrant call, skips
      // injection; the cast requires this object to be a SellerRatingBottomSheetFragment.
      injected = true;
      ((SellerRatingBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((SellerRatingBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has changed out from under us.
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach, when the wrapper is null; fails if an existing wrapper resolves to
    // a different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
