/*
 * Gives TourMyClassifiedListFragment its Hilt fragment component. The component manager is built
 * lazily and only once, and the host context is wrapped the first time it is needed. Each onAttach
 * variant wraps the context and then injects the fragment through the generated injector
 * interface. getContext and onGetLayoutInflater hand out the wrapped context, so code reached
 * through them sees the component, and the default view-model factory is replaced by Hilt's. The
 * wrapper and the flag are set together once, and injected limits injection to one run per
 * instance.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified;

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

/** Hilt base of TourMyClassifiedListFragment (as the Hilt plug-in writes it): the fragment component's context, injection on attach and Hilt's view-model factory. */
public abstract class Hilt_TourMyClassifiedListFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager that another thread
   * has fully published.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper contextWrapper;
  public boolean contextFixEnabled;
  public boolean injected = false;

  /**
   * Runs only while the wrapper is null. The wrapper and the flag are read from the same host
   * context and are never replaced afterwards.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context the result is null unless an earlier wrap set the flag. The flag starts
    // false, so an unattached fragment that was never wrapped returns null.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Double-checked locking: the first check skips the lock once the manager exists, and the second
   * check inside the lock keeps two threads from each creating one.
   */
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

  /**
   * The flag is set before the injector runs, so later calls from either onAttach variant do
   * nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((TourMyClassifiedListFragment_GeneratedInjector) generatedComponent()).injectTourMyClassifiedList(UnsafeCasts.<TourMyClassifiedListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes before inject(), so getContext() already returns the wrapper while injected
    // members are filled.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach, or a reattach to the same activity, passes this check; a reattach to another
    // activity fails with the message. The wrapper is read into a local before initContextWrapper
    // can set it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment, so they can reach
    // its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models in Hilt's key set, and the superclass factory is
    // passed in for all other view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
