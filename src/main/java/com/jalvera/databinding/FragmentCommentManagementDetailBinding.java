/*
 * Declares the view handles and view-model variable for the fragment_comment_management_detail
 * layout as an abstract data-binding base. A subclass passes the views it has already found, along
 * with its count of observable slots, up through the constructor, which stores each view in a
 * final public field for callers to use directly. The view model is held in the protected
 * mViewModel field, which getViewModel reads and the abstract setViewModel leaves to a subclass to
 * write. The static inflate and bind methods hand the layout id or the view to DataBindingUtil,
 * which builds or finds the concrete binding for it.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.ui.account.commentmanagement.detail.CommentManagementDetailViewModel;
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryView;

/**
 * The views of the fragment_comment_management_detail layout, with the variables that FragmentCommentManagementDetailBindingImpl binds to them.
 */
public abstract class FragmentCommentManagementDetailBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, from the arguments the
     * subclass found in the inflated layout, and none is reassigned afterwards.
     */
    @NonNull
    public final ConstraintLayout replyContainer;

    @NonNull
    public final AppCompatTextView buyerNameView;

    @NonNull
    public final CardView generalScoreCard;

    @NonNull
    public final AppCompatTextView feedbackCommentView;

    @NonNull
    public final AppCompatEditText commentEditText;

    @NonNull
    public final AppCompatTextView appCompatTextView20;

    @NonNull
    public final AppCompatTextView appCompatTextView18;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView orderNumberView;

    @NonNull
    public final AppCompatTextView relatedCommentView;

    @NonNull
    public final AppCompatTextView sellerNameView;

    @NonNull
    public final AppCompatImageView anyWaitingView;

    @NonNull
    public final AppCompatTextView transactionDateView;

    @NonNull
    public final CardView relatedFeedbackCard;

    @NonNull
    public final SecureMoneyClasssifiedSummaryView classifiedSummaryView;

    @NonNull
    public final CardView cardView17;

    @NonNull
    public final ScrollView scrollView16;

    @NonNull
    public final AppCompatTextView buyerWaitingView;

    @NonNull
    public final RatingBar generalScoreBar;

    @NonNull
    public final CardView sellerWaitingCard;

    @NonNull
    public final AppCompatEditText replyEditText;

    @NonNull
    public final AppCompatTextView sellerActionView;

    @NonNull
    public final AppCompatTextView appCompatTextView22;

    @NonNull
    public final AppCompatButton sendButton;

    /**
     * Null until a view model is set; getViewModel returns this field as it is, so it reflects
     * only what the concrete setViewModel stored here.
     */
    @Nullable
    protected CommentManagementDetailViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
     * register. The view arguments are assigned by position, so a subclass must pass them in
     * exactly this order.
     */
    protected FragmentCommentManagementDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout replyContainer, AppCompatTextView buyerNameView, CardView generalScoreCard, AppCompatTextView feedbackCommentView, AppCompatEditText commentEditText, AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView18, AppCompatRatingBar ratingBar, AppCompatTextView orderNumberView, AppCompatTextView relatedCommentView, AppCompatTextView sellerNameView, AppCompatImageView anyWaitingView, AppCompatTextView transactionDateView, CardView relatedFeedbackCard, SecureMoneyClasssifiedSummaryView classifiedSummaryView, CardView cardView17, ScrollView scrollView16, AppCompatTextView buyerWaitingView, RatingBar generalScoreBar, CardView sellerWaitingCard, AppCompatEditText replyEditText, AppCompatTextView sellerActionView, AppCompatTextView appCompatTextView22, AppCompatButton sendButton) {
        super(bindingComponent, root, localFieldCount);
        this.replyContainer = replyContainer;
        this.buyerNameView = buyerNameView;
        this.generalScoreCard = generalScoreCard;
        this.feedbackCommentView = feedbackCommentView;
        this.commentEditText = commentEditText;
        this.appCompatTextView20 = appCompatTextView20;
        this.appCompatTextView18 = appCompatTextView18;
        this.ratingBar = ratingBar;
        this.orderNumberView = orderNumberView;
        this.relatedCommentView = relatedCommentView;
        this.sellerNameView = sellerNameView;
        this.anyWaitingView = anyWaitingView;
        this.transactionDateView = transactionDateView;
        this.relatedFeedbackCard = relatedFeedbackCard;
        this.classifiedSummaryView = classifiedSummaryView;
        this.cardView17 = cardView17;
        this.scrollView16 = scrollView16;
        this.buyerWaitingView = buyerWaitingView;
        this.generalScoreBar = generalScoreBar;
        this.sellerWaitingCard = sellerWaitingCard;
        this.replyEditText = replyEditText;
        this.sellerActionView = sellerActionView;
        this.appCompatTextView22 = appCompatTextView22;
        this.sendButton = sendButton;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is stored and rebound, and
     * getViewModel sees only what reaches mViewModel.
     */
    public abstract void setViewModel(@Nullable CommentManagementDetailViewModel viewModel);

    @Nullable
    public CommentManagementDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCommentManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is inflated detached and its layout
        // parameters are not resolved against any container; the caller must add binding.getRoot()
        // to a view tree itself.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_comment_management_detail, null, false);
    }

    @NonNull
    public static FragmentCommentManagementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is true, the inflated root is added to it; when
        // attachToRoot is false, root is used only to resolve layout parameters.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_comment_management_detail, root, attachToRoot);
    }

    /**
     * For a view already inflated from this layout, DataBindingUtil.bind returns the binding
     * already attached to the view if there is one, and otherwise creates one.
     */
    public static FragmentCommentManagementDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
