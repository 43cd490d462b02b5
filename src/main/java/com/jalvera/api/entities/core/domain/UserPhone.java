/*
 * Holds up to three phone numbers of a user (work, home and mobile), each a nullable string, and
 * moves them through a Parcel in the order work, home, mobile. CREATOR builds an empty instance
 * and then fills it with readFromParcel, and equals and hashCode compare all three numbers.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;

import com.jalvera.api.Entity;

/**
 * User phone
 *
 */
public class UserPhone extends Entity {
    private String workPhone;
    private String homePhone;
    private String mobilePhone;

    public UserPhone() {
    }

    public UserPhone(String workPhone, String homePhone, String mobilePhone) {
        this.workPhone = workPhone;
        this.homePhone = homePhone;
        this.mobilePhone = mobilePhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Reads must follow writeToParcel's order; swapping home and mobile here would silently
        // exchange the two numbers, since both are strings.
        this.workPhone = in.readString();
        this.homePhone = in.readString();
        this.mobilePhone = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // writeString accepts null, so a missing number is carried through as null rather than as
        // an empty string.
        out.writeString(this.workPhone);
        out.writeString(this.homePhone);
        out.writeString(this.mobilePhone);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<UserPhone> CREATOR = new Creator<UserPhone>() {
        @Override
        public UserPhone createFromParcel(Parcel in) {
            final UserPhone result = new UserPhone();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public UserPhone[] newArray(int size) {
            return new UserPhone[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and it lets a subclass instance compare equal.
        if (!(o instanceof UserPhone)) return false;

        final UserPhone userPhone = (UserPhone) o;

        if (this.homePhone != null ? !this.homePhone.equals(userPhone.homePhone) : userPhone.homePhone != null) {
            return false;
        }
        if (this.mobilePhone != null ? !this.mobilePhone.equals(userPhone.mobilePhone) : userPhone.mobilePhone != null) {
            return false;
        }
        if (this.workPhone != null ? !this.workPhone.equals(userPhone.workPhone) : userPhone.workPhone != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null numbers contribute 0, so a phone with all three numbers null hashes to 0 and equals
        // any other all-null phone.
        int result = this.workPhone != null ? this.workPhone.hashCode() : 0;
        result = 31 * result + (this.homePhone != null ? this.homePhone.hashCode() : 0);
        result = 31 * result + (this.mobilePhone != null ? this.mobilePhone.hashCode() : 0);
        return result;
    }
}
