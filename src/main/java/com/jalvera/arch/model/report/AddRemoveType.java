/*
 * Pairs an add or a remove action with the string and color resource ids a view shows for it. ADD
 * uses blue and REMOVE uses red_down, and callers read them through the two getters.
 */
package com.jalvera.arch.model.report;

import com.jalvera.R;

public enum AddRemoveType {
    ADD(
            R.string.add,R.color.blue
    ),
    REMOVE(
            R.string.remove,R.color.red_down
    );

    private final int textResource;
    private final int colorResource;

    public final int getColorResource() {
        return this.colorResource;
    }

    public final int getTextResource() {
        return this.textResource;
    }

    AddRemoveType(int textResource, int colorResource){
        this.textResource = textResource;
        this.colorResource = colorResource;

    }
}
