/*
 * Describes one uploaded video (ids, location strings, dimensions, size, duration, status and a
 * list of variants) and moves it through a Parcel. Two readers exist: the Parcel constructor,
 * which the CREATOR uses, and readFromParcel. Both read in writeToParcel's order, so a field
 * change has to be made in all three places. The video and thumbnail addresses are built on demand
 * by joining url, path and a file name.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import java.util.ArrayList;

public class UploadVideoResult extends Entity {

    private String classifiedId;
    private String url;
    private String path;
    private String fileName;
    private String originalFileName;
    private int width;
    private int height;
    private String thumbnail;
    private String uploadedFileName;
    private ArrayList<String> variants;
    private String identifier;
    /**
     * id and localId are boxed so that null can be stored and kept through a parcel round trip.
     */
    private Long id;
    private Long localId;
    private String externalLink;
    private String variantsText;
    private long entryDateTime;
    private String duration;
    private int size;
    private String status;


    public String getClassifiedId() {
        return classifiedId;
    }

    public String getDuration() {
        return duration;
    }

    public long getEntryDateTime() {
        return entryDateTime;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Long getLocalId() {
        return localId;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailUrl() {
        // Joins url, path and thumbnail with no separator added, so each part must carry its own
        // slashes; for url "a/", path "b/" and thumbnail "t.jpg" the result is "a/b/t.jpg".
        return getRootUrl() + this.thumbnail;
    }

    private String getRootUrl() {
        // Shared by getThumbnailUrl and getVideoUrl; string concatenation turns any null part into
        // the text "null" rather than throwing.
        return this.url + this.path;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getVariants() {
        // Returns the stored list itself; it is null when none was set or when a null list was
        // parceled.
        return variants;
    }

    public String getVariantsText() {
        return variantsText;
    }

    public String getVideoUrl() {
        // Uses originalFileName, not fileName or uploadedFileName, as the last part of the
        // address.
        return getRootUrl() + this.originalFileName;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        this.classifiedId = parcel.readString();
        this.url = parcel.readString();
        this.path = parcel.readString();
        this.fileName = parcel.readString();
        this.originalFileName = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.thumbnail = parcel.readString();
        this.uploadedFileName = parcel.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.variants = parcel.createStringArrayList();
        this.identifier = parcel.readString();
        // readValue reads the type tag that writeValue wrote, so a null id comes back as null.
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.localId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.externalLink = parcel.readString();
        this.variantsText = parcel.readString();
        this.entryDateTime = parcel.readLong();
        this.duration = parcel.readString();
        this.size = parcel.readInt();
        this.status = parcel.readString();
    }

    public void setClassifiedId(String classifiedId) {
        this.classifiedId = classifiedId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEntryDateTime(long entryDateTime) {
        this.entryDateTime = entryDateTime;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUploadedFileName(String uploadedFileName) {
        this.uploadedFileName = uploadedFileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores the given list as it is; later edits to that list show through getVariants and are
     * written by writeToParcel.
     */
    public void setVariants(ArrayList<String> variants) {
        this.variants = variants;
    }

    public void setVariantsText(String variantsText) {
        this.variantsText = variantsText;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public UploadVideoResult() {
    }

    /**
     * Used by the CREATOR; it reads the same sequence as readFromParcel, and the two must be kept
     * identical.
     */
    public UploadVideoResult(Parcel in) {
        this.classifiedId = in.readString();
        this.url = in.readString();
        this.path = in.readString();
        this.fileName = in.readString();
        this.originalFileName = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbnail = in.readString();
        this.uploadedFileName = in.readString();
        this.variants = in.createStringArrayList();
        this.identifier = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.localId = (Long) in.readValue(Long.class.getClassLoader());
        this.externalLink = in.readString();
        this.variantsText = in.readString();
        this.entryDateTime = in.readLong();
        this.duration = in.readString();
        this.size = in.readInt();
        this.status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classifiedId);
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeString(this.fileName);
        dest.writeString(this.originalFileName);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumbnail);
        dest.writeString(this.uploadedFileName);
        dest.writeStringList(this.variants);
        dest.writeString(this.identifier);
        dest.writeValue(this.id);
        dest.writeValue(this.localId);
        dest.writeString(this.externalLink);
        dest.writeString(this.variantsText);
        dest.writeLong(this.entryDateTime);
        dest.writeString(this.duration);
        dest.writeInt(this.size);
        dest.writeString(this.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadVideoResult> CREATOR = new Parcelable.Creator<UploadVideoResult>() {
        @Override
        public UploadVideoResult createFromParcel(Parcel source) {
            return new UploadVideoResult(source);
        }

        @Override
        public UploadVideoResult[] newArray(int size) {
            return new UploadVideoResult[size];
        }
    };
}
