/*
 * Gives a Material bottom sheet dialog fragment Hilt injection and a context tied to the fragment.
 * Either onAttach overload first builds the wrapped context once, then injects the fragment
 * through the fragment component, whose manager is created lazily under a lock. getContext returns
 * that wrapper, and the layout inflater is cloned onto a wrapper built for this fragment.
 * ViewModels use Hilt's fragment factory, with the framework's default factory passed in as the
 * fallback.
 */
package com.jalvera.arch.ui.bottomsheet.selectable;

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

public abstract class Hilt_SelectableListWithActionButtonBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext from the base context and returned by getContext from then on.
   */
  public ContextWrapper componentContext;

  /**
   * Holds what isFragmentGetContextFixDisabled reported; while it is false, getContext returns
   * null whenever the fragment has no base context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Lets inject run only once, although both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call, made while the wrapper is still null, builds it; later calls keep that
   * first wrapper and flag.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and the flag is false; otherwise a wrapper
    // built on an earlier attach is still returned.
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
    // The wrapper is built before inject, so it already exists while members are being injected.
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapper bound to this fragment
    // rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked creation: the outer check skips the lock once a manager exists, and the inner
   * check stops two racing threads from each creating one.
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
      // The flag is set before the call, so a second call from the other onAttach overload, or a
      // re-entrant one, does nothing; the cast assumes this object is a
      // SelectableListWithActionButtonBottomSheetFragment.
      injected = true;
      ((SelectableListWithActionButtonBottomSheetFragment_GeneratedInjector) generatedComponent()).inject((SelectableListWithActionButtonBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper has changed out from under us.
    ContextWrapper wrapper = componentContext;
    // A first attach, with a null wrapper, always passes; a later attach whose wrapper resolves to
    // a different activity fails the state check before anything is rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
