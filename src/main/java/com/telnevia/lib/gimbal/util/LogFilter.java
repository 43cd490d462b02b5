package com.telnevia.lib.gimbal.util;

import androidx.annotation.NonNull;

/**
 * Filter deciding which log lines are emitted for a given priority and tag.
 */
public interface LogFilter {
    /**
     * Returns true to let a log line with this priority and tag through.
     */
    boolean accept(int priority, @NonNull String tag);
}
