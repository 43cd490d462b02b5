/*
 * Describes one uploaded image (its ids, location strings, size and dimensions, a list of
 * variants, enhancement flags and image metadata) and carries it through a Parcel. writeToParcel
 * and readFromParcel share one field order, and the CREATOR fills an empty instance through
 * readFromParcel. getVariants turns the stored list into an ImmutableList the first time it is
 * called, and getAsMainImage builds a copy flagged as the main image. equals and hashCode look at
 * eleven fields only; fileName, unenhancedName, the three boolean flags, imageMeta and the two
 * counters play no part in them.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

@SuppressWarnings("WeakerAccess")
public class UploadImageResult extends Entity {
    private String temporaryId;
    private List<String> variants;
    private String url;
    private String path;
    private String baseName;

    private String fileName;

    private String unenhancedName;

    private boolean enhanced;

    private long entryDateTime;
    private int width;
    private int height;
    private long size;

    /**
     * mainImage counts as main only when it holds 1, and a null id makes the image count as
     * temporary.
     */
    private Integer mainImage;
    private Long id;

    private ImageMeta imageMeta;

    private boolean superSize;

    private boolean main;


    /**
     * These counters are transient, so Gson and Java serialization skip them, and writeToParcel
     * never writes them, so they are 0 after a parcel round trip.
     */
    private transient int uploadedImageCount, selectedCount;

    /**
     * Sets every field except fileName, superSize and main, which stay null and false until a
     * parcel read; the variants list is stored as passed.
     */
    public UploadImageResult(
            String temporaryId,
            List<String> variants,
            String url,
            String path,
            String baseName,
            long entryDateTime,
            int width,
            int height,
            long size,
            Integer mainImage,
            Long id,
            boolean enhanced,
            String unenhancedName,
            ImageMeta imageMeta
    ) {

        this.temporaryId = temporaryId;
        this.variants = variants;
        this.url = url;
        this.path = path;
        this.baseName = baseName;
        this.entryDateTime = entryDateTime;
        this.width = width;
        this.height = height;
        this.size = size;
        this.mainImage = mainImage;
        this.id = id;
        this.enhanced = enhanced;
        this.unenhancedName = unenhancedName;
        this.imageMeta = imageMeta;
    }


    /**
     * Returns this object itself when it is already main. Otherwise the copy takes only the nine
     * location, size and date fields plus mainImage = 1, and id, fileName, the enhancement data,
     * imageMeta and the flags stay unset. For example, an image with id 42 and mainImage 0 yields
     * a copy with id null, so isTemporary() is true on the copy and the copy does not equal the
     * original.
     */
    public UploadImageResult getAsMainImage() {
        if (isMainImage()) {
            return this;
        }

        final UploadImageResult newImage = new UploadImageResult();
        newImage.temporaryId = temporaryId;
        // The copy holds the same variants list object as the original.
        newImage.variants = variants;
        newImage.url = url;
        newImage.path = path;
        newImage.baseName = baseName;
        newImage.entryDateTime = entryDateTime;
        newImage.width = width;
        newImage.height = height;
        newImage.size = size;
        newImage.mainImage = 1;

        return newImage;
    }

    public String getBaseName() {
        return baseName;
    }

    public long getEntryDateTime() {
        return entryDateTime;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void readFromParcel(Parcel in) {
        temporaryId = in.readString();

        // createStringArrayList returns null when a null list was written. Otherwise variants is a
        // mutable ArrayList again until the next getVariants call converts it.
        variants = in.createStringArrayList();

        url = in.readString();
        path = in.readString();
        baseName = in.readString();
        entryDateTime = in.readLong();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        // readSerializable keeps null, so a missing mainImage or id stays null instead of becoming
        // 0.
        mainImage = (Integer) in.readSerializable();
        id = (Long) in.readSerializable();

        unenhancedName = in.readString();
        fileName = in.readString();
        enhanced = ParcelHelper.readBoolean(in);
        main = ParcelHelper.readBoolean(in);
        superSize = ParcelHelper.readBoolean(in);
        imageMeta = (ImageMeta) ParcelHelper.readParcelable(in);
    }

    public Long getId() {
        return id;
    }

    public ImageMeta getImageMeta() {
        return imageMeta;
    }

    public String getPath() {
        return path;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getSize() {
        return size;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public int getUploadedImageCount() {
        return uploadedImageCount;
    }

    public String getUrl() {
        return url;
    }

    public ImmutableList<String> getVariants() {
        // A null list stays null. Otherwise the first call replaces the field with an
        // ImmutableList copy, checked again inside the lock so two threads do not both copy, and
        // every later call returns that same instance. Because List equality compares elements,
        // the swap leaves equals and hashCode unchanged; ImmutableList.copyOf throws if the list
        // holds a null element.
        if (this.variants == null){
            return null;
        }

        if (!(this.variants instanceof ImmutableList)) {
            synchronized (this) {
                if (!(this.variants instanceof ImmutableList)) {
                    this.variants = ImmutableList.copyOf(this.variants);
                }
            }
        }

        // The cast holds because the steps above have just ensured the field is an ImmutableList.
        return (ImmutableList<String>) this.variants;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, multiplying by 31 before each one,
        // and a null adds 0. Long fields are folded by XOR of their high and low halves:
        // entryDateTime 4294967297 (2^32 + 1) gives 1 XOR 1 in the low half, so it contributes 0.
        int prime = 31;
        int hash = 1;
        int value;
        hash = prime * hash + (baseName == null ? 0 : baseName.hashCode());
        value = (int) (entryDateTime ^ (entryDateTime >>> 32));
        hash = prime * hash + value;
        hash = prime * hash + height;
        hash = prime * hash + (id == null ? 0 : id.hashCode());
        hash = prime * hash + (mainImage == null ? 0 : mainImage.hashCode());
        hash = prime * hash + (path == null ? 0 : path.hashCode());
        value = (int) (size ^ (size >>> 32));
        hash = prime * hash + value;
        hash = prime * hash + (temporaryId == null ? 0 : temporaryId.hashCode());
        hash = prime * hash + (url == null ? 0 : url.hashCode());
        hash = prime * hash + (variants == null ? 0 : variants.hashCode());
        hash = prime * hash + width;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final UploadImageResult other = (UploadImageResult) obj;
        if (this.baseName == null) {
            if (other.baseName != null) {
                return false;
            }
        } else if (!this.baseName.equals(other.baseName)) {
            return false;
        }
        if (this.entryDateTime != other.entryDateTime) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.mainImage == null) {
            if (other.mainImage != null) {
                return false;
            }
        } else if (!this.mainImage.equals(other.mainImage)) {
            return false;
        }
        if (this.path == null) {
            if (other.path != null) {
                return false;
            }
        } else if (!this.path.equals(other.path)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.temporaryId == null) {
            if (other.temporaryId != null) {
                return false;
            }
        } else if (!this.temporaryId.equals(other.temporaryId)) {
            return false;
        }
        if (this.url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!this.url.equals(other.url)) {
            return false;
        }
        if (this.variants == null) {
            if (other.variants != null) {
                return false;
            }
        } else if (!this.variants.equals(other.variants)) {
            return false;
        }
        return this.width == other.width;
    }


    public boolean isEnhanced() {
        return enhanced;
    }

    public boolean isMainImage() {
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw; 1 gives true, while 0, 2 or null give false.
        return (this.mainImage != null) && (this.mainImage == 1);
    }

    public boolean isTemporary() {
        // True whenever id is null, which includes every copy that getAsMainImage makes from a
        // non-main image.
        return (id == null);
    }


    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setEnhanced(boolean enhanced) {
        this.enhanced = enhanced;
    }


    /**
     * Changing id, mainImage, baseName or temporaryId through these setters also changes hashCode
     * and equals.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMainImage(Integer mainImage) {
        this.mainImage = mainImage;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public void setUnenhancedName(String unenhancedName) {
        this.unenhancedName = unenhancedName;
    }

    public void setUploadedImageCount(int uploadedImageCount) {
        this.uploadedImageCount = uploadedImageCount;
    }

    @Override
    public String toString() {
        // Lists every field, including the transient counters that are never parceled.
        return "UploadImageResult{" +
                "temporaryId='" + temporaryId + '\'' +
                ", variants=" + variants +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", baseName='" + baseName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", unenhancedName='" + unenhancedName + '\'' +
                ", enhanced=" + enhanced +
                ", entryDateTime=" + entryDateTime +
                ", width=" + width +
                ", height=" + height +
                ", size=" + size +
                ", mainImage=" + mainImage +
                ", id=" + id +
                ", imageMeta=" + imageMeta +
                ", superSize=" + superSize +
                ", main=" + main +
                ", uploadedImageCount=" + uploadedImageCount +
                ", selectedCount=" + selectedCount +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(temporaryId);
        dest.writeStringList(variants);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(baseName);
        dest.writeLong(entryDateTime);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeSerializable(mainImage);
        dest.writeSerializable(id);

        dest.writeString(unenhancedName);
        dest.writeString(fileName);
        ParcelHelper.writeBoolean(enhanced, dest);
        ParcelHelper.writeBoolean(main, dest);
        ParcelHelper.writeBoolean(superSize, dest);
        ParcelHelper.writeParcelable(dest, imageMeta, flag);
    }

    public static final Parcelable.Creator<UploadImageResult> CREATOR = new Parcelable.Creator<UploadImageResult>() {
        @Override
        public UploadImageResult createFromParcel(Parcel in) {
            // Built with the empty constructor, then filled by readFromParcel.
            UploadImageResult entity = new UploadImageResult();
            entity.readFromParcel(in);
            return entity;
        }

        @Override
        public UploadImageResult[] newArray(int size) {
            return new UploadImageResult[size];
        }
    };

    public UploadImageResult() {
    }
}
