/*
 * Pairs SaleTypeItem entries with one sale-type string used as the FilterEditText.FilterOption
 * label, and moves both through an Android Parcel. Lookups and removals typed as Object forward
 * only SaleTypeItem arguments to typed overloads that use ArrayList through super, giving -1 or
 * false for anything else. writeToParcel emits a marker, the sale type, and then the items, and
 * createFromParcel reads them back in that order. For example, a sale type "s" with one item goes
 * out as 1, "s", [item] and returns as a new object holding "s" and that one item.
 */
package com.jalvera.arch.model.report.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.arch.ui.view.FilterEditText;

import java.util.ArrayList;

import unnamed.ArgChecks;

public final class SaleTypeFilterObject extends ArrayList<SaleTypeItem> implements FilterEditText.FilterOption, Parcelable {

    /**
     * The static field Android looks up by the name CREATOR.
     */
    public static final Parcelable.Creator<SaleTypeFilterObject> CREATOR = new Creator();

    /**
     * size() goes through here, and super.size() stops the pair from recursing.
     */
    public int getSize() {
        return super.size();
    }

    public int indexOf(SaleTypeItem saleTypeItem) {
        return super.indexOf(saleTypeItem);
    }

    public int lastIndexOf(SaleTypeItem saleTypeItem) {
        return super.lastIndexOf(saleTypeItem);
    }

    public boolean contains(SaleTypeItem saleTypeItem) {
        return super.contains(saleTypeItem);
    }

    public boolean remove(SaleTypeItem saleTypeItem) {
        return super.remove(saleTypeItem);
    }

    public SaleTypeItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * Empty by default; the setter checks its input, but the Creator writes the field directly.
     */
    private String saleType = "";

    public final void setSaleTypeFilter(String filter) {
        ArgChecks.checkNotNull(filter, "filter");
        saleType = filter;
    }

    public final String getSaleTypeFilter() {
        return saleType;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final int indexOf(Object o) {
        // Only a SaleTypeItem is searched; null and other types give -1.
        if (o instanceof SaleTypeItem) {
            return indexOf((SaleTypeItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof SaleTypeItem) {
            return lastIndexOf((SaleTypeItem) o);
        } else {
            return -1;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof SaleTypeItem) {
            return contains((SaleTypeItem) o);
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        // The cast selects remove(SaleTypeItem), avoiding recursion; other types return false.
        if (o instanceof SaleTypeItem) {
            return remove((SaleTypeItem) o);
        } else {
            return false;
        }
    }

    /**
     * A bad index throws IndexOutOfBoundsException from ArrayList.
     */
    public final SaleTypeItem removeByIndex(int index) {
        return removeAt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkNotNull(parcel, "parcel");
        parcel.writeInt(1);
        // The sale type comes before the list, matching the read order in createFromParcel;
        // changing only one side would misread the Parcel.
        parcel.writeString(saleType);
        // writeList sends each item through Parcel.writeValue, so every SaleTypeItem must be a
        // type Parcel can write.
        parcel.writeList(this);
    }

    @Override
    public String getLabel() {
        return saleType;
    }

    public static final class Creator implements Parcelable.Creator<SaleTypeFilterObject> {
        @Override
        public final SaleTypeFilterObject createFromParcel(Parcel in) {
            ArgChecks.checkNotNull(in, "in");
            // Nonzero marker gives an instance restored with its sale type and items; zero gives null.
            if (in.readInt() == 0) {
                return null;
            }
            SaleTypeFilterObject result = new SaleTypeFilterObject();
            // Direct assignment bypasses the ArgChecks check in setSaleTypeFilter.
            result.saleType = in.readString();
            // Appends into the empty result, using SaleTypeItem's class loader to rebuild the
            // items.
            in.readList(result, SaleTypeItem.class.getClassLoader());
            return result;
        }

        @Override
        public final SaleTypeFilterObject[] newArray(int size) {
            return new SaleTypeFilterObject[size];
        }
    }
}
