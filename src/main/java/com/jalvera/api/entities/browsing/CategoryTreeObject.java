/*
 * Models a node in a category tree with its name, numeric id, a count of classifieds and a list of
 * child nodes of the same type. Gson maps the fields by their serialized names. The parcel
 * constructor rebuilds the whole subtree by reading the children with this same CREATOR. Identity
 * rests on the id alone: equals and hashCode ignore the name, the count and the children.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.StringUtils;

/**
 * Represents a category object
 */
public class CategoryTreeObject implements Parcelable, Cloneable {

    public static final Parcelable.Creator<CategoryTreeObject> CREATOR = new Parcelable.Creator<CategoryTreeObject>() {
        @Override
        public CategoryTreeObject createFromParcel(Parcel source) {
            return new CategoryTreeObject(source);
        }

        @Override
        public CategoryTreeObject[] newArray(int size) {
            return new CategoryTreeObject[size];
        }
    };

    @SerializedName("classifiedCount")
    private int classifiedCount;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private long id;
    @SerializedName("children")
    private List<CategoryTreeObject> children;

    public CategoryTreeObject() {
    }

    /**
     * Field order must match writeToParcel. createTypedArrayList calls CREATOR for each child, so
     * the read recurses as deep as the tree goes.
     */
    public CategoryTreeObject(Parcel in) {
        this.classifiedCount = in.readInt();
        this.name = in.readString();
        this.id = in.readLong();
        this.children = in.createTypedArrayList(CategoryTreeObject.CREATOR);
    }

    /**
     * Joins the non-blank child names with ", " and returns "" when there are no children. The
     * comma check uses the output, so blank names never add a separator.
     */
    @NonNull
    public String joinChildNames() {
        if (StringUtils.isEmpty(children)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int size = children.size();
        CategoryTreeObject childTree;
        // Example: children named " " and "Cars" give "Cars" with no leading comma, and "Cars", "
        // ", "Vans" give "Cars, Vans".
        for (int i = 0; i < size; i++) {
            childTree = children.get(i);
            if (!StringUtils.isBlank(childTree.getName())) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(childTree.getName());
            }
        }
        return sb.toString();
    }

    @NonNull
    public List<CategoryTreeObject> getChildren() {
        return children;
    }

    public int getClassifiedCount() {
        return classifiedCount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryTreeObject)) return false;

        CategoryTreeObject that = (CategoryTreeObject) o;

        // Two nodes with the same id are equal even when their names or children differ, which
        // keeps equals consistent with hashCode below.
        return id == that.id;
    }

    public void setChildren(@NonNull List<CategoryTreeObject> children) {
        this.children = children;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the id onto the low 32, the same mix Long.hashCode uses; an id
        // of 5 hashes to 5.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.classifiedCount);
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeTypedList(this.children);
    }
}
