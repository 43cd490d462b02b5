/*
 * Base class that connects MyClassifiedsFilterBottomSheetFragment, a bottom-sheet dialog fragment,
 * to Hilt. Both onAttach overloads build a context wrapper once and inject the fragment once,
 * using the component from a FragmentComponentManager that is created lazily under a lock. The
 * wrapped context is returned from getContext and set on the layout inflater, so lookups made by
 * views resolve through the component. The subclass must be
 * MyClassifiedsFilterBottomSheetFragment, because inject() casts this to it.
 */
package com.jalvera.arch.ui.pro.myaccount;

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

abstract class Hilt_MyClassifiedsFilterBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and kept afterwards. The activity check in onAttach(Activity) relies
   * on it still pointing at the first host.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when Hilt's getContext fix is disabled. It lets getContext return the old wrapper while
   * the fragment is detached, instead of null.
   */
  public boolean contextFixEnabled;

  /**
   * volatile so that readers outside the lock never see a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, since both onAttach overloads call inject().
   */
  public boolean injected = false;

  public Hilt_MyClassifiedsFilterBottomSheetFragment() {
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the flag is set, matching plain Fragment
    // behaviour.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models requested by this fragment go through
    // the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * Override this method to pass custom {@link LayoutInflater} to the onCreateView method for this Fragment.
   *
   * @param savedInstanceState - If the fragment is being re-created from a previous saved state, this is the state.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so that views inflated here can be injected from this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Rejects a second attach to a different activity; the first attach passes because the wrapper
    // is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  // Lazily creates the component manager with double-checked locking.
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

  public void inject() {
    if (!injected) {
      // Marked first, so an exception during injection leaves the fragment marked as injected.
      injected = true;
      ((MyClassifiedsFilterBottomSheetFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private void initContextWrapper() {
    // A wrapper is created only once per fragment instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
