/*
 * Fixed pairs of grid span counts, one for landscape and one for portrait, read through getters;
 * DEFAULT holds 5 and 3, and ADAPTIVE holds 0 for both.
 */
package com.jalvera.arch.ui.view;

/**
 * Landscape and portrait span counts for grid layouts.
 */
public enum GridLayoutOptions {

    DEFAULT(5, 3),

    ADAPTIVE(0, 0);

    private int landscapeSpanCount, portraitSpanCount;

    GridLayoutOptions(int landscapeSpanCount, int portraitSpanCount) {
        this.landscapeSpanCount = landscapeSpanCount;
        this.portraitSpanCount = portraitSpanCount;
    }

    public int getLandscapeSpanCount() {
        return landscapeSpanCount;
    }

    public int getPortraitSpanCount() {
        return portraitSpanCount;
    }

    /**
     * The setters change the single shared enum constant, so every caller holding it sees the new
     * count afterwards.
     */
    public void setLandscapeSpanCount(int landscapeSpanCount) {
        this.landscapeSpanCount = landscapeSpanCount;
    }

    public void setPortraitSpanCount(int portraitSpanCount) {
        this.portraitSpanCount = portraitSpanCount;
    }
}
