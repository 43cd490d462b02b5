/*
 * Immutable MyAccountItem whose values are gathered in a Builder and copied into final fields by
 * the private constructor, so build() is the only way to make one. Getters return the stored
 * values unchanged, and getPhotoCount and getIndex both return the index. Fields the builder never
 * set keep Java defaults: null for objects, 0 for the index and false for the flags.
 */
package com.jalvera.arch.ui.account.myaccount.view;

import com.jalvera.arch.util.model.TextOrResourceValue;

/**
 * The my-account row built field by field through its Builder.
 */
public class DefaultAccountItem extends MyAccountItem {

    private final TextOrResourceValue text;
    private final String subtitle;
    private final String count;
    private final int index;
    private final Photo photo;
    private final Action action;
    private final InfoPage infoPage;
    /**
     * MyAccountBindings shows a row's trailing arrow only when this is true.
     */
    private final boolean clickable;
    private final boolean highlighted;
    private final boolean newTag;

    /**
     * Copies every builder field, so changing the builder after build() does not alter the built
     * item.
     */
    private DefaultAccountItem(Builder builder) {
        text = builder.text;
        subtitle = builder.subtitle;
        count = builder.count;
        index = builder.index;
        photo = builder.photo;
        action = builder.action;
        infoPage = builder.infoPage;
        clickable = builder.clickable;
        highlighted = builder.highlighted;
        newTag = builder.newTag;
    }

    @Override
    public TextOrResourceValue getText() {
        return text;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getCount() {
        return count;
    }

    /**
     * Reports the index field, the same value that getIndex returns.
     */
    @Override
    public int getPhotoCount() {
        return index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public Photo getPhoto() {
        return photo;
    }

    @Override
    public Action getAction() {
        return action;
    }

    @Override
    public InfoPage getInfoPage() {
        return infoPage;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public boolean isNewTag() {
        return newTag;
    }

    /**
     * A builder may be reused: each build() creates a new item from the builder's current values.
     */
    public static class Builder {
        private TextOrResourceValue text;
        private String subtitle;
        private String count;
        private int index;
        private Photo photo;
        private Action action;
        private InfoPage infoPage;
        private boolean clickable;
        private boolean highlighted;
        private boolean newTag;

        public Builder setText(TextOrResourceValue text) {
            this.text = text;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Stores the number as a decimal string; for example, setCount(3) stores "3". If this is
         * never called, getCount returns null.
         */
        public Builder setCount(int count) {
            this.count = String.valueOf(count);
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setPhoto(Photo photo) {
            this.photo = photo;
            return this;
        }

        public Builder setAction(Action action) {
            this.action = action;
            return this;
        }

        public Builder setInfoPage(InfoPage infoPage) {
            this.infoPage = infoPage;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        public Builder setNewTag(boolean newTag) {
            this.newTag = newTag;
            return this;
        }

        /**
         * Can be called with no setter applied, which gives an item whose values are all defaults.
         */
        public DefaultAccountItem build() {
            return new DefaultAccountItem(this);
        }
    }
}
