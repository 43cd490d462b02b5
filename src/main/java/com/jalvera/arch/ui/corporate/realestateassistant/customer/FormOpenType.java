/*
 * Names the three modes a customer form can open in, each tied to a fixed int code, and offers a
 * companion whose fromType turns a code back into its mode.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DefaultArgsMarker;

/**
 * Modes in which the customer form can be opened.
 */
public enum FormOpenType {
    CREATE(0), EDIT(1), VIEW(2);
    private final int type;

    FormOpenType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

   /**
    * The companion is built through the marker constructor with null, which only delegates to the
    * no-argument one.
    */
   public static final FormOpenTypeCompanion Companion = new FormOpenTypeCompanion((DefaultArgsMarker) null);

    public static final class FormOpenTypeCompanion {
        public FormOpenTypeCompanion() {
        }

        public FormOpenTypeCompanion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Returns the mode with the given type, or {@link #CREATE} if none matches or type is null.
         */
        @NonNull
        public final FormOpenType fromType(@Nullable Integer type) {


            FormOpenType match = null;
            FormOpenType[] values = FormOpenType.values();

            // Scans values() in order for the first mode whose code equals type; fromType(1) gives
            // EDIT, while fromType(5) or fromType(null) leaves match null and falls back.
            for (int i = 0; i < values.length; i++) {
                FormOpenType value = values[i];
                if (type != null && value.getType() == type.intValue()) {
                    match = value;
                    break;
                }
            }


            if (match == null) {
                return CREATE;
            }
            return match;
        }
    }
}
