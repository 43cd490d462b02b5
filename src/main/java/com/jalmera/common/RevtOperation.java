/*
 * Lists two operation kinds, GIMBAL and MANUAL; getEntries returns one EnumEntries list, built
 * from values() when the class loads.
 */
package com.jalmera.common;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum RevtOperation {
    GIMBAL,
    MANUAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RevtOperation> getEntries() {
        return $ENTRIES;
    }
}
