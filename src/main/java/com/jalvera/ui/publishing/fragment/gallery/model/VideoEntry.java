/*
 * Gallery video item that may wrap an UploadVideoResult and adds mute and readiness flags. The
 * result-based constructor takes identity, path and size from the result, and expandVariants turns
 * that result into a list with one item per variant. The parcel methods append result, muted and
 * isReady after the base fields.
 */
package com.jalvera.ui.publishing.fragment.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.model.publishing.response.UploadVideoResult;

import java.util.ArrayList;

public class VideoEntry extends MediaEntry {
    public UploadVideoResult result;

    public boolean isReady = false;

    public boolean muted = false;

    public VideoEntry(UploadVideoResult result) {
        // result must be non-null, or this line throws NullPointerException; duration is fixed at
        // 0L.
        super(result.getId(), result.getPath(), result.getWidth(), result.getHeight(), 0L);
        this.result = result;
        // Entries built from a result start disabled, unlike the base default.
        setEnabled(false);
    }

    public VideoEntry(Long id, String path, int width, int height, Long duration) {
        super(id, path, width, height, duration);
    }

    // One copy of the result per variant, each carrying that variant as its text.
    public final ArrayList<UploadVideoResult> expandVariants() {
        // Returns null when there is no result. When the result has no variants, it returns a
        // one-item list holding the result itself. Otherwise it returns one new object per
        // variant, so an empty variants list gives an empty list. With variants ["a", "b"], the
        // list holds two objects whose variants text is "a" and "b".
        ArrayList<UploadVideoResult> expandedVariants = null;

        if (result == null || result.getVariants() == null) {
            if (result != null) {
                expandedVariants = new ArrayList<>();
                expandedVariants.add(result);
            }
        } else {
            expandedVariants = new ArrayList<>();

            for (String variant : result.getVariants()) {
                UploadVideoResult expanded = result.copy(result.getClassifiedId(), result.getUrl(), result.getPath(), result.getFileName(), result.getOriginalFileName(), result.getWidth(), result.getHeight(), result.getThumbnail(), result.getUploadedFileName(), result.getVariants(), result.getIdentifier(), result.getId(), result.getLocalId(), result.getExternalLink(), result.getVariantsText(), result.getEntryDateTime(), result.getDuration(), result.getSize(), result.getStatus());
                // Each item is built from every field of result, so the variants text is the only
                // thing that sets the items apart.
                expanded.setVariantsText(variant);
                expandedVariants.add(expanded);
            }
        }

        return expandedVariants;
    }

    public ArrayList<UploadVideoResult> getExpandedVariants() {
        return expandVariants();
    }

    public String getThumbnailUrl() {
        if (result != null) {
            return result.getThumbnailUrl();
        } else {
            // Returns an empty string rather than null when no result is attached.
            return "";
        }
    }

    //region PARCELABLE =========================================================================
    public VideoEntry(Parcel in) {
        // Base fields are read first, then result, muted and isReady, matching the order
        // writeToParcel writes them.
        super(in);
        this.result = in.readParcelable(UploadVideoResult.class.getClassLoader());
        this.muted = in.readByte() != 0;
        this.isReady = in.readByte() != 0;
    }

    public static final Creator<VideoEntry> CREATOR = new Creator<VideoEntry>() {
        @Override
        public VideoEntry createFromParcel(Parcel source) {
            return new VideoEntry(source);
        }

        @Override
        public VideoEntry[] newArray(int size) {
            return new VideoEntry[size];
        }
    };

    public UploadVideoResult getResult() {
        return result;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public void setResult(UploadVideoResult result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReady ? (byte) 1 : (byte) 0);
    }
    //endregion
}
