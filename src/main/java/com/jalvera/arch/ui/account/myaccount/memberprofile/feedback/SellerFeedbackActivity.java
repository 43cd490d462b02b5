/*
 * Hosts the seller feedback screen. createIntent packs a feedback summary and four display strings
 * into intent extras. onCreate reads them back and, on first creation only, places a
 * SellerFeedbackFragment built from the same values into the container. The layout and title come
 * from the base activity's hooks.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SellerFeedbackActivity extends Hilt_SellerFeedbackActivity {

    /**
     * Extra keys shared by createIntent and onCreate; both sides must use the same key, or the
     * value reads back as null.
     */
    private static final String BUNDLE_FEEDBACK_SUMMARY = "bundle_feedback_summary";
    private static final String BUNDLE_FEEDBACK_AVERAGE = "bundle_feedback_average";
    private static final String BUNDLE_FEEDBACK_COMMENT_COUNT = "bundle_feedback_comment_count";
    private static final String BUNDLE_SELLER_USERNAME = "bundle_seller_username";
    private static final String BUNDLE_POSITIVE_FEEDBACK_RATE = "bundle_positive_feedback_rate";

    public static Intent createIntent(Context context, SellerFeedbackSummary feedbackSummary, String feedbackAverage, String commentCount, String sellerUsername, String positiveFeedbackRate) {
        Intent intent = new Intent(context, SellerFeedbackActivity.class);
        intent.putExtra(BUNDLE_FEEDBACK_SUMMARY, feedbackSummary);
        intent.putExtra(BUNDLE_FEEDBACK_AVERAGE, feedbackAverage);
        intent.putExtra(BUNDLE_FEEDBACK_COMMENT_COUNT, commentCount);
        intent.putExtra(BUNDLE_SELLER_USERNAME, sellerUsername);
        intent.putExtra(BUNDLE_POSITIVE_FEEDBACK_RATE, positiveFeedbackRate);
        return intent;
    }

    /**
     * Copies of the extras; they stay null when the intent carries none, and are then passed on to
     * the fragment as null.
     */
    public SellerFeedbackSummary feedbackSummary;
    public String feedbackAverage;
    public String commentCount;
    public String sellerUsername;
    public String positiveFeedbackRate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_feedback;
    }

    @Override
    public int getTitleResId() {
        return R.string.seller_feedback_activity_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read on every creation, including recreation, because the activity keeps its
        // intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedbackSummary = bundle.getParcelable(BUNDLE_FEEDBACK_SUMMARY);
            feedbackAverage = bundle.getString(BUNDLE_FEEDBACK_AVERAGE);
            commentCount = bundle.getString(BUNDLE_FEEDBACK_COMMENT_COUNT);
            sellerUsername = bundle.getString(BUNDLE_SELLER_USERNAME);
            positiveFeedbackRate = bundle.getString(BUNDLE_POSITIVE_FEEDBACK_RATE);
        }

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.seller_feedback_container, SellerFeedbackFragment.newInstance(feedbackSummary, feedbackAverage, commentCount, sellerUsername, positiveFeedbackRate))
                    .commit();
        }
    }
}
