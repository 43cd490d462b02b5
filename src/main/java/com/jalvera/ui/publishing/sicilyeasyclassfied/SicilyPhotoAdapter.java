/*
 * Feeds a RecyclerView of media for a listing. It shows one thumbnail per item id, then a video
 * cell when the video footer is enabled and the images model holds a current video, then one
 * trailing cell that always shows a message. setData swaps in the ids, the map of id strings to
 * remote thumbnail paths and the footer flag without notifying, so the caller must refresh the
 * view. Image cells load either a remote path or a MediaStore image, video cells load a device or
 * remote thumbnail, and clicks go to the listener as photo or video clicks.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.photoupload.PhotoUploadUtils;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class SicilyPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final ImagesModel imagesModel;
    public SicilyPhotoItemAdapterListener listener;
    /**
     * Keys are item ids converted with toString; an id with a key here loads from its path instead
     * of from MediaStore.
     */
    public HashMap<String, String> thumbnailPaths;
    /**
     * Square thumbnail edge in pixels, with the dimension truncated to int.
     */
    public int thumbSize;

    /**
     * Raw list of ids; any id without an entry in thumbnailPaths must be a Long MediaStore image
     * id, since it is cast to Long when bound.
     */
    public List itemIds;
    public boolean videoFooterEnabled;

    public SicilyPhotoAdapter(Context context, ImagesModel imagesModel, SicilyPhotoItemAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.imagesModel = imagesModel;

        this.thumbSize = (int) context.getResources().getDimension(R.dimen.j);
    }

    public void setData(List itemIds, HashMap<String, String> thumbnailPaths, boolean videoFooterEnabled) {
        this.itemIds = itemIds;
        this.thumbnailPaths = thumbnailPaths;
        this.videoFooterEnabled = videoFooterEnabled;
    }

    @Override
    public int getItemCount() {
        // One trailing message cell is always counted, plus one video cell only when the footer is
        // enabled and a video is set. Three ids with a video give 5; with no video, or with the
        // footer off, they give 4.
        if (videoFooterEnabled) {
            if (CollectionUtils.isEmpty(itemIds)) {
                return imagesModel.getCurrentVideo() == null ? 1 : 2;
            } else {
                return itemIds.size() + (imagesModel.getCurrentVideo() == null ? 1 : 2);
            }
        } else {
            return CollectionUtils.isEmpty(itemIds) ? 1 : 1 + itemIds.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        final int imageViewType = 1;
        final int footerViewType = 2;
        final int highlightedImageViewType = 3;

        // Positions inside the id list are images: type 3 when PhotoUploadUtils flags that image
        // and 1 otherwise. The position right after them is the video cell, under the same video
        // condition as getItemCount. Anything else, the final cell, is type 0.
        if (!CollectionUtils.isEmpty(itemIds) && position < itemIds.size()) {
            return PhotoUploadUtils.hasImproperImage(imagesModel, true, position) ? highlightedImageViewType : imageViewType;
        } else if (videoFooterEnabled && imagesModel.getCurrentVideo() != null && position == itemIds.size()) {
            return footerViewType;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder first gets the photo click; VideoViewHolder.bind then replaces it with a
        // video click, so this must run before that bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoClick(position);
            }
        });

        if (holder instanceof PhotoItemViewHolder) {
            // The remote path is used when the map holds the id's string; otherwise the id is read
            // as a MediaStore image id.
            if (!CollectionUtils.isEmpty(thumbnailPaths) && thumbnailPaths.containsKey(itemIds.get(position).toString()))
                ((PhotoItemViewHolder) holder).bindImageUrl(thumbnailPaths.get(itemIds.get(position).toString()), thumbSize);
            else
                ((PhotoItemViewHolder) holder).bindMediaStoreImage((Long) itemIds.get(position), thumbSize);
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind(imagesModel.getCurrentVideo());
        } else if (holder instanceof EmptyItemViewHolder) {
            ((EmptyItemViewHolder) holder).bind();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 both use PhotoItemViewHolder and differ only in layout; type 0 and any
        // unknown type get the message cell.
        switch (viewType) {
            case 1:

                return new PhotoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Rl, parent, false));
            case 2:
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Y1, parent, false));
            case 3:
                return new PhotoItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Ol, parent, false));
            default:
                return new EmptyItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Ql, parent, false));
        }
    }

    public interface SicilyPhotoItemAdapterListener {
        void onPhotoClick(int _position);

        void onVideoClick(VideoEntry entry);
    }

    public static class PhotoItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;

        public PhotoItemViewHolder(View in) {
            super(in);

            thumbnailView = in.findViewById(R.id.kq);
        }

        public void bindImageUrl(String imageUrl, int thumbSize) {
            Picasso.get().load(imageUrl).resize(thumbSize, thumbSize).centerCrop().placeholder(R.color.G2).into(thumbnailView);
        }

        public void bindMediaStoreImage(Long imageId, int thumbSize) {
            // Builds the external-images content URI for the id, rotates by the rotation Utilities
            // reports for that URI, then crops to a thumbSize square over a color placeholder.
            Picasso.get().load(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId))).rotate(Utilities.getImageRotation(thumbnailView.getContext(), Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId)))).resize(thumbSize, thumbSize).centerCrop().placeholder(R.color.G2).into(thumbnailView);
        }
    }

    /**
     * Non-static so bind can reach the adapter's listener.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView durationView;

        public VideoViewHolder(View in) {
            super(in);

            thumbnailView = in.findViewById(R.id.R0);
            durationView = in.findViewById(R.id.S0);
        }

        public void bind(VideoEntry video) {
            // Enabled videos get a device thumbnail and a duration label. Others load a remote
            // square thumbnail of the R.dimen.n size and hide the duration, which matters because
            // holders are reused.
            if (video.isEnabled()) {
                ContentResolver contentResolver = itemView.getContext().getContentResolver();

                // Load thumbnail of a specific media item.
                BitmapFactory.Options bitMapOption = new BitmapFactory.Options();
                // A sample size of 1 decodes the thumbnail without downscaling.
                bitMapOption.inSampleSize = 1;

                Bitmap thumbBmp = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, video.getMediaId(), MediaStore.Video.Thumbnails.MINI_KIND, bitMapOption);

                durationView.setText(Utilities.formatDuration(video.getIndex()));
                durationView.setVisibility(View.VISIBLE);

                thumbnailView.setImageBitmap(thumbBmp);
            } else {
                int videoSize = (int) itemView.getResources().getDimension(R.dimen.n);
                DefaultThumbRequest request = new DefaultThumbRequest.Builder(video.getThumbnailUrl())
                        .setWidth(videoSize)
                        .setHeight(videoSize)
                        .build();
                ImageLoader.load(thumbnailView, request);

                durationView.setVisibility(View.GONE);


            }

            itemView.setOnClickListener(v -> notifyListener(video, v));
        }

        private void notifyListener(VideoEntry entry, View view) {
            // Needs a non-null listener; the view argument is not used.
            listener.onVideoClick(entry);
        }
    }

    public class EmptyItemViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyItemViewHolder(View backedView) {
            super(backedView);

            emptyText = backedView.findViewById(R.id.gY);
        }

        public void bind() {
            // With the footer enabled and no video, the cell shows St; in every other case it
            // shows Tt.
            if (videoFooterEnabled) {
                if (imagesModel.getCurrentVideo() == null) {
                    emptyText.setText(R.string.St);
                } else {
                    emptyText.setText(R.string.Tt);
                }
            } else {
                emptyText.setText(R.string.Tt);
            }
        }

    }

}
