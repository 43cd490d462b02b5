/*
 * Adds Hilt injection to PasswordTokenExpiredFragment by sitting between it and BaseFragment. On
 * attach it wraps the host context once, builds a FragmentComponentManager on first use, and casts
 * that manager's component to PasswordTokenExpiredFragment_GeneratedInjector to inject the
 * fragment at most once per instance. After that, getContext and the layout inflater hand out the
 * wrapped context. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.jalvera.arch.ui.account.forgetpassword.expired;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalvera.arch.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordTokenExpiredFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager() sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Set by the first injectContext call that runs and kept from then on; onAttach(Activity)
   * compares its activity with the activity of any later attach.
   */
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  /**
   * Does nothing once componentContext is set, so the wrapper and contextFixEnabled are fixed by
   * the first call.
   */
  private void injectContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, inside the lock, stops two threads that both passed the outer check
        // from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is raised before inject runs, so a repeated attach, or the second onAttach
      // overload, does not inject again.
      injected = true;
      ((PasswordTokenExpiredFragment_GeneratedInjector) this.generatedComponent()).inject((PasswordTokenExpiredFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless contextFixEnabled is true; otherwise it builds the
    // wrapper on demand and returns it instead of the plain context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    injectContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws if a wrapper already exists for a different activity, for example when a retained
    // instance is attached to a recreated activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper so that views inflated for this fragment get
    // the fragment-bound context.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }
}
