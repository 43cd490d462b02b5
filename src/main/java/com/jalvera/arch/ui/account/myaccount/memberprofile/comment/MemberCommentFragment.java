/*
 * Shows one seller's feedback list for a given comment type. onActivityCreated reads the type and
 * the seller username from the arguments set by newInstance. It then asks MemberCommentViewModel
 * to load page 0 with language "tr" and starts observing the view model's LiveData. On a
 * successful result with at least one feedback, showFeedbacks clears the content layout and
 * inflates one row per Feedback. Three helpers handle each row's reply, title link and rating
 * style, and an empty list shows empty_view instead.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.ActivityMyAccountMemberCommentBinding;
import com.jalvera.model.account.sellerfeedback.entity.Feedback;
import com.jalvera.model.account.sellerfeedback.response.SellerFeedbackResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

@AndroidEntryPoint
public class MemberCommentFragment extends Hilt_MemberCommentFragment<ActivityMyAccountMemberCommentBinding, MemberCommentViewModel> {

    /**
     * newInstance writes these argument keys and onActivityCreated reads them, so both must use
     * the same constants.
     */
    public static final String BUNDLE_MEMBER_COMMENT_TYPE = "bundle_member_comment_type";
    public static final String BUNDLE_SELLER_USERNAME = "bundle_seller_username";

    public String memberCommentType;
    public String sellerUsername;

    /**
     * Either argument may be null. The Bundle stores null, and onActivityCreated reads it back as
     * null.
     */
    public static MemberCommentFragment newInstance(String commentType, String username) {
        Bundle args = new Bundle();
        MemberCommentFragment fragment = new MemberCommentFragment();
        args.putString(BUNDLE_MEMBER_COMMENT_TYPE, commentType);
        args.putString(BUNDLE_SELLER_USERNAME, username);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<MemberCommentViewModel> getViewModelClass() {
        return MemberCommentViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account_member_comment;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments both fields keep their current values, which are null on a fresh
        // instance, and the load below still runs with them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberCommentType = bundle.getString(BUNDLE_MEMBER_COMMENT_TYPE);
            sellerUsername = bundle.getString(BUNDLE_SELLER_USERNAME);
        }

        // The page is fixed at 0 and the language at "tr". The request starts before observing,
        // which loses nothing: LiveData delivers its latest value to an observer once it becomes
        // active.
        viewModel.loadFeedbacks(sellerUsername, 0, memberCommentType, "tr");

        observeFeedbacks();
    }

    public final void observeFeedbacks() {
        RemoteDataObserver<DataResource<SellerFeedbackResponse>> observer = new RemoteDataObserver<>(
                this.getLifecycle(), this,
                this::handleFeedbackResponse);

        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view registers a fresh observer on the next onActivityCreated.
        viewModel.getFeedbackLiveData().observe(getViewLifecycleOwner(), observer);
    }

    public final void handleFeedbackResponse(Resource<SellerFeedbackResponse> t) {
        // Only the SUCCESS state changes the screen. A null resource or any other state leaves the
        // current views as they are. On success, getData() and its feedback list are dereferenced
        // without a null check.
        if (t != null && t.getState() == DataState.SUCCESS) {
            // With zero feedbacks, the empty_view found inside contentLayout is made visible
            // instead of building rows.
            if (t.getData().getFeedbacks().size() != 0)
                showFeedbacks(t.getData());
            else
                binding.get().contentLayout.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        }
    }

    public final void showFeedbacks(SellerFeedbackResponse data) {
        // The inflater uses getContext(), which is the wrapped context from the Hilt base class.
        LayoutInflater inflater = LayoutInflater.from(getContext());

        LinearLayout view;
        TextView commenterName;
        TextView classifiedTitle;
        TextView comment;
        TextView replyHeader;
        TextView replyComment;
        TextView transactionDate;
        ImageView rate;

        ViewGroup commentContainer = binding.get().contentLayout;
        // Existing children are removed first, so a second successful result replaces the list
        // instead of appending to it.
        commentContainer.removeAllViews();
        for (Feedback feedback : data.getFeedbacks()) {
            // Inflating with a null parent drops the root's layout_ attributes, so addView later
            // gives each row the container's default layout params.
            view = (LinearLayout) inflater.inflate(R.layout.item_member_comment, null);

            commenterName = view.findViewById(R.id.commenter_name);
            classifiedTitle = view.findViewById(R.id.classified_title);
            comment = view.findViewById(R.id.comment);
            replyHeader = view.findViewById(R.id.reply_header);
            replyComment = view.findViewById(R.id.reply_comment);
            transactionDate = view.findViewById(R.id.transaction_date);
            rate = view.findViewById(R.id.rating_icon);

            // The reply icon is attached to every row's header, whether or not bindRelatedReply
            // later shows that header.
            UiUtilities.setCompoundDrawable(replyHeader, R.drawable.ic_reply, 0, R.dimen.reply_icon_size);

            commenterName.setText(feedback.getTransaction().getBuyer().getUsername());
            classifiedTitle.setText(feedback.getClassified().getTitle());
            comment.setText(feedback.getTransactionFeedback().getComment());
            // The date uses the pattern "dd MMMM yyyy' 'HH:mm" with a Turkish locale, where the
            // quoted ' ' is a literal space. Formatted with a SimpleDateFormat-style pattern, a
            // transaction at 14:30 on 5 March 2021 reads "05 Mart 2021 14:30".
            transactionDate.setText(DateUtils.formatIsoWithLocale(feedback.getTransaction().getTransactionDate(), "dd MMMM yyyy' 'HH:mm", new Locale("tr", "TR")));


            // These three helpers adjust only the views passed to them, so their order does not
            // change the result.
            bindRelatedReply(feedback, replyHeader, replyComment);
            bindClassifiedLink(feedback, classifiedTitle);
            applyRatingStyle(feedback, rate, commenterName);

            commentContainer.addView(view);
        }

    }

    /**
     * Matching is case-insensitive, so "positive" and "POSITIVE" style the row the same way.
     * Calling equalsIgnoreCase on the literal handles a null rating, which matches none of the
     * branches. Any unmatched rating keeps the icon and text colour from the layout.
     */
    public final void applyRatingStyle(Feedback feedback, ImageView rate, TextView commenterName) {
        // Pozitif Yorum
        if ("POSITIVE".equalsIgnoreCase(feedback.getTransactionFeedback().getRating())) {
            rate.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_positive));
            commenterName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rating_positive));
        }
        // Negatif Yorum
        else if ("NEGATIVE".equalsIgnoreCase(feedback.getTransactionFeedback().getRating())) {
            rate.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_negative));
            commenterName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rating_negative));
        }
        // Nötr Yorum
        else if ("NEUTRAL".equalsIgnoreCase(feedback.getTransactionFeedback().getRating())) {
            rate.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_neutral));
            commenterName.setTextColor(ContextCompat.getColor(getActivity(), R.color.rating_neutral));
        }
    }

    public final void bindClassifiedLink(Feedback feedback, TextView classifiedTitle) {
        if (feedback.getClassified().isLive()) {
            // Only a live classified gets a click listener. A passive one is just recoloured and
            // stays unclickable, and since every row is freshly inflated, no old listener carries
            // over.
            classifiedTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.classified_live));
            classifiedTitle.setOnClickListener((View v) -> onFeedbackClick(feedback, v));
        } else {
            classifiedTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.classified_passive));
        }
    }

    public final void bindRelatedReply(Feedback feedback, TextView replyHeader, TextView replyComment) {
        // The reply is shown only when a related feedback exists and its comment is non-empty.
        // Otherwise both reply views are hidden, so no row shows an empty reply block.
        if (feedback.getRelatedFeedback() != null &&
                feedback.getRelatedFeedback().getComment() != null &&
                !TextUtils.isEmpty(feedback.getRelatedFeedback().getComment())) {
            replyHeader.setVisibility(View.VISIBLE);
            replyComment.setVisibility(View.VISIBLE);

            // The header is the seller's username followed by a Turkish phrase saying that they
            // replied to this comment.
            replyHeader.setText(feedback.getTransaction().getSeller().getUsername() + " bu yorumu cevapladı");
            replyComment.setText(feedback.getRelatedFeedback().getComment());
        } else {
            replyHeader.setVisibility(View.GONE);
            replyComment.setVisibility(View.GONE);
        }
    }

    public final void onFeedbackClick(Feedback feedback, View v) {
        // requireContext() throws IllegalStateException if the fragment has been detached when the
        // click arrives. The classified id comes from the same Feedback whose title was tapped.
        getNavigator().openClassifiedDetail(requireContext(), feedback.getClassified()
                .getId());
    }
}
