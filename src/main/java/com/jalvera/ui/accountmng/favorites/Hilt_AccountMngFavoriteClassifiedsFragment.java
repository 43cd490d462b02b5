/*
 * Connects a favorites fragment to Hilt. On attach it wraps the host context, builds the fragment
 * component manager on first use, and injects the subclass once through its injector interface.
 * getContext and onGetLayoutInflater hand out contexts wrapped for this fragment, so code using
 * them can reach the fragment component. The default ViewModel factory is wrapped in Hilt's
 * fragment factory.
 */
package com.jalvera.ui.accountmng.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngBaseActionModeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccountMngFavoriteClassifiedsFragment<T extends BaseFragment <T>> extends ClassifiedMngBaseActionModeFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Volatile together with the lock gives double-checked creation in componentManager, so callers
   * on different threads all get one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because both onAttach overloads can run for a single attach and injection must
   * happen only once.
   */
  private boolean hilt_com_jalvera_ui_accountmng_favorites_AccountMngFavoriteClassifiedsFragment_injected = false;

  public Hilt_AccountMngFavoriteClassifiedsFragment() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    // The wrapper is created once and kept. Later calls reuse it, and the check in
    // onAttach(Activity) rejects attaching to a different activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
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
    // Needs the component of the attached host, so onAttach calls it only after the context
    // wrapper is in place.
    if (!hilt_com_jalvera_ui_accountmng_favorites_AccountMngFavoriteClassifiedsFragment_injected) {
      hilt_com_jalvera_ui_accountmng_favorites_AccountMngFavoriteClassifiedsFragment_injected = true;
      ((AccountMngFavoriteClassifiedsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to an activity other than the one its wrapper was
    // built for.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but inflates with a context wrapped for this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
