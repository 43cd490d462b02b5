/*
 * Lets BrandListBottomSheetFragment receive its dependencies from the fragment-scoped component.
 * On attach, ensureContext wraps the host context once. inject then takes the component from the
 * lazily built FragmentComponentManager, casts it to
 * BrandListBottomSheetFragment_GeneratedInjector and fills the subclass's members. getContext and
 * onGetLayoutInflater hand out contexts wrapped with this fragment, and the default ViewModel
 * factory is decorated through DefaultViewModelFactories. The injected flag limits injection to
 * one run per instance.
 */
package com.jalvera.arch.ui.bottomsheet;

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

public abstract class Hilt_BrandListBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext returns the
   * cached wrapper even after super.getContext() is null.
   */
  public boolean contextFixed;

  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // The wrapper is built once and kept across re-attaches, which is what lets
      // onAttach(Activity) compare it with a newly attaching activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // With the flag false, a fragment with no host context reports null, as a plain fragment
    // would.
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
    // super.onAttach(context) also calls onAttach(Activity) when there is a host activity, so
    // inject runs twice and the injected flag makes the second call a no-op.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock keeps two racing threads from each calling
    // createComponentManager.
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
      injected = true;
      ((BrandListBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Called when the Fragment is attached to its parent Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, or when the cached wrapper resolves to this same activity;
    // otherwise checkState throws IllegalStateException.
    boolean isContextSame = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(isContextSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
