/*
 * Feeds a RecyclerView of media slots for a classified listing: photo rows, an optional video row
 * and empty placeholder rows. setPaths fills paths by appending media ids as strings. getItemCount
 * and getItemViewType then place the photos first, the current video from ImagesModel next, and
 * empty rows after. Each view holder binds its own row, and taps go back through
 * EasyClassifiedPhotoListener: photo and empty rows report their position, and the video row
 * reports its entry.
 */
package com.jalvera.ui.publishing.easy_classified;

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
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedList;

class EasyClassifiedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ImagesModel imagesModel;
    public EasyClassifiedPhotoListener listener;
    public ArrayList mediaIds;
    public int maxItems;
    public Context context;
    public final int thumbSize;
    /**
     * Holds the very list given to setPaths, so the ids appended there also show up in the
     * caller's list.
     */
    public LinkedList paths;
    public boolean showVideoItem;

    public interface EasyClassifiedPhotoListener {

        void onPhotoClick(int position);

        void onVideoClick(VideoEntry entry);

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView;
        public TextView durationView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.R0);
            durationView = itemView.findViewById(R.id.S0);
        }

        public void bind(final VideoEntry entry) {
            if (entry.isReady()) {
                ContentResolver cr = itemView.getContext().getContentResolver();
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inSampleSize = 1;
                // Reads the MediaStore mini thumbnail synchronously on the binding thread;
                // inSampleSize 1 keeps it at full decoded size.
                Bitmap bmp = MediaStore.Video.Thumbnails.getThumbnail(cr, entry.getMediaId(), MediaStore.Video.Thumbnails.MINI_KIND, opt);

                durationView.setText(Utilities.formatDuration(entry.getIndex()));
                durationView.setVisibility(View.VISIBLE);
                thumbnailView.setImageBitmap(bmp);
            } else {
                // Entries that are not ready are drawn from their thumbnail URL as a square of
                // dimension n, and the duration label is hidden.
                final int size = (int) itemView.getResources().getDimension(R.dimen.n);
                DefaultThumbRequest request = new DefaultThumbRequest.Builder(entry.getThumbnailUrl())
                        .setWidth(size)
                        .setHeight(size)
                        .build();
                ImageLoader.load(thumbnailView, request);

                durationView.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> onThumbClick(entry, v));
        }

        private void onThumbClick(VideoEntry entry, View view) {
            listener.onVideoClick(entry);
        }

    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.R0);
        }

        public void bind(final int position) {
            // Numeric entries are MediaStore image ids, anything else is loaded as a path
            if (((String) paths.get(position)).matches("[0-9]+")) {
                // The id is joined onto the external images URI, so "4821" becomes that URI plus
                // "/4821". The same URI feeds Utilities.getImageRotation, and the image is
                // center-cropped to a thumbSize square with a colour placeholder.
                Picasso.get().load(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String) paths.get(position))).rotate(Utilities.getImageRotation(context, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String) paths.get(position)))).resize(thumbSize, thumbSize)
                        .centerCrop().placeholder(R.color.G2).into(imageView);

            } else {
                // These sources are loaded unresized, with no rotation and no placeholder.
                Picasso.get().load((String) paths.get(position)).into(imageView);

            }
        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public TextView messageView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.gY);
        }

        public void bind() {
            // String St appears only when a video slot is allowed and no video is set; every other
            // case shows Tt.
            if (showVideoItem) {
                if (imagesModel.getCurrentVideo() == null) messageView.setText(R.string.St);
                else messageView.setText(R.string.Tt);
            } else {
                messageView.setText(R.string.Tt);
            }
        }

    }

    public EasyClassifiedMediaAdapter(Context context, EasyClassifiedPhotoListener listener, ArrayList mediaIds, int maxItems, LinkedList paths, ImagesModel imagesModel, boolean showVideoItem) {
        this.context = context;
        this.listener = listener;
        this.mediaIds = mediaIds;
        this.maxItems = maxItems;
        // getDimension already returns pixels, so the value sizes photo thumbnails as is.
        this.thumbSize = (int) context.getResources().getDimension(R.dimen.j);
        this.imagesModel = imagesModel;
        this.showVideoItem = showVideoItem;
        setPaths(paths);
    }

    @Override
    public int getItemCount() {
        // Worked example with maxItems 5 and a video set: 3 paths give 3 + 2 = 5 rows (photos,
        // video, one empty), and 5 or more paths give 6. Without the flag the count is maxItems.
        if (this.showVideoItem){
            if (paths == null) {
                return imagesModel.getCurrentVideo() == null ? 1 : 2;
            } else {
                return paths.size() < maxItems ? paths.size() + ((imagesModel.getCurrentVideo() == null) ? 1 : 2) : maxItems + 1;
            }
        }
        else
            return this.maxItems;

    }

    @Override
    public int getItemViewType(int position) {
        // With maxItems 5, 3 paths and the flag on, position 3 is the video (type 2) if one
        // exists, otherwise it is empty (type 0); every position from paths.size() onward that is
        // not the video is empty.
        if (paths != null && position < paths.size()) {
            return 1;
        }
        if (showVideoItem) {
            if (imagesModel.getCurrentVideo() != null && position == paths.size())
                return 2;
        }

        return 0;
    }

    public final void setPaths(LinkedList paths) {
        this.paths = paths;
        // Ids that are 13 characters long are not added
        for (Long imageId : (ArrayList<Long>) mediaIds)
            if (13 != imageId.toString().length()) {
                this.paths.add(String.valueOf(imageId));
            }
    }

    public final void onItemClick(RecyclerView.ViewHolder holder, View view) {
        // The position is read at tap time and can be NO_POSITION (-1) when the row has no settled
        // adapter position.
        listener.onPhotoClick(holder.getAdapterPosition());
    }

    public void updateMedia(ArrayList mediaIds, boolean showVideoItem) {
        // Only the fields change: paths keeps its entries until setPaths runs again, and
        // RecyclerView sees the new flag on its next count or type query.
        this.mediaIds = mediaIds;
        this.showVideoItem = showVideoItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every row first gets the photo handler, so empty rows also report onPhotoClick with
        // their position.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        if (holder instanceof PhotoViewHolder)
            ((PhotoViewHolder) holder).bind(position);
        else if (holder instanceof VideoViewHolder) {
            // Clearing it before bind keeps video taps from reaching onPhotoClick; bind then
            // installs the handler that calls onVideoClick.
            holder.itemView.setOnClickListener(null);
            ((VideoViewHolder) holder).bind(this.imagesModel.getCurrentVideo());
        } else if (holder instanceof EmptyViewHolder)
            ((EmptyViewHolder) holder).bind();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.X1, parent, false));
            case 2:
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.Y1, parent, false));
        }
        // Type 0, and any type other than 1 or 2, inflates the empty placeholder row.
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.W1, parent, false));
    }

}
