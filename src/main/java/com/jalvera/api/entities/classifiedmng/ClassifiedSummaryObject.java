/*
 * Adds a main image URL, a string attribute map and an array of active promotion ids to the shared
 * classified fields of BaseClassifiedObject. It also provides lookups over the promotions and an
 * immutable view of the attributes. Parceling, equality and hashing each call the superclass first
 * and then handle the three added fields, so the parent's parcel data always comes before
 * imageUrl, attributes and activePromotions. CREATOR makes an empty instance and fills it with
 * readFromParcel.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;
import com.jalvera.api.entities.BreadcrumbItem;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.api.entities.myaccount.BaseClassifiedObject;
import com.jalvera.api.entities.myaccount.NoteObject;
import com.jalvera.api.entities.myaccount.RealEstateIndexInfo;
import com.jalvera.api.entities.myaccount.StoreObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.ParcelHelper;

/**
 * Represents a summary object about a classified.
 * <p/>
 * This is a concrete class and extends {@link BaseClassifiedObject}.
 */
public class ClassifiedSummaryObject extends BaseClassifiedObject {

    private String imageUrl;
    private Map<String, String> attributes;
    /**
     * Holds promotion ids; getActivePromotionCount and hasActivePromotion treat a null array as
     * having no promotions.
     */
    private int[] activePromotions;

    /**
     * Creates a new {@link ClassifiedSummaryObject}
     */
    public ClassifiedSummaryObject() {
        super();
    }

    /**
     * Creates a new {@link ClassifiedSummaryObject}.
     */
    public ClassifiedSummaryObject(long id,
                                   long userId,
                                   List<BreadcrumbItem> breadcrumbs,
                                   String title,
                                   String locationText,
                                   List<String> tags,
                                   UserInformation userInformation,
                                   double price,
                                   String priceText,
                                   Date createdDate,
                                   Date updatedDate,
                                   int categoryId,
                                   String categoryName,
                                   NoteObject note,
                                   boolean featured,
                                   RealEstateIndexInfo realEstateIndexInfo,
                                   boolean promoted,
                                   String detailUrl,
                                   String shortUrl,
                                   boolean closed,
                                   String contactPhone,
                                   String imageUrl,
                                   Map<String, String> attributes,
                                   int[] activePromotions,
                                   StoreObject store) {

        // Hands all shared fields to the superclass and stores only the three added ones here,
        // keeping the caller's map and array references as given.
        super(id,
                userId,
                breadcrumbs,
                title,
                locationText,
                tags,
                userInformation,
                price,
                priceText,
                createdDate,
                updatedDate,
                categoryId,
                categoryName,
                note,
                featured,
                realEstateIndexInfo,
                promoted,
                detailUrl,
                shortUrl,
                closed,
                contactPhone,
                store);

        this.imageUrl = imageUrl;
        this.attributes = attributes;
        this.activePromotions = activePromotions;
    }

    /**
     * Gets the active promotion at the specified position in this list
     *
     * @param index position of the promotion
     * @return promotion id at this position
     */

    public int getActivePromotionByIndex(int index) {
        // There is no null or range check: index must lie between 0 and getActivePromotionCount()
        // minus 1, and a null array makes this throw rather than return a default.
        return activePromotions[index];
    }

    /**
     * Gets count of active promotions
     *
     * @return count of active promotions
     */
    public int getActivePromotionCount() {
        return activePromotions == null ? 0 : activePromotions.length;
    }

    /**
     * Returns an immutable map of attributes
     *
     * @return attributes of this classified
     */
    public ImmutableMap<String, String> getAttributes() {
        // A null map stays null rather than becoming an empty map, so callers must check the
        // result.
        if (attributes == null) {
            return null;
        }

        // Converts lazily: the first call copies the map into an ImmutableMap and stores that copy
        // in the field, so later calls skip the lock and return the same instance. The second
        // instanceof check inside the lock keeps two threads from both copying. Guava's copyOf
        // throws NullPointerException on null keys or values.
        if (!(attributes instanceof ImmutableMap)) {
            synchronized (this) {
                if (!(attributes instanceof ImmutableMap)) {
                    attributes = ImmutableMap.copyOf(attributes);
                }
            }
        }

        // The cast holds because the field is an ImmutableMap at this point, either from the copy
        // above or from an earlier call.
        return (ImmutableMap<String, String>) attributes;
    }

    /**
     * Returns URL for main (first) image.
     *
     * @return URL for main (first) image
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns true if passed id matches one of active promotions
     *
     * @param promotionId promotion id
     * @return true if promotion id found in active promotion ids of this classified
     */
    public boolean hasActivePromotion(int promotionId) {
        if (activePromotions == null) {
            return false;
        }

        // Scans linearly; for ids {3, 7}, hasActivePromotion(7) returns true on the second element
        // and hasActivePromotion(5) falls through to false.
        for (int activePromotion : activePromotions) {
            if (activePromotion == promotionId) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The superclass comparison runs first, so a difference in shared fields returns false
        // before the class and the added fields are checked.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ClassifiedSummaryObject other = (ClassifiedSummaryObject) obj;
        // Arrays.equals compares element by element in order, so {3, 7} and {7, 3} are not equal,
        // while two null arrays are equal.
        if (!Arrays.equals(activePromotions, other.activePromotions))
            return false;
        if (attributes == null) {
            if (other.attributes != null)
                return false;
        } else if (!attributes.equals(other.attributes))
            return false;
        if (imageUrl == null) {
            if (other.imageUrl != null) {
                return false;
            }
        } else if (!imageUrl.equals(other.imageUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash so that objects equal under equals, which also compares
        // the parent's fields, hash alike; Arrays.hashCode gives 0 for a null array.
        int result = super.hashCode();
        result = prime * result + Arrays.hashCode(activePromotions);
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        result = prime * result + ((imageUrl == null) ? 0 : imageUrl.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        imageUrl = in.readString();
        // Must mirror writeToParcel exactly: parent fields, then imageUrl, then the attribute map
        // through ParcelHelper, then the promotion array.
        attributes = ParcelHelper.readStringMap(in);
        activePromotions = in.createIntArray();
    }

    @Override
    public String toString() {
        return "ClassifiedSummaryObject [imageUrl=" + imageUrl + ", attributes=" + attributes +
                ", activePromotions=" + Arrays.toString(activePromotions) + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        ParcelHelper.writeStringMap(attributes, dest, flags);
        dest.writeIntArray(activePromotions);
    }

    public static final Parcelable.Creator<ClassifiedSummaryObject> CREATOR = new Parcelable.Creator<ClassifiedSummaryObject>() {
        public ClassifiedSummaryObject createFromParcel(Parcel in) {
            ClassifiedSummaryObject result = new ClassifiedSummaryObject();
            result.readFromParcel(in);
            return result;
        }

        public ClassifiedSummaryObject[] newArray(int size) {
            return new ClassifiedSummaryObject[size];
        }
    };

}
