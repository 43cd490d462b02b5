/*
 * Connects ShowCaseScrollableRowFragment to a fragment-scoped injection component. Both onAttach
 * overloads build a component-aware ContextWrapper around the host context once, then call
 * inject(), which performs member injection at most once per instance. getContext() and
 * onGetLayoutInflater hand out wrappers of this kind, so lookups and views created through them
 * resolve against the fragment's component.
 */
package com.jalvera.ui.browsing.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalvera.ui.browsing.ScrollableRowFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ShowCaseScrollableRowFragment extends ScrollableRowFragment {
  /**
   * Created from super.getContext() on first use and kept afterwards, so later attaches reuse the
   * same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public Hilt_ShowCaseScrollableRowFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context, this returns null rather than the wrapper, unless
    // the flag read during initialisation disables that check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects re-attachment to a different activity: any existing wrapper must resolve to the same
    // activity that is passed in here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Both onAttach overloads can run for a single attach, and this flag makes injection happen
    // only on the first call.
    if (!injected) {
      injected = true;
      ((ShowCaseScrollableRowFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((ShowCaseScrollableRowFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
