/*
 * Immutable pair of string resource ids, a title and a content, for a basic dialog, made only
 * through its Builder.
 */
package com.jalvera.arch.model;

import androidx.annotation.StringRes;

public class BasicDialogModel {

    /**
     * Holds a string resource id; 0 when the builder never set it.
     */
    @StringRes
    private int title;

    @StringRes
    private int content;

    @StringRes
    public int getTitle() {
        return title;
    }

    @StringRes
    public int getContent() {
        return content;
    }

    /**
     * Copies the builder's values, so later changes to the builder do not affect this model.
     */
    private BasicDialogModel(Builder builder) {
        title = builder.title;
        content = builder.content;
    }


    /**
     * Each build call creates a new model from the current values, so one builder can produce
     * several models.
     */
    public static final class Builder {
        private int title;
        private int content;

        public Builder() {
        }

        public Builder title(@StringRes int val) {
            title = val;
            return this;
        }

        public Builder content(@StringRes int val) {
            content = val;
            return this;
        }

        public BasicDialogModel build() {
            return new BasicDialogModel(this);
        }
    }
}
