/*
 * Base bottom sheet fragment that creates a fragment-scoped view model in onCreate, inflates a
 * data binding in setupDialog and installs its root as the dialog content, then routes API errors
 * by kind either to navigation screens or to an error dialog. Subclasses supply the layout id and
 * view model class, and can use onContentReady once the binding exists. The three injected fields
 * must be set before handleError runs, since the authentication branch reads sessionManager and
 * appConfigProvider. Screen tracking fires from onCreate through the analytics tracker held by
 * ApiApplication.
 */
package com.jalvera.arch.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.api.ErrorKind;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.util.jalvera.AutoClearedValue;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;

import javax.inject.Inject;

public abstract class BinderBottomSheetDialogFragment<VB extends ViewDataBinding, VM extends ViewModel>
  extends BottomSheetDialogFragment implements BaseView {

  /**
   * Stays null until setupDialog runs, so subclasses must not read it in onCreate.
   */
  public AutoClearedValue<VB> binding;
  public VM viewModel;

  @Inject
  public SessionManager sessionManager;

  @Inject
  public LegacyAppNavigatorProvider legacyAppNavigatorProvider;

  @Inject
  public AppConfigProvider appConfigProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // ViewModelProvider(this) scopes the view model to this fragment, so getViewModelClass is
    // called before any view or dialog exists.
    viewModel = new ViewModelProvider(this).get(getViewModelClass());

    // Runs after the view model is created and before setupDialog, so tracking cannot rely on the
    // binding.
    trackScreen();
  }

  public void onContentReady() {

  }

  public final Context getAppContext() {

    return requireActivity().getApplicationContext();
  }

  public Tracker getTracker() {

    // Casts the application context, so the app's Application class must be ApiApplication or this
    // throws ClassCastException.
    return ((ApiApplication) getAppContext()).analyticsTracker;
  }

  public LegacyAppNavigatorProvider getLegacyAppNavigatorProvider() {

    return legacyAppNavigatorProvider;
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {

    // Inflated with no parent and attachToParent false because the dialog, not a container, takes
    // the root view.
    final VB binding =
      DataBindingUtil.inflate(LayoutInflater.from(getActivity()), getLayoutId(), null, false);
    this.binding = new AutoClearedValue<>(this, binding);

    dialog.setContentView(this.binding.get().getRoot());

    // Called after setContentView, so subclasses can safely read binding.get() here.
    onContentReady();
  }

  @Override
  public void handleError(@Nullable Error error) {

    // A null error is ignored, with no dialog and no navigation.
    if (error == null) {
      return;
    }

    // Only AUTHENTICATION, INTERNATIONAL_LOGIN and UNUSUAL_ACCESS get special handling; every
    // other kind shows a dialog with the message from GenericErrorHandlerFactory.
    if (error.getKind() == ErrorKind.AUTHENTICATION) {
      handleAuthenticationError(error);
    } else if (error.getKind() == ErrorKind.INTERNATIONAL_LOGIN) {
      handleInternationalLogin();
    } else if (error.getKind() == ErrorKind.UNUSUAL_ACCESS) {
      handleUnusualAccess(error);
    } else {
      showErrorDialog(GenericErrorHandlerFactory.getErrorMessage(getAppContext(), error));
    }
  }

  @LayoutRes
  public abstract int getLayoutId();

  public abstract Class<VM> getViewModelClass();

  private void showErrorDialog(String errorMessage) {

    // requireContext throws if the fragment is no longer attached.
    Dialog dialog = AlertUtil.createInfoDialog(requireContext(), errorMessage, null);
    try {
      dialog.show();
    } catch (WindowManager.BadTokenException ignored) {
      // The window is gone, so fall back to a toast
      AlertUtil.showToast(getAppContext(), errorMessage);
    }
  }

  public final void handleAuthenticationError(Error error) {

    // A title of "107" shows the R.string.qs message without logging out; any other authentication
    // error logs out and navigates home only when logout returns true.
    if ("107".equals(error.getTitle())) {
      showErrorDialog(getString(R.string.qs));
    } else {
      if (sessionManager.logout()) {

        // Off the TOGG platform the homepage opens with NEW_TASK and CLEAR_TASK, which drops the
        // existing back stack; on TOGG no flags are passed.
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
          legacyAppNavigatorProvider.navigateToHomepage(
            requireActivity(),
            null,
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
        } else {
          legacyAppNavigatorProvider.navigateToHomepage(requireActivity(), null, null);
        }
      }
    }
  }

  public final void handleInternationalLogin() {

    // A fresh UUID is made on each call and handed to the navigator.
    final String uuid = Utilities.generateUuid();
    legacyAppNavigatorProvider.navigateToInternationalLogin(getContext(), uuid);
  }

  public final void handleUnusualAccess(Error error) {

    // Only the titles "14005", "14006" and "14002" lead anywhere; any other title does nothing.
    if ("14005".equals(error.getTitle())) {
      final String uuid = Utilities.generateUuid();
      legacyAppNavigatorProvider.navigateToUntrustedAccessVerification(getContext(), uuid);
    } else if ("14006".equals(error.getTitle())) {
      legacyAppNavigatorProvider.navigateToBypassedLoginInfo(getContext());
    } else if ("14002".equals(error.getTitle())) {
      legacyAppNavigatorProvider.navigateToSuspectedLoginLock(getContext(), error.getMessage());
    }
  }

  public void trackScreen() {

    GAHelper.initAndTrackFragment(this, getTracker());
  }
}
