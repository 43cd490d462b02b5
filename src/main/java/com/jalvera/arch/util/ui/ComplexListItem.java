/*
 * Describes mixed list rows declaratively and renders them through a BaseAdapter. Builder gathers
 * item-level fields plus an ordered list of PropertyDefinition entries, each pairing a target view
 * id with a numeric type code and a value, and build() turns them into a ComplexListItem.
 * Adapter.getView uses the item's viewType as an index into its layout array to pick a layout, and
 * reuses convertView only when that view's layout-id tag matches. It then picks a path from the
 * item's data class and viewType: a radio-group, price-range or seek-bar holder, a few inline
 * cases, or the generic ViewHolder that applies every definition by its type code. Holders are
 * kept in a view tag so that recycled rows skip creation. Several row controls forward taps to the
 * parent AdapterView through performItemClick, using the position as both position and id.
 */
package com.jalvera.arch.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.SearchNearMeSeekBar;
import com.jalvera.arch.ui.view.carexpertise.CarExpertiseView;
import com.jalvera.arch.ui.view.carexpertise.OnSelectPartsListener;
import com.jalvera.arch.ui.view.carexpertise.entity.CarExpertiseEntity;
import com.jalvera.arch.util.SimilarClassifiedRecyclerViewAdapter;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.device.OsUtilities;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.image.ImageRequest;
import com.jalvera.arch.util.listeners.AdFailedListener;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.feature.corporaterating.components.rating.RatingBarItemKt;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.search.classified.detail.entity.SellerRatingModel;
import com.jalvera.model.search.classified.detail.entity.SellerScoreStatusType;
import com.jalvera.model.search.classified.entity.NativeAdViewComplexListItemModel;
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationCheckAndGetResultComplexListObject;
import com.jalvera.ui.browsing.ElementValue;
import com.jalvera.ui.browsing.SearchOptionsModel;
import com.jalvera.ui.browsing.brandselection.BrandSelectionActivity;
import com.jalvera.ui.browsing.view.MixRadioGroup;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * One row description read by Adapter. viewType indexes the adapter's layout array and selects the
 * special branches in getView. itemId is reported only when the adapter uses stable ids, and
 * enabled answers Adapter.isEnabled. data is what getView tests with instanceof to pick a holder.
 * Instances are created only through Builder, because the constructor is private.
 */
public class ComplexListItem<T> {

    /**
     * Chained builder in which each add method appends one PropertyDefinition with a fixed type
     * code, while each set method overwrites a single item-level field. Repeated add calls for the
     * same target are all kept and later applied in call order, so for a plain setter such as text
     * the last one wins. One builder can produce many items because build() calls reset(); reset()
     * explains which fields survive between items.
     */
    public static class Builder<T> {
        /**
         * Order matters here. ViewHolder.bindDefinitions, the spacer lookup in getView and the
         * seek-listener lookup all walk this list front to back, and the last two stop at the
         * first match.
         */
        private final ArrayList<ComplexListItem.PropertyDefinition> definitions = new ArrayList<>();
        private int type;
        private String primaryText;
        private String secondaryText;
        private String htmlText;
        private Object data;
        private boolean enabled = true;
        private boolean expandable = false;
        private View.OnClickListener firstClickListener;
        private View.OnClickListener secondClickListener;
        private View.OnClickListener thirdClickListener;
        private View.OnClickListener fourthClickListener;
        private View.OnClickListener fifthClickListener;
        private View.OnClickListener sixthClickListener;
        private OnSelectPartsListener selectPartsListener;
        private LegacyAppNavigatorProvider provider;
        /**
         * -1 means no color override. Only the viewType 14 branch of Adapter.getView reads this
         * value, and it resolves it with ContextCompat.getColor, so any other value must be a
         * color resource id.
         */
        private int textColorRes = -1;
        /**
         * -1 keeps the layout's text size. Any other value is applied in sp units, and only for
         * viewType 14.
         */
        private float textSize = -1;
        /**
         * Read by the viewType 31 branch of getView, which installs it on the R.id.tJ
         * RecyclerView. addAdapter sets it.
         */
        private SimilarClassifiedRecyclerViewAdapter nestedAdapter;
        /**
         * Surfaced by Adapter.getItemId only when the adapter was created with stableIds true;
         * otherwise the position is used.
         */
        private long itemId;
        /**
         * Becomes the item's firstButtonVisible, which shows or hides the R.id.sL view in the
         * generic branch.
         */
        private boolean checkedFlag = false;
        /**
         * Becomes secondButtonVisible, which controls the R.id.da view.
         */
        private boolean spacerFlag = false;
        /**
         * Becomes thirdButtonVisible, which controls the R.id.iw view.
         */
        private boolean secondaryVisible = false;
        /**
         * Becomes hideSecondaryActions. When true, getView skips the R.id.sL block entirely, so
         * that view keeps whatever state the layout or a recycled row left it in.
         */
        private boolean compact = false;
        private SellerRatingModel sellerRating = null;

        public Builder() {
            reset();
        }


        /**
         * Stored on the item as imageClickListener. Adapter.getView attaches it to the R.id.v4
         * view, and only for rows of viewType 25.
         */
        public Builder setFourthClickListener(View.OnClickListener fourthClickListener) {
            this.fourthClickListener = fourthClickListener;
            return this;
        }

        /**
         * Stored on the item as textClickListener. getView attaches it to the R.id.tS text, and
         * only in the viewType 14 HTML branch.
         */
        public Builder setSecondClickListener(View.OnClickListener secondClickListener) {
            this.secondClickListener = secondClickListener;
            return this;
        }

        /**
         * Stored on the item as fourthClickListener and attached to R.id.dj in the generic branch
         * whenever that view exists. No visibility flag goes with it.
         */
        public Builder setThirdClickListener(View.OnClickListener thirdClickListener) {
            this.thirdClickListener = thirdClickListener;
            return this;
        }

        /**
         * Stored on the item as secondClickListener and attached to R.id.da in the generic branch;
         * that view's visibility comes from setInfoVisible.
         */
        public Builder setFifthClickListener(View.OnClickListener fifthClickListener) {
            this.fifthClickListener = fifthClickListener;
            return this;
        }

        /**
         * Stays firstClickListener on the item and goes to R.id.sL, but only while
         * setCompact(false). In every button block a null listener leaves the recycled view's
         * earlier listener in place, because setOnClickListener is called only for non-null
         * values.
         */
        public Builder setFirstClickListener(View.OnClickListener firstClickListener) {
            this.firstClickListener = firstClickListener;
            return this;
        }

        /**
         * Stored on the item as thirdClickListener and attached to R.id.iw; that view's visibility
         * comes from setSecondaryVisible.
         */
        public Builder setSixthClickListener(View.OnClickListener sixthClickListener) {
            this.sixthClickListener = sixthClickListener;
            return this;
        }


        public Builder setInfoVisible(boolean spacerFlag) {
            this.spacerFlag = spacerFlag;
            return this;
        }

        public Builder setCheckedFlag(boolean checked) {
            this.checkedFlag = checked;
            return this;
        }

        /**
         * Type 27: ViewHolder casts the target to RelativeLayout. If the id is absent, findView
         * falls back to the row root, which must then itself be a RelativeLayout.
         */
        public Builder addClickListener(int target, View.OnClickListener listener) {
            PropertyDefinition def = new PropertyDefinition(target, 27, listener);
            definitions.add(def);
            return this;
        }

        /**
         * Drives the ComposeView R.id.fI in the generic branch; a null rating hides that view.
         */
        public Builder setSellerRating(SellerRatingModel sellerRating) {
            this.sellerRating = sellerRating;
            return this;
        }

        public Builder setSecondaryVisible(boolean secondaryVisible) {
            this.secondaryVisible = secondaryVisible;
            return this;
        }

        /**
         * Type 22: null or empty text hides the target TextView instead of clearing it.
         */
        public Builder addSpannableText(int target, SpannableString text) {
            PropertyDefinition def = new PropertyDefinition(target, 22, text);
            definitions.add(def);
            return this;
        }

        /**
         * Type 1: the value is shown as is, except that text equal to "Hepsi", ignoring case, is
         * replaced with "Tümü" at bind time.
         */
        public Builder addText(int target, CharSequence text) {
            PropertyDefinition def = new PropertyDefinition(target, 1, text);
            definitions.add(def);
            return this;
        }

        /**
         * Type 18: ViewHolder passes the integer to setTextAppearance, so it must be a style
         * resource id. This definition sets no text.
         */
        public Builder addTextRes(int target, int textResId) {
            PropertyDefinition def = new PropertyDefinition(target, 18, textResId);
            definitions.add(def);
            return this;
        }

        public Builder setTextColorRes(int textColor) {
            this.textColorRes = textColor;
            return this;
        }

        /**
         * Type 32: true installs LinkMovementMethod so that link spans react to taps. false leaves
         * the current movement method untouched, and on a recycled view that may be one installed
         * for an earlier row.
         */
        public Builder addBooleanValue(int target, boolean value) {
            PropertyDefinition def = new PropertyDefinition(target, 32, value);
            definitions.add(def);
            return this;
        }

        /**
         * Type 34: at bind time this same Spannable object is modified in place with
         * underline-removing spans, adding one set per bind. Sharing it between items or binding
         * it repeatedly therefore piles up spans.
         */
        public Builder addSpannable(int target, Spannable text) {
            PropertyDefinition def = new PropertyDefinition(target, 34, text);
            definitions.add(def);
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Type 20: applied by setTextClickListener, which casts the target to TextView.
         */
        public Builder addImageClickListener(int target, View.OnClickListener listener) {
            PropertyDefinition def = new PropertyDefinition(target, 20, listener);
            definitions.add(def);
            return this;
        }

        /**
         * Type 28: ViewHolder reads the integer as a dimension resource id and uses its pixel size
         * as the compound drawable padding.
         */
        public Builder addIntValue(int target, int value) {
            PropertyDefinition def = new PropertyDefinition(target, 28, value);
            definitions.add(def);
            return this;
        }

        /**
         * Type 8: the integer becomes the left compound drawable resource of the target TextView,
         * and its other three compound drawables are cleared.
         */
        public Builder addIntAttr(int target, int textResId) {

            PropertyDefinition def = new PropertyDefinition(target, 8, textResId);
            definitions.add(def);
            return this;
        }

        /**
         * Adds two definitions for the same target, text (type 1) and then color (type 39),
         * applied in that order. The color is resolved with ContextCompat.getColor, so it must be
         * a color resource id.
         */
        public Builder addTextWithLabel(int target, CharSequence text, int color) {
            PropertyDefinition textDefinition = new PropertyDefinition(target, 1, text);
            definitions.add(textDefinition);
            PropertyDefinition colorDefinition = new PropertyDefinition(target, 39, color);
            definitions.add(colorDefinition);
            return this;
        }

        /**
         * Type 16: the integer goes straight to View.setVisibility, so it must be VISIBLE,
         * INVISIBLE or GONE. Target 0 means the row root, but the generic branch of getView sets
         * the root VISIBLE again after binding.
         */
        public Builder addVisibility(int target, int visibility) {

            PropertyDefinition def = new PropertyDefinition(target, 16, visibility);
            definitions.add(def);
            return this;
        }

        /**
         * Arguments are matched to the private constructor by position, and several builder fields
         * arrive under other names, as noted on each setter; for example, setInfoVisible's flag
         * becomes secondButtonVisible. The definitions list is copied into a fresh array, so
         * builder calls made after build() do not reach the returned item.
         */
        public ComplexListItem build() {

            ComplexListItem request = new ComplexListItem<>(
                    provider,
                    itemId,
                    type,
                    enabled,
                    expandable,
                    definitions.toArray(new PropertyDefinition[0]),
                    data,
                    htmlText,
                    checkedFlag,
                    spacerFlag,
                    secondaryVisible,
                    firstClickListener,
                    fifthClickListener,
                    sixthClickListener,
                    secondClickListener,
                    primaryText,
                    secondaryText,
                    fourthClickListener,
                    textColorRes,
                    textSize,
                    nestedAdapter,
                    compact,
                    selectPartsListener,
                    thirdClickListener,
                    sellerRating
            );

            // Resetting after the copy means the next item starts with no definitions, type 0, no
            // data, enabled true and id 0.
            reset();

            return request;
        }

        /**
         * Clears only definitions, type, data, enabled and itemId. Texts, HTML, listeners, the
         * visibility flags, compact, text color and size, provider, nested adapter and seller
         * rating keep their values into the next build. For example, after setPrimaryText("a") and
         * build(), a second build() without setPrimaryText also carries "a".
         */
        public Builder reset() {
            definitions.clear();
            type = 0;
            data = null;
            enabled = true;
            itemId = 0;

            return this;
        }


        /**
         * Type 38: ViewHolder starts a new ad request every time the row is bound.
         */
        public Builder addNativeAd(int target, NativeAdViewComplexListItemModel nativeAdViewComplexListItemModel) {
            PropertyDefinition def = new PropertyDefinition(target, 38, nativeAdViewComplexListItemModel);
            definitions.add(def);
            return this;
        }

        /**
         * Stores the adapter twice. It becomes nestedAdapter for the viewType 31 branch of
         * getView, and it also goes into a type 33 definition, together with the layout manager,
         * for the generic ViewHolder. That holder installs the manager only on a RecyclerView that
         * has none yet.
         */
        public Builder addAdapter(SimilarClassifiedRecyclerViewAdapter adapter, int target, RecyclerView.LayoutManager layoutManager) {
            this.nestedAdapter = adapter;
            PropertyDefinition def = new PropertyDefinition(target, 33, adapter, layoutManager);
            definitions.add(def);
            return this;
        }


        /**
         * Read only by PriceViewHolder: an enabled, expandable price row shows R.id.e7 and
         * forwards taps on it to the list.
         */
        public Builder setExpandable(boolean isExpandable) {
            this.expandable = isExpandable;
            return this;
        }

        /**
         * Type 14: the integer is passed to setBackgroundResource on the target.
         */
        public Builder addBackgroundRes(int target, int resId) {
            PropertyDefinition def = new PropertyDefinition(target, 14, resId);
            definitions.add(def);
            return this;
        }

        /**
         * Type 35: ViewHolder copies the entity's title, colors, part numbers, edit mode, listener
         * and details into a CarExpertiseView. It copies parts only when they are non-empty.
         */
        public Builder addCarExpertise(int target, CarExpertiseEntity carExpertiseEntity) {
            PropertyDefinition def = new PropertyDefinition(target, 35, carExpertiseEntity);
            definitions.add(def);
            return this;
        }

        /**
         * Type 30: the target is cast to CheckBox.
         */
        public Builder addChecked(int target, boolean value) {
            PropertyDefinition def = new PropertyDefinition(target, 30, value);
            definitions.add(def);
            return this;
        }

        /**
         * Type 31 with a null value. bindDefinitions skips it, but getView finds the first type 31
         * definition and, if its target is a CheckBox, makes a tap on it fire performItemClick on
         * the list for this row.
         */
        public Builder addSpacer(int checkBox) {
            PropertyDefinition def = new PropertyDefinition(checkBox, 31, null);
            definitions.add(def);
            return this;
        }

        /**
         * Type 17: works for any view implementing Checkable, whereas addChecked needs a CheckBox.
         */
        public Builder addCheckable(int target, boolean value) {
            PropertyDefinition def = new PropertyDefinition(target, 17, value);
            definitions.add(def);
            return this;
        }

        /**
         * Type 29: the target is cast to ConstraintLayout.
         */
        public Builder addOnClickListener(int target, View.OnClickListener listener) {
            PropertyDefinition def = new PropertyDefinition(target, 29, listener);
            definitions.add(def);
            return this;
        }

        /**
         * Sets the item's enabled flag, which Adapter.isEnabled returns for this row. Whether ids
         * are stable is decided by the Adapter constructor, not here.
         */
        public Builder setStableIds(boolean enabled) {
            this.enabled = enabled;

            return this;
        }

        /**
         * Becomes the row id only when the adapter was created with stableIds true.
         */
        public Builder setItemId(long itemId) {
            this.itemId = itemId;

            return this;
        }

        /**
         * Type 4: passed to ImageView.setImageResource. Exceptions from that call are printed and
         * ignored.
         */
        public Builder addImageRes(int target, int resId) {
            PropertyDefinition def = new PropertyDefinition(target, 4, resId);
            definitions.add(def);
            return this;
        }

        /**
         * Type 24: if the target is not an ImageView, the ImageView with id R.id.bj inside it
         * receives the image.
         */
        public Builder addImage(int target, ImageRequest request) {
            PropertyDefinition def = new PropertyDefinition(target, 24, request);
            definitions.add(def);
            return this;
        }

        /**
         * Type 19: ViewHolder casts the target to ImageView before attaching the listener.
         */
        public Builder addBackgroundClickListener(int target, View.OnClickListener value) {
            PropertyDefinition def = new PropertyDefinition(target, 19, value);
            definitions.add(def);
            return this;
        }

        /**
         * Type 23: the target is also cast to ImageView, and the binding is the same as for
         * addBackgroundClickListener.
         */
        public Builder addImageViewClickListener(int target, View.OnClickListener value) {
            PropertyDefinition def = new PropertyDefinition(target, 23, value);
            definitions.add(def);
            return this;
        }

        /**
         * Type 25: read only by GeoLocationItemViewHolder, when the row takes the viewType 17
         * path. bindDefinitions has no case for 25, so its default branch throws
         * IllegalStateException; such an item must not reach the generic ViewHolder.
         */
        public Builder addSeekChangeListener(int target, OnSeekChangeListener value) {
            PropertyDefinition def = new PropertyDefinition(target, 25, value);
            definitions.add(def);
            return this;
        }

        public Builder setCompact(boolean compact) {
            this.compact = compact;
            return this;
        }


        /**
         * Used directly as an index into the adapter's layout array, so it must lie between 0 and
         * that array's length minus 1. Together with data, the values 3, 4, 13, 14, 17, 25 and 31
         * also select special branches in getView.
         */
        public Builder setType(final int type) {
            this.type = type;

            return this;
        }

        /**
         * Read by the viewType 4 branch, which makes links in this text clickable. That branch
         * does nothing unless secondaryText is also set.
         */
        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        /**
         * Passed to navigateToWebView when a link in the primary text of a viewType 4 row is
         * tapped.
         */
        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Must be set for viewType 4 rows, because showSearchResults calls it when a link is
         * tapped.
         */
        public Builder setProvider(LegacyAppNavigatorProvider provider) {
            this.provider = provider;
            return this;
        }


        /**
         * Type 21: ViewHolder uses the integer as the marquee repeat limit of the target TextView,
         * not as a color.
         */
        public Builder addColorRes(int target, int textResId) {

            PropertyDefinition def = new PropertyDefinition(target, 21, textResId);
            definitions.add(def);
            return this;
        }

        /**
         * Rendered with Html.fromHtml in the viewType 14 branch. A null value is rendered as the
         * text null.
         */
        public Builder setHtmlText(String htmlText) {
            this.htmlText = htmlText;
            return this;
        }


        /**
         * Adapter.getView tests this object's class first to choose a specialized holder. For
         * example, a Section.Element with viewType 13 gets the radio holder and an ArrayList with
         * viewType 3 gets the price holder.
         */
        public Builder setData(final Object data) {
            this.data = data;

            return this;
        }

    }

    /**
     * BaseAdapter for ListView-style AdapterViews. The items list is untyped and every access
     * casts to ComplexListItem, so each element must be one. Click forwarding casts the parent
     * ViewGroup to AdapterView, so the adapter must be attached to one.
     */
    public static class Adapter<T> extends BaseAdapter {

        /**
         * View tag keys. One holds the holder object; the other holds the layout resource a view
         * was inflated from, so recycled views are reused only for the same layout.
         */
        private static final int TAG_VIEW_HOLDER = R.id.Av;
        private static final int TAG_VIEW_LAYOUT_ID = R.id.zv;

        private final Context context;
        /**
         * The index is the item's viewType, and the array's length is reported as the view type
         * count.
         */
        private final int[] viewTypeLayouts;
        /**
         * Held by reference, not copied. After changing the list outside setItems or updateItems,
         * the caller must call notifyDataSetChanged.
         */
        private List items;
        private final boolean stableIds;
        /**
         * When true, getView adds top padding to some rows, and new MixRadioGroup and
         * GeoLocationItemViewHolder instances receive the value.
         */
        private boolean hasPadding;

        public Adapter(final Context context,
                       final List items,
                       @SuppressWarnings("unchecked") final int[] viewTypeLayouts,
                       final boolean stableIds
        ) {
            this.hasPadding = false;
            this.viewTypeLayouts = viewTypeLayouts;
            this.items = items;
            this.stableIds = stableIds;
            this.context = context;
        }

        public Adapter(final Context context,
                       final List items,
                       @SuppressWarnings("unchecked") final int[] viewTypeLayouts,
                       final boolean stableIds,
                       boolean hasPadding
        ) {
            this.viewTypeLayouts = viewTypeLayouts;
            this.items = items;
            this.stableIds = stableIds;
            this.context = context;
            this.hasPadding = hasPadding;
        }

        /**
         * Starts with an empty list; rows appear after setItems or updateItems.
         */
        public Adapter(final Context context,
                       @SuppressWarnings("unchecked") final int[] viewTypeLayouts,
                       final boolean stableIds
        ) {
            this.hasPadding = false;
            this.viewTypeLayouts = viewTypeLayouts;
            this.items = new ArrayList<>();
            this.stableIds = stableIds;
            this.context = context;
        }

        /**
         * AdapterView recycles views per type, so getItemViewType must return values from 0 to
         * this count minus 1. viewType is also the layout index, so the two ranges match.
         */
        @Override
        public int getViewTypeCount() {
            return this.viewTypeLayouts.length;
        }

        @Override
        public boolean hasStableIds() {
            return this.stableIds;
        }

        /**
         * Returning false makes the AdapterView ask isEnabled for each position, so rows built
         * with setStableIds(false) do not take item clicks.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean isEnabled(final int position) {
            return ((ComplexListItem) this.items.get(position)).enabled;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public ComplexListItem getItem(final int position) {
            return (ComplexListItem) this.items.get(position);
        }

        /**
         * With stable ids the builder's itemId is returned. Otherwise the position is returned, so
         * ids change when rows move.
         */
        @Override
        public long getItemId(final int position) {
            if (this.stableIds) {
                return ((ComplexListItem) this.items.get(position)).itemId;
            }

            return position;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getItemViewType(final int position) {
            return ((ComplexListItem) this.items.get(position)).viewType;
        }

        /**
         * Resolves a view for this item's layout, then runs the first matching branch of the chain
         * below. Some branches also need a specific child id, and fall through to the generic
         * branch when the layout lacks it. The top-padding step at the end runs after every
         * branch.
         */
        @SuppressWarnings("unchecked")
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            ViewHolder holder;

            LayoutInflater inflater = LayoutInflater.from(this.context);

            final ComplexListItem item = getItem(position);
            View itemView = resolveItemView(position, convertView, parent, inflater, item);

            // Radio rows keep their RadioGroupViewHolder in the tag, so rebinding the same element
            // keeps its buttons and checked state.
            if (item.data instanceof Section.Element && item.viewType == 13) {
                Section.Element element = (Section.Element) item.data;
                Object holderTag = itemView.getTag(TAG_VIEW_HOLDER);
                RadioGroupViewHolder viewHolder;
                if (holderTag instanceof RadioGroupViewHolder) {
                    viewHolder = (RadioGroupViewHolder) holderTag;
                } else {
                    viewHolder = new RadioGroupViewHolder(itemView);
                    itemView.setTag(TAG_VIEW_HOLDER, viewHolder);
                }

                viewHolder.bindOptions(element, position, parent);
            } else if (item.data instanceof Section && ((Section) item.data).getName().equals("shoppingOptions")) {
                Section element = (Section) item.data;
                MixRadioGroup mixRadioGroup = new MixRadioGroup(parent.getContext(), hasPadding);
                // The option's bundle is placed on the tapped view before performItemClick, so the
                // item-click listener can read it from that view.
                mixRadioGroup.bind(element, (view, bundle) -> Adapter.onRadioOptionClicked(parent, position, view, bundle));
                itemView = mixRadioGroup;
            } else if (item.data instanceof Section.MultipleBrandSelectionButton) {
                itemView.setOnClickListener(v -> openBrandSelection(item, v));
                ViewHolder viewHolder = new ViewHolder(itemView);
                viewHolder.bindDefinitions(item.definitions);
            } else if (item.data instanceof ArrayList && item.viewType == 3) {
                ArrayList priceRanges = (ArrayList) item.data;

                Object holderTag = itemView.getTag(TAG_VIEW_HOLDER);

                PriceViewHolder viewHolder;
                if (holderTag instanceof PriceViewHolder) {
                    viewHolder = (PriceViewHolder) holderTag;
                    viewHolder.bindPriceRanges(priceRanges, position, parent, itemView, item.enabled, item.expandable);
                } else {
                    viewHolder = new PriceViewHolder();
                    itemView.setTag(TAG_VIEW_HOLDER, viewHolder);
                    viewHolder.bindPriceRanges(priceRanges, position, parent, itemView, item.enabled, item.expandable);
                }
            } else if (item.viewType == 17 && item.data instanceof ElementValue) {
                Object holderTag = itemView.getTag(TAG_VIEW_HOLDER);

                GeoLocationItemViewHolder viewHolder;
                if (holderTag instanceof GeoLocationItemViewHolder) {
                    viewHolder = (GeoLocationItemViewHolder) holderTag;
                    viewHolder.bindValue(item.getData());
                } else {
                    viewHolder = new GeoLocationItemViewHolder(itemView, item.definitions, hasPadding);
                    itemView.setTag(TAG_VIEW_HOLDER, viewHolder);
                    viewHolder.bindValue(item.getData());
                }
            } else if (item.viewType == 14 && itemView.findViewById(R.id.tS) != null) {
                TextView htmlText = itemView.findViewById(R.id.tS);
                // The prefix is empty, so the built text equals the HTML text.
                // StringBuilder.append turns a null HTML text into the four letters null.
                String title = "";
                StringBuilder text = new StringBuilder(title);
                text.append(item.getHtmlText());
                // FROM_HTML_MODE_COMPACT needs API 24; older devices use the deprecated
                // single-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    htmlText.setText(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    htmlText.setText(Html.fromHtml(text.toString()));
                }

                // Color, size and listener are applied only when set, so a recycled view keeps the
                // previous row's value for any that are unset.
                if (item.textColorRes != -1) {
                    htmlText.setTextColor(ContextCompat.getColor(context, item.textColorRes));
                }

                if (item.textSize != -1) {
                    htmlText.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
                }

                if (item.textClickListener != null) {
                    htmlText.setOnClickListener(item.textClickListener);
                }

            } else if (item.viewType == 4 && itemView.findViewById(R.id.a3) != null) {
                TextView searchWithText = itemView.findViewById(R.id.a3);
                if (item.getSecondaryText() != null && item.getPrimaryText() != null)
                    SpannableUtils.makeLinksClickable(item.getPrimaryText(), searchWithText, (s, s1) -> showSearchResults(item, s, s1), false, R.color.u2);
            } else if (item.viewType == 25 && itemView.findViewById(R.id.v4) != null) {
                View btnScanPhoneNumber = itemView.findViewById(R.id.v4);
                if (item.imageClickListener != null)
                    btnScanPhoneNumber.setOnClickListener(item.imageClickListener);
            } else if (item.viewType == 31 && itemView.findViewById(R.id.tJ) != null) {
                LinearLayoutManager linearLayoutManager
                        = new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);

                RecyclerView nestedAdapterRecyclerView = itemView.findViewById(R.id.tJ);
                nestedAdapterRecyclerView.setLayoutManager(linearLayoutManager);
                nestedAdapterRecyclerView.setAdapter(item.nestedAdapter);
            } else {

                // Generic rows: the holder and its view cache are reused from the tag when the
                // recycled view has one.
                Object holderTag = itemView.getTag(TAG_VIEW_HOLDER);

                if (holderTag instanceof ViewHolder) {
                    holder = (ViewHolder) holderTag;
                } else {
                    holder = new ViewHolder(itemView);
                    itemView.setTag(TAG_VIEW_HOLDER, holder);
                }

                // These button blocks run before the definitions are applied, so a definition
                // targeting one of these ids can still override its visibility or listener.
                if (itemView.findViewById(R.id.sL) != null && !item.hideSecondaryActions) {
                    View likeButton = itemView.findViewById(R.id.sL);
                    likeButton.setVisibility(item.firstButtonVisible ? View.VISIBLE : View.GONE);
                    if (item.firstClickListener != null)
                        likeButton.setOnClickListener(item.firstClickListener);
                }
                if (itemView.findViewById(R.id.da) != null) {
                    View addToFavoritesLoadingButton = itemView.findViewById(R.id.da);
                    addToFavoritesLoadingButton.setVisibility(item.secondButtonVisible ? View.VISIBLE : View.GONE);
                    if (item.secondClickListener != null)
                        addToFavoritesLoadingButton.setOnClickListener(item.secondClickListener);
                }
                if (itemView.findViewById(R.id.iw) != null) {
                    View removeFromFavorites = itemView.findViewById(R.id.iw);
                    removeFromFavorites.setVisibility(item.thirdButtonVisible ? View.VISIBLE : View.GONE);
                    if (item.thirdClickListener != null)
                        removeFromFavorites.setOnClickListener(item.thirdClickListener);
                }

                if (itemView.findViewById(R.id.dj) != null) {
                    View removeFromFavorites = itemView.findViewById(R.id.dj);
                    if (item.fourthClickListener != null)
                        removeFromFavorites.setOnClickListener(item.fourthClickListener);
                }

                // The rating view is hidden when the seller is not rateable. For a rateable seller
                // with any status without a branch, it keeps the layout's or the recycled view's
                // visibility.
                if (itemView.findViewById(R.id.fI) != null) {
                    ComposeView composeView = itemView.findViewById(R.id.fI);
                    SellerRatingModel rating = item.getSellerRating();
                    if (rating != null && rating.getSellerRateable() == Boolean.TRUE) {

                            if (rating.getSellerScoreStatusType() == SellerScoreStatusType.INSUFFICIENT_SCORE) {
                                composeView.setVisibility(View.VISIBLE);
                                String insufficientScoreText = context.getString(R.string.vB);
                                RatingBarItemKt.InsufficientRating(composeView, insufficientScoreText, 124);
                            }

                            if (rating.getSellerScoreStatusType() == SellerScoreStatusType.SHOW_SCORE) {
                                Double starViewScore = rating.getSellerStarViewScore();
                                Double realScore = rating.getSellerScore();
                                String devamEden = rating.getSellerCompletedResponseCount();
                                // All three values must be present. If any is null, the view keeps
                                // its earlier visibility even for a SHOW_SCORE status.
                                if (starViewScore != null && realScore != null && devamEden != null) {
                                    composeView.setVisibility(View.VISIBLE);
                                    RatingBarItemKt.ShowRating(composeView, starViewScore, realScore, devamEden);
                                }
                            }

                            if (rating.getSellerScoreStatusType() == SellerScoreStatusType.HIDE_SCORE) {
                                composeView.setVisibility(View.GONE);
                            }
                    } else {
                        composeView.setVisibility(View.GONE);
                    }
                }


                holder.bindDefinitions(item.definitions);

                // Only the first spacer definition gets a click handler
                for (final PropertyDefinition def : item.definitions) {

                    // The tap is reported with the CheckBox as the view and the position as the
                    // id, whether or not ids are stable.
                    if (def.type == 31) {
                        View v = itemView.findViewById(def.target);
                        if (v instanceof CheckBox) {
                            v.setOnClickListener(v1 -> onItemClicked(parent, v, position, v1));
                        }
                        break;
                    }
                }

                // Forces the row root visible after binding. For example, addVisibility(0,
                // View.GONE) hides the root in bindDefinitions, and this line shows it again.
                itemView.setVisibility(View.VISIBLE);
            }


            // Only Section.Element rows named query get a 32dp top padding, and viewType 14 rows
            // get 4dp; left, right and bottom padding are kept.
            if (hasPadding) {
                if (item.data instanceof Section.Element && "query".equals(((Section.Element) item.data).getName())) {
                    itemView.setPadding(itemView.getPaddingLeft(), ResourceUtilities.dpToPx(context, 32F), itemView.getPaddingRight(), itemView.getPaddingBottom());
                } else if (item.viewType == 14) {
                    itemView.setPadding(itemView.getPaddingLeft(), ResourceUtilities.dpToPx(context, 4F), itemView.getPaddingRight(), itemView.getPaddingBottom());
                }
            }
            return itemView;
        }

        /**
         * Does nothing unless the adapter's context is an Activity. 6001 is passed as the request
         * code, so the result comes back to that Activity's onActivityResult.
         */
        private void openBrandSelection(ComplexListItem item, View v) {
            if (context instanceof Activity) {
                Section.MultipleBrandSelectionButton multipleBrandElement = (Section.MultipleBrandSelectionButton) item.data;
                Intent startActivityIntent = BrandSelectionActivity.createIntent(context, multipleBrandElement.getCategoryTree(), multipleBrandElement.getSearchParams());
                ((Activity) context).startActivityForResult(startActivityIntent, 6001);
            }
        }

        /**
         * Both string parameters from the link callback are unused. The context is cast to
         * Activity, so the adapter must be built with one. null is returned where the Kotlin
         * callback expects Unit.
         */
        private Unit showSearchResults(ComplexListItem item, String searchText, String v) {
            item.provider.navigateToWebView((Activity) context, item.getSecondaryText(), context.getString(R.string.vc));
            return null;
        }

        /**
         * Reuses convertView only when its layout tag equals the layout needed now. For example,
         * if viewType 0 and viewType 2 map to different layouts, a recycled viewType 0 view
         * offered for a viewType 2 row fails the comparison and a new view is inflated. A view
         * without an Integer tag is never reused.
         */
        private View resolveItemView(int position, View convertView, ViewGroup parent, LayoutInflater inflater, ComplexListItem item) {
            View itemView;
            int layoutId = getViewLayoutRes(position);
            if (convertView == null) {
                itemView = inflateItemView(parent, inflater, layoutId);
            } else {
                Object tag = convertView.getTag(TAG_VIEW_LAYOUT_ID);
                if (tag instanceof Integer) {
                    if ((int) tag == layoutId) {
                        itemView = convertView;
                    } else {
                        itemView = inflateItemView(parent, inflater, layoutId);
                    }
                } else {
                    itemView = inflateItemView(parent, inflater, layoutId);
                }
            }
            return itemView;
        }

        /**
         * attachToRoot is false because the AdapterView adds the returned view itself. The
         * layout-id tag set here is what resolveItemView compares later.
         */
        private View inflateItemView(ViewGroup parent, LayoutInflater inflater, int layoutId) {
            View itemView;
            itemView = inflater.inflate(layoutId, parent, false);
            itemView.setTag(TAG_VIEW_LAYOUT_ID, layoutId);
            return itemView;
        }

        /**
         * Throws ArrayIndexOutOfBoundsException if the item's viewType lies outside the layout
         * array.
         */
        private int getViewLayoutRes(int position) {
            ComplexListItem item = getItem(position);
            return this.viewTypeLayouts[item.viewType];
        }

        /**
         * Replaces the list reference and redraws; updateItems does exactly the same.
         */
        public void setItems(List items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Does not call notifyDataSetChanged, so the change shows only as rows are next bound. A
         * null argument throws when it is unboxed.
         */
        public void setPaddingEnabled(Boolean enabled) {
            this.hasPadding = enabled;
        }

        public void updateItems(List items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * The last parameter is the tapped view and is unused. The position serves as both
         * position and id.
         */
        private static void onItemClicked(ViewGroup parent, View view, int position, View v) {
            ((AdapterView<?>) parent).performItemClick(view, position, position);
        }

        /**
         * The bundle travels on the tapped view's tag for the item-click listener to read.
         */
        private static void onRadioOptionClicked(ViewGroup parent, int position, View v, Bundle bundle) {
            v.setTag(bundle);
            ((AdapterView<?>) parent).performItemClick(v, position, position);
        }

    }

    /**
     * Binds a distance seek-bar row. If the row view is not a SearchNearMeSeekBar, seekBar stays
     * null and bindValue does nothing. container is set only in the SearchNearMeSeekBar case,
     * which is also the only case in which bindValue touches it.
     */
    private static class GeoLocationItemViewHolder {
        private final IndicatorSeekBar seekBar;
        private boolean hasPadding;

        private FrameLayout container;

        private GeoLocationItemViewHolder(View itemView, PropertyDefinition[] definitions, boolean hasPadding) {
            this.hasPadding = hasPadding;
            if (itemView instanceof SearchNearMeSeekBar) {
                seekBar = itemView.findViewById(R.id.cN);
                SearchNearMeSeekBar element = (SearchNearMeSeekBar) itemView;
                // The listener is looked up once, here; later binds on this recycled view do not
                // look again.
                element.setSeekChangeListener(findSeekChangeListener(definitions));
                container = itemView.findViewById(R.id.UN);
            } else {
                seekBar = null;
            }
        }

        /**
         * A distance of -1 sets the bar to 25. Any other value is used directly as the progress,
         * so 10 gives progress 10.
         */
        private void bindValue(Object data) {
            if (data instanceof ElementValue) {
                ElementValue elementValue = (ElementValue) data;
                if (seekBar != null) {
                    float selectedKm = SearchOptionsModel.getDistance(elementValue);
                    if (selectedKm == -1F) {
                        seekBar.setProgress(25.0F);
                    } else {
                        seekBar.setProgress(selectedKm);
                    }

                    // With padding, the container's bottom padding becomes 32dp. Without it, all
                    // four paddings are reapplied unchanged.
                    if (hasPadding) {
                        container.setPadding(
                                container.getPaddingLeft(),
                                container.getPaddingTop(),
                                container.getPaddingRight(),
                                ResourceUtilities.dpToPx(container.getContext(), 32F));
                    } else {
                        container.setPadding(
                                container.getPaddingLeft(),
                                container.getPaddingTop(),
                                container.getPaddingRight(),
                                container.getPaddingBottom());
                    }
                }
            }

        }

        // Only the first seek change definition is considered
        private OnSeekChangeListener findSeekChangeListener(PropertyDefinition[] definitions) {
            for (final PropertyDefinition def : definitions) {

                if (def.type == 25) {
                    if (def.definition instanceof OnSeekChangeListener) {
                        return (OnSeekChangeListener) def.definition;
                    }
                    // If the first type 25 value is not an OnSeekChangeListener, the search stops
                    // there and null is returned.
                    break;
                }
            }
            return null;
        }
    }

    /**
     * Stateless price-range binder. Everything comes from the arguments, so the instance kept in
     * the tag only marks the view as a price row.
     */
    private static class PriceViewHolder {

        public void bindPriceRanges(ArrayList priceRanges, int position, ViewGroup parent, View itemView, boolean enabled, boolean expandable) {
            // Reads only the first list element, and only if it is a
            // VehicleValuationCheckAndGetResultComplexListObject. Otherwise the range texts are
            // left unchanged and only the button handling below runs.
            if (priceRanges != null && priceRanges.size() > 0 && priceRanges.get(0) instanceof VehicleValuationCheckAndGetResultComplexListObject) {
                VehicleValuationCheckAndGetResultComplexListObject priceRange = (VehicleValuationCheckAndGetResultComplexListObject) priceRanges.get(0);
                // null counts as not exceeded. When exceeded, the info text is shown as a warning
                // and R.id.f7 is hidden, though the enabled check below shows R.id.f7 again for
                // enabled rows.
                if (Boolean.TRUE.equals(priceRange.getPacketExceeded())) {
                    CustomInfoView customInfoView = itemView.findViewById(R.id.T10);
                    customInfoView.setInfo(Html.fromHtml(priceRange.getInfoText()));
                    customInfoView.setInfoType(CustomInfoView.InfoType.WARNING);
                    customInfoView.setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.f7).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.T10).setVisibility(View.GONE);

                    // Builds three adjacent bands: lowest to lower, lower to upper, and upper to
                    // highest. With limits 100, 120, 140 and 160 the bands run 100 to 120, 120 to
                    // 140 and 140 to 160. Each bound is formatted by FormatUtils.formatPrice and
                    // placed into string R.string.P4.
                    String lowerValueDesc = itemView.getContext().getString(R.string.P4, FormatUtils.formatPrice(priceRange.getLowestLimit().doubleValue()), FormatUtils.formatPrice(priceRange.getLowerLimit().doubleValue()));
                    Spannable lowerPriceRange = createRangeSpannable(lowerValueDesc, "TL");

                    String middleValueDesc = itemView.getContext().getString(R.string.P4, FormatUtils.formatPrice(priceRange.getLowerLimit().doubleValue()), FormatUtils.formatPrice(priceRange.getUpperLimit().doubleValue()));
                    Spannable middlePriceRange = createRangeSpannable(middleValueDesc, "TL");

                    String highestValueDesc = itemView.getContext().getString(R.string.P4, FormatUtils.formatPrice(priceRange.getUpperLimit().doubleValue()), FormatUtils.formatPrice(priceRange.getHighestLimit().doubleValue()));
                    Spannable highestPriceRange = createRangeSpannable(highestValueDesc, "TL");

                    ((TextView) itemView.findViewById(R.id.Kw)).setText(lowerPriceRange);
                    ((TextView) itemView.findViewById(R.id.yy)).setText(middlePriceRange);
                    ((TextView) itemView.findViewById(R.id.Kn)).setText(highestPriceRange);
                }
            }

            // Runs after the range block. Enabled rows show R.id.f7 and, if expandable, also show
            // R.id.e7 with a click forwarder; disabled rows hide R.id.f7.
            if (enabled) {
                itemView.findViewById(R.id.f7).setVisibility(View.VISIBLE);
                if (expandable) {
                    itemView.findViewById(R.id.e7).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.e7).setOnClickListener(v -> clickFirstButton(parent, position, v));
                } else {
                    itemView.findViewById(R.id.e7).setVisibility(View.GONE);
                }
            } else {
                itemView.findViewById(R.id.f7).setVisibility(View.GONE);
            }

            // These two buttons are wired on every bind, whether or not the row is enabled.
            itemView.findViewById(R.id.g7).setOnClickListener(v -> clickSecondButton(parent, position, v));
            itemView.findViewById(R.id.qr).setOnClickListener(v -> clickThirdButton(parent, position, v));

        }

        /**
         * The three forwarders are identical. The list's item-click listener receives the tapped
         * button as the view, which is the only thing that tells them apart.
         */
        private static void clickThirdButton(ViewGroup parent, int position, View v) {
            ((AdapterView<?>) parent).performItemClick(v, position, position);
        }

        private static void clickSecondButton(ViewGroup parent, int position, View v) {
            ((AdapterView<?>) parent).performItemClick(v, position, position);
        }

        private static void clickFirstButton(ViewGroup parent, int position, View v) {
            ((AdapterView<?>) parent).performItemClick(v, position, position);
        }

        /**
         * Shrinks the text from the last occurrence of currency to the end down to 60% size. For
         * "10 - 20 TL", lastIndexOf("TL") is 8 and the span covers indexes 8 to 10. The text must
         * contain currency, because a missing one gives -1, which setSpan rejects with an
         * exception.
         */
        private Spannable createRangeSpannable(String rangeDesc, String currency) {
            Spannable lowerPriceRange = new SpannableString(rangeDesc);
            lowerPriceRange.setSpan(
                    new RelativeSizeSpan(0.6f),
                    rangeDesc.lastIndexOf(currency),
                    rangeDesc.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return lowerPriceRange;
        }
    }

    /**
     * Builds one RadioButton per enum value of a Section.Element inside a RadioGroup row, and
     * reports a selection as an item click with the choice in a Bundle. buttonsById maps each enum
     * value id to its button, so rebinding the same element adds nothing.
     */
    private static class RadioGroupViewHolder {
        private final RadioGroup radioGroup;
        private final ArrayMap buttonsById;
        private Section.Element boundElement;

        public RadioGroupViewHolder(View itemView) {
            // A row root that is not a ViewGroup leaves radioGroup null, and bindOptions then
            // returns immediately.
            this.radioGroup = itemView instanceof ViewGroup ? (RadioGroup) itemView : null;
            buttonsById = new ArrayMap<>();
        }

        public void bindOptions(Section.Element element, int position, ViewGroup parent) {

            if (radioGroup == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // A different element clears the old buttons. The checked-change listener is removed
            // first, so removing views cannot report a selection for the old element.
            if (!element.equals(boundElement)) {
                radioGroup.setOnCheckedChangeListener(null);
                radioGroup.removeAllViews();
                buttonsById.clear();
                boundElement = element;
            }

            // Only ids without a button get a new one, so repeated binds of the same element keep
            // the existing buttons and the user's current choice.
            for (Section.Element.EnumValue value : element.getEnumValues()) {
                RadioButton button = (RadioButton) buttonsById.get(value.getId());
                if (button == null) {
                    button = (RadioButton) inflater.inflate(R.layout.V3, parent, false);
                    button.setText(value.getLabel());
                    radioGroup.addView(button);
                    buttonsById.put(value.getId(), button);
                    // A new button is checked when its id matches the element's default value as a
                    // string. This happens before the listener is installed, so the default does
                    // not fire an item click.
                    if (element.getDefaultValue().getAsString().contentEquals(value.getId())) {
                        button.setChecked(true);
                    }
                }
            }

            // Installed on every bind with the current position, replacing the previous listener.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> onOptionChecked(element, parent, position, group, checkedId));
        }

        private void onOptionChecked(Section.Element element, ViewGroup parent, int position, RadioGroup group, int checkedId) {
            RadioButton radioButton = group.findViewById(checkedId);
            Section.Element.EnumValue selectedValue = null;
            for (Section.Element.EnumValue option : element.getEnumValues()) {
                // Matches by label, so if two options share a label the first one is chosen.
                if (option.getLabel().equals(radioButton.getText())) {
                    selectedValue = option;
                    break;
                }
            }
            // The id, element and type keys carry the chosen value's id, the element itself and
            // its input type. The bundle travels on the group's tag into performItemClick.
            Bundle bundle = new Bundle();
            bundle.putString("id", selectedValue.getId());
            bundle.putParcelable("element", element);
            bundle.putString("type", element.getInputType());
            radioGroup.setTag(bundle);
            ((AdapterView<?>) parent).performItemClick(radioGroup, position, position);
        }
    }

    /**
     * Generic row binder. It applies each PropertyDefinition to the view found by its target id,
     * caching the lookups per row view.
     */
    private static class ViewHolder {

        /**
         * Sentinel default for SparseArray.get, which lets findView tell an id never looked up
         * from one already looked up.
         */
        private static final Object missingViewMarker = new Object();

        private final View itemView;
        private final SparseArray viewCache;

        ViewHolder(View itemView) {
            this.itemView = itemView;
            this.viewCache = new SparseArray<>();
        }

        // Type codes are the ones assigned by Builder
        void bindDefinitions(ComplexListItem.PropertyDefinition[] definitions) {

            // Definitions are applied in array order, so later ones override earlier ones on the
            // same target. A type with no case here, such as 25, throws IllegalStateException and
            // aborts the rest of the bind.
            for (final ComplexListItem.PropertyDefinition def : definitions) {

                switch (def.type) {
                    case 16: {
                        setVisibilityValue(def.target, (Integer) def.definition);
                        break;
                    }

                    case 14: {
                        setBackgroundRes(def.target, (Integer) def.definition);
                        break;
                    }

                    case 35: {
                        setCarExpertise(def.target, (CarExpertiseEntity) def.definition);
                        break;
                    }

                    case 30:
                        setCheckBoxChecked(def.target, (Boolean) def.definition);
                        break;
                    case 32:
                        setLinkMovementEnabled(def.target, (Boolean) def.definition);
                        break;
                    case 18:
                        setTextAppearanceRes(def.target, (Integer) def.definition);
                        break;
                    case 10:
                        setBottomDrawableRes(def.target, (Integer) def.definition);
                        break;
                    case 9:
                        setBottomDrawable(def.target, (Drawable) def.definition);
                        break;

                    case 17: {
                        setCheckableChecked(def.target, (Boolean) def.definition);
                        break;
                    }

                    case 39: {
                        setTextColorRes(def.target, (Integer) def.definition);
                        break;
                    }
                    case 1: {
                        // Text equal to "Hepsi", ignoring case, is shown as "Tümü". A null value
                        // reaches setText2 as null.
                        if (def.definition != null && "Hepsi".equalsIgnoreCase(def.definition.toString())) {
                            setText2(def.target, "Tümü");
                        } else {
                            setText2(def.target, (CharSequence) def.definition);
                        }
                        break;
                    }
                    case 22:
                        setSpannableText(def.target, (SpannableString) def.definition);
                        break;
                    case 34:
                        setSpannableLinks(def.target, (Spannable) def.definition);
                        break;
                    case 2: {
                        setTextRes(def.target, (Integer) def.definition);
                        break;
                    }

                    case 4: {
                        setImageResource(def.target, (Integer) def.definition);
                        break;
                    }

                    case 24: {
                        loadImage(def.target, (ImageRequest) def.definition);
                        break;
                    }

                    case 3: {
                        setImageDrawable2(def.target, (Drawable) def.definition);
                        break;
                    }
                    case 28: {
                        setDrawablePadding(def.target, (Integer) def.definition);
                        break;
                    }


                    case 8: {
                        setStartDrawableRes(def.target, (Integer) def.definition);
                        break;
                    }

                    case 7: {
                        setStartDrawable(def.target, (Drawable) def.definition);
                        break;
                    }

                    case 6: {
                        setTopDrawableRes(def.target, (Integer) def.definition);
                        break;
                    }

                    case 5: {
                        setTopDrawable(def.target, (Drawable) def.definition);
                        break;
                    }

                    case 13: {
                        setBackgroundDrawable2(def.target, (Drawable) def.definition);
                        break;
                    }

                    case 12: {
                        setEndDrawableRes(def.target, (Integer) def.definition);
                        break;
                    }

                    case 11: {
                        setEndDrawable(def.target, (Drawable) def.definition);
                        break;
                    }

                    case 19:
                        setImageClickListener(def.target, (View.OnClickListener) def.definition);
                        break;

                    case 20:
                        setTextClickListener(def.target, (View.OnClickListener) def.definition);
                        break;

                    case 23:
                        setImageViewClickListener(def.target, (View.OnClickListener) def.definition);
                        break;

                    case 26:
                        setLinearLayoutClickListener(def.target, (View.OnClickListener) def.definition);
                        break;

                    case 27:
                        setRelativeLayoutClickListener(def.target, (View.OnClickListener) def.definition);
                        break;

                    case 21:
                        setMarquee(def.target, (Integer) def.definition);
                        break;

                    case 33:
                        setRecyclerView(def.target, (SimilarClassifiedRecyclerViewAdapter) def.definition, def.layoutManager);
                        break;

                    case 29:
                        setConstraintClickListener(def.target, (View.OnClickListener) def.definition);
                        break;

                    case 38:
                        loadAd(def.target, (NativeAdViewComplexListItemModel) def.getValue());
                        break;

                    // Spacers need no binding here; getView wires their click separately.
                    case 31:
                        break;

                    default:
                        throw new IllegalStateException("Unknown target: " + def.type);
                }
            }
        }

        /**
         * The single-argument setTextAppearance exists from API 23, so the Context overload is
         * used when OsUtilities reports an older release.
         */
        private void setTextAppearanceRes(int target, int textAppearanceId) {
            TextView textView = (TextView) findView(target);
            if (OsUtilities.isMarshmallowOrAbove()) {
                textView.setTextAppearance(textAppearanceId);
            } else {
                textView.setTextAppearance(textView.getContext(), textAppearanceId);
            }
        }

        void setTextColorRes(int target, int textColorId) {
            TextView textView = (TextView) findView(target);
            if (textView != null)
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColorId));
        }

        /**
         * Applies the shared font in normal style, then the string resource. The cast requires the
         * target to be a TextView.
         */
        private void setTextRes(int target, int textId) {
            TextView textView = (TextView) findView(target);
            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), com.jalvera.common.feature.R.font.c);

            textView.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
            textView.setText(textId);
        }

        /**
         * Unlike setText2, empty text hides the view and returns without touching the font.
         */
        private void setSpannableText(int target, SpannableString text) {
            TextView textView = findTextView(target);

            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
                return;
            }

            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), com.jalvera.common.feature.R.font.c);
            textView.setTypeface(Typeface.create(typeface, Typeface.NORMAL));

            textView.setText(text);
        }


        /**
         * Always reapplies the normal-style font before setting the text, including when the text
         * is empty or null.
         */
        private void setText2(int target, CharSequence text) {
            TextView textView = findTextView(target);

            if (TextUtils.isEmpty(text)) {
                textView.setText("");
            }

            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), com.jalvera.common.feature.R.font.c);
            textView.setTypeface(Typeface.create(typeface, Typeface.NORMAL));

            textView.setText(text);
        }

        private void setLinkMovementEnabled(int target, boolean isEnabled) {
            TextView textView = findTextView(target);
            if (isEnabled) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        private void setCheckBoxChecked(int target, boolean isChecked) {
            CheckBox checkBox = (CheckBox) findView(target);
            checkBox.setChecked(isChecked);
        }

        /**
         * Adds an underline-removing span over each URLSpan range of the given spannable, changing
         * the caller's object in place. A null or empty value hides the view instead.
         */
        private void setSpannableLinks(int target, Spannable spannable) {
            TextView textView = findTextView(target);

            if (TextUtils.isEmpty(spannable)) {
                textView.setVisibility(View.GONE);
                return;
            }

            // Links keep their click handling but lose the underline
            URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            for (URLSpan urlSpan : spans) {
                spannable.setSpan(
                        new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint tp) {
                                tp.setUnderlineText(false);
                            }
                        },
                        spannable.getSpanStart(urlSpan),
                        spannable.getSpanEnd(urlSpan),
                        0
                );
            }


            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), com.jalvera.common.feature.R.font.c);
            textView.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
            textView.setText(spannable);

        }

        /**
         * A missing target falls back to the row root, so the cast requires either the target id
         * to exist or the root to be a CarExpertiseView. Parts are set only when present, so an
         * empty map leaves the view's previous parts.
         */
        void setCarExpertise(int target, CarExpertiseEntity carExpertiseEntity) {
            CarExpertiseView carExpertiseView = (CarExpertiseView) findView(target);
            if (carExpertiseView != null) {
                carExpertiseView.setTitle(carExpertiseEntity.getTitle());
                carExpertiseView.setNewColors(carExpertiseEntity.getNewColors());
                // The entity's values are cast to the concrete types the view expects: a kotlin
                // Pair here, and an ArrayList of details and a HashMap of parts below.
                carExpertiseView.setModifiedPartNumbers((kotlin.Pair<Integer, Integer>) carExpertiseEntity.getModifiedPartNumbers());
                carExpertiseView.setEditMode(carExpertiseEntity.getEditMode());
                carExpertiseView.setOnSelectPartsListener(carExpertiseEntity.getSelectPartsListener());
                carExpertiseView.setDetails((ArrayList<String>) carExpertiseEntity.getDetailList());

                if (carExpertiseEntity.getParts() != null && !carExpertiseEntity.getParts().isEmpty()) {
                    carExpertiseView.setParts((java.util.HashMap<com.jalvera.arch.ui.view.carexpertise.CarExpertiseBodyPart, com.jalvera.arch.ui.view.carexpertise.CarExpertiseStateModel>) carExpertiseEntity.getParts());
                }
            }
        }

        /**
         * The cast sits outside the try, so only exceptions from setImageResource itself, such as
         * a missing resource, are printed and ignored.
         */
        void setImageResource(int target, int resourceId) {
            ImageView imageView = (ImageView) findView(target);
            try {
                imageView.setImageResource(resourceId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        void setBackgroundRes(int target, int resourceId) {
            View view = findView(target);
            view.setBackgroundResource(resourceId);
        }

        void setBackgroundDrawable2(int target, Drawable drawable) {
            View view = findView(target);
            view.setBackgroundDrawable(drawable);
        }

        void setCheckableChecked(int target, boolean isChecked) {
            Checkable view = (Checkable) findView(target);
            view.setChecked(isChecked);
        }

        /**
         * Each compound-drawable setter replaces all four sides. Combining, say, a left and a
         * bottom drawable on one TextView therefore keeps only the one applied last.
         */
        void setBottomDrawableRes(int target, int resourceId) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resourceId);
        }

        void setBottomDrawable(int target, Drawable drawable) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }

        void setStartDrawableRes(int target, int resourceId) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
        }

        void setStartDrawable(int target, Drawable drawable) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        void setEndDrawableRes(int target, int resourceId) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0);
        }

        void setEndDrawable(int target, Drawable drawable) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        void setTopDrawableRes(int target, int resourceId) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
        }

        void setTopDrawable(int target, Drawable drawable) {
            TextView textView = (TextView) findView(target);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        /**
         * The integer is a dimension resource id. getDimension returns pixels for the current
         * density, and the cast truncates them. For example, a 4dp dimension at density 2.75 gives
         * 11.0, so the padding is 11 pixels.
         */
        void setDrawablePadding(int target, int resourceId) {
            TextView textView = (TextView) findView(target);
            Resources r = textView.getContext().getResources();
            int paddingDp = (int) r.getDimension(resourceId);
            textView.setCompoundDrawablePadding(paddingDp);
        }

        void setImageDrawable2(int target, Drawable drawable) {
            ImageView imageView = (ImageView) findView(target);

            imageView.setImageDrawable(drawable);
        }

        void setVisibilityValue(int target, int visibility) {
            View view = findView(target);
            view.setVisibility(visibility);
        }

        /**
         * Uses the target itself when it is an ImageView, otherwise its child R.id.bj, then hands
         * loading to ImageLoader.
         */
        private void loadImage(int target, ImageRequest request) {
            View view = findView(target);

            ImageView v = view instanceof ImageView
                    ? (ImageView) view
                    : view.findViewById(R.id.bj);

            ImageLoader.load(v, request);
        }

        private void setImageClickListener(int target, View.OnClickListener listener) {
            ImageView bg = (ImageView) findView(target);
            bg.setOnClickListener(listener);
        }

        private void setImageViewClickListener(int target, View.OnClickListener listener) {
            ImageView bg = (ImageView) findView(target);
            bg.setOnClickListener(listener);
        }

        private void setTextClickListener(int target, View.OnClickListener listener) {
            TextView textView = (TextView) findView(target);
            textView.setOnClickListener(listener);
        }

        private void setConstraintClickListener(int target, View.OnClickListener listener) {
            ConstraintLayout constraintLayout = (ConstraintLayout) findView(target);
            constraintLayout.setOnClickListener(listener);
        }

        private void setLinearLayoutClickListener(int target, View.OnClickListener listener) {
            LinearLayout linearLayout = (LinearLayout) findView(target);
            linearLayout.setOnClickListener(listener);
        }

        private void setRelativeLayoutClickListener(int target, View.OnClickListener listener) {
            RelativeLayout relativeLayout = (RelativeLayout) findView(target);
            relativeLayout.setOnClickListener(listener);
        }

        /**
         * A marquee scrolls only while the TextView is selected, hence setSelected(true). number
         * is the repeat limit, where -1 means repeat forever.
         */
        private void setMarquee(int target, int number) {
            TextView textView = (TextView) findView(target);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setHorizontallyScrolling(true);
            textView.setSelected(true);
            textView.setMarqueeRepeatLimit(number);
        }


        /**
         * The given layout manager is installed only if the RecyclerView has none, since a layout
         * manager can be attached to only one RecyclerView at a time. The adapter is set on every
         * bind.
         */
        private void setRecyclerView(int target,
                                     SimilarClassifiedRecyclerViewAdapter adapter,
                                     RecyclerView.LayoutManager layoutManager
        ) {
            RecyclerView recyclerView = (RecyclerView) findView(target);
            if (recyclerView != null) {
                if (recyclerView.getLayoutManager() == null && layoutManager != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                recyclerView.setAdapter(adapter);
            }
        }

        // Looks up and caches child views; falls back to the item view when none is found
        private View findView(int target) {
            final Object view;

            // Target 0 means the row root itself.
            if (target == 0) {
                view = this.itemView;
            } else {
                final Object cached = this.viewCache.get(target, ComplexListItem.ViewHolder.missingViewMarker);

                // A cached null, left by an earlier lookup that found nothing, is retried on every
                // call rather than remembered.
                if (cached == ComplexListItem.ViewHolder.missingViewMarker || cached == null) {
                    view = this.itemView.findViewById(target);

                    this.viewCache.put(target, view);
                } else {
                    view = cached;
                }
            }

            // Because unresolved ids fall back to the row root, the casts in the setters depend on
            // the root's class whenever the id is absent.
            if (view == null) {
                return this.itemView;
            } else {
                return (View) view;
            }
        }

        /**
         * If the found view is not a TextView, its child R.id.t4 is used instead, and that lookup
         * may yield null.
         */
        private TextView findTextView(int target) {
            View v = findView(target);
            return v instanceof TextView
                    ? ((TextView) v)
                    : v.findViewById(R.id.t4);
        }

        /**
         * Starts a fresh ad request on every bind, using the model's network extras and ad unit
         * id. When an ad view arrives, it replaces the target frame's content. Failures are
         * ignored: the failure callback is empty, and any exception while building or starting the
         * request is swallowed, leaving the frame as it was.
         */
        private void loadAd(int target, final NativeAdViewComplexListItemModel nativeAdViewComplexListItemModel) {

            try {

                AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

                builder.addNetworkExtrasBundle(AdMobAdapter.class, nativeAdViewComplexListItemModel.getNetworkExtras());


                AdLoader adLoader = new AdLoader.Builder(itemView.getContext(), nativeAdViewComplexListItemModel.getAdUnitId())
                        .forAdManagerAdView(adManagerAdView -> {
                            setAdView(target, adManagerAdView);
                        }, AdSize.p)
                        .withAdListener(new AdFailedListener() {
                            @Override
                            public void onAdFailed() {

                            }
                        })
                        .build();
                adLoader.loadAd(builder.build());

            } catch (Exception e) {

            }
        }

        /**
         * Only a FrameLayout target receives the ad. The frame is shown, emptied and given the new
         * ad view, and then R.id.P0 is shown.
         */
        private void setAdView(int target, AdManagerAdView nativeAdView) {
            View frameLayout = findView(target);

            if (frameLayout instanceof FrameLayout) {
                FrameLayout adFrameLayout = (FrameLayout) frameLayout;
                adFrameLayout.setVisibility(View.VISIBLE);
                adFrameLayout.removeAllViews();

                adFrameLayout.addView(nativeAdView);

                View headerText = findView(R.id.P0);
                if (headerText != null)
                    headerText.setVisibility(View.VISIBLE);
            }
        }
    }

    final int viewType;
    final long itemId;
    final boolean enabled;
    private final PropertyDefinition[] definitions;
    final Object data;
    private final String primaryText;
    private final String secondaryText;
    private final String htmlText;
    private SellerRatingModel sellerRating;
    private View.OnClickListener firstClickListener;
    private View.OnClickListener secondClickListener;
    private View.OnClickListener thirdClickListener;
    private View.OnClickListener fourthClickListener;
    private OnSelectPartsListener selectPartsListener;
    private final boolean expandable;
    private boolean hideSecondaryActions;
    private View.OnClickListener imageClickListener;
    private View.OnClickListener textClickListener;
    private LegacyAppNavigatorProvider provider;
    private int textColorRes;
    private float textSize;
    private boolean secondButtonVisible;
    private boolean thirdButtonVisible;
    private boolean firstButtonVisible;
    private SimilarClassifiedRecyclerViewAdapter nestedAdapter;

    /**
     * Parameter names follow the item's fields, not the builder's. build() passes its listeners
     * and flags by position, so for example the builder's compact flag arrives here as
     * hideSecondaryActions and its second listener as textClickListener.
     */
    private ComplexListItem(
            LegacyAppNavigatorProvider provider,
            final long itemId,
            final int type,
            final boolean enabled,
            final boolean expandable,
            final PropertyDefinition[] definitions,
            final Object data,
            final String htmlText,
            boolean checkedFlag,
            boolean spacerFlag,
            boolean secondButtonVisible,
            View.OnClickListener firstClickListener,
            View.OnClickListener secondClickListener,
            View.OnClickListener thirdClickListener,
            View.OnClickListener textClickListener,
            String primaryText,
            String secondaryText,
            View.OnClickListener imageClickListener,
            int textColorRes,
            float textSize,
            SimilarClassifiedRecyclerViewAdapter nestedAdapter,
            boolean hideSecondaryActions,
            OnSelectPartsListener selectPartsListener,
            View.OnClickListener fourthClickListener,
            SellerRatingModel sellerRating
    ) {
        this.provider = provider;
        this.itemId = itemId;
        this.viewType = type;
        this.enabled = enabled;
        this.definitions = definitions;
        this.data = data;
        this.expandable = expandable;
        this.htmlText = htmlText;
        this.firstButtonVisible = checkedFlag;
        this.secondButtonVisible = spacerFlag;
        this.thirdButtonVisible = secondButtonVisible;
        this.firstClickListener = firstClickListener;
        this.secondClickListener = secondClickListener;
        this.thirdClickListener = thirdClickListener;
        this.textClickListener = textClickListener;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.imageClickListener = imageClickListener;
        this.textColorRes = textColorRes;
        this.textSize = textSize;
        this.nestedAdapter = nestedAdapter;
        this.hideSecondaryActions = hideSecondaryActions;
        this.selectPartsListener = selectPartsListener;
        this.fourthClickListener = fourthClickListener;
        this.sellerRating = sellerRating;
    }

    /**
     * Returns the internal array itself, so changing its elements changes what the next bind
     * applies.
     */
    public PropertyDefinition[] getDefinitions() {
        return definitions;
    }

    public int getType() {
        return viewType;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public Object getData() {
        return data;
    }

    public SellerRatingModel getSellerRating() {
        return sellerRating;
    }

    /**
     * One binding instruction. target is the view id inside the row, with 0 for the row root; type
     * selects the case in ViewHolder.bindDefinitions; definition is the value; layoutManager is
     * set only for type 33 definitions.
     */
    public static class PropertyDefinition {
        final int type;
        final RecyclerView.LayoutManager layoutManager;
        final Object definition;
        final int target;

        public Object getValue() {
            return definition;
        }

        PropertyDefinition(final int target, final int type, final Object definition) {
            this.target = target;
            this.type = type;
            this.definition = definition;
            this.layoutManager = null;
        }

        PropertyDefinition(final int target, final int type, final Object definition, RecyclerView.LayoutManager layoutManager) {
            this.target = target;
            this.layoutManager = layoutManager;
            this.type = type;
            this.definition = definition;
        }
    }
}
