/*
 * Declares the abstract binding for the vehicle inquiry result screen. It holds the screen's text,
 * image, card, layout, button and scroll views as final fields, and three variables: a result view
 * model, a VehicleInquiryResultView and a Resource. Subclasses implement setView and setResource
 * so those changes can mark dirty state and rebind. This class declares no setter or getter for
 * mViewModel.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVehicleInquiryDisplayBinding extends ViewDataBinding {
    public com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayViewModel mViewModel;
    public com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultView mView;
    public com.jalvera.arch.data.Resource mResource;
    @NonNull
    public final AppCompatTextView expertiseToken;
    @NonNull
    public final AppCompatTextView expertiseTokenLabel;
    @NonNull
    public final Button getExpertise;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final LinearLayout inquiryContent;
    @NonNull
    public final CardView inquiryHeader;
    @NonNull
    public final AppCompatTextView inquiryStatus;
    @NonNull
    public final CardView inquiryStatusCard;
    @NonNull
    public final AppCompatImageView inquiryStatusIcon;
    @NonNull
    public final LinearLayout mainActionContainer;
    /**
     * This field is the ScrollView from the layout and is separate from the root View passed to
     * the superclass.
     */
    @NonNull
    public final ScrollView root;
    @NonNull
    public final AppCompatTextView infoTextView;
    @NonNull
    public final AppCompatTextView detailTextView;

    /**
     * The ScrollView parameter is named rootScrollView because the parameter named root is the
     * root View handed to ViewDataBinding. localFieldCount sizes the observable registrations, and
     * the view arguments must follow this order.
     */
    public FragmentVehicleInquiryDisplayBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatTextView expertiseToken
        , AppCompatTextView expertiseTokenLabel
        , Button getExpertise
        , RelativeLayout header
        , LinearLayout inquiryContent
        , CardView inquiryHeader
        , AppCompatTextView inquiryStatus
        , CardView inquiryStatusCard
        , AppCompatImageView inquiryStatusIcon
        , LinearLayout mainActionContainer
        , ScrollView rootScrollView
        , AppCompatTextView infoTextView
        , AppCompatTextView detailTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.expertiseToken = expertiseToken;
        this.expertiseTokenLabel = expertiseTokenLabel;
        this.getExpertise = getExpertise;
        this.header = header;
        this.inquiryContent = inquiryContent;
        this.inquiryHeader = inquiryHeader;
        this.inquiryStatus = inquiryStatus;
        this.inquiryStatusCard = inquiryStatusCard;
        this.inquiryStatusIcon = inquiryStatusIcon;
        this.mainActionContainer = mainActionContainer;
        // Inside the constructor the name root means the View parameter, so the field has to be
        // reached as this.root.
        this.root = rootScrollView;
        this.infoTextView = infoTextView;
        this.detailTextView = detailTextView;
    }

    /**
     * Left abstract so the implementation can record the change and schedule a rebind, and the
     * same holds for setResource.
     */
    public abstract void setView(@Nullable com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultView view);

    public abstract void setResource(@Nullable com.jalvera.arch.data.Resource resource);

}
