/*
 * Base class for TourVisualizationFragment that adds Hilt injection to a BinderFragment with
 * binding type VB and view-model type VM. Attaching wraps the host context around this fragment
 * and injects members once through TourVisualizationFragment_GeneratedInjector. The same wrapper
 * serves getContext and layout inflation, and the default view-model factory is wrapped to draw on
 * this fragment's component. The component manager is created lazily under a lock and shared by
 * injection and generatedComponent.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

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

public abstract class Hilt_TourVisualizationFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built on first attach from the host context and then kept; it also records which activity the
   * fragment belongs to.
   */
  public ContextWrapper componentContext;

  /**
   * True keeps getContext returning the wrapper after detach; false makes a detached fragment
   * report null.
   */
  public boolean contextFixed;

  /**
   * Volatile so the double check in componentManager never exposes a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting, so injection runs at most once even across repeated attaches.
   */
  public boolean injected = false;

  private void ensureComponentContext() {
    // Later calls do nothing, so the wrapper always reflects the first attached context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily created with double-checked locking.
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

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((TourVisualizationFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<TourVisualizationFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Mirrors the platform behaviour of a null context when detached, unless the fix flag was
    // disabled at wrap time.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models of type VM or others be created with dependencies from this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The wrapper must exist before injection so the component can reach the host activity.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for the binding get a context wrapped around this fragment, letting them
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails if an earlier attach recorded a different activity, since the wrapper would then point
    // at the wrong host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }
}
