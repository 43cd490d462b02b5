/*
 * Three ordered states, NOTICE, PHOTO and OTHER, whose methods compare a passed state with this
 * one to choose a visibility flag and color resource ids.
 */
package com.jalvera.arch.model.report;

import com.jalvera.R;

import unnamed.ArgChecks;

public enum RealEstateStateType {
    NOTICE,
    PHOTO,
    OTHER;

    private RealEstateStateType() {
    }

    public final boolean successVisibility(RealEstateStateType state) {
        ArgChecks.checkNotNull(state, "state");
        // Depends on declaration order: PHOTO.successVisibility(NOTICE) is true because 0 < 1,
        // while a state compared with itself gives false.
        return state.ordinal() < this.ordinal();
    }

    public final int getNumericColor(RealEstateStateType state) {
        ArgChecks.checkNotNull(state, "state");
        return state == this ? R.color.white_exact : R.color.mine_shaft;
    }

    public final int getInfoTextColor(RealEstateStateType state) {
        ArgChecks.checkNotNull(state, "state");
        return state == this ? R.color.green_up : R.color.mine_shaft;
    }
}
