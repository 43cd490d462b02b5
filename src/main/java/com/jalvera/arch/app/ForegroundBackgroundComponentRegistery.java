/*
 * Keeps a process-wide static list of components that receive foreground and background callbacks;
 * register and unregister edit it, and the lifecycle listener reads it through the getter.
 */
package com.jalvera.arch.app;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class ForegroundBackgroundComponentRegistery {

    private ForegroundBackgroundComponentRegistery() {}

    @NonNull
    private static final List<ForegroundBackgroundAware> appStatusAwareComponents = new ArrayList<>();

    @NonNull
    public static List<ForegroundBackgroundAware> getForegroundBackgroundAwareComponents() {
        return appStatusAwareComponents;
    }

    /**
     * Registers {@link ForegroundBackgroundAware} listener
     *
     * @param component {@link ForegroundBackgroundAware}
     */
    public static void register(@NonNull ForegroundBackgroundAware component) {
        // contains compares with equals, so registering an equal component twice throws instead of
        // adding a second entry.
        if (appStatusAwareComponents.contains(component)) {
            throw new IllegalArgumentException("Component already registered, name " + component.getClass().getName());
        } else {
            appStatusAwareComponents.add(component);
        }
    }

    /**
     * Unregisters given {@link ForegroundBackgroundAware} listener
     *
     * @param component {@link ForegroundBackgroundAware}
     */
    public static void unregister(@NonNull ForegroundBackgroundAware component) {
        // Removing a component that is not in the list throws IllegalArgumentException rather than
        // being ignored.
        if (!appStatusAwareComponents.contains(component)) {
            throw new IllegalArgumentException("Component already not registered, name " + component.getClass().getName());
        } else {
            appStatusAwareComponents.remove(component);
        }
    }
}
