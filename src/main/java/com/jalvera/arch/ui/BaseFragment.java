package com.jalvera.arch.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.Tracker;
import com.jalvera.arch.api.ErrorKind;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;

import javax.inject.Inject;

/**
 * Base of the fragments under arch.ui: inflates the layout and options menu of the subclass, shows
 * its title in the host and shows request errors, logging out on an authentication error.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    @Inject
    public SessionManager sessionManager;

    @Inject
    public FeatureFlagUseCase featureFlagUseCase;

    @Inject
    public LegacyAppNavigatorProvider legacyAppNavigatorProvider;

    @Inject
    public AppConfigProvider appConfigProvider;

    @LayoutRes
    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * 0 when the subclass creates its view itself.
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /**
     * Shown as the host's title while the fragment is resumed; null, or a pager's page (part of its
     * host's screen), leaves the title unchanged.
     */
    @Nullable
    public String getTitle() {
        return getToolbarTitle();
    }

    /**
     * The title under the name some screens override; getTitle returns it unless overridden.
     */
    @Nullable
    public String getToolbarTitle() {
        return null;
    }

    /**
     * The screen's name for analytics (GAHelper sends the index report's), not a title.
     */
    @Nullable
    public String getScreenTitle() {
        return null;
    }

    /**
     * Called on each resume, after the title is set; screens override it to record the view.
     */
    public void onScreenViewed() {
    }

    /**
     * 0 adds no options menu.
     */
    @MenuRes
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only turned on here: a subclass that asked for its menu itself (before this call) keeps it.
        if (getMenuResId() != 0) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (getMenuResId() != 0) {
            inflater.inflate(getMenuResId(), menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final int layoutResId = getLayoutResId();
        if (layoutResId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        final String title = getTitle();
        if (title != null && getActivity() != null && !(getView() != null && getView().getParent() instanceof ViewPager)) {
            getActivity().setTitle(title);
        }
        onScreenViewed();
    }

    /**
     * The context while the fragment is attached, null before attach and after detach.
     */
    @Nullable
    public Context getSafeContext() {
        return getContext();
    }

    public LegacyAppNavigatorProvider getNavigator() {
        return legacyAppNavigatorProvider;
    }

    public LegacyAppNavigatorProvider getLegacyAppNavigatorProvider() {
        return legacyAppNavigatorProvider;
    }

    public AppConfigProvider getAppConfigProvider() {
        return appConfigProvider;
    }

    public Tracker getTracker() {
        return ((ApiApplication) requireActivity().getApplicationContext()).analyticsTracker;
    }

    /**
     * Shows an information dialog with a title, a text and one button that closes it.
     */
    public void showDialog(String title, String description, String buttonText) {
        new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagInfo", JalveraDialogFragment.DialogIcon.INFO,
                buttonText, JalveraDialogFragment.DialogButtonColor.BLUE, true)
                .setTitle(title, JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(description)
                .build()
                .show(getChildFragmentManager(), "dialogTagInfo");
    }

    /**
     * The application this fragment runs in; throws if the fragment is not attached.
     */
    public android.app.Application getApplication() {
        return requireActivity().getApplication();
    }

    /**
     * The application context; throws if the fragment is not attached.
     */
    public final Context getAppContext() {
        return requireActivity().getApplicationContext();
    }

    /**
     * The name this screen is tracked under; null (the default) tracks no screen view.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * The page reported as the source of the flows this screen starts (login, registration): its
     * screen name.
     */
    public String getTrackingPage() {
        return getScreenName();
    }

    /**
     * Sends a screen view under getScreenName(), when the screen names one and is attached.
     */
    public void trackScreenView() {
        final String screenName = getScreenName();
        if (screenName != null && getActivity() != null) {
            GAHelper.sendScreenName(screenName, getActivity());
        }
    }

    /**
     * Sends a predefined analytics event, off the TOGG platform only.
     */
    public void trackEvent(GAHelper.Events event) {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            GAHelper.trackEventWithIndex(requireActivity(), getTracker(), event, -1, null);
        }
    }

    /**
     * Sends an analytics event with the given category, action and label, off the TOGG platform only.
     */
    public void trackEvent(String category, String action, String label) {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            GAHelper.sendEventWithPage(requireActivity(), getTracker(), category, action, label);
        }
    }

    /**
     * A null error is ignored. An authentication error logs out and goes to the home page; any
     * other error is shown in a dialog.
     */
    @Override
    public void handleError(@Nullable Error error) {
        if (error == null || !isAdded()) {
            return;
        }

        if (error.getKind() == ErrorKind.AUTHENTICATION && !"107".equals(error.getTitle())) {
            if (sessionManager.logout()) {
                // Off the TOGG platform the task is cleared so back does not return to signed-in
                // screens.
                legacyAppNavigatorProvider.navigateToHomepage(requireActivity(), null,
                        Platform.TOGG.equals(appConfigProvider.getPlatform())
                                ? null : Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            return;
        }

        final Context context = requireContext();
        final String message = GenericErrorHandlerFactory.getErrorMessage(context, error);
        try {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (WindowManager.BadTokenException ignored) {
            // The window is gone, so fall back to a toast
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
