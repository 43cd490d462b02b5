/*
 * Runs a message bus on an Android Looper thread and routes notifications, requests and responses
 * to an array of receivers. Incoming messages are matched against the receivers and registered in
 * ongoingJobs, then handed to the executor for the chosen receiver's dispatch. Failures and
 * follow-up sends come back through the post methods, which queue the matching send or fail step
 * through getHandler so it runs later instead of on the caller's stack. A response is first
 * matched against unmanaged callbacks, then against forked jobs, whose parent resumes on the
 * executor once every child has answered.
 */
package com.jalvera.messaging.bus.jobs;

import android.os.Looper;

import com.jalvera.messaging.Bus;
import com.jalvera.messaging.BusId;
import com.jalvera.messaging.DirectExecutor;
import com.jalvera.messaging.bus.exception.NoReceiverFoundException;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.model.ServiceBusStartedNotification;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.messaging.bus.receiver.Receiver;
import com.jalvera.messaging.bus.receiver.UnmanagedReceiver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Bus that runs on its own looper and dispatches messages to its receivers. */
public final class ServiceBus
        extends Bus {

    /**
     * Spawns a thread that prepares a Looper, builds the bus on it and then blocks in Looper.loop.
     */
    public static void startInNewThread(BusId busId, Executor executor, Receiver[] receivers) {
        (new Thread(() -> runOnLooper(busId, executor, receivers))).start();
    }

    public static void runOnLooper(BusId busId, Executor executor, Receiver[] receivers) {

        // Looper.prepare must come first so the thread has a looper before the bus is built;
        // Looper.loop then blocks this thread until the looper quits.
        Looper.prepare();
        new ServiceBus(busId, executor, receivers);
        Looper.loop();
    }

    public final ForkedJobsMap     forkedJobs = new ForkedJobsMap();
    public final OnGoingJobsMap    ongoingJobs = new OnGoingJobsMap();

    /**
     * Maps each request sent by sendUnmanagedRequest to the callback waiting for its response,
     * keyed by identity; onResponse removes the entry.
     */
    public final Map               unmanagedReceivers = new IdentityHashMap();

    public final Executor          executor;
    public final Receiver[]        receivers;

    public ServiceBus(BusId busId, Executor executor, Receiver[] receivers) {
        super(busId);

        this.executor = (executor != null) ? executor : new DirectExecutor();
        // Cloned so that later changes to the caller's array do not alter routing.
        this.receivers = receivers.clone();

        // Announces startup through the normal forwarding path; onNotification lets this message
        // through even when no receiver accepts it.
        forward(new ServiceBusStartedNotification(busId));
    }

    public final void postToLooper(Runnable runnable) {
        this.getHandler().post(runnable);
    }

    public final void postRequestFailure(Request request, Exception failureReason) {
        postToLooper(() -> failRequest(request, failureReason));
    }

    public final void sendFailureResponse(Request request, Exception failureReason) {
        final Response response = Response.failure(request, failureReason);
        // The request must still have an ongoing entry; otherwise completeRequest throws and no
        // failure response is forwarded.
        this.ongoingJobs.completeRequest(response.request);
        forward(response);
    }

    public void postNotification(Notification notification) {
        postToLooper(() -> deliverNotification(notification));
    }

    public final void sendNotification(Notification notification) {
        forward(notification);
    }

    public void postUnmanagedRequest(Request request, UnmanagedReceiver callback) {
        postToLooper(() -> deliverUnmanagedRequest(request, callback));
    }

    public final void sendUnmanagedRequest(Request request, UnmanagedReceiver callback) {
        // Putting first and restoring on conflict keeps the first callback if the same request
        // object is sent twice.
        final UnmanagedReceiver oldCallback = (UnmanagedReceiver) this.unmanagedReceivers.put(request, callback);
        if (oldCallback != null) {
            this.unmanagedReceivers.put(request, oldCallback);
            throw new IllegalStateException("Already sent");
        } else {
            request.setSender(this.busId);
            forward(request);
        }
    }

    public void postResponse(Response response) {
        postToLooper(() -> deliverResponse(response));
    }

    public final void handleResponse(Response response) {
        // Like sendFailureResponse, this throws if the request has no ongoing entry.
        this.ongoingJobs.completeRequest(response.request);
        forward(response);
    }

    public void postForkedJob(ForkedJob job) {
        postToLooper(() -> deliverForkedJob(job));
    }

    public final void sendForkedJob(ForkedJob job) {
        final AbstractMessage msg = job.message;
        // The parent must be a Request or a Notification. Marking it forked pauses its work timer,
        // and it fails unless the receiver is managed and the job is processing or joining.
        if (msg instanceof Request) {
            this.ongoingJobs.markRequestForked((Request) msg);
        } else if (msg instanceof Notification) {
            this.ongoingJobs.markNotificationForked((Notification) msg);
        } else {
            throw new IllegalStateException("Unexpected job parent");
        }

        // Registering before forwarding means a response to any child can be matched, and a clash
        // throws before any child is sent.
        this.forkedJobs.register(job);
        for (final Request request : job.requests) {
            request.setSender(this.busId);
            forward(request);
        }
    }

    @Override
    public void onNotification(Notification notification) {
        // addNotification throws on a duplicate before any receiver is asked.
        this.ongoingJobs.addNotification(notification);

        final List selectedReceivers = new ArrayList();
        for (final Receiver receiver : this.receivers) {

            // the array may contain null entries
            if (receiver != null) {
                try {
                    // The first receiver that accepts wins, so array order decides priority.
                    if (receiver.accepts(notification)) {
                        selectedReceivers.add(receiver);
                        break; // only select one handler per notification
                    }
                } catch (final RuntimeException e) {
                    // If a receiver's accepts throws, matching stops: the notification's job is
                    // completed and nothing is dispatched.
                    this.ongoingJobs.completeNotification(notification);
                    return;
                }
            }
        }

        // ServiceBusStartedNotification is dispatched even if no receiver accepted it
        if (selectedReceivers.isEmpty() && !(notification instanceof ServiceBusStartedNotification)) {
            this.ongoingJobs.completeNotification(notification); // cleanup
                                                                 // unhandled job
            return;
        }

        // Binds the receiver to the job and moves it to PROCESSING. For a startup notification
        // that no receiver accepted, this loop does nothing and the dispatch below gets an empty
        // list.
        for (final Receiver receiver : ((List<Receiver>) selectedReceivers)) {
            this.ongoingJobs.startNotificationProcessing(notification, receiver);
        }

        executor.execute(() -> dispatchNotificationTo(notification, selectedReceivers));
    }

    @Override
    public void onRequest(Request request) {

        // A cancelled request is dropped without registering a job or sending any response.
        if (request.isCancelled()) {
            return;
        }

        this.ongoingJobs.addRequest(request);

        Receiver handler = null;
        // As with notifications, null entries in the array are skipped.
        for (final Receiver receiver : this.receivers) {
            if (receiver == null) {
                continue;
            }
            try {
                if (receiver.accepts(request)) {
                    handler = receiver;
                    break;
                }
            } catch (final RuntimeException e) {
                // If accepts throws, the request fails at once with that exception as the reason.
                sendFailureResponse(request, e);
                return;
            }
        }

        if (handler == null) {
            sendFailureResponse(request, new NoReceiverFoundException());
        } else {
            this.ongoingJobs.startRequestProcessing(request, handler);

            final Receiver h = handler; // must be effective final to use inside
                                              // lambda
            executor.execute(() -> dispatchRequest(request, h));
        }
    }

    @Override
    public void onResponse(Response response) {
        // Unmanaged callbacks are checked first; removing the entry means each callback is
        // dispatched at most once per request.
        final UnmanagedReceiver callback = (UnmanagedReceiver) this.unmanagedReceivers.remove(response.request);
        if (callback != null) {
            executor.execute(() -> dispatchUnmanagedResponse(response, callback));
        } else {
            // Otherwise the response must belong to a fork. ForkedJobsMap throws for an unknown
            // request and returns null while other children are still pending.
            final ForkedJob job = this.forkedJobs.handleResponse(response);
            if (job != null) {
                final AbstractMessage msg = job.message;
                if (msg instanceof Request) {
                    // The last child's response moves the parent to MANAGED_JOINING and restarts
                    // its work timer before the receiver resumes the job on the executor.
                    this.ongoingJobs.markRequestJoining((Request) msg);
                } else if (msg instanceof Notification) {
                    this.ongoingJobs.markNotificationJoining((Notification) msg);
                } else {
                    throw new IllegalStateException("Unexpected job parent");
                }
                executor.execute(() -> runJob(job));
            }
        }
    }

    public final void completeNotification(Notification notification) {
        this.ongoingJobs.completeNotification(notification);
    }

    public final void dispatchNotificationTo(Notification notification, List receivers) {
        dispatchToReceivers(notification, receivers);
    }

    public final void deliverNotification(Notification notification) {
        sendNotification(notification);
    }

    public final void dispatchRequest(Request request, Receiver receiver) {
        handleRequest(request, receiver);
    }

    public final void deliverUnmanagedRequest(Request request, UnmanagedReceiver callback) {
        sendUnmanagedRequest(request, callback);
    }

    public final void dispatchUnmanagedResponse(Response response, UnmanagedReceiver callback) {
        handleUnmanagedResponse(response, callback);
    }

    public final void deliverResponse(Response response) {
        handleResponse(response);
    }

    public final void runJob(ForkedJob job) {
        runForkedJob(job);
    }

    public final void deliverForkedJob(ForkedJob job) {
        sendForkedJob(job);
    }

    /**
     * If the receiver's join step throws, a Request parent gets a posted failure response and a
     * Notification parent gets a posted completion.
     */
    public final void runForkedJob(ForkedJob job) {
        try {
            job.receiver.executeForkedJob(this, job);
        } catch (final RuntimeException e) {
            if (job.message instanceof Request) {
                postRequestFailure((Request) job.message, e);
            }
            if (job.message instanceof Notification) {
                scheduleNotificationCompletion((Notification) job.message);
            }
        }
    }

    public void scheduleNotificationCompletion(Notification notification) {
        postToLooper(() -> completeNotification(notification));
    }

    public final void dispatchToReceivers(Notification notification, List receivers) {
        for (final Receiver receiver : ((List<Receiver>) receivers)) {
            try {
                receiver.dispatch(this, notification);
            } catch (final RuntimeException e) {
                // For a ManagedReceiver, completion is scheduled only if dispatch throws. For an
                // UnmanagedReceiver, it is scheduled after dispatch whether or not dispatch threw.
                if (receiver instanceof ManagedReceiver) {
                    scheduleNotificationCompletion(notification);
                }
            }
            if (receiver instanceof UnmanagedReceiver) {
                scheduleNotificationCompletion(notification);
            }
        }
    }

    public final void handleRequest(Request request, Receiver receiver) {
        try {
            receiver.dispatch(this, request);
        } catch (final RuntimeException e) {
            // The failure is posted instead of sent directly, so the failure response goes out
            // from the looper's queue.
            postRequestFailure(request, e);
        }
    }

    public final void handleUnmanagedResponse(Response response, UnmanagedReceiver callback) {
        try {
            callback.dispatch(this, response);
        } catch (final RuntimeException e) {
            // failures thrown by the callback are ignored
        }
    }

    public final void failRequest(Request request, Exception failureReason) {
        sendFailureResponse(request, failureReason);
    }

}
