/*
 * Contract shared by the UI bases: a main-bus receiver that hosts fragments and dialogs, listens
 * to the app's dialog types, and can send requests and run UiActions. The self-bounded type
 * parameter lets callbacks be typed to the concrete UI. Host context and host fragment manager
 * default to getContext2 and getFragmentManager2, so implementers supply only those two for
 * hosting.
 */
package com.jalvera.base;

import android.content.Intent;

import com.jalvera.arch.util.fragment.FragmentHost;
import com.jalvera.arch.util.ui.customview.dialog.ListDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.ProgressDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiver;
import com.jalvera.messaging.bus.receiver.ResponseCallback;

import unnamed.DialogHost;

public interface BaseUi<SelfReferal extends BaseUi<SelfReferal>> extends MainBusReceiver, FragmentHost, DialogHost, MessageDialogFragment.Listener, ListDialogFragment.Listener, ProgressDialogFragment.Listener, JalveraDialogFragment.JalveraDialogFragmentListener {
    Model getModel();

    /** The legacy dialogs read their host through these; they are the UI's own context and manager. */
    @Override
    default android.content.Context getHostContext() {
        return getContext2();
    }

    @Override
    default androidx.fragment.app.FragmentManager getHostFragmentManager() {
        return getFragmentManager2();
    }

    InMemoryDataStore.Group getInMemoryGroup();

    BaseActivity getBaseActivity();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * The implementations here send under the UI's own receiver id.
     */
    void sendRequest(Request request, ResponseCallback<? extends BaseUi<?>, ?> callback);

    void executeAction(UiAction executionContext);
}
