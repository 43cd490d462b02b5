/*
 * Four display-type constants, each carrying a string value that equals its name.
 */
package com.jalvera.arch.model.response;

public enum ClassifiedShowType {
    CUSTOM_TEXT("CUSTOM_TEXT"),
    DATE("DATE"),
    HEADER_TYPE("HEADER_TYPE"),
    EMPTY_TYPE("EMPTY_TYPE");

    private final String value;

    ClassifiedShowType(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string rather than name(), so renaming a constant alone leaves this value
     * intact.
     */
    public final String getValue() {
        return value;
    }
}
