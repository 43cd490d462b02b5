/*
 * Base class that MemberCommentFragment extends to receive its dependencies from a fragment
 * component. When the fragment attaches, it wraps the host context once. It then asks a lazily
 * built FragmentComponentManager for the component and injects the fragment through
 * MemberCommentFragment_GeneratedInjector. The injected flag keeps that injection to at most once
 * per instance. getContext and onGetLayoutInflater hand out the wrapped context, and view models
 * come from the default Hilt fragment factory.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.comment;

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

abstract class Hilt_MemberCommentFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * volatile together with componentManagerLock makes the double-checked creation in
   * componentManager() work. A thread that sees a non-null value also sees a fully built manager,
   * and at most one manager is created per fragment.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MemberCommentFragment() {
  }

  /**
   * Only the first call, while contextWrapper is null, builds the wrapper. Later calls keep that
   * first wrapper, which is why onAttach(Activity) checks that the activity has not changed.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is computed from the same base context when the wrapper is built, and getContext
      // reads it later.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectFragment() {
    // The flag is set before the component call, so injection is never retried, even if that call
    // throws.
    if (!injected) {
      injected = true;
      ((MemberCommentFragment_GeneratedInjector) generatedComponent()).injectMemberCommentFragment((MemberCommentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the base fragment has no context, unless contextFixed is true. In that
    // case the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models this fragment requests can be built with injected
    // constructor arguments.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated through it see the same
    // component-aware context as getContext().
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails fast if the fragment is attached a second time to a different activity than the one
    // its saved wrapper belongs to. A null wrapper, meaning the first attach, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectFragment();
  }
}
