package com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter;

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

/**
 * Base for SimilarClassifiedsMapFragment that injects the fragment from the fragment component and
 * gives it a context carrying that component. Each onAttach overload first wraps the host context
 * once through ensureComponentContext and then calls inject(). inject() lazily creates a
 * FragmentComponentManager, casts its component to SimilarClassifiedsMapFragment_GeneratedInjector
 * and injects the fragment once. getContext and the layout inflater return wrapped contexts, and
 * the default ViewModel factory is wrapped so that ViewModels come from the component. The
 * Activity overload rejects a second attach to a different activity.
 */
public abstract class Hilt_SimilarClassifiedsMapFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach. After that it holds the wrapper of the host context, which
   * is reused for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * Recorded with the wrapper from FragmentGetContextFix. It controls whether getContext returns
   * null once the fragment has detached.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field keeps the fragment at a single
      // FragmentComponentManager, even when threads race.
      synchronized (lock) {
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
      // Setting the flag first makes any later call, including the second attach callback, return
      // without injecting again.
      injected = true;
      ((SimilarClassifiedsMapFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Runs only on the first call, so the wrapper stays bound to the first host.
      // onAttach(Activity) compares later hosts against it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, once detached, super.getContext() is null. With the flag false the result is
    // null, and with it true the stored wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) also calls onAttach(Activity) for an activity host, so this
    // sequence may run twice. The wrapper check and the injected flag make the repeat do nothing.
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context wrapping this fragment, so views it inflates can reach
    // the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The check holds when no wrapper exists yet or when the wrapper leads to the same activity.
    // Attaching to a different activity throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
