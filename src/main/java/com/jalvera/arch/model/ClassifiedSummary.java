/*
 * Immutable summary of a classified (id, title, image URL, secure-trade flag, category id and
 * doping source) that can be passed as a Parcelable and compared by value. Every field is final
 * and set either by the main constructor or by the Parcel constructor, which reads the fields in
 * the order writeToParcel writes them. equals and hashCode use all six fields, so two summaries
 * with the same contents are interchangeable as map keys or in sets.
 */
package com.jalvera.arch.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassifiedSummary implements Parcelable {
    /**
     * id is a boxed Long, so it may be null. Parceling and equality both handle that case.
     */
    private final Long id;
    private final String title;
    private final String imageUrl;
    private final boolean isSecureTrade;
    private final String categoryId;
    private final String dopingSource;

    public ClassifiedSummary(
            Long id,
            String title,
            String imageUrl,
            boolean isSecureTrade,
            String categoryId,
            String dopingSource) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.isSecureTrade = isSecureTrade;
        this.categoryId = categoryId;
        this.dopingSource = dopingSource;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSecureTrade() {
        return isSecureTrade;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDopingSource() {
        return dopingSource;
    }

    /**
     * Parcelable Implementation.
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long so that a null id survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isSecureTrade ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryId);
        dest.writeString(this.dopingSource);
    }

    public ClassifiedSummary(Parcel in) {
        // The reads mirror the write order field by field; changing one side alone would shift
        // every later field.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.imageUrl = in.readString();
        // Any non-zero byte is read as true.
        this.isSecureTrade = in.readByte() != 0;
        this.categoryId = in.readString();
        this.dopingSource = in.readString();
    }

    public static final Parcelable.Creator<ClassifiedSummary> CREATOR = new Parcelable.Creator<ClassifiedSummary>() {
        @Override
        public ClassifiedSummary createFromParcel(Parcel source) {
            return new ClassifiedSummary(source);
        }

        @Override
        public ClassifiedSummary[] newArray(int size) {
            return new ClassifiedSummary[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Each field is compared in turn, and a null field is equal only to a null field on the
        // other object.
        if (this == o) {
            return true;
        }
        // instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal to a plain summary.
        if (!(o instanceof ClassifiedSummary)) {
            return false;
        }

        ClassifiedSummary summary = (ClassifiedSummary) o;

        // The primitive flag is checked first because it is cheapest and needs no null handling.
        if (isSecureTrade != summary.isSecureTrade) {
            return false;
        }
        if (id != null ? !id.equals(summary.id) : summary.id != null) {
            return false;
        }
        if (title != null ? !title.equals(summary.title) : summary.title != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(summary.imageUrl) : summary.imageUrl != null) {
            return false;
        }
        if (categoryId != null ? !categoryId.equals(summary.categoryId) : summary.categoryId != null) {
            return false;
        }
        return dopingSource != null ? dopingSource.equals(summary.dopingSource) : summary.dopingSource == null;
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals, with null counted as 0, so equal objects give
        // equal hashes. For example, with every reference null and isSecureTrade true, the steps
        // give 0, 0, 0, 1, 31 and finally 961.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (isSecureTrade ? 1 : 0);
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (dopingSource != null ? dopingSource.hashCode() : 0);
        return result;
    }
}
