/*
 * Holds three classified counts (total, active, passive) and moves them across an Android Parcel.
 * The CREATOR builds an empty instance with the no-argument constructor and then fills it through
 * readFromParcel. For that reason the read order in readFromParcel must stay the same as the write
 * order in writeToParcel. equals and hashCode use the same three ints, so equal objects hash
 * alike.
 */
package com.jalvera.api.entities.core.domain.myinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class MyClassifiedNotifications extends Entity {
    public static final Parcelable.Creator<MyClassifiedNotifications> CREATOR = new Parcelable.Creator<MyClassifiedNotifications>() {
        public MyClassifiedNotifications createFromParcel(Parcel source) {
            MyClassifiedNotifications target = new MyClassifiedNotifications();
            target.readFromParcel(source);
            return target;
        }

        public MyClassifiedNotifications[] newArray(int size) {
            return new MyClassifiedNotifications[size];
        }
    };
    private int activeClassifieds;
    private int passiveClassifieds;
    private int total;

    public MyClassifiedNotifications(int total, int activeClassifieds, int passiveClassifieds) {
        this.total = total;
        this.activeClassifieds = activeClassifieds;
        this.passiveClassifieds = passiveClassifieds;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so a subclass instance with the same
        // counts compares equal; a null argument fails this test and returns false.
        if (!(o instanceof MyClassifiedNotifications)) {
            return false;
        }
        MyClassifiedNotifications that = (MyClassifiedNotifications) o;
        if (this.activeClassifieds != that.activeClassifieds) {
            return false;
        }
        if (this.passiveClassifieds != that.passiveClassifieds) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        return true;
    }

    public int getActiveClassifieds() {
        return this.activeClassifieds;
    }

    public int getPassiveClassifieds() {
        return this.passiveClassifieds;
    }

    public int getTotal() {
        return this.total;
    }

    public int hashCode() {
        // Standard 31-multiplier fold in total, active, passive order; for total 2, active 3 and
        // passive 4 it gives (2*31+3)*31+4 = 2019, and overflow simply wraps.
        return (((this.total * 31) + this.activeClassifieds) * 31) + this.passiveClassifieds;
    }

    public void readFromParcel(Parcel source) {
        this.total = source.readInt();
        this.activeClassifieds = source.readInt();
        this.passiveClassifieds = source.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.activeClassifieds);
        dest.writeInt(this.passiveClassifieds);
    }

    public MyClassifiedNotifications() {
    }
}
