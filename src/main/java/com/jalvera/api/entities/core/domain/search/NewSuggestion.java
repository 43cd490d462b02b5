package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;

import com.jalvera.api.Entity;

/**
 * Base of the suggestions that carry their own details; it holds no fields, so its parcel part
 * is empty and subclasses write and read theirs after calling super.
 */
public class NewSuggestion extends Entity {

    public NewSuggestion() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
