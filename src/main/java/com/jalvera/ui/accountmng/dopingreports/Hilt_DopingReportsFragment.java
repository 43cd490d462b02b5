/*
 * Hilt base for DopingReportsFragment. On attach it wraps the host context in a Hilt context
 * wrapper and injects the fragment once. It hands that wrapper out through getContext and the
 * layout inflater so views inflated for the fragment see its component. The component manager is
 * created lazily under a lock, and the view-model factory is Hilt's.
 */
package com.jalvera.ui.accountmng.dopingreports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DopingReportsFragment<SelfReferal extends BaseFragment<SelfReferal>> extends BaseFragment<SelfReferal> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  
  public boolean contextFixDisabled;
  
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  public boolean injected = false;
  
  public Hilt_DopingReportsFragment() {}
  
  @Override
  public Context getContext() {
    // With the context fix enabled, a detached fragment reports null; with it disabled, the
    // wrapper is returned (created if needed) even when the fragment has no context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater, so the base one is left as it was, while views
    // inflated through the clone get a context tied to this fragment.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
  
  /**
   * Built only once; later calls reuse the same wrapper and flag.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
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
      injected = true;
      ((DopingReportsFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DopingReportsFragment>unsafeCast(this));
    }
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the cached wrapper would still
    // point at the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
