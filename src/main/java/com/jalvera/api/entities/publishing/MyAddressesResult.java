/*
 * Holds a list of addresses, a Gson JSON flags element and a group of five phone strings, and
 * carries them across Android Parcels. Each nested type writes its fields to a Parcel in a fixed
 * order and reads them back in that same order. The outer CREATOR builds an empty instance and
 * then fills it through readFromParcel. The outer parcel form and equality cover only flags and
 * the address list, which go through ParcelHelper. getAddresses turns the stored list into an
 * ImmutableList on first use and keeps that copy for later calls.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

public class MyAddressesResult extends Entity {

    /**
     * Rebuilds an instance by calling the no-argument constructor and then readFromParcel, so
     * fields get whatever readFromParcel reads, in its order.
     */
    public static final Parcelable.Creator<MyAddressesResult> CREATOR = new Parcelable.Creator<MyAddressesResult>() {
        public MyAddressesResult createFromParcel(Parcel source) {
            MyAddressesResult result = new MyAddressesResult();
            result.readFromParcel(source);
            return result;
        }

        // Allocates arrays for the platform; every element starts as null.
        public MyAddressesResult[] newArray(int size) {
            return new MyAddressesResult[size];
        }
    };
    /**
     * A Gson JSON tree, compared and hashed through JsonElement's own equals and hashCode.
     */
    private JsonElement flags;
    /**
     * May hold any List until getAddresses first runs, after which it holds an ImmutableList copy;
     * a null list stays null.
     */
    private List<Address> addresses;
    /**
     * Set only through the three-argument constructor and returned by getRalUserActivePhones.
     */
    private UserActivePhones ralUserActivePhones;

    /**
     * Stores the references as given; the list is not copied until getAddresses runs.
     */
    public MyAddressesResult(JsonElement flags, List<Address> addresses, UserActivePhones ralUserActivePhones) {
        this.flags = flags;
        this.addresses = addresses;
        this.ralUserActivePhones = ralUserActivePhones;
    }

    /**
     * Used by CREATOR, which fills flags and addresses afterwards through readFromParcel; until
     * then every field is null.
     */
    public MyAddressesResult() {

    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        // Requires an exact class match, so a subclass instance never equals a MyAddressesResult;
        // Address.equals uses instanceof instead.
        if (getClass() != object.getClass())
            return false;
        MyAddressesResult results = (MyAddressesResult) object;
        // Two null lists count as equal, otherwise List.equals compares element by element through
        // Address.equals, so a plain list and its ImmutableList copy still match.
        if (addresses == null) {
            if (results.addresses != null)
                return false;
        } else if (!addresses.equals(results.addresses))
            return false;
        // Same null-tolerant rule for flags; once this passes the objects are equal, so only
        // addresses and flags decide equality.
        if (flags == null) {
            if (results.flags != null)
                return false;
        } else if (!flags.equals(results.flags))
            return false;
        return true;
    }

    /**
     * Returns null when no list was set, so callers must check before iterating.
     */
    public ImmutableList<Address> getAddresses() {
        if (addresses == null) {
            return null;
        }

        // Double-checked: the outer test skips the lock once the copy exists, and the inner test
        // stops a thread that waited on the lock from copying a second time.
        if (!(addresses instanceof ImmutableList)) {
            synchronized (this) {
                if (!(addresses instanceof ImmutableList)) {
                    // ImmutableList.copyOf throws NullPointerException if any element is null; the
                    // field is replaced, so the original list is no longer referenced from here.
                    addresses = ImmutableList.copyOf(addresses);
                }
            }
        }

        // The cast holds because the branch above leaves the field as an ImmutableList at this
        // point.
        return (ImmutableList<Address>) addresses;

    }

    public JsonElement getFlags() {
        return flags;
    }

    public UserActivePhones getRalUserActivePhones() {
        return ralUserActivePhones;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals with multiplier 31, so equal objects hash alike;
        // with both null the result is 31 * (31 * 1 + 0) + 0 = 961.
        int prime = 31;
        int result = 1;
        result = prime * result + ((addresses == null) ? 0 : addresses.hashCode());
        result = prime * result + ((flags == null) ? 0 : flags.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Reads in exactly the order writeToParcel writes: flags first, then the address list.
        flags = ParcelHelper.readJsonElement(parcel);
        addresses = ParcelHelper.readList(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // this.flags is needed because the int parameter named flags shadows the field; that int
        // is only passed on to ParcelHelper.writeList.
        ParcelHelper.writeJsonElement(this.flags, parcel);
        ParcelHelper.writeList(addresses, parcel, flags);
    }

    /**
     * An address record of nineteen optional strings, all parcelled as plain strings in
     * declaration order.
     */
    public static class Address extends Entity {

        /**
         * Same pattern as the outer CREATOR: empty instance first, then readFromParcel.
         */
        public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
            public Address createFromParcel(Parcel source) {
                Address result = new Address();
                result.readFromParcel(source);
                return result;
            }

            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
        private String address;
        private String name;
        private String id;
        private String type;
        private String firstname;
        private String lastname;
        private String mobilePhone;
        private String taxNumber;
        private String idNumber;
        private String countryId;
        private String cityId;
        private String townId;
        private String districtId;
        private String quarterId;
        private String homePhone;
        private String workPhone;
        private String taxOfficeId;
        private String companyName;
        private String operator;

        /**
         * Assigns all nineteen fields as given; any of them may be null.
         */
        public Address(String address, String name, String id, String type, String firstname, String lastname, String mobilePhone, String taxNumber, String idNumber,
                       String countryId, String cityId, String townId, String districtId, String quarterId, String homePhone, String workPhone, String taxOfficeId,
                       String companyName, String operator) {
            this.address = address;
            this.name = name;
            this.id = id;
            this.type = type;
            this.firstname = firstname;
            this.lastname = lastname;
            this.mobilePhone = mobilePhone;
            this.taxNumber = taxNumber;
            this.idNumber = idNumber;
            this.countryId = countryId;
            this.cityId = cityId;
            this.townId = townId;
            this.districtId = districtId;
            this.quarterId = quarterId;
            this.homePhone = homePhone;
            this.workPhone = workPhone;
            this.taxOfficeId = taxOfficeId;
            this.companyName = companyName;
            this.operator = operator;
        }

        /**
         * Leaves every field null until readFromParcel fills it.
         */
        public Address() {

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // instanceof is also false for null, so no separate null check is needed, and a
            // subclass of Address can compare equal.
            if (!(o instanceof Address)) {
                return false;
            }

            final Address address2 = (Address) o;
            // Each check treats two nulls as equal and a null against a non-null as unequal; all
            // nineteen fields are compared, in alphabetical order of their names.
            if (address != null ? !address.equals(address2.address) : address2.address != null)
                return false;
            if (cityId != null ? !cityId.equals(address2.cityId) : address2.cityId != null)
                return false;
            if (companyName != null ? !companyName.equals(address2.companyName) : address2.companyName != null)
                return false;
            if (countryId != null ? !countryId.equals(address2.countryId) : address2.countryId != null)
                return false;
            if (districtId != null ? !districtId.equals(address2.districtId) : address2.districtId != null)
                return false;
            if (firstname != null ? !firstname.equals(address2.firstname) : address2.firstname != null)
                return false;
            if (homePhone != null ? !homePhone.equals(address2.homePhone) : address2.homePhone != null)
                return false;
            if (id != null ? !id.equals(address2.id) : address2.id != null)
                return false;
            if (idNumber != null ? !idNumber.equals(address2.idNumber) : address2.idNumber != null)
                return false;
            if (lastname != null ? !lastname.equals(address2.lastname) : address2.lastname != null)
                return false;
            if (mobilePhone != null ? !mobilePhone.equals(address2.mobilePhone) : address2.mobilePhone != null)
                return false;
            if (name != null ? !name.equals(address2.name) : address2.name != null)
                return false;
            if (operator != null ? !operator.equals(address2.operator) : address2.operator != null)
                return false;
            if (quarterId != null ? !quarterId.equals(address2.quarterId) : address2.quarterId != null)
                return false;
            if (taxNumber != null ? !taxNumber.equals(address2.taxNumber) : address2.taxNumber != null)
                return false;
            if (taxOfficeId != null ? !taxOfficeId.equals(address2.taxOfficeId) : address2.taxOfficeId != null)
                return false;
            if (townId != null ? !townId.equals(address2.townId) : address2.townId != null)
                return false;
            if (type != null ? !type.equals(address2.type) : address2.type != null)
                return false;
            if (workPhone != null ? !workPhone.equals(address2.workPhone) : address2.workPhone != null)
                return false;

            return true;
        }

        public String getAddress() {
            return address;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getId() {
            return id;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getLastname() {
            return lastname;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getQuarterId() {
            return quarterId;
        }

        public String getTaxNumber() {
            return taxNumber;
        }

        public String getTaxOfficeId() {
            return taxOfficeId;
        }

        public String getTownId() {
            return townId;
        }

        public String getType() {
            return type;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        @Override
        public int hashCode() {
            // Folds all nineteen fields in declaration order with multiplier 31, a null field
            // adding 0, and int overflow simply wraps; the field set matches equals, so equal
            // addresses hash alike, and with every field null the result is 0.
            int result = address != null ? address.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (id != null ? id.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            result = 31 * result + (firstname != null ? firstname.hashCode() : 0);
            result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
            result = 31 * result + (mobilePhone != null ? mobilePhone.hashCode() : 0);
            result = 31 * result + (taxNumber != null ? taxNumber.hashCode() : 0);
            result = 31 * result + (idNumber != null ? idNumber.hashCode() : 0);
            result = 31 * result + (countryId != null ? countryId.hashCode() : 0);
            result = 31 * result + (cityId != null ? cityId.hashCode() : 0);
            result = 31 * result + (townId != null ? townId.hashCode() : 0);
            result = 31 * result + (districtId != null ? districtId.hashCode() : 0);
            result = 31 * result + (quarterId != null ? quarterId.hashCode() : 0);
            result = 31 * result + (homePhone != null ? homePhone.hashCode() : 0);
            result = 31 * result + (workPhone != null ? workPhone.hashCode() : 0);
            result = 31 * result + (taxOfficeId != null ? taxOfficeId.hashCode() : 0);
            result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
            result = 31 * result + (operator != null ? operator.hashCode() : 0);
            return result;
        }

        @Override
        public void readFromParcel(Parcel parcel) {
            // Must read the same nineteen fields in the same order writeToParcel writes them;
            // swapping two lines would silently move values between fields.
            this.address = parcel.readString();
            this.name = parcel.readString();
            this.id = parcel.readString();
            this.type = parcel.readString();
            this.firstname = parcel.readString();
            this.lastname = parcel.readString();
            this.mobilePhone = parcel.readString();
            this.taxNumber = parcel.readString();
            this.idNumber = parcel.readString();
            this.countryId = parcel.readString();
            this.cityId = parcel.readString();
            this.townId = parcel.readString();
            this.districtId = parcel.readString();
            this.quarterId = parcel.readString();
            this.homePhone = parcel.readString();
            this.workPhone = parcel.readString();
            this.taxOfficeId = parcel.readString();
            this.companyName = parcel.readString();
            this.operator = parcel.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order defines the parcel layout that readFromParcel depends on; the flags
            // argument is not needed because every value is a String.
            dest.writeString(this.address);
            dest.writeString(this.name);
            dest.writeString(this.id);
            dest.writeString(this.type);
            dest.writeString(this.firstname);
            dest.writeString(this.lastname);
            dest.writeString(this.mobilePhone);
            dest.writeString(this.taxNumber);
            dest.writeString(this.idNumber);
            dest.writeString(this.countryId);
            dest.writeString(this.cityId);
            dest.writeString(this.townId);
            dest.writeString(this.districtId);
            dest.writeString(this.quarterId);
            dest.writeString(this.homePhone);
            dest.writeString(this.workPhone);
            dest.writeString(this.taxOfficeId);
            dest.writeString(this.companyName);
            dest.writeString(this.operator);
        }
    }

    /**
     * Five phone strings parcelled directly through Parcelable rather than through Entity.
     */
    public static class UserActivePhones implements Parcelable {

        public static final Parcelable.Creator<UserActivePhones> CREATOR = new Parcelable.Creator<UserActivePhones>() {
            public UserActivePhones createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads the five strings in the order
                // writeToParcel writes them.
                return new UserActivePhones(source);
            }

            public UserActivePhones[] newArray(int size) {
                return new UserActivePhones[size];
            }
        };

        /**
         * Public and mutable, so callers can read or change the values without getters.
         */
        public String phoneOne;
        public String phoneTwo;
        public String phoneThree;
        public String phoneFour;
        public String phoneFive;

        public UserActivePhones(Parcel source) {
            // Read order phoneOne to phoneFive must stay in step with writeToParcel.
            phoneOne = source.readString();
            phoneTwo = source.readString();
            phoneThree = source.readString();
            phoneFour = source.readString();
            phoneFive = source.readString();
        }

        public String getPhoneFour() {
            return phoneFour;
        }

        public String getPhoneFive() {
            return phoneFive;
        }

        public String getPhoneThree() {
            return phoneThree;
        }

        /**
         * 0 means the parcel form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout phoneOne through phoneFive, matching the constructor's read order.
            dest.writeString(phoneOne);
            dest.writeString(phoneTwo);
            dest.writeString(phoneThree);
            dest.writeString(phoneFour);
            dest.writeString(phoneFive);
        }
    }
}
