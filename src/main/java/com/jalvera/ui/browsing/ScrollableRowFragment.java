/*
 * Shows a paged row of classified listings for one category. loadCategoryRow builds the search
 * filters and the request, then picks the thumbnail or the full-size layout and a maximum item
 * width. It sets up the inherited pager and hands the request and the renderer to initListManager.
 * The renderer binds each listing's image and title. resolveImageUrl strips the thumbnail marker
 * from image URLs when full-size images are wanted.
 */
package com.jalvera.ui.browsing;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ScrollableRowFragment extends Hilt_ScrollableRowFragment {

    public final String getThumbUrl(ClassifiedSummaryObject classified, boolean displayThumbnails) {
        return resolveImageUrl(classified.getImageUrl(), displayThumbnails);
    }

    /**
     * Example: with displayThumbnails false, "img/thmb_123.jpg" becomes "img/123.jpg". Every
     * occurrence of the marker is removed, and a null URL is returned as null.
     */
    public String resolveImageUrl(String imageUrl, boolean displayThumbnails) {
        // drop the thumbnail prefix to load the full-size image
        if (!displayThumbnails && imageUrl != null) {
            imageUrl = imageUrl.replace("thmb_", "");
        }
        return imageUrl;
    }

    /**
     * The anonymous renderer captures displayThumbnails, so every row it binds uses the same
     * choice of image size.
     */
    public LayoutResourceItemRenderer createRowRenderer(int layoutId, boolean displayThumbnails) {
        return new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, layoutId) {
            @Override
            public void onBindView(RenderingHelper helper, ViewHolder holder, int index, ClassifiedSummaryObject data, boolean highlighted) {
                ImageView imageView = (ImageView) holder.findView(R.id.Co);
                ImageLoader.load(imageView, new DefaultThumbRequest.Builder(getThumbUrl(data, displayThumbnails)).build());
                ((TextView) holder.findView(R.id.jW)).setText(data.getTitle());
            }
        };
    }

    public void loadCategoryRow(String categoryId, int pageSize, boolean displayThumbnails, boolean shouldShowCampaignPrices) {
        List<KeyValuePair> filters = new ArrayList<>();
        // When campaign prices are shown, a second pair under the same "category" key is added, so
        // the filter list carries two category entries.
        filters.add(new KeyValuePair("category", categoryId));
        if (shouldShowCampaignPrices){
            filters.add(new KeyValuePair("category", "vc:CategoryShowcase"));
        }
        PagedServiceRequest request = getModel().classifieds.searchClassifiedsPlain(filters, null, false);

        // The thumbnail layout gets a 108 dp maximum item width and the full-size layout 168 dp,
        // both converted to pixels below.
        int layoutId = displayThumbnails ? R.layout.t3 : R.layout.s3;
        int maxWidth = displayThumbnails ? 108 : 168;
        LayoutResourceItemRenderer renderer = createRowRenderer(layoutId, displayThumbnails);

        setMaxWidth(ResourceUtilities.dpToPx(getActivity(), maxWidth));
        // pageSize becomes the column count; a two-column row also gets the R.color.e2 background.
        setColumnCount(pageSize);
        getViewPager().setPageMargin(0);
        getViewPager().setPadding(0, 0, 0, 0);

        if (getColumnCount() == 2)
            getViewPager().setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.e2)));

        // Called last, after the pager is configured, so the list manager starts with the final
        // layout settings.
        super.initListManager(request, renderer);
    }
}
