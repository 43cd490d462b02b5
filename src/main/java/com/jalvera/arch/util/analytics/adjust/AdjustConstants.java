/*
 * Holds two source-retained annotations, EventType and ProductType, that mark String parameters;
 * neither does any check at runtime.
 */
package com.jalvera.arch.util.analytics.adjust;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class containing some AdjustUtil constants
 */
public class AdjustConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
    }
}
