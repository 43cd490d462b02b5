/*
 * Wraps a single option string, and both equality and hashing depend on that string alone. It is
 * parceled as one string, written and read in the same position.
 */
package com.jalvera.api.entities;

import android.os.Parcel;

import com.jalvera.api.Entity;

public class StringObject extends Entity
{

    private String option;

    StringObject()
    {
    }

    public StringObject(String option)
    {
        this.option = option;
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
            obj = (StringObject)obj;
            // Two null options count as equal.
            if (option == null)
            {
                if (((StringObject) (obj)).option != null)
                {
                    return false;
                }
            } else
            {
                return option.equals(((StringObject) (obj)).option);
            }
        }
        return result;
    }

    public String getOption()
    {
        return option;
    }

    public int hashCode()
    {
        int i;
        if (option == null)
        {
            i = 0;
        } else
        {
            i = option.hashCode();
        }
        // A null option hashes to 31, and any other option hashes to its own hash plus 31.
        return i + 31;
    }

    public void readFromParcel(Parcel parcel)
    {
        option = parcel.readString();
    }

    public String toString()
    {
        // Returns the bare option, which can be null, rather than a labelled description.
        return option;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(option);
    }

}
