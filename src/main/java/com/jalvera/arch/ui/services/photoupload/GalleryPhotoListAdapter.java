/*
 * Shows a list of GalleryPhotoContext items as RecyclerView rows and reports taps to a
 * PhotoSelectionListener. Each bind passes the row container, the item's image id and the shared
 * selectedImageIds set to GalleryViewUtils.updateErrorHighlight, so that set decides how each row
 * is drawn. Callers mark or unmark ids through setPhotoSelected, which changes the set and rebinds
 * only the matching row. A tap reports the item to the listener first and then unmarks its id.
 */
package com.jalvera.arch.ui.services.photoupload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.util.gallery.GalleryViewUtils;
import com.jalvera.databinding.ItemGalleryPhotoBinding;
import com.jalvera.model.base.entity.GalleryPhotoContext;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GalleryPhotoListAdapter extends RecyclerView.Adapter<GalleryPhotoListAdapter.GalleryPhotoViewHolder> {

    /**
     * Raw list read as GalleryPhotoContext by casts; the caller's list reference is kept, so
     * outside changes to it appear only after a notify call.
     */
    public final List items;
    public final PhotoSelectionListener selectionListener;
    public final Context context;
    public final GalleryViewUtils galleryViewUtils;
    /**
     * Ids handed to updateErrorHighlight on every bind; only setPhotoSelected adds or removes
     * entries.
     */
    public final HashSet selectedImageIds = new HashSet();

    public interface PhotoSelectionListener {
        void onPhotoSelected(GalleryPhotoContext gpc);
    }

    public GalleryPhotoListAdapter(Context context, List items, PhotoSelectionListener selectionListener) {
        this.items = items;
        this.selectionListener = selectionListener;
        this.context = context;
        this.galleryViewUtils = new GalleryViewUtils();
    }

    @Override
    public GalleryPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GalleryPhotoViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(GalleryPhotoViewHolder holder, int position) {
        final GalleryPhotoContext gpc = (GalleryPhotoContext) this.items.get(position);
        holder.bind(gpc);
        galleryViewUtils.updateErrorHighlight(context, GalleryPhotoViewHolder.getBinding(holder).container, gpc.getImageId(), selectedImageIds);
        // The listener is set again on every bind because holders are recycled; the lambda
        // captures this position's item, so a reused row never reports an earlier item.
        GalleryPhotoViewHolder.getBinding(holder).container.setOnClickListener(view -> onPhotoClicked(gpc, view));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns early when nothing is marked and the call would only unmark. Only the first item
     * whose id equals uploadId is handled, and Objects.equals tolerates a null id. Marking adds
     * the id and rebinds the row even if it was already present. Unmarking rebinds only when the
     * id was in the set. Example: with the set {"a"}, setPhotoSelected("b", false) finds "b", sees
     * it absent and stops without a redraw.
     */
    public void setPhotoSelected(String uploadId, boolean isJustSelected) {
        if(selectedImageIds.isEmpty()){
            if(!isJustSelected){
                return;
            }
        }
        for (GalleryPhotoContext item : (List<GalleryPhotoContext>) items) {
            if (!Objects.equals(item.getImageId(), uploadId)) {
                continue;
            }
            if(isJustSelected){
                selectedImageIds.add(uploadId);
                // notifyItemChanged makes RecyclerView call onBindViewHolder again for that
                // position, which reapplies updateErrorHighlight with the changed set.
                notifyItemChanged(items.indexOf(item));
            }
            else{
                if(selectedImageIds.contains(uploadId)){
                    selectedImageIds.remove(uploadId);
                    notifyItemChanged(items.indexOf(item));
                }
            }
            break;
        }
    }

    public final void onPhotoClicked(GalleryPhotoContext gip, View view) {
        this.selectionListener.onPhotoSelected(gip);
        // Runs after the listener, so a tapped row loses its mark and is redrawn.
        setPhotoSelected(gip.getImageId(), false);
    }

    public static final class GalleryPhotoViewHolder extends RecyclerView.ViewHolder {

        public final ItemGalleryPhotoBinding binding;

        public GalleryPhotoViewHolder(ItemGalleryPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemGalleryPhotoBinding getBinding(GalleryPhotoViewHolder holder) {
            return holder.binding;
        }

        public void bind(GalleryPhotoContext contextImageModel) {
            binding.setPhotoContext(contextImageModel);
        }

        public static GalleryPhotoViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ItemGalleryPhotoBinding binding = ItemGalleryPhotoBinding.inflate(inflater, parent, false);
            return new GalleryPhotoViewHolder(binding);
        }
    }
}
