package com.salesforce.marketingcloud.toggles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Constant order is the ordinal order and fixes the order of getEntries.
 */
public enum ToggleState {

    /**
     * This state is a designation that the toggle is not in a known state at this time.
     */
    UNKNOWN,

    /**
     * The presence of this state is a designation that the toggle is enabled.
     */
    ENABLED,

    /**
     * The presence of this state is a designation that the toggle is disabled.
     */
    DISABLED;

    /**
     * Built once from values() so getEntries hands back the same list each call instead of copying
     * the constants array every time.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ToggleState> getEntries() {
        return entries;
    }
}
