/*
 * Hooks CampaignSplashFragment into Hilt. On attach, the fragment's context is wrapped once in a
 * FragmentComponentManager wrapper and fields are injected once, through a lazily built component
 * manager. getContext() returns that wrapper, and onGetLayoutInflater clones the inflater with a
 * wrapper as well. onAttach(Activity) rejects reattachment to a different activity. View models
 * come from Hilt's fragment factory over the superclass factory.
 */
package com.jalvera.arch.ui.campaignsplash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BinderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CampaignSplashFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Holds the isFragmentGetContextFixDisabled result, captured with the wrapper and read by
   * getContext() when the fragment has no base context.
   */
  public boolean fragmentGetContextFix;

  private void initContextWrapper() {
    // The wrapper is created once and reused across attaches, which is why onAttach(Activity)
    // checks that it still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second stops two threads from
    // each creating one.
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
    // Both onAttach overloads run on a normal attach, because Fragment.onAttach(Context) calls
    // onAttach(Activity). This flag keeps the second call from injecting again.
    if (!injected) {
      injected = true;
      ((CampaignSplashFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, returns null like a detached fragment. Otherwise it
    // returns the cached wrapper, creating it first if needed.
    if (super.getContext() == null && !fragmentGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public boolean injected;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided view models are resolved first, and other view models fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before inject() so the component sees the wrapped context.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with its own wrapper, so views inflated here see the fragment's Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Example: the first attach to activity A creates a wrapper; if the fragment later attaches to
    // activity B, findActivity returns A, which differs from B, and checkState throws with this
    // message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
