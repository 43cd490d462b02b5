/*
 * Base fragment that connects DepositFinalizationFragment to Hilt on top of BinderFragment. On
 * attach, it wraps the host context with FragmentComponentManager and then injects the fragment at
 * most once through the lazily built fragment component. getContext() and onGetLayoutInflater()
 * both return context wrappers tied to this fragment, so lookups and inflated views go through the
 * Hilt-aware context. View models come from Hilt's fragment factory, which wraps the default one.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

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

abstract class Hilt_DepositFinalizationFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  // Context wrapper handed out by getContext() once the fragment has a context.
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag keeps injection to a single run.
   */
  public boolean injected = false;

  public Hilt_DepositFinalizationFragment() {
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context, so this returns null. If contextInitialized was set
    // to true earlier, it skips that check and returns the existing wrapper, even once the base
    // context is gone.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // The wrapper is built only once and reused on later attaches, which is why onAttach(Activity)
    // checks that the activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Remembers whether the getContext() fix is disabled for this context.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DepositFinalizationFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  /**
   * Written only inside initContext, when the wrapper is first created.
   */
  public boolean contextInitialized;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper belongs to the activity being
    // attached. A different activity fails with the given message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps this inflater afresh instead of reusing contextWrapper, so inflated views
    // see a context bound to this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
