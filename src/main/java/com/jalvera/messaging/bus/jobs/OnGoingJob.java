/*
 * Tracks the lifecycle and timing of one delivered message. A job starts in RECEIVED and moves to
 * PROCESSING when startProcessing binds a receiver. For a ManagedReceiver only, it can then move
 * between MANAGED_FORKED and MANAGED_JOINING while child requests are outstanding. complete sets
 * COMPLETED from any state without checking the current one. Two clocks run: total duration spans
 * construction to completion, while work duration sums only the intervals between startWorkTimer
 * and stopWorkTimer, and it pauses while the job is forked.
 */
package com.jalvera.messaging.bus.jobs;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.messaging.bus.receiver.Receiver;

/**
 * Holds information about a message that is delivered to a suitable
 * {@link Receiver} to execute
 *
 */
public class OnGoingJob {

    public enum State {
        RECEIVED,
        PROCESSING,
        MANAGED_FORKED,
        MANAGED_JOINING,
        UNMANAGED_PENDING,
        COMPLETED;

        /**
         * Builds a new array on every call, so a caller that modifies the result does not affect
         * other callers.
         */
        public static State[] allStates() {
            return new State[] { RECEIVED, PROCESSING, MANAGED_FORKED, MANAGED_JOINING, UNMANAGED_PENDING, COMPLETED };
        }
    }

    public OnGoingJob(Notification notification) {
        this((AbstractMessage) notification);
    }

    public OnGoingJob(Request request) {
        this((AbstractMessage) request);
    }

    public OnGoingJob(AbstractMessage message) {
        this.message = message;
        // The total-duration clock starts here; the work clock starts only in startProcessing.
        startTimeInMillis = System.currentTimeMillis();
    }

    public void complete() {
        stopWorkTimer();
        totalDurationInMillis = System.currentTimeMillis() - startTimeInMillis;
        state = State.COMPLETED;
    }

    public void markForked() {
        // Forking is accepted from the first processing phase and again while joining, so a job
        // can fork repeatedly.
        if (state == State.PROCESSING || state == State.MANAGED_JOINING) {
            if (receiver instanceof ManagedReceiver) {
                stopWorkTimer();
                state = State.MANAGED_FORKED;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    public void markJoining() {
        if (state == State.MANAGED_FORKED) {
            if (receiver instanceof ManagedReceiver) {
                startWorkTimer();
                state = State.MANAGED_JOINING;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    public void startProcessing(Receiver receiver) {
        ValidationUtilities.checkNotNull("handler", receiver);
        if (state == State.RECEIVED) {
            // A receiver is bound only once; together with the RECEIVED check, this rejects a
            // repeated start.
            if (this.receiver == null) {
                this.receiver = receiver;
                startWorkTimer();
                state = State.PROCESSING;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    public final void stopWorkTimer() {
        // Zero marks the timer as stopped, so a repeated stop adds nothing. For example, a start
        // at 1000 and a stop at 1250 add 250, and a second stop adds 0.
        if (lastWorkStartTimeInMillis > 0) {
            workDurationInMillis += System.currentTimeMillis() - lastWorkStartTimeInMillis;
            lastWorkStartTimeInMillis = 0;
        }
    }

    public final void startWorkTimer() {
        // Starting again without a stop restarts the interval and discards the time since the
        // earlier start.
        lastWorkStartTimeInMillis = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "OnGoingJob [message=" + message + ", startTimeInMillis=" + startTimeInMillis + ", handler=" + receiver + ", state=" + state + ", lastWorkStartTimeInMillis=" + lastWorkStartTimeInMillis + ", workDurationInMillis=" + workDurationInMillis + ", totalDurationInMillis=" + totalDurationInMillis + "]";
    }

    public final AbstractMessage message;
    public final long            startTimeInMillis;

    /**
     * Set once by startProcessing; markForked and markJoining require it to be a ManagedReceiver.
     */
    public Receiver        receiver;
    public State                 state = State.RECEIVED;

    public long                  lastWorkStartTimeInMillis;  // temporary work
                                                              // timer
    public long                  workDurationInMillis;       // actual work
                                                              // duration
    public long                  totalDurationInMillis;      // total life
                                                              // duration
}
