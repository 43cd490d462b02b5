/*
 * Lets callers watch scroll changes of any view, whatever the API level. From API 23 it sets the
 * platform scroll listener through OnScrollChangeListenerAdapter. Below that it puts one shared
 * listener on each view's ViewTreeObserver and keeps each tracked view's last position in an Item;
 * on each scroll notice it compares all tracked views and reports those that moved. A layout
 * listener moves the shared listener when a view's observer changes, and removeScrollListener
 * detaches it only when no other tracked view uses the same observer.
 */
package com.jalvera.arch.ui.common;

import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenScrollChangesHelper {

    /**
     * On API 23 and up this is a WeakHashMap, because the values stored there are null and
     * ConcurrentHashMap rejects null values. Below API 23 it is a ConcurrentHashMap, which holds
     * each view until removeScrollListener and whose iterators tolerate changes made during
     * dispatch.
     */
    public final Map<View, Item> scrollStates;

    public ListenScrollChangesHelper() {
        if (isScrollChangeSupported()) {
            scrollStates = new WeakHashMap<>();
        } else {
            scrollStates = new ConcurrentHashMap<>();
        }
    }

    public void addScrollListener(View view, OnScrollChangeListenerCompat listener) {
        if (view == null || listener == null) {
            return;
        }

        if (isScrollChangeSupported()) {
            view.setOnScrollChangeListener(new OnScrollChangeListenerAdapter(listener));
            scrollStates.put(view, null);
            return;
        }

        // Older platforms: track scroll positions through the view tree observer
        if (!scrollStates.containsKey(view)) {
            // Removing before adding keeps the shared listener from being registered twice when
            // another tracked view already uses this observer.
            view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            view.removeOnLayoutChangeListener(layoutListener);
            view.addOnLayoutChangeListener(layoutListener);
        }
        // Adding a view again replaces its listener and resets the stored position to the current
        // offsets.
        Item item = new Item(new Point(view.getScrollX(), view.getScrollY()), listener, view.getViewTreeObserver());
        scrollStates.put(view, item);
    }

    public final ViewTreeObserver.OnScrollChangedListener scrollListener = this::dispatchScrollChanges;
    public final View.OnLayoutChangeListener layoutListener = this::onLayoutChanged;

    public final boolean hasSharedObserver(final View view) {
        for (Map.Entry<View, Item> entry : scrollStates.entrySet()) {
            if (entry.getKey() != view && entry.getKey().getViewTreeObserver() == view.getViewTreeObserver()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: the stored position is (0, 120) and the view is now at (0, 200). The listener gets
     * (0, 200, 0, 120) and the stored point becomes (0, 200). Views that have not moved are
     * skipped.
     */
    public final void dispatchScrollChanges() {
        for (Map.Entry<View, Item> entry : scrollStates.entrySet()) {
            int scrollX = Math.round(entry.getKey().getScrollX());
            int scrollY = Math.round(entry.getKey().getScrollY());
            int oldScrollX = entry.getValue().position.x;
            int oldScrollY = entry.getValue().position.y;

            if (scrollX != oldScrollX || scrollY != oldScrollY) {
                entry.getValue().listener.onScrollChange(entry.getKey(), scrollX, scrollY, oldScrollX, oldScrollY);
                entry.getValue().position.x = scrollX;
                entry.getValue().position.y = scrollY;
            }
        }
    }

    public final void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Item item = scrollStates.get(view);
        if (item == null) {
            return;
        }
        // Re-register when the view was moved to another view tree observer
        if (item.observer != view.getViewTreeObserver()) {
            // The old observer may no longer be alive, so both the removal and the new
            // registration go through the alive checks.
            removeObserverListener(item.observer, scrollListener);
            addObserverListener((item.observer = view.getViewTreeObserver()), scrollListener);
        }
    }

    public void removeScrollListener(View view) {
        if (view == null || scrollStates.size() == 0) {
            return;
        }
        view.removeOnLayoutChangeListener(layoutListener);

        if (isScrollChangeSupported()) {
            view.setOnScrollChangeListener(null);
        } else {
            // Runs before the entry is removed from the map; hasSharedObserver skips the view
            // itself.
            if (!hasSharedObserver(view)) {
                view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        }
        scrollStates.remove(view);
    }

    public final void addObserverListener(ViewTreeObserver observer, ViewTreeObserver.OnScrollChangedListener listener) {
        // A ViewTreeObserver that is no longer alive throws on add or remove, so both helpers skip
        // it.
        if (observer.isAlive()) {
            observer.addOnScrollChangedListener(listener);
        }
    }

    public final void removeObserverListener(ViewTreeObserver observer, ViewTreeObserver.OnScrollChangedListener listener) {
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(listener);
        }
    }

    public final boolean isScrollChangeSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static class Item {
        public Point position;
        public OnScrollChangeListenerCompat listener;
        public ViewTreeObserver observer;

        public Item(Point position, OnScrollChangeListenerCompat listener, ViewTreeObserver observer) {
            this.position = position;
            this.listener = listener;
            this.observer = observer;
        }
    }
}
