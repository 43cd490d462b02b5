/*
 * Ties an activity's lifecycle to its registration on the shared MainBus. onCreate registers a new
 * receiver id, or on recreation restores the saved id and asks the bus to ensure it is registered;
 * onSaveInstanceState stores that id under "receiverId" for this. onResume marks the activity
 * active and attaches it, and onPause marks it inactive and detaches it. Only a finishing activity
 * is unregistered.
 */
package com.jalvera.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvera.messaging.MainBus;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiver;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;
import com.jalvera.messaging.bus.receiver.ResponseCallback;

/**
 * Base activity type handling messaging from and to the common
 * {@link MainBus}.
 * Subclasses only need to define {@link #onNotification(Notification)} to
 * handle incoming notifications, and call {@link #sendRequest(Request, ResponseCallback)}
 * to perform a request.
 */
public abstract class ReceiverActivity<SelfReferal extends ReceiverActivity<SelfReferal>>
        extends AppCompatActivity implements MainBusReceiver {
    /**
     * Set in onCreate and kept across recreation through the saved state; every bus call passes
     * it.
     */
    public MainBusReceiverId receiverId;
    public boolean active;

    private final Class getActivityClass() {
        return getClass();
    }

    public MainBus getMainBus() {
        return ((ApiApplication)getApplication()).getBus();
    }

    public final ReceiverActivity self() {
        return this;
    }

    public void publishNotification(Notification notification) {
        getMainBus().sendNotification(notification);
    }

    @Override public boolean isActive() {
        return active;
    }

    @Override public MainBusReceiverId getReceiverId() {
        return receiverId;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            // The key must match the one written in onSaveInstanceState.
            receiverId = (MainBusReceiverId) savedInstanceState.getSerializable("receiverId");
            this.getMainBus().ensureRegistered(receiverId);
        } else {
            // The receiver is named after the concrete subclass's simple name.
            receiverId = getMainBus().registerReceiver(getClass().getSimpleName(), getActivityClass());
        }
    }

    @Override
    public void onPause() {
        // Cleared before detaching, so isActive reports false from here on.
        active = false;
        getMainBus().detachReceiver(receiverId, self());
        super.onPause();
        // A pause that is not a finish, such as recreation for a configuration change, keeps the
        // id registered for the restored instance to reuse.
        if (this.isFinishing()) {
            getMainBus().unregisterReceiver(receiverId, self());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        getMainBus().attachReceiver(receiverId, self());
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putSerializable("receiverId", receiverId);
        super.onSaveInstanceState(outState);
    }

    public void sendRequest(Request notification, ResponseCallback callback) {
        getMainBus().sendRequest(receiverId, notification, callback);
    }

    @Override
    public void onNotification(Notification notification) {
        // Do nothing
    }
}
