/*
 * Relays app foreground and background changes to every registered component: ON_RESUME calls
 * onForground and ON_PAUSE calls onBackground, in registration order.
 */
package com.jalvera.arch.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppForegroundBackgroundListener implements LifecycleObserver{

    @Inject
    public AppForegroundBackgroundListener() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onForeground() {
        // Walks the registry's own ArrayList, so a listener that registers or unregisters inside
        // the callback makes the loop throw ConcurrentModificationException.
        for (ForegroundBackgroundAware listener : ForegroundBackgroundComponentRegistery.getForegroundBackgroundAwareComponents()) {
            listener.onForground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onBackground() {
        for (ForegroundBackgroundAware listener : ForegroundBackgroundComponentRegistery.getForegroundBackgroundAwareComponents()) {
            listener.onBackground();
        }
    }
}
