/*
 * Implements the submit, invokeAny and invokeAll entry points of an executor service on top of the
 * subclass's execute method, wrapping each piece of work in a ListenableFutureTask. The submit
 * overloads and the public a methods create a task, pass it to execute and return it. invokeAny
 * uses a private a helper that submits tasks one by one through an ExecutorCompletionService and
 * returns the first successful result. invokeAll runs every task and then waits on each in list
 * order. A failure or timeout on these paths cancels all futures created so far before leaving.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

abstract class AbstractListeningExecutorService implements ListeningExecutorService {
    /**
     * Each submit overload forwards to the matching a method, so callers get a ListenableFuture
     * even through the plain Future signature.
     */
    @Override
    public Future<?> submit(Runnable runnable) {
        return a(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T t) {
        return a(runnable, t);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return a(callable);
    }

    /**
     * The task is created, handed to execute and returned as is, so the returned future completes
     * when execute runs it; this form always yields a null result.
     */
    public ListenableFuture<?> a(Runnable runnable) {
        ListenableFutureTask<Void> task = ListenableFutureTask.create(runnable, null);
        execute(task);
        return task;
    }

    public <T> ListenableFuture<T> a(Runnable runnable, T t) {
        ListenableFutureTask<T> task = ListenableFutureTask.create(runnable, t);
        execute(task);
        return task;
    }

    public <T> ListenableFuture<T> a(Callable<T> callable) {
        ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
        execute(task);
        return task;
    }

    /**
     * Shared body of both invokeAny forms. size counts callables not yet submitted, and i counts
     * submitted tasks whose outcome has not been consumed; one more task is submitted each time
     * the completion queue is found empty.
     */
    private <T> T a(Collection<? extends Callable<T>> collection, boolean timed, long nanos) throws InterruptedException, ExecutionException, TimeoutException {
        int size = collection.size();
        Preconditions.a(size > 0);
        ArrayList futures = new ArrayList(size);
        // Built over this service, so each submission still goes through execute, and finished
        // futures are queued in completion order for poll and take.
        ExecutorCompletionService executorCompletionService = new ExecutorCompletionService(this);
        try {
            ExecutionException e = null;
            long nanoTime = timed ? System.nanoTime() : 0;
            Iterator<? extends Callable<T>> iterator = collection.iterator();
            futures.add(executorCompletionService.submit(iterator.next()));
            int i = 1;
            size--;
            while (true) {
                Future poll = executorCompletionService.poll();
                if (poll == null) {
                    if (size > 0) {
                        size--;
                        futures.add(executorCompletionService.submit(iterator.next()));
                        i++;
                    } else if (i == 0) {
                        if (e == null) {
                            e = new ExecutionException((Throwable) null);
                        }
                        throw e;
                    } else if (timed) {
                        poll = executorCompletionService.poll(nanos, TimeUnit.NANOSECONDS);
                        if (poll == null) {
                            throw new TimeoutException();
                        }
                        long now = System.nanoTime();
                        nanos -= now - nanoTime;
                        nanoTime = now;
                    } else {
                        poll = executorCompletionService.take();
                    }
                }
                // A finished future uses up one active task; the first successful result is
                // returned, while a failure is kept in e and the loop goes on.
                if (poll != null) {
                    i--;
                    try {
                        return (T) poll.get();
                    } catch (ExecutionException executionException) {
                        e = executionException;
                    } catch (RuntimeException runtimeException) {
                        e = new ExecutionException(runtimeException);
                    }
                }
            }
        } finally {
            // Runs on every exit, success included, so tasks still running are cancelled with
            // interruption; cancelling a future that already completed has no effect under the
            // Future contract.
            Iterator cancelIterator = futures.iterator();
            while (cancelIterator.hasNext()) {
                ((Future) cancelIterator.next()).cancel(true);
            }
        }
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        // The untimed path never throws TimeoutException, so reaching this catch is reported as
        // AssertionError.
        try {
            return (T) a(collection, false, 0);
        } catch (TimeoutException unused) {
            throw new AssertionError();
        }
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (T) a(collection, true, timeUnit.toNanos(timeout));
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        if (collection != null) {
            ArrayList futures = new ArrayList(collection.size());
            try {
                for (Callable<T> callable : collection) {
                    ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
                    futures.add(task);
                    execute(task);
                }
                Iterator iterator = futures.iterator();
                while (iterator.hasNext()) {
                    Future future = (Future) iterator.next();
                    // Waits on each unfinished task in list order; failures and cancellations are
                    // swallowed because each returned future still reports its own outcome.
                    if (!future.isDone()) {
                        try {
                            future.get();
                        } catch (CancellationException | ExecutionException unused) {
                        }
                    }
                }
                return futures;
            } catch (Throwable e) {
                Iterator cancelIterator = futures.iterator();
                while (cancelIterator.hasNext()) {
                    ((Future) cancelIterator.next()).cancel(true);
                }
                throw e;
            }
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        if (collection == null || timeUnit == null) {
            throw new NullPointerException();
        }
        long nanos = timeUnit.toNanos(timeout);
        ArrayList futures = new ArrayList(collection.size());
        boolean timedOut = false;
        try {
            // All tasks are wrapped before the clock starts, so only executing and waiting count
            // against the timeout.
            for (Callable<T> callable : collection) {
                futures.add(ListenableFutureTask.create(callable));
            }
            long nanoTime = System.nanoTime();
            Iterator iterator = futures.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // The budget is checked after each execute; once it is used up, the remaining
                // tasks are never executed.
                execute((Runnable) iterator.next());
                long now = System.nanoTime();
                nanos -= now - nanoTime;
                if (nanos <= 0) {
                    timedOut = true;
                    break;
                }
                nanoTime = now;
            }
            if (!timedOut) {
                Iterator futureIterator = futures.iterator();
                while (true) {
                    if (!futureIterator.hasNext()) {
                        break;
                    }
                    Future future = (Future) futureIterator.next();
                    if (!future.isDone()) {
                        // Each unfinished task is waited on with only the remaining budget, which
                        // is then reduced by the elapsed time; with a 10 ms timeout and a first
                        // wait of 4 ms, the next wait gets about 6 ms.
                        if (nanos <= 0) {
                            timedOut = true;
                            break;
                        }
                        try {
                            future.get(nanos, TimeUnit.NANOSECONDS);
                        } catch (CancellationException | ExecutionException unused) {
                        } catch (TimeoutException unused) {
                            timedOut = true;
                            break;
                        }
                        long now = System.nanoTime();
                        nanos -= now - nanoTime;
                        nanoTime = now;
                    }
                }
            }
            // On timeout every future is cancelled, which leaves completed ones unchanged and
            // stops the rest, and the full list is still returned in input order.
            if (timedOut) {
                Iterator cancelIterator = futures.iterator();
                while (cancelIterator.hasNext()) {
                    ((Future) cancelIterator.next()).cancel(true);
                }
            }
            return futures;
        } catch (Throwable e) {
            Iterator cancelIterator = futures.iterator();
            while (cancelIterator.hasNext()) {
                ((Future) cancelIterator.next()).cancel(true);
            }
            throw e;
        }
    }
}
