/*
 * Job runs its doWork step on subscribeExecutor and sends results or errors to a Subscriber
 * through observeExecutor, and both executors default to the shared main-thread executor.
 * subscribe stores the subscriber before queuing the work, while start queues the same work
 * without setting one. With no subscriber, dispatchResult and dispatchError return without doing
 * anything. The two setters ignore null and return the job, so calls can be chained before start
 * or subscribe.
 */
package com.jalvera.arch.util.job;

import com.jalvera.arch.data.Error;
import com.jalvera.arch.util.job.util.Schedulers;

import java.util.concurrent.Executor;

public abstract class Job<T> {

    public Subscriber subscriber;

    public Executor subscribeExecutor = Schedulers.getMainThreadExecutor();
    public Executor observeExecutor = Schedulers.getMainThreadExecutor();

    public abstract void doWork();

    public final void deliverError(Error error) {
        subscriber.onError(error);
    }

    public final void deliverResult(Object data) {
        subscriber.onResult(data);
    }

    public final void runOnSubscribe() {
        doWork();
    }

    public final void runInBackground() {
        doWork();
    }

    public void dispatchError(Error error) {
        if (subscriber == null) {
            return;
        }

        // The null check runs on the calling thread, but deliverError reads subscriber again
        // later, when observeExecutor runs it.
        observeExecutor.execute(() -> deliverError(error));
    }

    public void dispatchResult(Object data) {
        if (subscriber == null) {
            return;
        }

        observeExecutor.execute(() -> deliverResult(data));
    }

    public Job setObserveExecutor(Executor executor) {
        if (executor != null) observeExecutor = executor;
        return this;
    }

    public void start() {
        subscribeExecutor.execute(this::runInBackground);
    }

    public void subscribe(Subscriber subscriber) {
        // The subscriber is set before the work is queued so that dispatch calls made from doWork
        // find it.
        this.subscriber = subscriber;
        subscribeExecutor.execute(this::runOnSubscribe);
    }

    public Job setSubscribeExecutor(Executor executor) {
        if (executor != null) subscribeExecutor = executor;
        return this;
    }

    public interface Subscriber<T> {
        void onResult(Object data);

        void onError(Error error);
    }

}
