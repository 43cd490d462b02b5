/*
 * Injects the vehicle inquiry result fragment when it attaches, and hands out a context that
 * carries the fragment's component. Both onAttach overloads build the wrapped component context
 * once and call inject(), which goes through the lazily created FragmentComponentManager.
 * getContext() and the layout inflater return wrapped contexts, so views reach the same component.
 * The Activity overload also rejects reattachment to a different activity. View-model creation
 * goes through Hilt's fragment factory around the superclass factory.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display;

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

public abstract class Hilt_VehicleInquiryResultDisplayFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BinderFragment<VB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context together with this fragment. It is built on the first attach and reused
   * after that.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning the wrapper even after the host context is gone.
   */
  public boolean contextCreated;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VehicleInquiryResultDisplayFragment() {
    super();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, which is why onAttach(Activity) checks that an
    // existing one belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater inside a wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must point at this activity. Otherwise a retained
    // fragment would keep a context wrapping the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When detached and the flag is off, this returns null as a plain fragment would. Otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field means at most one manager is created, even
    // under concurrent first calls.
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

  /**
   * Injects this fragment's dependencies once, through the generated component.
   */
  public void inject() {
    // Both onAttach overloads can run for a single attach, so this flag limits injection to one
    // call.
    if (!injected) {
      injected = true;
      ((VehicleInquiryResultDisplayFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
