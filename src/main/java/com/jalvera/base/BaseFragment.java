/*
 * Base for screen fragments that act as a BaseUi and receive main-bus responses. It also exposes
 * host-activity services such as the navigator, config provider, analytics tracker and user
 * preferences. onCreate styles the navigation bar, registers or restores a receiver id and starts
 * analytics tracking. onResume and onPause attach and detach that receiver and flip active, and
 * onDestroy unregisters it only when the activity finishes or the fragment is removed. sendRequest
 * begins a blocking operation for a progress-showing BaseCallback before handing the request to
 * the bus. Nearly every accessor goes through the host activity and assumes it is a BaseActivity.
 */
package com.jalvera.base;

import com.jalvera.api.UserPreferences;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.analytics.Tracker;
import com.jalvera.R;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.util.analytics.AnalyticsHelper;
import com.jalvera.arch.util.analytics.PageViewReport;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.messaging.MainBus;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import java.util.ArrayList;

public abstract class BaseFragment<SelfReferal extends BaseFragment<SelfReferal>> extends Fragment implements BaseUi<SelfReferal> {

	/**
	 * Saved under "receiverId" and reused after recreation; it also keys the in-memory data group.
	 */
	public MainBusReceiverId receiverId;
	public boolean active;

	@SuppressWarnings("unchecked")
	public final SelfReferal getSelf() {
		return (SelfReferal) this;
	}

	private final Class getFragmentClass() {
		return getClass();
	}

	@Override
	public Context getContext2() {
		return this.getActivity();
	}

	public Context getSafeContext() {
		return getContext2();
	}

	@Override
	public InMemoryDataStore.Group getInMemoryGroup() {
		return getModel() == null ? null : getModel().dataStore.group(getReceiverId());
	}

	@Override
	public BaseActivity getBaseActivity() {
		return (BaseActivity) getActivity();
	}

	/** The application repository (feature flags, auth token) of the host activity. */
	public ApplicationRepository getApplicationRepository() {
		return getBaseActivity().getApplicationRepository();
	}

	/** The legacy activity this fragment is shown in; null while detached. */
	public BaseActivity getHostActivity() {
		return getBaseActivity();
	}

	public AppConfigProvider getConfigProvider() {
		return getBaseActivity().getAppConfigProvider();
	}

	public LegacyAppNavigatorProvider getNavigator() {
		return getBaseActivity().getAppNavigatorProvider();
	}

	/** The signed-in user's stored preferences, as the app's client keeps them. */
	public UserPreferences getPreferences() {
		// Throws NullPointerException while detached, because getModel then returns null.
		return getModel().client.userPreferences;
	}

	public Tracker getTracker() {
		return getBaseActivity().getApiApplication().tracker;
	}

	@Override
	public Model getModel() {
		// Null while detached; callers such as getInMemoryGroup check for that.
		return getBaseActivity() != null ? getBaseActivity().getModel() : null;
	}

	@Override
	public FragmentManager getFragmentManager2() {
		return getChildFragmentManager();
	}

	/** The fragment manager of the host activity that legacy screens show their dialogs in. */
	public FragmentManager getDialogFragmentManager() {
		return getBaseActivity().getDialogFragmentManager();
	}

	@Override
	public MainBusReceiverId getReceiverId() {
		return receiverId;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	private MainBus getMainBus() {
		// The only bus accessor among the bases with a null guard: it returns null while detached.
		// sendRequest checks for that, but the lifecycle methods call through without checking.
		if (getBaseActivity() != null)
			return getBaseActivity().getMainBus();
		return null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("receiverId", receiverId);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The light navigation-bar flag exists only from API 26, hence the check.
		// setSystemUiVisibility replaces all other system UI flags on the decor view.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}
		// Runs on every API level and changes the host activity's window, not just this fragment's
		// view.
		requireActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.O));
		if (savedInstanceState != null) {
			this.receiverId = (MainBusReceiverId) savedInstanceState.getSerializable("receiverId");
			// Make sure the restored receiver is still registered.
			getMainBus().ensureRegistered(this.receiverId);
		} else {
			// Register a new receiver under the class name.
			this.receiverId = getMainBus().registerReceiver(getClass().getSimpleName(), getFragmentClass());
		}
		// Tracking starts only after the receiver id is in place, using the application's tracker.
		GAHelper.initAndTrackFragment(this, getTracker());
	}

	@Override
	public void onDestroy() {
		// During a configuration change neither condition holds, so the registration survives for
		// the recreated fragment.
		if (getActivity().isFinishing() || isRemoving()) {
			getMainBus().unregisterReceiver(receiverId, getSelf());
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		active = false;
		// active is cleared before detaching and set only after attaching.
		getMainBus().detachReceiver(receiverId, getSelf());
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		active = true;
		getMainBus().attachReceiver(receiverId, getSelf());
	}

	@Override
	public void onInputsConfirmed(String dialogTag, ArrayList inputs, String additionalData) {
		BaseActivity activity = (BaseActivity) getActivity();
		activity.onInputsConfirmed(dialogTag, inputs, additionalData);
	}

	@Override
	public void onProgressCancelled(String progressTag) {
	}

	@Override
	public void onCancelConfirmation() {
	}

	@Override
	public void onRadioConfirmed(String dialogTag, int confirmButtonId, String id) {
	}

	@Override
	public void onItemSelected2(String dialogTag, Object selectedItem) {
	}

	@Override
	public void sendRequest(Request request, ResponseCallback<? extends BaseUi<?>, ?> callback) {
		// Example: a BaseCallback made with the default constructor has showProgress true, so the
		// activity begins a blocking operation here and the callback ends it later. A plain
		// ResponseCallback is sent with no progress.
		if (callback instanceof BaseCallback && ((BaseCallback) callback).showProgress)
			getBaseActivity().beginBlockingOperation();
		// While detached the bus is null and the request is not sent.
		if (getMainBus() != null)
			getMainBus().sendRequest(receiverId, request, callback);
	}

	@Override
	public void onNotification(Notification notification) {
	}

	@Override
	public void onResult(String dialogTag, MessageDialogFragment.Result result) {
		BaseUiUtilities.handleDialogResult(this, dialogTag, result);
	}

	@Override
	public void onEmailClicked() {
	}

	@Override
	public void executeAction(UiAction action) {
		action.execute(this);
	}

	@Override
	public void onLinkClicked(String link) {
		executeAction(new ShowInInappBrowser("dialogLink", InAppBrowserActivity.class, link));
	}

	public boolean isBackAllowed() {
		// Back is allowed only for an individual user, as the host activity reports it.
		return getBaseActivity().isIndividualUser();
	}

	/**
	 * The default leaves every key event unhandled; subclasses return true to consume one.
	 */
	public boolean onKeyHandled(int keyCode, KeyEvent event) { return false; }

	public void trackPageView(String classSimpleName) {
		// Builds a page-view report from this fragment's context and the given screen name, and
		// logs it to the host's tracker.
		AnalyticsHelper.logScreenReport(getTracker(), PageViewReport.create(getContext2(), classSimpleName));
	}

	public void runActionWithCode(UiAction action, int requestCode) {
		// Passes requestCode to the action so that it can run for a result with this fragment as
		// the UI.
		action.executeForResult(this, requestCode);
	}
}
