/*
 * Declares the views, two nested bindings and two model variables of a layout made of cards, a
 * scroll view, a submit button and a custom link view. The constructor forwards setup to
 * ViewDataBinding and stores each reference. The abstract setters leave it to the concrete binding
 * to decide how each variable change is tracked. The static inflate helpers build that binding
 * from layout R.layout.Ba.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel;
import com.jalvera.model.paris.entity.SicilyClassifiedPriceInformationListItemModel;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyAgreementLinkClassifiedDetailItemView;

public abstract class FragmentSicilyPostClassifiedBinding extends ViewDataBinding {
    /**
     * Hold the values passed to the two setters; both are null until set.
     */
    public SicilyClassifiedPriceEvaluationModel mPriceEvaluation;
    public SicilyClassifiedPriceInformationListItemModel mPriceInformation;
    public final android.widget.Button submit;
    public final androidx.cardview.widget.CardView evaluationCard;
    public final androidx.cardview.widget.CardView infoCard;
    public final android.widget.TextView infoMessage;
    public final androidx.cardview.widget.CardView sfooterCard;
    public final android.view.View separator;
    /**
     * openToOfferView wraps views bound directly from a view in this hierarchy and may be null
     * when that view is absent.
     */
    public final ViewSicilyPostClassifiedOpenToOfferBinding openToOfferView;
    public final LinearLayout sicilyCardView2;
    public final SicilyAgreementLinkClassifiedDetailItemView sicilyPublishLink;
    public final android.widget.ScrollView sicilyScroll;
    public final android.widget.TextView title;
    /**
     * Included layout binding that takes part in this binding's passes and receives the
     * priceEvaluation value.
     */
    public final ViewSicilyPriceEvaluationCardviewBinding priceEvaluationView;

    public FragmentSicilyPostClassifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submit
        , androidx.cardview.widget.CardView evaluationCard
        , androidx.cardview.widget.CardView infoCard
        , android.widget.TextView infoMessage
        , androidx.cardview.widget.CardView sfooterCard
        , android.view.View separator
        , ViewSicilyPostClassifiedOpenToOfferBinding openToOfferView
        , LinearLayout sicilyCardView2
        , SicilyAgreementLinkClassifiedDetailItemView sicilyPublishLink
        , android.widget.ScrollView sicilyScroll
        , android.widget.TextView title
        , ViewSicilyPriceEvaluationCardviewBinding priceEvaluationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
        this.evaluationCard = evaluationCard;
        this.infoCard = infoCard;
        this.infoMessage = infoMessage;
        this.sfooterCard = sfooterCard;
        this.separator = separator;
        this.openToOfferView = openToOfferView;
        this.sicilyCardView2 = sicilyCardView2;
        this.sicilyPublishLink = sicilyPublishLink;
        this.sicilyScroll = sicilyScroll;
        this.title = title;
        this.priceEvaluationView = priceEvaluationView;
    }
    /**
     * Concrete bindings implement these setters to store the new value and, where the layout
     * depends on it, schedule a rebind.
     */
    public abstract void setPriceEvaluation(com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel priceEvaluation);
    public abstract void setPriceInformation(com.jalvera.model.paris.entity.SicilyClassifiedPriceInformationListItemModel priceInformation);

    public static FragmentSicilyPostClassifiedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.Ba with the given component and returns its binding; the three-argument
     * form uses the default component instead.
     */
    public static FragmentSicilyPostClassifiedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSicilyPostClassifiedBinding>inflateInternal(inflater, R.layout.Ba, root, attachToRoot, component);
    }
}
