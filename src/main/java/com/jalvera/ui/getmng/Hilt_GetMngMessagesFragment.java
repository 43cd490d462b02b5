/*
 * Adds Hilt injection to a fragment built on ClassifiedMngBaseActionModeFragment. Both onAttach
 * overloads wrap the host context in a Hilt context wrapper and then inject members once, through
 * a FragmentComponentManager that is created lazily. getContext returns that wrapper rather than
 * the raw context. Layout inflaters are cloned over a wrapper, so inflated views get a context
 * tied to this fragment. The Activity overload also checks that the fragment is not attached again
 * to a different activity, because the wrapper stays bound to the first host.
 */
package com.jalvera.ui.getmng;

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

abstract class Hilt_GetMngMessagesFragment<T extends BaseFragment<T>> extends ClassifiedMngBaseActionModeFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call and never reset, so later calls reuse the first
   * host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
   * context, and getContext reads it.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GetMngMessagesFragment() {
    super();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext override would call back into
      // this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager; double-checked so it is built only once.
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

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((GetMngMessagesFragment_GeneratedInjector)generatedComponent()).inject((GetMngMessagesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no attached context and the flag false, getContext returns null as a plain fragment
    // would; otherwise it returns the stored wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before injection, and the injected flag stops the two onAttach
    // overloads from injecting twice.
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the superclass is cloned over a context wrapper, so views it inflates
    // resolve against this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes. On a later attach, the
    // activity found in the wrapper must be the very same activity object, or checkState throws
    // with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }
}
