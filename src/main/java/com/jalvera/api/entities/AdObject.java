/*
 * Holds an ad identifier and a loaded flag, and can be passed between Android components as a
 * Parcelable. CREATOR rebuilds an instance with the no-argument constructor and then
 * readFromParcel, which reads back only the adId string that writeToParcel wrote. Because loaded
 * is never written, a copy unpacked from a parcel starts with loaded false. Equality and hashing
 * depend on adId alone.
 */
package com.jalvera.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class AdObject extends Entity
{

    public static final Parcelable.Creator<AdObject> CREATOR = new Parcelable.Creator<AdObject>() {

        public AdObject createFromParcel(Parcel parcel)
        {
            // The instance is created empty and then filled from the parcel in the same order
            // writeToParcel used.
            AdObject adobject = new AdObject();
            adobject.readFromParcel(parcel);
            return adobject;
        }

        public AdObject[] newArray(int size)
        {
            return new AdObject[size];
        }

    };
    private String adId;
    private boolean loaded;

    public AdObject()
    {
    }

    public AdObject(String adId)
    {
        this.adId = adId;
    }

    public boolean equals(Object obj)
    {
        boolean result = true;
        if (this != obj)
        {
            if (obj == null)
            {
                return false;
            }
            if (getClass() != obj.getClass())
            {
                return false;
            }
            obj = (AdObject)obj;
            // Two null ids count as equal; the loaded flag is ignored.
            if (adId == null)
            {
                if (((AdObject) (obj)).adId != null)
                {
                    return false;
                }
            } else
            {
                return adId.equals(((AdObject) (obj)).adId);
            }
        }
        return result;
    }

    public String getAdId()
    {
        return adId;
    }

    public int hashCode()
    {
        int i;
        if (adId == null)
        {
            i = 0;
        } else
        {
            i = adId.hashCode();
        }
        // A null id hashes to 31, and any other id hashes to its own hash plus 31.
        return i + 31;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void readFromParcel(Parcel parcel)
    {
        adId = parcel.readString();
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }

    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }

    public String toString()
    {
        return (new StringBuilder()).append("AdObject [adId=").append(adId).append("]").toString();
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(adId);
    }

}
