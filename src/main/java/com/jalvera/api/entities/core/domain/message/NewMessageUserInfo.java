/*
 * Holds basic user data (id, name, phone, whether the phone is available, and idEncryptedForRal)
 * and moves it across Android Parcels. The CREATOR makes an empty instance and fills it with
 * readFromParcel, which reads the fields in the same order writeToParcel writes them. equals and
 * hashCode both use all five fields, so an instance rebuilt from a parcel equals the one that was
 * written.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

/**
 * Basic user information used by topics and messages.
 */
public class NewMessageUserInfo extends Entity {

    /**
     * Android looks up this static CREATOR field to rebuild instances; it relies on the
     * no-argument constructor because the fields are filled only after construction.
     */
    public static final Parcelable.Creator<NewMessageUserInfo> CREATOR = new Parcelable.Creator<NewMessageUserInfo>() {
        @Override
        public NewMessageUserInfo createFromParcel( Parcel source ) {
            NewMessageUserInfo c = new NewMessageUserInfo();
            c.readFromParcel( source );
            return c;
        }

        @Override
        public NewMessageUserInfo[] newArray( int size ) {
            return new NewMessageUserInfo[size];
        }
    };

    private long id;
    private boolean isPhoneAvailable;
    private String name;
    private String phone;
    private String idEncryptedForRal;

    public NewMessageUserInfo() {
    }

    public NewMessageUserInfo( long id, String name, boolean isPhoneAvailable, String phone, String idEncryptedForRal ) {
        this.id = id;
        this.name = name;
        this.isPhoneAvailable = isPhoneAvailable;
        this.phone = phone;
        this.idEncryptedForRal = idEncryptedForRal;
    }

    @Override
    public boolean equals( Object o ) {
        if( this == o ) return true;
        if( !( o instanceof NewMessageUserInfo ) ) return false;

        NewMessageUserInfo that = (NewMessageUserInfo) o;

        if( id != that.id ) return false;
        if( isPhoneAvailable != that.isPhoneAvailable ) return false;
        // Null-safe comparison: two null names match, while a null and a non-null name do not;
        // phone and idEncryptedForRal below follow the same rule.
        if( name != null ? !name.equals( that.name ) : that.name != null ) return false;
        if( idEncryptedForRal != null ? !idEncryptedForRal.equals( that.idEncryptedForRal ) : that.idEncryptedForRal != null )
            return false;
        return phone != null ? phone.equals( that.phone ) : that.phone == null;

    }

    public long getId() {
        return id;
    }

    public String getIdEncryptedForRal() {
        return idEncryptedForRal;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for id 4294967297
        // (high half 1, low half 1) the result is 0.
        int result = (int) ( id ^ ( id >>> 32 ) );
        result = 31 * result + ( name != null ? name.hashCode() : 0 );
        result = 31 * result + ( isPhoneAvailable ? 1 : 0 );
        result = 31 * result + ( phone != null ? phone.hashCode() : 0 );
        result = 31 * result + ( idEncryptedForRal != null ? idEncryptedForRal.hashCode() : 0 );
        return result;
    }

    public boolean isPhoneAvailable() {
        return isPhoneAvailable;
    }

    @Override
    public void readFromParcel( Parcel source ) {
        // Reads must follow writeToParcel's order exactly; swapping any two reads would shift
        // every later field.
        id = source.readLong();
        name = source.readString();
        isPhoneAvailable = ParcelHelper.readBoolean( source );
        phone = source.readString();
        idEncryptedForRal = source.readString();
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeLong( id );
        dest.writeString( name );
        ParcelHelper.writeBoolean( isPhoneAvailable, dest );
        dest.writeString( phone );
        dest.writeString( idEncryptedForRal );
    }
}
