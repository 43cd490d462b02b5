/*
 * Parcelable state of the gallery's uploaded images and video for a classified listing. Results
 * are keyed by image id in resultsById, the originals are kept in allResults, the load order in
 * orderedIds, and the user's choice in selectedIds, whose insertion order drives every in-order
 * query. The main image's stored result is the variant from getAsMainImage, kept in step by the
 * list constructor, putResult and setMainImage2. The state moves through writeToParcel and the
 * Parcel constructor, which must read the fields in exactly the order they were written.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.arch.util.parcel.ParcelIoUtilities;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.publishing.response.UploadVideoResult;
import com.jalvera.ui.publishing.ElementMetaImageModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImagesModel implements Parcelable, Cloneable {

    /**
     * Maps the string form of each id to url + path + temporary id. The copy constructor shares
     * this map rather than copying it.
     */
    public HashMap urls;
    /**
     * Maps an image id to its result; for the main image it holds the main-image variant.
     */
    public final HashMap resultsById;
    /**
     * Ids in the order of the list the model was built from. Duplicates from that list stay in it.
     */
    public final List orderedIds;
    /**
     * Every constructor makes this a LinkedHashSet, so iteration follows the order in which ids
     * were first selected.
     */
    public final Set selectedIds;
    /**
     * Maps an id to the result as first received; the list constructor never stores the main-image
     * variant here.
     */
    public HashMap allResults;
    public ElementMetaImageModel elementMeta;
    /**
     * Stays -1 until a main image is known. The list constructor and the parcel can also leave it
     * null.
     */
    public Long mainImageId = -1L;
    public VideoEntry currentVideo = null;
    public VideoEntry uploadedVideo = null;
    /**
     * Static, so every instance shares one value. It is neither copied by the copy constructor nor
     * parceled.
     */
    public static Double duration = 0.0;

    /**
     * Neither the copy constructor nor the parcel carries this value, so models made either way
     * start at 25.
     */
    public int maxImages = 25;

    /**
     * Collections are copied into new containers, but the results, video entries, element meta and
     * urls map are shared with the source.
     */
    public ImagesModel(ImagesModel model) {
        selectedIds = new LinkedHashSet<>(model.selectedIds);
        resultsById = new HashMap<>(model.resultsById);
        allResults = new HashMap<>(model.allResults);
        elementMeta = model.getElementMeta();
        orderedIds = new ArrayList<>(model.orderedIds);
        mainImageId = model.mainImageId;
        urls = model.urls;
        currentVideo = model.currentVideo;
        uploadedVideo = model.uploadedVideo;
    }

    public boolean trimTo(int max) {
        int maxA;
        // While publishing is active the limit becomes the current size, so nothing is trimmed and
        // the method returns false.
        if (PublishClassifiedActivity.isPublishActive) {
            maxA = size2();
        } else {
            maxA = max;
        }
        if (size2() <= maxA) return false;

        // Keep the first ids in insertion order
        List keep = new ArrayList<>(maxA);
        // Example: selected 5, 9, 2, 7 with max 2 keeps 5 and 9 and returns true. A negative max
        // makes the ArrayList constructor throw.
        for (Long id : (Set<Long>) selectedIds) {
            if (keep.size() >= maxA) break;
            keep.add(id);
        }
        selectedIds.clear();
        selectedIds.addAll(keep);
        return true;
    }

    public void setElementMeta(ElementMetaImageModel elementMeta) {
        this.elementMeta = elementMeta;
    }

    public void setSelected(long id, boolean selected) {
        // Selecting an id that is already selected keeps its original position in the set.
        if (selected) selectedIds.add(id);
        else selectedIds.remove(id);
    }

    public void setDuration(JsonElement duration) {
        // Parses the element's JSON text, so 125 and 125.0 both work, while a quoted string or
        // JSON null throws NumberFormatException. The result goes into the shared static value.
        this.duration = Double.parseDouble(String.valueOf(duration));
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setMainImage2(Long mainImageId) {
        this.mainImageId = mainImageId;

        // Marks the result directly first. The loop then repeats this mark and clears every other
        // entry.
        final UploadImageResult uploadImageResult = getResult(mainImageId);
        if (uploadImageResult != null) {
            uploadImageResult.setMainImage(1);
        }

        // The matching entry gets 1 and every other entry gets 0. A null id matches no key, so all
        // entries end up 0.
        for (Map.Entry entry : (Set<Map.Entry>) resultsById.entrySet()) {
            if (!entry.getKey().equals(mainImageId)) {
                ((UploadImageResult) entry.getValue()).setMainImage(0);
            } else {
                ((UploadImageResult) entry.getValue()).setMainImage(1);
            }
        }
    }

    public void setCurrentVideo(VideoEntry videoEntry) {
        currentVideo = videoEntry;
    }

    public void setVideo(UploadVideoResult videoResult, Long videoId) {
        // uploadedVideo and currentVideo end up as the same object, so the media id set next is
        // visible through both.
        uploadedVideo = new VideoEntry(videoResult);
        currentVideo = uploadedVideo;
        currentVideo.setMediaId(videoId);
    }

    // IN order
    public List getSelectedResults() {
        // Follows selection order and skips ids that have no result yet.
        List out = new ArrayList<>();
        for (Long id : (Set<Long>) selectedIds) {
            UploadImageResult r = getResult(id);
            if (r != null) out.add(r);
        }
        return out;
    }

    // IN order
    public List getSelectedUrls() {
        List out = new ArrayList<>();
        for (Long id : (Set<Long>) selectedIds) {
            final UploadImageResult uploadImageResult = getResult(id);
            if (uploadImageResult != null) {
                // Null parts are joined as the text null.
                String sb = uploadImageResult.getUrl() + uploadImageResult.getPath() + uploadImageResult.getTemporaryId();
                out.add(sb);
            }
        }
        return out;
    }

    public HashMap getUrls() {
        return urls;
    }

    public ElementMetaImageModel getElementMeta() {
        return elementMeta;
    }

    public int countMissing() {
        int missing = 0;
        // Counts selected ids that still have no result; results that are not selected are
        // ignored.
        for (Long id : (Set<Long>) selectedIds) {
            if (getResult(id) == null) missing++;
        }
        return missing;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public HashMap getResultsById() {
        return resultsById;
    }

    public Set<Long> getImageIds() {
        // A live view of the keys: removing an id from it removes that result.
        return (Set<Long>) resultsById.keySet();
    }

    public UploadImageResult getImage(Long id) {
        return (UploadImageResult) resultsById.get(id);
    }

    public void putImage(Long id, UploadImageResult result) {
        resultsById.put(id, result);
    }

    public HashMap getAllResults() {
        return allResults;
    }

    public Double getDuration() {
        return duration;
    }

    public int getDurationMinutes() {
        // Minutes within the hour. For example, 3725.0 gives a remainder of 125, and 125 / 60
        // gives 2.
        return (int) (duration % 3600 / 60);
    }

    public int getDurationSeconds() {
        // Seconds within the hour, not split off from the minutes. For example, 3725.0 gives 125.
        return (int) (duration % 3600);
    }

    public ImagesModel(Parcel parcel) {
        // Reads in the same order that writeToParcel writes. Any change to one side must be
        // mirrored on the other.
        int selectedIdsSize = parcel.readInt();
        selectedIds = new LinkedHashSet<>();
        for (int i = 0; i < selectedIdsSize; i++) {
            selectedIds.add(parcel.readLong());
        }

        int resultSize = parcel.readInt();
        resultsById = new HashMap<>();
        for (int i = 0; i < resultSize; i++) {
            long key = parcel.readLong();
            UploadImageResult value = (UploadImageResult) ParcelUtilities.readParcelable(parcel);
            resultsById.put(key, value);
        }

        resultSize = parcel.readInt();
        allResults = new HashMap<>();
        for (int i = 0; i < resultSize; i++) {
            long key = parcel.readLong();
            UploadImageResult value = (UploadImageResult) ParcelUtilities.readParcelable(parcel);
            allResults.put(key, value);
        }

        int orderedSize = parcel.readInt();
        orderedIds = new ArrayList<>();
        for (int i = 0; i < orderedSize; i++) {
            orderedIds.add(parcel.readLong());
        }

        this.elementMeta = (ElementMetaImageModel) ParcelUtilities.readParcelable(parcel);

        this.mainImageId = ParcelIoUtilities.readNullableLong(parcel);

        this.urls = (HashMap) parcel.readSerializable();

        this.currentVideo = (VideoEntry) ParcelUtilities.readParcelable(parcel);

        this.uploadedVideo = (VideoEntry) ParcelUtilities.readParcelable(parcel);
    }

    /**
     * Returns the first selected id, in selection order, that has no result, or null when every
     * selected id has one.
     */
    public Long findFirstMissingId() {
        for (Long id : (Set<Long>) selectedIds) {
            if (getResult(id) == null) return id;
        }
        return null;
    }

    public ImagesModel(ArrayList res) {
        orderedIds = new ArrayList();
        resultsById = new HashMap<>();
        allResults = new HashMap<>();
        urls = new HashMap<>();
        selectedIds = new LinkedHashSet<>();

        // Items with a null id are skipped from every collection, but such an item flagged as main
        // still overwrites mainImageId. When several items are flagged as main, the last flagged
        // one decides mainImageId.
        for (final Object o : res) {
            final Long id = ((UploadImageResult) o).getId();
            if (((UploadImageResult) o).isMainImage()) {
                this.mainImageId = id;
            }
            if (id != null) {
                orderedIds.add(id);

                // The main item gets its main-image variant here, while allResults below keeps the
                // item as received.
                if (id.equals(mainImageId)) {
                    resultsById.put(id, ((UploadImageResult) o).getAsMainImage());
                } else {
                    resultsById.put(id, (UploadImageResult) o);
                }
                // Every item built here starts out selected, in list order. A duplicate id
                // overwrites the map entries but is selected only once.
                selectedIds.add(id);

                final StringBuilder sb = new StringBuilder();
                sb.append(((UploadImageResult) o).getUrl());
                sb.append(((UploadImageResult) o).getPath());
                sb.append(((UploadImageResult) o).getTemporaryId());
                urls.put(String.valueOf(id), sb.toString());
                allResults.put(id, (UploadImageResult) o);
            }
        }
    }

    public List getOrderedIds() {
        return orderedIds;
    }

    public int size2() {
        return selectedIds.size();
    }

    public Set getSelectedIds() {
        return selectedIds;
    }

    public Long getMainImageId() {
        return mainImageId;
    }

    public VideoEntry getCurrentVideo() {
        return currentVideo;
    }

    public boolean isSelected(long id) {
        return selectedIds.contains(id);
    }

    /**
     * The second format argument is the selected count, and the first is selected minus missing
     * plus one. Example: 3 selected with 1 missing and no video uses tm with 3 and 3. A video
     * still lacking a result counts as one more selected item. With 4 ordered, 4 selected and none
     * missing, that case uses um with 5 and 5. It uses sm instead when fewer ids are selected than
     * ordered.
     */
    public String buildCountLabel(Context context, boolean hasVideo) {
        int selected = size2();
        int missing = countMissing();

        int res;

        if (hasVideo && currentVideo != null) {
            if (currentVideo.getResult() == null) {

                if (getOrderedIds().size() == size2()) {
                    res = R.string.um;
                } else {
                    res = R.string.sm;
                }
                missing = selected - missing + 1;
                selected += 1;
            } else {
                res = R.string.tm;
                missing = selected - missing + 1;
            }
        } else {
            res = R.string.tm;
            missing = selected - missing + 1;
        }

        String countText = context.getString(res, missing, selected);

        return countText;
    }

    public UploadImageResult getResult(Long id) {
        return (UploadImageResult) resultsById.get(id);
    }

    public VideoEntry getUploadedVideo() {
        return uploadedVideo;
    }

    public void putResult(Long id, UploadImageResult result) {
        // Only the result stored under the main image's id is stored as main.
        if (this.mainImageId != null && this.mainImageId.equals(id)) {
            resultsById.put(id, result.getAsMainImage());
        } else {
            resultsById.put(id, result);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // selectedIds is written in iteration order, so the restored set keeps selection order.
        // The maps follow HashMap order, which changes only their iteration order.
        parcel.writeInt(selectedIds.size());
        for (Long id : (Set<Long>) selectedIds) {
            parcel.writeLong(id);
        }

        parcel.writeInt(resultsById.size());
        for (Long id : (Set<Long>) resultsById.keySet()) {
            parcel.writeLong(id);
            parcel.writeParcelable((Parcelable) resultsById.get(id), flags);
        }

        parcel.writeInt(allResults.size());
        for (Long id : (Set<Long>) allResults.keySet()) {
            parcel.writeLong(id);
            parcel.writeParcelable((Parcelable) allResults.get(id), flags);
        }

        parcel.writeInt(orderedIds.size());
        for (Object id : orderedIds) {
            parcel.writeLong((Long) id);
        }

        parcel.writeParcelable(this.elementMeta, flags);

        // mainImageId may be null, so it uses the nullable writer paired with readNullableLong.
        ParcelIoUtilities.writeNullableLong(parcel, flags, this.mainImageId);

        parcel.writeSerializable(this.urls);

        parcel.writeParcelable(this.currentVideo, flags);

        parcel.writeParcelable(this.uploadedVideo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds each model through the Parcel constructor.
     */
    public static final Creator<ImagesModel> CREATOR = new Creator<ImagesModel>() {
        @Override
        public ImagesModel createFromParcel(Parcel parcel) {
            return new ImagesModel(parcel);
        }

        @Override
        public ImagesModel[] newArray(int size) {
            return new ImagesModel[size];
        }
    };
}
