/*
 * Holds references to the views of the price history header layout, covering price texts, a trend
 * image, a favourite date row, a new-car price link and a share button, plus one nullable price
 * history response. The generated subclass finds every view and passes each one to the protected
 * constructor, which stores them in final fields. Callers get an instance only through the static
 * inflate and bind helpers, which delegate to DataBindingUtil. The response is written by the
 * subclass's setOwner and read by getOwner.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse;

/**
 * The views of the header_price_history layout, with the variables that HeaderPriceHistoryBindingImpl binds to them.
 */
public abstract class HeaderPriceHistoryBinding extends ViewDataBinding {

    /**
     * A button is stored here despite the image-style name, so button APIs such as click handling
     * apply to it.
     */
    @NonNull
    public final AppCompatButton imageShare;

    @NonNull
    public final LinearLayoutCompat brandNewCarPriceContainer;

    @NonNull
    public final AppCompatTextView brandNewCarPriceLink;

    @NonNull
    public final CardView cardView16;

    @NonNull
    public final AppCompatTextView favoriteDateTextView;

    @NonNull
    public final AppCompatTextView priceGeneralText;

    @NonNull
    public final AppCompatImageView imageTrend;

    @NonNull
    public final LinearLayout layoutBrandNewCarPrice;

    @NonNull
    public final AppCompatTextView secondPriceTextView;

    @NonNull
    public final LinearLayout favoriteDateContainer;

    @NonNull
    public final LinearLayout linearLayout21;

    @NonNull
    public final ConstraintLayout constraintLayout17;

    @NonNull
    public final LinearLayoutCompat oldPriceTextContainer;

    @NonNull
    public final AppCompatTextView secondPriceText;

    @NonNull
    public final AppCompatTextView brandNewVehicleInfoView;

    @NonNull
    public final AppCompatTextView textviewSubtitleBrandWithModel;

    @NonNull
    public final AppCompatTextView indicatorView;

    @NonNull
    public final AppCompatTextView textviewInitialPrice;

    @NonNull
    public final AppCompatTextView textviewRealPrice;

    /**
     * Declared with its fully qualified name but of the same type as the other text views, so
     * callers treat it the same way.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textviewRealPriceNonFav;

    /**
     * Protected and written only by a subclass. It is null until then, and getOwner returns that
     * null.
     */
    @Nullable
    protected ClassifiedPriceHistoryResponse priceHistory;

    /**
     * Views are passed in already found; every field is final, so this constructor is the single
     * place each is assigned.
     */
    protected HeaderPriceHistoryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton imageShare, LinearLayoutCompat brandNewCarPriceContainer, AppCompatTextView brandNewCarPriceLink, CardView cardView16, AppCompatTextView favoriteDateTextView, AppCompatTextView priceGeneralText, AppCompatImageView imageTrend, LinearLayout layoutBrandNewCarPrice, AppCompatTextView secondPriceTextView, LinearLayout favoriteDateContainer, LinearLayout linearLayout21, ConstraintLayout constraintLayout17, LinearLayoutCompat oldPriceTextContainer, AppCompatTextView secondPriceText, AppCompatTextView brandNewVehicleInfoView, AppCompatTextView textviewSubtitleBrandWithModel, AppCompatTextView indicatorView, AppCompatTextView textviewInitialPrice, AppCompatTextView textviewRealPrice, androidx.appcompat.widget.AppCompatTextView textviewRealPriceNonFav) {
        super(bindingComponent, root, localFieldCount);
        this.imageShare = imageShare;
        this.brandNewCarPriceContainer = brandNewCarPriceContainer;
        this.brandNewCarPriceLink = brandNewCarPriceLink;
        this.cardView16 = cardView16;
        this.favoriteDateTextView = favoriteDateTextView;
        this.priceGeneralText = priceGeneralText;
        this.imageTrend = imageTrend;
        this.layoutBrandNewCarPrice = layoutBrandNewCarPrice;
        this.secondPriceTextView = secondPriceTextView;
        this.favoriteDateContainer = favoriteDateContainer;
        this.linearLayout21 = linearLayout21;
        this.constraintLayout17 = constraintLayout17;
        this.oldPriceTextContainer = oldPriceTextContainer;
        this.secondPriceText = secondPriceText;
        this.brandNewVehicleInfoView = brandNewVehicleInfoView;
        this.textviewSubtitleBrandWithModel = textviewSubtitleBrandWithModel;
        this.indicatorView = indicatorView;
        this.textviewInitialPrice = textviewInitialPrice;
        this.textviewRealPrice = textviewRealPrice;
        this.textviewRealPriceNonFav = textviewRealPriceNonFav;
    }

    /**
     * Null is allowed; what storing the response triggers is up to the subclass.
     */
    public abstract void setOwner(@Nullable ClassifiedPriceHistoryResponse owner);

    /**
     * Reads priceHistory, the only field this class keeps for the response, even though the
     * accessor is named after owner.
     */
    @Nullable
    public ClassifiedPriceHistoryResponse getOwner() {
        return priceHistory;
    }

    /**
     * No parent is given and nothing is attached, so the root's XML layout params are not resolved
     * against a container.
     */
    @NonNull
    public static HeaderPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.header_price_history, null, false);
    }

    /**
     * Passing a parent lets the root take layout params from it. attachToRoot then decides whether
     * the tree is also added to that parent.
     */
    @NonNull
    public static HeaderPriceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.header_price_history, root, attachToRoot);
    }

    /**
     * Returns a binding already recorded on the view, or creates one from its layout tag. The view
     * has to come from header_price_history for the result to be this type.
     */
    public static HeaderPriceHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
