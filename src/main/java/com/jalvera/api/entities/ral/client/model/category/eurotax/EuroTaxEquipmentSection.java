/*
 * Groups equipment entries under a title and parcels them as title then list. Both fields are
 * public, so other code can read or replace them directly. getElements still hands out an
 * ImmutableList: it copies whatever list the field holds at that moment and stores the copy back.
 * equals and hashCode use the title and the list contents, so a section whose list has been copied
 * still equals one holding the original.
 */
package com.jalvera.api.entities.ral.client.model.category.eurotax;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.LongListParcelHelper;

public class EuroTaxEquipmentSection extends Entity {

    public String title;

    /**
     * Assigning a new list here replaces an earlier immutable copy, and the next getElements call
     * copies again.
     */
    public List<EuroTaxEquipment> elements;

    /**
     * The list is stored without copying until getElements first runs.
     */
    public EuroTaxEquipmentSection(String title, List<EuroTaxEquipment> elements) {
        this.title = title;
        this.elements = elements;
    }

    public EuroTaxEquipmentSection() {
    }

    public ImmutableList<EuroTaxEquipment> getElements() {
        // A null list is returned as null and is never turned into an empty list.
        if (null == elements) {
            return null;
        }
        // The field is checked outside and inside the lock, so it is copied once even under
        // concurrent calls; a null element makes copyOf throw NullPointerException.
        if (!(elements instanceof ImmutableList)) {
            synchronized (this) {
                if (!(elements instanceof ImmutableList)) {
                    elements = ImmutableList.copyOf(elements);
                }
            }
        }
        return (ImmutableList<EuroTaxEquipment>) elements;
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

        EuroTaxEquipmentSection that = (EuroTaxEquipmentSection) o;

        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        // List.equals compares elements in order, so the same entries in another order make two
        // sections unequal.
        return elements != null ? elements.equals(that.elements) : that.elements == null;
    }

    @Override
    public int hashCode() {
        int result;
        result = (title != null ? title.hashCode() : 0);
        // Both fields null gives 0; a null title with a list gives just the list hash.
        result = 31 * result + (elements != null ? elements.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EuroTaxEquipmentSection{"
               + "title='" + title + '\''
               + ", elements=" + elements
               + '}';
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.title = LongListParcelHelper.readString(in);
        // The title is read before the list, as writeToParcel writes them.
        this.elements = LongListParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeString(dest, flags, this.title);
        LongListParcelHelper.writeList(dest, flags, this.elements);
    }

    public static final Parcelable.Creator<EuroTaxEquipmentSection> CREATOR = new Parcelable.Creator<EuroTaxEquipmentSection>() {
        @Override
        public EuroTaxEquipmentSection[] newArray(int size) {
            return new EuroTaxEquipmentSection[size];
        }

        @Override
        public EuroTaxEquipmentSection createFromParcel(Parcel source) {
            EuroTaxEquipmentSection object = new EuroTaxEquipmentSection();
            object.readFromParcel(source);
            return object;
        }
    };
}
