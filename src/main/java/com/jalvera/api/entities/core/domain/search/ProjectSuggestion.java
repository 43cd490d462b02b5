/*
 * Holds one project suggestion (name, numeric id, url and company) and carries it across Android
 * Parcels. The CREATOR makes an empty instance and fills it through readFromParcel, which must
 * read the four values in the order writeToParcel writes them: name, id, url, company. equals and
 * hashCode both use all four fields and accept null strings, so two instances rebuilt from the
 * same parcel data compare equal and hash alike.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class ProjectSuggestion extends Entity {

    private String name;
    private long id;
    private String url;
    private String company;

    public ProjectSuggestion() {
    }

    public ProjectSuggestion(String name, long id, String url, String company) {
        this.name = name;
        this.id = id;
        this.url = url;
        this.company = company;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it depends on the public no-argument
     * constructor, because readFromParcel fills the fields afterwards.
     */
    public static final Parcelable.Creator<ProjectSuggestion> CREATOR
            = new Parcelable.Creator<ProjectSuggestion>() {
        public ProjectSuggestion createFromParcel(Parcel in) {
            ProjectSuggestion instance = new ProjectSuggestion();
            instance.readFromParcel(in);
            return instance;
        }

        public ProjectSuggestion[] newArray(int size) {
            return new ProjectSuggestion[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ProjectSuggestion other = (ProjectSuggestion) obj;
        // Each string field is compared null-safely: two nulls match, and a null never matches a
        // non-null value.
        if (company == null) {
            if (other.company != null)
                return false;
        } else if (!company.equals(other.company))
            return false;
        if (id != other.id)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (url == null) {
            if (other.url != null)
                return false;
        } else if (!url.equals(other.url))
            return false;
        return true;
    }

    public String getCompany() {
        return company;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((company == null) ? 0 : company.hashCode());
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for id 4294967297
        // (2^32 + 1), id >>> 32 is 1, the XOR gives 2^32, and the int cast leaves 0.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((url == null) ? 0 : url.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // A Parcel carries no field names, so this sequence must match writeToParcel exactly;
        // swapping two reads would put values into the wrong fields, and reading the long at a
        // string position would shift every later read.
        name = in.readString();
        id = in.readLong();
        url = in.readString();
        company = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(company);
    }
}
