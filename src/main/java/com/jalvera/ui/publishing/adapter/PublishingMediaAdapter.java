/*
 * Feeds a RecyclerView from a MediaStore files cursor, choosing an image or video cell layout from
 * each row's media type. Binding moves the cursor to the row, loads the thumbnail from the model's
 * URL map or the row's content URI, and marks the cell checked from the host activity's
 * ImagesModel. Clicks are handed to the OnClickListener with the row's id or a VideoEntry built
 * from its columns. The cursor is shared state: setCursor swaps it and redraws every cell, and
 * getString and getInt read whatever row the cursor was last moved to.
 */
package com.jalvera.ui.publishing.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.ui.publishing.fragment.gallery.ImageModelAware;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;
import com.squareup.picasso.Picasso;

/**
 * The publishing gallery grid: one cell per row of the media cursor (images and videos), checked
 * when the host's ImagesModel has the id selected.
 */
public class PublishingMediaAdapter extends RecyclerView.Adapter<PublishingMediaAdapter.MediaViewHolder> {

    public interface OnClickListener {
        void onImageClick(View view, Long id, int position);

        void onImageLongClick(View view, Long id);

        void onVideoClick(View view, VideoEntry videoEntry);
    }

    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder to pick the cell
     * layout.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private final Activity activity;
    private final OnClickListener listener;
    private Cursor cursor;

    public PublishingMediaAdapter(Activity activity, OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * A null cursor makes getItemCount return 0, so no other method reads the cursor while it is
     * null.
     */
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    /** Marks the image as not selected when deselect is true, else as selected, and redraws it. */
    public void updateSelection(long id, boolean deselect) {
        // Without an ImageModelAware host there is no model, and this call only redraws the grid.
        ImagesModel model = getImagesModel();
        if (model != null) {
            model.setSelected(id, !deselect);
        }
        notifyDataSetChanged();
    }

    private ImagesModel getImagesModel() {
        return activity instanceof ImageModelAware ? ((ImageModelAware) activity).getImagesModel() : null;
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so the cursor is non-null here;
        // any media type other than video counts as an image.
        cursor.moveToPosition(position);
        int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
        return mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_VIDEO ? R.layout.publishing_gallery_video_item : R.layout.publishing_gallery_image_item;
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        cursor.moveToPosition(position);
        final long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        // getItemViewType moves the cursor itself, so the cursor is set to this row again before
        // getString and getInt read from it.
        final boolean video = getItemViewType(position) == TYPE_VIDEO;
        cursor.moveToPosition(position);

        ImagesModel model = getImagesModel();
        Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
        // A URL that the model holds for this id takes precedence over the local content URI.
        Object url = model != null && model.getUrls() != null ? model.getUrls().get(id) : null;
        if (url != null) {
            Picasso.get().load(String.valueOf(url)).fit().centerCrop().into(holder.image);
        } else {
            Picasso.get().load(uri).fit().centerCrop().into(holder.image);
        }

        // A video cell is checked only when it is the model's current video; an image cell follows
        // the model's selected set.
        boolean checked = model != null && (video
                ? model.getCurrentVideo() != null && Long.valueOf(id).equals(model.getCurrentVideo().getMediaId())
                : model.isSelected(id));
        if (holder.itemView instanceof Checkable) {
            ((Checkable) holder.itemView).setChecked(checked);
        }
        if (holder.checkBox != null) {
            holder.checkBox.setChecked(checked);
        }

        if (video) {
            final VideoEntry entry = new VideoEntry(id,
                    getString(MediaStore.Files.FileColumns.DATA),
                    getInt(MediaStore.Files.FileColumns.WIDTH),
                    getInt(MediaStore.Files.FileColumns.HEIGHT),
                    (long) getInt(MediaStore.Files.FileColumns.DURATION));
            if (holder.duration != null) {
                // The duration column is in milliseconds and formatElapsedTime takes seconds, e.g.
                // 83500 becomes 83 and shows as 01:23; a missing column shows 00:00.
                holder.duration.setText(DateUtils.formatElapsedTime(getInt(MediaStore.Files.FileColumns.DURATION) / 1000));
            }
            holder.itemView.setOnClickListener(v -> listener.onVideoClick(v, entry));
            holder.itemView.setOnLongClickListener(null);
        } else {
            // The position is read when the cell is clicked rather than when it is bound, so moves
            // since binding are reflected.
            holder.itemView.setOnClickListener(v -> listener.onImageClick(v, id, holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                listener.onImageLongClick(v, id);
                return true;
            });
        }
    }

    /**
     * Unlike getColumnIndexOrThrow, a missing column or SQL NULL gives null here and 0 in getInt,
     * and neither throws.
     */
    private String getString(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private int getInt(String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CompoundButton checkBox;
        final TextView duration;

        MediaViewHolder(View itemView) {
            super(itemView);
            // findViewById gives null when the inflated layout has no such view, which is why
            // checkBox and duration are null-checked before use.
            image = itemView.findViewById(R.id.yp);
            checkBox = itemView.findViewById(android.R.id.checkbox);
            duration = itemView.findViewById(R.id.BY);
        }
    }
}
