/*
 * Base for dialog fragments that act as a BaseUi and receive responses as main-bus receivers.
 * onCreate registers a receiver id, or restores it from saved state and re-checks it. onResume and
 * onPause then attach and detach the receiver, and active tracks the same window. onDestroy
 * unregisters only when the activity is finishing or the fragment is being removed, so a
 * configuration change keeps the registration. The model, navigator and bus are all reached
 * through the host activity, which must be a BaseActivity.
 */
package com.jalvera.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.messaging.MainBus;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import java.util.ArrayList;

public abstract class BaseDialogFragment<SelfReferal extends BaseDialogFragment<SelfReferal>> extends DialogFragment implements BaseUi<SelfReferal> {
    /**
     * Key for this fragment's bus registration and its in-memory data group; saved under
     * "receiverId" so a recreated fragment gets the same id back.
     */
    public MainBusReceiverId receiverId;
    /**
     * True only between onResume and onPause.
     */
    public boolean active;

    @SuppressWarnings("unchecked")
    public final SelfReferal getSelf() {
        return (SelfReferal) this;
    }

    public final Class getDialogClass() {
        return getClass();
    }

    @Override
    public Context getContext2() {
        return getActivity();
    }

    @Override
    public InMemoryDataStore.Group getInMemoryGroup() {
        // Null while detached or when the activity has no model; otherwise it is the data group
        // keyed by this receiver id.
        return getModel() == null ? null : getModel().dataStore.group(getReceiverId());
    }

    @Override
    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity; the result is null
        // while detached.
        return (BaseActivity) getActivity();
    }

    @Override
    public Model getModel() {
        return getBaseActivity() == null ? null : getBaseActivity().getModel();
    }

    public LegacyAppNavigatorProvider getNavigator() {
        return getBaseActivity().getAppNavigatorProvider();
    }

    @Override
    public FragmentManager getFragmentManager2() {
        // Nested fragments and dialogs shown from this UI go to the child manager, so they are
        // tied to this fragment's lifecycle.
        return getChildFragmentManager();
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
        // Requires an attached activity, because there is no null guard.
        return getBaseActivity().getMainBus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The id must be Serializable because it is stored with putSerializable and read back with
        // a cast.
        outState.putSerializable("receiverId", receiverId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being recreated, so the earlier id is reused
        // rather than registering a second receiver.
        if (savedInstanceState != null) {
            this.receiverId = (MainBusReceiverId) savedInstanceState.getSerializable("receiverId");
            // Make sure the restored receiver is still registered.
            getMainBus().ensureRegistered(this.receiverId);
        } else {
            // Register a new receiver under the class name.
            this.receiverId = getMainBus().registerReceiver(getClass().getSimpleName(), getDialogClass());
        }
    }

    @Override
    public void onDestroy() {
        // A destroy during a configuration change skips this, leaving the registration for the
        // recreated fragment to restore.
        if (getActivity().isFinishing() || isRemoving()) {
            getMainBus().unregisterReceiver(receiverId, getSelf());
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // active is cleared before detaching and set only after attaching, so isActive is never
        // true while the receiver is detached.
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
        // Hands the request straight to the bus under this receiver id; no blocking operation is
        // begun here.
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
        // Links open through the in-app browser action under the fixed tag "dialogLink".
        executeAction(new ShowInInappBrowser("dialogLink", InAppBrowserActivity.class, link));
    }
}
