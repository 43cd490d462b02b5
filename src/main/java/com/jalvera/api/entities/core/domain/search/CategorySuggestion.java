/*
 * Models one category suggestion from a search: two string lists, seven cl0 to cl6 longs, a count,
 * language strings, a name, a web URL and a nested MetaData holding a score and a document id.
 * Both the class and MetaData compare and hash by value. Both serialize through an Android Parcel,
 * with readFromParcel mirroring writeToParcel field for field. EurotaxSuggestion extends this
 * class and appends its own fields after the ones written here, so the base layout must stay fixed
 * for both to read back correctly.
 */
package com.jalvera.api.entities.core.domain.search;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;

public class CategorySuggestion extends Entity {
    /**
     * Builds an empty instance through the no-argument constructor and lets readFromParcel fill
     * every field. This includes webUrl, which the field-taking constructor does not set.
     */
    public static final Creator<CategorySuggestion> CREATOR = new Creator<CategorySuggestion>() {
        public CategorySuggestion createFromParcel(Parcel source) {
            CategorySuggestion suggestion = new CategorySuggestion();
            suggestion.readFromParcel(source);
            return suggestion;
        }

        public CategorySuggestion[] newArray(int size) {
            return new CategorySuggestion[size];
        }
    };
    private List<String> bc;
    private List<String> breadcrumb;
    private long categoryId;
    private long cl0;
    private long cl1;
    private long cl2;
    private long cl3;
    private long cl4;
    private long cl5;
    private long cl6;
    private int classifiedCount;
    private String lang;
    private String language;
    private MetaData metadata;
    private String name;
    private String webUrl;

    /**
     * A nested value type for a score and a document id. It has its own CREATOR and Parcel
     * methods, so it can be written as a Parcelable inside the outer object.
     */
    public static class MetaData extends Entity {
        public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
            public MetaData createFromParcel(Parcel source) {
                MetaData metaData = new MetaData();
                metaData.readFromParcel(source);
                return metaData;
            }

            public MetaData[] newArray(int size) {
                return new MetaData[size];
            }
        };
        private String docId;
        private double score;

        public MetaData(double score, String docId) {
            this.score = score;
            this.docId = docId;
        }

        public boolean equals(Object obj) {
            boolean equal = false;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // The exact class check means a subclass of MetaData never equals a MetaData, even
            // with the same fields.
            if (getClass() != obj.getClass()) {
                return false;
            }
            MetaData other = (MetaData) obj;
            if (this.docId == null) {
                if (other.docId != null) {
                    return false;
                }
            } else if (!this.docId.equals(other.docId)) {
                return false;
            }
            // Compares raw bit patterns rather than using ==, so two NaN scores count as equal
            // while 0.0 and -0.0 do not. This matches what hashCode derives from the same bits.
            if (Double.doubleToLongBits(this.score) == Double.doubleToLongBits(other.score)) {
                equal = true;
            }
            return equal;
        }

        public String getDocId() {
            return this.docId;
        }

        public double getScore() {
            return this.score;
        }

        public int hashCode() {
            // Example: docId null and score 0.0 give (0 + 31) * 31 + 0 = 961. The score's 64 bits
            // are folded into an int by XORing their high and low halves.
            return (((this.docId == null ? 0 : this.docId.hashCode()) + 31) * 31) + ((int) (Double.doubleToLongBits(this.score) ^ (Double.doubleToLongBits(this.score) >>> 32)));
        }

        /**
         * Reads score then docId, the order writeToParcel writes them.
         */
        public void readFromParcel(Parcel parcel) {
            this.score = parcel.readDouble();
            this.docId = parcel.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.score);
            dest.writeString(this.docId);
        }

        public MetaData() {
        }
    }

    /**
     * Stores the given list references as passed, without copying. This constructor leaves webUrl
     * null.
     */
    public CategorySuggestion(List<String> bc, String lang, String name, String language, MetaData metadata, long categoryId, int classifiedCount, List<String> breadcrumb, long cl0, long cl1, long cl2, long cl3, long cl4, long cl5, long cl6) {
        this.bc = bc;
        this.lang = lang;
        this.name = name;
        this.language = language;
        this.metadata = metadata;
        this.categoryId = categoryId;
        this.classifiedCount = classifiedCount;
        this.breadcrumb = breadcrumb;
        this.cl0 = cl0;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.cl6 = cl6;
    }

    /**
     * Compares every field except webUrl, so two suggestions that differ only in their URL are
     * equal. hashCode leaves webUrl out too, which keeps the two methods consistent.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because of this getClass check, a CategorySuggestion never equals a EurotaxSuggestion,
        // even when all shared fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CategorySuggestion other = (CategorySuggestion) obj;
        // List equality is element by element in order, so the same entries in a different order
        // are not equal.
        if (this.bc == null) {
            if (other.bc != null) {
                return false;
            }
        } else if (!this.bc.equals(other.bc)) {
            return false;
        }
        if (this.breadcrumb == null) {
            if (other.breadcrumb != null) {
                return false;
            }
        } else if (!this.breadcrumb.equals(other.breadcrumb)) {
            return false;
        }
        if (this.categoryId != other.categoryId) {
            return false;
        }
        if (this.cl0 != other.cl0) {
            return false;
        }
        if (this.cl1 != other.cl1) {
            return false;
        }
        if (this.cl2 != other.cl2) {
            return false;
        }
        if (this.cl3 != other.cl3) {
            return false;
        }
        if (this.cl4 != other.cl4) {
            return false;
        }
        if (this.cl5 != other.cl5) {
            return false;
        }
        if (this.cl6 != other.cl6) {
            return false;
        }
        if (this.classifiedCount != other.classifiedCount) {
            return false;
        }
        if (this.lang == null) {
            if (other.lang != null) {
                return false;
            }
        } else if (!this.lang.equals(other.lang)) {
            return false;
        }
        if (this.language == null) {
            if (other.language != null) {
                return false;
            }
        } else if (!this.language.equals(other.language)) {
            return false;
        }
        if (this.metadata == null) {
            if (other.metadata != null) {
                return false;
            }
        } else if (!this.metadata.equals(other.metadata)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                equal = false;
            }
        } else {
            equal = this.name.equals(other.name);
        }
        return equal;
    }

    public List<String> getBc() {
        return this.bc;
    }

    public List<String> getBreadcrumb() {
        return this.breadcrumb;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public long getCl0() {
        return this.cl0;
    }

    public long getCl1() {
        return this.cl1;
    }

    public long getCl2() {
        return this.cl2;
    }

    public long getCl3() {
        return this.cl3;
    }

    public long getCl4() {
        return this.cl4;
    }

    public long getCl5() {
        return this.cl5;
    }

    public long getCl6() {
        return this.cl6;
    }

    public int getClassifiedCount() {
        return this.classifiedCount;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLanguage() {
        return this.language;
    }

    public MetaData getMetadata() {
        return this.metadata;
    }

    public String getName() {
        return this.name;
    }

    public String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Folds fields in the same order equals checks them, multiplying the running value by 31
     * before each next field. Each long is reduced to an int by XORing its high and low 32 bits,
     * and null fields contribute 0. Int overflow simply wraps, which is allowed for hash codes.
     */
    public int hashCode() {
        int result = 0;
        int hashCode = ((this.bc == null ? 0 : this.bc.hashCode()) + 31) * 31;
        hashCode = (hashCode + (this.breadcrumb == null ? 0 : this.breadcrumb.hashCode())) * 31;
        hashCode = (hashCode + ((int) (this.categoryId ^ (this.categoryId >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl0 ^ (this.cl0 >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl1 ^ (this.cl1 >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl2 ^ (this.cl2 >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl3 ^ (this.cl3 >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl4 ^ (this.cl4 >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl5 ^ (this.cl5 >>> 32)))) * 31;
        hashCode = (hashCode + ((int) (this.cl6 ^ (this.cl6 >>> 32)))) * 31;
        hashCode = (hashCode + this.classifiedCount) * 31;
        hashCode = (hashCode + (this.lang == null ? 0 : this.lang.hashCode())) * 31;
        hashCode = (hashCode + (this.language == null ? 0 : this.language.hashCode())) * 31;
        hashCode = (hashCode + (this.metadata == null ? 0 : this.metadata.hashCode())) * 31;
        if (this.name != null) {
            result = this.name.hashCode();
        }
        return hashCode + result;
    }

    /**
     * Must consume values in exactly the order writeToParcel produces them: bc, lang, name,
     * language, metadata, categoryId, classifiedCount, breadcrumb, cl0 to cl6, webUrl.
     * EurotaxSuggestion reads its own fields right after this returns.
     */
    public void readFromParcel(Parcel parcel) {
        // readStringList fills an existing list, so a fresh ArrayList is passed in and then
        // replaced by an immutable copy. After a round trip through a Parcel the list cannot be
        // modified, and Guava's copyOf throws NullPointerException if any element read back is
        // null.
        this.bc = new ArrayList<>();
        parcel.readStringList(this.bc);
        this.bc = ImmutableList.copyOf(this.bc);
        this.lang = parcel.readString();
        this.name = parcel.readString();
        this.language = parcel.readString();
        // This is read back through ParcelHelper and cast, while writeToParcel uses the platform
        // writeParcelable. The two must stay compatible for metadata to round-trip.
        this.metadata = (MetaData) ParcelHelper.readParcelable(parcel);
        this.categoryId = parcel.readLong();
        this.classifiedCount = parcel.readInt();
        this.breadcrumb = new ArrayList<>();
        parcel.readStringList(this.breadcrumb);
        this.breadcrumb = ImmutableList.copyOf(this.breadcrumb);
        this.cl0 = parcel.readLong();
        this.cl1 = parcel.readLong();
        this.cl2 = parcel.readLong();
        this.cl3 = parcel.readLong();
        this.cl4 = parcel.readLong();
        this.cl5 = parcel.readLong();
        this.cl6 = parcel.readLong();
        this.webUrl = parcel.readString();
    }

    /**
     * Each write here has a matching read at the same position in readFromParcel. Adding, removing
     * or reordering one without the other corrupts every later value, including the fields
     * EurotaxSuggestion appends.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.bc);
        dest.writeString(this.lang);
        dest.writeString(this.name);
        dest.writeString(this.language);
        dest.writeParcelable(this.metadata, flags);
        dest.writeLong(this.categoryId);
        dest.writeInt(this.classifiedCount);
        dest.writeStringList(this.breadcrumb);
        dest.writeLong(this.cl0);
        dest.writeLong(this.cl1);
        dest.writeLong(this.cl2);
        dest.writeLong(this.cl3);
        dest.writeLong(this.cl4);
        dest.writeLong(this.cl5);
        dest.writeLong(this.cl6);
        dest.writeString(this.webUrl);
    }

    public CategorySuggestion() {
    }
}
