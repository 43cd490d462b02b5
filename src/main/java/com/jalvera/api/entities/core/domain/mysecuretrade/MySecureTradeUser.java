/*
 * Describes one trade participant with an id, username, transaction count, first and last name,
 * and two MySecureTradeAddress values, any of which may be null. writeToParcel uses
 * LongListParcelHelper for the boxed Long and Integer and plain Parcel calls for the strings and
 * addresses. readFromParcel uses plain Parcel calls for the strings and LongListParcelHelper for
 * everything else, and both methods walk the fields in the same order. equals, hashCode and
 * toString cover all seven fields.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class MySecureTradeUser extends Entity {

    /**
     * Boxed, so the value can be null; equals, hashCode and toString all allow for that.
     */
    private Long id;

    private String username;

    private Integer transactionCount;

    private String firstname;

    private String lastname;

    private MySecureTradeAddress cargoAddress;

    private MySecureTradeAddress defaultAddress;

    public MySecureTradeUser() {
    }

    public MySecureTradeUser(Long id, String username, Integer transactionCount, String firstname, String lastname, MySecureTradeAddress cargoAddress, MySecureTradeAddress defaultAddress) {
        this.id = id;
        this.username = username;
        this.transactionCount = transactionCount;
        this.firstname = firstname;
        this.lastname = lastname;
        this.cargoAddress = cargoAddress;
        this.defaultAddress = defaultAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This requires the exact same class, so a subclass instance never equals this type. Each
        // field is then compared null-safely: two nulls match, but a null against a value does
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        MySecureTradeUser that = (MySecureTradeUser) o;

        if (cargoAddress != null ? !cargoAddress.equals(that.cargoAddress) : that.cargoAddress != null)
            return false;
        if (defaultAddress != null ? !defaultAddress.equals(that.defaultAddress) : that.defaultAddress != null)
            return false;
        if (firstname != null ? !firstname.equals(that.firstname) : that.firstname != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (lastname != null ? !lastname.equals(that.lastname) : that.lastname != null)
            return false;
        if (transactionCount != null ? !transactionCount.equals(that.transactionCount) : that.transactionCount != null)
            return false;
        if (username != null ? !username.equals(that.username) : that.username != null)
            return false;

        return true;
    }

    public MySecureTradeAddress getCargoAddress() {
        return cargoAddress;
    }

    public MySecureTradeAddress getDefaultAddress() {
        return defaultAddress;
    }

    public String getFirstname() {
        return firstname;
    }

    public Long getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public Integer getTransactionCount() {
        return transactionCount;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, id = 1L with every other field null gives 1 *
        // 31^6 = 887503681, because Long.hashCode of 1 is 1.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (transactionCount != null ? transactionCount.hashCode() : 0);
        result = 31 * result + (firstname != null ? firstname.hashCode() : 0);
        result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
        result = 31 * result + (cargoAddress != null ? cargoAddress.hashCode() : 0);
        result = 31 * result + (defaultAddress != null ? defaultAddress.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The reads must follow the write order exactly, because the parcel holds no field names:
        // id, username, transactionCount, firstname, lastname, cargoAddress, defaultAddress.
        id = LongListParcelHelper.readLong(in);
        username = in.readString();
        transactionCount = LongListParcelHelper.readInteger(in);
        firstname = in.readString();
        lastname = in.readString();
        cargoAddress = LongListParcelHelper.readParcelable(in);
        defaultAddress = LongListParcelHelper.readParcelable(in);
    }

    @Override
    public String toString() {
        // Puts the string fields inside single quotes, so a null name prints as 'null'. The
        // addresses print through their own toString, or as null.
        return "MySecureTradeUser{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", transactionCount=" + transactionCount +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", cargoAddress=" + cargoAddress +
                ", defaultAddress=" + defaultAddress +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed values go through the LongListParcelHelper writers, which readFromParcel pairs
        // with LongListParcelHelper.readLong and readInteger at the same positions.
        LongListParcelHelper.writeLong(dest, flags, id);
        dest.writeString(username);
        LongListParcelHelper.writeInteger(dest, flags, transactionCount);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeParcelable(cargoAddress, flags);
        dest.writeParcelable(defaultAddress, flags);
    }

    public static final Creator<MySecureTradeUser> CREATOR = new Creator<MySecureTradeUser>() {
        @Override
        public MySecureTradeUser createFromParcel(Parcel in) {
            // The user is built empty and then filled field by field from the parcel.
            MySecureTradeUser user = new MySecureTradeUser();
            user.readFromParcel(in);
            return user;
        }

        @Override
        public MySecureTradeUser[] newArray(int size) {
            return new MySecureTradeUser[size];
        }
    };
}
