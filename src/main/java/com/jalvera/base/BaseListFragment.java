/*
 * List-fragment counterpart of the other UI bases. It registers as a main-bus receiver, keeps
 * active true between onResume and onPause, and reaches the model, navigator and bus through the
 * host BaseActivity. Its receiver id is saved under "mMainBusReceiverId", not "receiverId" as in
 * the other bases, so the two bundle keys must not be mixed when moving code between them. Message
 * dialog results pass through onMessageDialogResult, which subclasses can override to intercept a
 * tag before the shared handling. Requests with a progress-showing BaseCallback begin a blocking
 * operation before they are sent.
 */
package com.jalvera.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ListFragment;

import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.messaging.MainBus;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import java.util.ArrayList;

public abstract class BaseListFragment<SelfReferal extends BaseListFragment<SelfReferal>> extends ListFragment implements BaseUi<SelfReferal> {
    /**
     * Restored from the bundle after recreation; it keys both the bus registration and the
     * in-memory data group.
     */
    public MainBusReceiverId receiverId;
    public boolean active;

    @SuppressWarnings("unchecked")
    public final SelfReferal getSelf() {
        return (SelfReferal) this;
    }

    private final Class getListClass() {
        return getClass();
    }

    @Override
    public Context getContext2() {
        return getActivity();
    }

    @Override
    public Model getModel() {
        return getBaseActivity() == null ? null : getBaseActivity().getModel();
    }

    @Override
    public InMemoryDataStore.Group getInMemoryGroup() {
        // Null while detached or when the activity has no model.
        return getModel() == null ? null : getModel().dataStore.group(getReceiverId());
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public LegacyAppNavigatorProvider getNavigator() {
        return getBaseActivity().getAppNavigatorProvider();
    }

    public LegacyAppNavigatorProvider getLegacyAppNavigatorProvider() {
        // Alias of getNavigator; both return the host activity's navigator provider.
        return getNavigator();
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
        // Requires an attached BaseActivity, because there is no null guard.
        return getBaseActivity().getMainBus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key differs from the other bases, and onCreate must read the same key back.
        outState.putSerializable("mMainBusReceiverId", receiverId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved bundle means recreation, so the saved id is restored and re-checked instead of a
        // new receiver being registered.
        if (savedInstanceState != null) {
            this.receiverId = (MainBusReceiverId) savedInstanceState.getSerializable("mMainBusReceiverId");

            // Make sure the restored receiver is still registered.
            getMainBus().ensureRegistered(this.receiverId);
        } else {
            // Register a new receiver under the class name.
            this.receiverId = getMainBus().registerReceiver(getClass().getSimpleName(), getListClass());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when the activity is finishing or this fragment is being removed, so a
        // configuration change keeps the receiver for the recreated fragment.
        if (getActivity().isFinishing() || isRemoving()) {
            getMainBus().unregisterReceiver(receiverId, getSelf());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // active is cleared before detaching and set only after attaching.
        active = false;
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
        // Begins progress only for a BaseCallback whose showProgress is true, and BaseCallback
        // ends it when a result arrives.
        if (callback instanceof BaseCallback && ((BaseCallback) callback).showProgress)
            getBaseActivity().beginBlockingOperation();
        getMainBus().sendRequest(receiverId, request, callback);
    }

    @Override
    public void onNotification(Notification notification) {
    }

    /** The message dialogs report here; subclasses handle them in onMessageDialogResult. */
    @Override
    public void onResult(String dialogTag, MessageDialogFragment.Result result) {
        onMessageDialogResult(dialogTag, result);
    }

    /**
     * Override point: the default passes the result to BaseUiUtilities.handleDialogResult with
     * this fragment as the UI.
     */
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        BaseUiUtilities.handleDialogResult(this, tag, result);
    }

    @Override
    public void onEmailClicked() {
    }

    @Override
    public void executeAction(UiAction action) {
        action.execute(this);
    }

    /** Shows a dialog built as an action (Model.dialogs) from this fragment. */
    public void showDialog(UiAction dialogAction) {
        executeAction(dialogAction);
    }

    @Override
    public void onLinkClicked(String link) {
        executeAction(new ShowInInappBrowser("dialogLink", InAppBrowserActivity.class, link));
    }

    public boolean isAllowedToNavigate() {
        // Navigation is allowed only for an individual user, as the host activity reports it.
        return getBaseActivity().isIndividualUser();
    }
}
