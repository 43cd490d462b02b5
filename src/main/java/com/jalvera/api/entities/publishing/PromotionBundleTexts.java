package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.List;

/**
 * Holds three lists of display strings for a promotion bundle, footers, headers and middle, and
 * serialises them through Android Parcel. readFromParcel reads the lists in the same order
 * writeToParcel writes them: footers, headers, then middle. The CREATOR fills a new instance
 * through readFromParcel.
 */
public class PromotionBundleTexts extends Entity {

    public static final Parcelable.Creator<PromotionBundleTexts> CREATOR = new Parcelable.Creator<PromotionBundleTexts>() {
        @Override
        public PromotionBundleTexts createFromParcel(Parcel source) {
            PromotionBundleTexts instance = new PromotionBundleTexts();
            instance.readFromParcel(source);
            return instance;
        }

        @Override
        public PromotionBundleTexts[] newArray(int size) {
            return new PromotionBundleTexts[size];
        }
    };

    private List<String> footers;
    private List<String> headers;
    private List<String> middle;

    /**
     * Although the getter name is singular, it returns the whole footers list.
     */
    public List<String> getFooter() {
        return footers;
    }

    public List<String> getHeaders() {
        return headers;
    }

    public List<String> getMiddle() {
        return middle;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Each list is rebuilt with the system class loader for its elements. A list that was
        // written as null comes back as null.
        this.footers = source.readArrayList(ClassLoader.getSystemClassLoader());
        this.headers = source.readArrayList(ClassLoader.getSystemClassLoader());
        this.middle = source.readArrayList(ClassLoader.getSystemClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(footers);
        dest.writeList(headers);
        dest.writeList(middle);
    }
}
