/*
 * Keeps one OnGoingJob per in-flight message in a HashMap, so keys match by equals and hashCode of
 * the message. The add methods create the entry. The start, markForked and markJoining methods
 * forward to the job's state transitions, and complete finalises the timing and removes the entry.
 * Every operation except add throws if the message has no entry, so a message must be added first
 * and cannot be used again after completion.
 */
package com.jalvera.messaging.bus.jobs;

import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.Receiver;

import java.util.HashMap;

/**
 * Handles {@link OnGoingJob}s that are being handled by all {@link Receiver}s.
 * <p>
 * Registers sent requests and notifications, removes them when they're complete
 */
public class OnGoingJobsMap {

    public final HashMap jobs = new HashMap();

    /**
     * Every transition goes through this lookup, and a missing entry throws instead of returning
     * null.
     */
    public final OnGoingJob getJob(AbstractMessage message) {
        final OnGoingJob job = (OnGoingJob) this.jobs.get(message);
        if (job != null) {
            return job;
        } else {
            throw new IllegalStateException("Not recieved before: " + message);
        }
    }

    public void startNotificationProcessing(Notification notification, Receiver receiver) {
        startProcessing(notification, receiver);
    }

    public final void startProcessing(AbstractMessage message, Receiver receiver) {
        this.getJob(message).startProcessing(receiver);
    }

    public void startRequestProcessing(Request request, Receiver receiver) {
        startProcessing(request, receiver);
    }

    public void addNotification(Notification notification) {
        // Putting first and restoring on conflict keeps the earlier job and its start time, and
        // the duplicate is rejected.
        final OnGoingJob oldJob = (OnGoingJob) this.jobs.put(notification, new OnGoingJob(notification));
        if (oldJob != null) {
            this.jobs.put(notification, oldJob);
            throw new IllegalStateException("Already recieved: " + oldJob);
        }
    }

    public void addRequest(Request request) {
        final OnGoingJob oldJob = (OnGoingJob) this.jobs.put(request, new OnGoingJob(request));
        if (oldJob != null) {
            this.jobs.put(request, oldJob);
            throw new IllegalStateException("Already recieved: " + oldJob);
        }
    }

    public void markNotificationForked(Notification notification) {
        markForked(notification);
    }

    public final void markForked(AbstractMessage message) {
        getJob(message).markForked();
    }

    public void markRequestForked(Request request) {
        markForked(request);
    }

    public void markNotificationJoining(Notification notification) {
        markJoining(notification);
    }

    public final void markJoining(AbstractMessage message) {
        getJob(message).markJoining();
    }

    public void markRequestJoining(Request request) {
        markJoining(request);
    }

    public void completeNotification(Notification notification) {
        complete(notification);
    }

    public final void complete(AbstractMessage message) {
        // Completion runs before removal, so the job's final durations are set before the map
        // drops it.
        getJob(message).complete();
        this.jobs.remove(message);
    }

    public void completeRequest(Request request) {
        complete(request);
    }
}
