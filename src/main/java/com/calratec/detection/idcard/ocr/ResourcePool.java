package com.calratec.detection.idcard.ocr;

import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A fixed set of objectLimit objects handed out one caller at a time. acquire waits while all are
 * in use; with lifo the most recently recycled object is handed out first, otherwise the oldest.
 */
public abstract class ResourcePool<T> {

    protected final Lock lock = new ReentrantLock();
    protected final LinkedList<T> pool = new LinkedList<>();
    private final LinkedList<T> available = new LinkedList<>();
    private final Condition released = lock.newCondition();
    private final int objectLimit;
    private final boolean lifo;

    public ResourcePool(int objectLimit, Boolean lifo) {
        this.objectLimit = objectLimit;
        this.lifo = Boolean.TRUE.equals(lifo);
    }

    public abstract T createObject(boolean isMrz);

    /**
     * Creates the objects up to the limit.
     */
    protected void createPool(boolean isMrz) {
        lock.lock();
        try {
            while (pool.size() < objectLimit) {
                T object = createObject(isMrz);
                pool.add(object);
                available.add(object);
            }
        } finally {
            lock.unlock();
        }
    }

    public T acquire(boolean isMrz) throws InterruptedException {
        lock.lock();
        try {
            while (available.isEmpty()) {
                released.await();
            }
            return lifo ? available.removeLast() : available.removeFirst();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns an object to the pool; objects the pool did not create, or that are already back,
     * are ignored.
     */
    public void recycle(T object) {
        lock.lock();
        try {
            if (pool.contains(object) && !available.contains(object)) {
                available.add(object);
                released.signal();
            }
        } finally {
            lock.unlock();
        }
    }
}
