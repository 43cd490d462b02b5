/*
 * Tracks the handling of one message as a small state machine and measures both its active work
 * time and its total elapsed time. process assigns the handler and moves the job from RECEIVED to
 * PROCESSING. After that, fork and join switch it between MANAGED_FORKED and MANAGED_JOINING, and
 * only a ManagedReceiver handler may do this. complete ends the job from any state. The work timer
 * runs only from process or join until the next fork or complete, so time spent forked is not
 * counted as work.
 */
package com.jalvera.messaging;

import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ManagedReceiver;
import com.jalvera.messaging.bus.receiver.Receiver;

import unnamed.StringUtils;

public class OnGoingJob
{
    public enum State
    {
        /** Message is received, no handler assigned yet. */
        RECEIVED,
        
        /** A handler is processing the message. */
        PROCESSING,
        
        /** Managed: Forked. */
        MANAGED_FORKED,
        
        /** Managed: Joined again after being forked. */
        MANAGED_JOINING,
        
        UNMANAGED_PENDING,
        
        /** Completed. */
        COMPLETED;
    }
    
    public final AbstractMessage message;
    public final long startTimeInMillis;
    public Receiver handler;
    public State state = State.RECEIVED;
    /**
     * Zero means the work timer is stopped; pauseWorkTimer relies on this to skip adding time.
     */
    public long lastWorkStartTimeInMillis;
    public long workDurationInMillis;
    public long totalDurationInMillis;
    
    public OnGoingJob(final Notification message)
    {
        // The cast picks the AbstractMessage constructor; without it, this(message) would name
        // this same constructor.
        this((AbstractMessage) message);
    }
    
    public OnGoingJob(final Request<?> message)
    {
        this((AbstractMessage) message);
    }
    
    public OnGoingJob(final AbstractMessage message)
    {
        this.message = message;
        this.startTimeInMillis = System.currentTimeMillis();
    }
    
    public void process(final Receiver handler)
    {
        StringUtils.checkNotNull("handler", handler);
        // Each job takes exactly one handler, and only before any work has started.
        if (state != State.RECEIVED)
        {
            throw new IllegalStateException();
        }
        if (this.handler != null)
        {
            throw new IllegalStateException();
        }
        this.handler = handler;
        
        startWorkTimer();
        
        state = State.PROCESSING;
    }
    
    public void fork()
    {
        // Forking is allowed straight after process or after an earlier join, so several fork-join
        // rounds may follow one another.
        if (state != State.PROCESSING && state != State.MANAGED_JOINING)
        {
            throw new IllegalStateException();
        }
        if (!(handler instanceof ManagedReceiver))
        {
            throw new IllegalStateException();
        }
        
        pauseWorkTimer();
        
        state = State.MANAGED_FORKED;
    }
    
    public void join()
    {
        if (state != State.MANAGED_FORKED)
        {
            throw new IllegalStateException();
        }
        if (!(handler instanceof ManagedReceiver))
        {
            throw new IllegalStateException();
        }
        
        startWorkTimer();
        
        state = State.MANAGED_JOINING;
    }
    
    public void complete()
    {
        // No state check is made, so this also ends jobs that are forked or were never processed;
        // in those cases pausing adds nothing because the timer is already stopped.
        pauseWorkTimer();
        
        totalDurationInMillis = System.currentTimeMillis() - startTimeInMillis;
        
        state = State.COMPLETED;
    }
    
    public final void startWorkTimer()
    {
        lastWorkStartTimeInMillis = System.currentTimeMillis();
    }
    
    /**
     * Example: a timer started at 1000 and paused at 1300 adds 300; a join at 2000 followed by
     * complete at 2100 adds 100 more, for 400 of work, while totalDurationInMillis counts from
     * construction.
     */
    public final void pauseWorkTimer()
    {
        if (lastWorkStartTimeInMillis > 0)
        {
            workDurationInMillis += System.currentTimeMillis() - lastWorkStartTimeInMillis;
            lastWorkStartTimeInMillis = 0;
        }
    }
    
    @Override
    public String toString()
    {
        return "OnGoingJob [message=" + message + ", startTimeInMillis=" + startTimeInMillis + ", handler=" + handler + ", state=" + state
            + ", lastWorkStartTimeInMillis=" + lastWorkStartTimeInMillis + ", workDurationInMillis=" + workDurationInMillis + ", totalDurationInMillis="
            + totalDurationInMillis + "]";
    }
}
