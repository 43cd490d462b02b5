/*
 * Callbacks for when the app moves to the foreground or background.
 */
package com.jalvera.arch.app;

public interface ForegroundBackgroundAware {
    void onForground();

    void onBackground();
}
