/*
 * A labelled, titled group of EuroTaxElement rows, and the type of the entries in
 * EuroTaxCombined's sections list. The fields are private and set only by the constructor or by
 * readFromParcel. getElements lazily swaps the stored list for an ImmutableList copy and keeps
 * returning that copy. equals and hashCode combine label, title and list contents, with null
 * allowed in each. The parcel layout is label, title, then the list, the same on both sides.
 */
package com.jalvera.api.entities.ral.client.model.category.eurotax;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class EuroTaxSection extends Entity {

    private String label;
    private String title;
    private List<EuroTaxElement> elements;

    /**
     * The list is kept as given, so outside changes show through until getElements first copies
     * it.
     */
    public EuroTaxSection(String label, String title, List<EuroTaxElement> elements) {
        this.label = label;
        this.title = title;
        this.elements = elements;
    }

    public EuroTaxSection() {
    }

    public ImmutableList<EuroTaxElement> getElements() {
        // A null list stays null.
        if (null == elements) {
            return null;
        }
        // A second check under the lock keeps two threads from each copying; copyOf rejects null
        // elements with NullPointerException.
        if (!(elements instanceof ImmutableList)) {
            synchronized (this) {
                if (!(elements instanceof ImmutableList)) {
                    elements = ImmutableList.copyOf(elements);
                }
            }
        }
        return (ImmutableList<EuroTaxElement>) elements;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EuroTaxSection that = (EuroTaxSection) o;

        // Each field is matched null-to-null or by equals, and the first mismatch returns false.
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }

        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        return elements != null ? elements.equals(that.elements) : that.elements == null;
    }

    @Override
    public int hashCode() {
        int result;
        // For example, label null, title null and elements null give 0, 31*0+0 = 0, and then 0
        // again.
        result = (label != null ? label.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (elements != null ? elements.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EuroTaxSection{"
               + "label='" + label + '\''
               + ", title='" + title + '\''
               + ", elements=" + elements
               + '}';
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read order must match writeToParcel field for field, because a Parcel has no names,
        // only positions.
        this.label = LongListParcelHelper.readString(in);
        this.title = LongListParcelHelper.readString(in);
        this.elements = LongListParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeString(dest, flags, this.label);
        LongListParcelHelper.writeString(dest, flags, this.title);
        LongListParcelHelper.writeList(dest, flags, this.elements);
    }

    public static final Parcelable.Creator<EuroTaxSection> CREATOR = new Parcelable.Creator<EuroTaxSection>() {
        @Override
        public EuroTaxSection[] newArray(int size) {
            return new EuroTaxSection[size];
        }

        @Override
        public EuroTaxSection createFromParcel(Parcel source) {
            // The empty instance is filled by readFromParcel; the three-argument constructor is
            // never used here.
            EuroTaxSection object = new EuroTaxSection();
            object.readFromParcel(source);
            return object;
        }
    };
}
