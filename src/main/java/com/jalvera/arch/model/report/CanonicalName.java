/*
 * Names three report fields and lets Gson accept either the camel-case name or a hyphenated
 * alternate for the two price fields. The Companion's getCanonicalName applies the same mapping to
 * a plain string, so code outside Gson resolves both spellings to the same constant.
 */
package com.jalvera.arch.model.report;

import com.google.gson.annotations.SerializedName;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;

public enum CanonicalName {
    @SerializedName(
            alternate = {"suggested-price-min"},
            value = "minPrice"
    )
    minPrice,
    @SerializedName(
            alternate = {"suggested-price-max"},
            value = "maxPrice"
    )
    maxPrice,
    @SerializedName(
            value = "owner"
    )
    owner;

    public static final CanonicalName.Companion Companion = new CanonicalName.Companion((DefaultArgsMarker)null);

    private CanonicalName() {
    }

    public static final class Companion {
        public final CanonicalName getCanonicalName(String name) {
            ArgChecks.checkNotNull(name, "name");
            CanonicalName result;
            if(!ArgChecks.areEqual("minPrice", name) && !ArgChecks.areEqual("suggested-price-min", name)) {
                if(!ArgChecks.areEqual("maxPrice", name) && !ArgChecks.areEqual("suggested-price-max", name)) {
                    // Any other name goes to valueOf, which matches only an exact constant name:
                    // "owner" gives owner, and an unknown string throws IllegalArgumentException.
                    result = CanonicalName.valueOf(name);
                } else {
                    result = CanonicalName.maxPrice;
                }
            } else {
                result = CanonicalName.minPrice;
            }

            return result;
        }

        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
