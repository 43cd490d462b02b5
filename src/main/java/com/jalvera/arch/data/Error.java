/*
 * Describes a failed call with a title, message, optional detail, numeric code and ErrorKind, and
 * can be sent through an Android Parcel. Every public constructor chains into the five-argument
 * one, which fills in defaults. The Parcel constructor reads fields back in the exact order
 * writeToParcel writes them, so the two must change together.
 */
package com.jalvera.arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.api.ErrorKind;

public final class Error implements Parcelable {
    public final String title;

    public final String message;

    public final String detail;

    public final int code;

    public final ErrorKind kind;

    /** A string resource for the message, where the error has one; 0 when none. */
    public int messageResId;

    public Error(final String title, final String message, final int code,
                 final String detail, final ErrorKind kind) {
        this.title = title;
        this.message = message;
        // Maps a null kind to UNDEFINED, so errors built by the public constructors never report a
        // null kind.
        this.kind = (kind == null) ? ErrorKind.UNDEFINED : kind;
        this.detail = detail;
        this.code = code;
    }

    public Error(final String title, final String message, final int code, final ErrorKind kind) {
        this(title, message, code, null, kind);
    }

    public Error(final String title, final String message,
                 final String detail, final ErrorKind kind) {
        // With no code given, code is 0.
        this(title, message, 0, detail, kind);
    }


    public Error(final String title, final String message, final ErrorKind kind) {
        // Chains through the detail form, so detail is null and code is 0.
        this(title, message, null, kind);
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ErrorKind getKind() {
        return kind;
    }

    public Error(final Parcel parcel) {
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.detail = parcel.readString();
        this.code = parcel.readInt();
        final int ordinal = parcel.readInt();
        // -1 stands for a null kind and is kept as null here. The stored value is an ordinal, so
        // reordering ErrorKind changes which kind an existing parcel decodes to.
        this.kind = ordinal == -1 ? null : ErrorKind.values()[ordinal];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.detail);
        parcel.writeInt(this.code);
        parcel.writeInt(this.kind == null ? -1 : this.kind.ordinal());
    }

    public static final Creator<Error> CREATOR = new Creator<Error>() {
        @Override
        public Error createFromParcel(final Parcel in) {
            return new Error(in);
        }

        @Override
        public Error[] newArray(final int size) {
            return new Error[size];
        }
    };
}
