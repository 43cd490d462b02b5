/*
 * Shows a seller's feedback: a header with the positive rate, a summary card, and three tabs of
 * comments. The card holds the average score, the comment count and four score bars coloured by
 * code. newInstance stores the summary and strings as arguments; onActivityCreated reads them into
 * fields, fills the header, binds and fills or hides the card, then sets up the pager. The show
 * and set methods read those fields and the binding, so they work only after the arguments are
 * loaded.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentFragment;
import com.jalvera.arch.ui.account.myaccount.memberprofile.comment.SellerFeedbackPagerAdapter;
import com.jalvera.databinding.ActivityMyAccountMemberFeedbackDetailBinding;
import com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Vector;

@AndroidEntryPoint
public class SellerFeedbackFragment extends Hilt_SellerFeedbackFragment<ActivityMyAccountMemberFeedbackDetailBinding, SellerFeedbackViewModel> {

    private static final String BUNDLE_FEEDBACK_SUMMARY = "bundle_feedback_summary";
    private static final String BUNDLE_FEEDBACK_AVERAGE = "bundle_feedback_average";
    private static final String BUNDLE_FEEDBACK_COMMENT_COUNT = "bundle_feedback_comment_count";
    private static final String BUNDLE_SELLER_USERNAME = "bundle_seller_username";
    private static final String BUNDLE_POSITIVE_FEEDBACK_RATE = "bundle_positive_feedback_rate";

    /**
     * Filled from the arguments in onActivityCreated; every display method below reads these
     * fields rather than the bundle.
     */
    public SellerFeedbackSummary feedbackSummary;
    public String feedbackAverage;
    public String commentCount;
    public String sellerUsername;
    public String positiveFeedbackRate;

    @Override
    public Class<SellerFeedbackViewModel> getViewModelClass() {
        return SellerFeedbackViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account_member_feedback_detail;
    }

    @Override
    public String getTitle() {
        return getString(R.string.seller_feedback_fragment_title);
    }

    public final void showPositiveRate() {
        // Header keeps its default text when the rate is null, "0" or empty.
        if (positiveFeedbackRate != null && !"0".equalsIgnoreCase(positiveFeedbackRate) && !"".equalsIgnoreCase(positiveFeedbackRate)) {
            // For a rate of "85", the header becomes the header string followed by " (%85
            // Olumlu)".
            binding.get().textView.setText(getString(R.string.seller_feedback_rating_header) + " (%" + positiveFeedbackRate + " Olumlu)");
        }
    }

    private void setupViewPager() {
        // Tab titles come from a string array and are handed to the adapter together with the
        // three pages added below, in order.
        String[] titles = getResources().getStringArray(R.array.seller_feedback_tab_titles);
        List<Fragment> pages = new Vector<>();

        // The three pages differ only in the comment type string passed with the seller's
        // username; their order sets the tab order.
        pages.add(MemberCommentFragment.newInstance("COMMENT_TYPE_GOT", sellerUsername));
        pages.add(MemberCommentFragment.newInstance("COMMENT_TYPE_GOT_POSITIVE", sellerUsername));
        pages.add(MemberCommentFragment.newInstance("COMMENT_TYPE_GOT_NEGATIVE", sellerUsername));

        ViewPager viewPager = binding.get().viewPager;
        // Asks the pager's parent not to intercept touch events, so horizontal swipes reach the
        // pager.
        viewPager.getParent().requestDisallowInterceptTouchEvent(true);

        // Uses the child fragment manager because the pages live inside this fragment and are
        // saved and restored with it.
        SellerFeedbackPagerAdapter adapter = new SellerFeedbackPagerAdapter(getChildFragmentManager(), pages, titles);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = binding.get().tabLayout;
        // Fixed mode with fill gravity spreads the tabs evenly across the width.
        // setupWithViewPager then takes tab labels from the adapter and keeps the selected tab and
        // page in step.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Maps a colour code from the summary to a colour; any code not listed falls through to the
     * default colour.
     */
    public final int getColorForCode(String code) {
        switch (code) {
            case "DARK_GREEN":
                return Color.parseColor("#209670");
            case "GREEN":
                return Color.parseColor("#98c240");
            case "YELLOW":
                return Color.parseColor("#d6c301");
            case "ORANGE":
                return Color.parseColor("#f7b421");
            case "SOFT_RED":
                return Color.parseColor("#da8015");
            case "RED":
                return Color.parseColor("#c55352");
            default:
                return Color.parseColor("#cccccc");
        }
    }

    public final void showAverageScore() {
        String average;
        // Throws NumberFormatException for a non-numeric average; null and any zero such as "0"
        // or "0.00" are shown as "0.0".
        if (feedbackAverage == null || Double.parseDouble(feedbackAverage) == 0.0) {
            average = "0.0";
        } else {
            average = feedbackAverage;
        }

        Spannable span = new SpannableString(average);
        // Shrinks the decimal part, e.g. "4.7" shrinks ".7" at 80% size; an average without "."
        // is shown unshrunk.
        int indexOfDecimal = average.indexOf(".");
        int lengthOfAverage = average.length();
        if (indexOfDecimal >= 0) {
            // The span end is exclusive and equals the length, so it covers the last character:
            // for "4.75", indexOf gives 1 and the length is 4, so ".75" is shrunk.
            span.setSpan(new RelativeSizeSpan(0.8f), indexOfDecimal, lengthOfAverage, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.get().sellerRatesBinding.textView5.setText(span);
    }

    public final void showFeedbackSummary() {
        // The empty layout shows when there is no summary or the comment count is exactly "0";
        // otherwise the card is filled.
        if ((feedbackSummary == null) || commentCount.equalsIgnoreCase("0")) {
            binding.get().linearLayout.setVisibility(View.VISIBLE);
            binding.get().sellerRatesBinding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.get().linearLayout.setVisibility(View.GONE);
            binding.get().sellerRatesBinding.rootLayout.setVisibility(View.VISIBLE);

            // The count gets a fixed suffix, so "12" is shown as "12 Oylamada".
            binding.get().sellerRatesBinding.textView7.setText(commentCount + " Oylamada");
            showAverageScore();

            // These three methods read feedbackSummary directly, and they are called only on this
            // branch, where it is non-null.
            setScoreBarWidths();
            setScoreTextColors();
            setScoreBarColors();
        }
    }

    /**
     * Each score gets a pair of views sharing spare row width by layout weight: the score, and 5
     * minus the score. For example, a score of 3 gives weights 3 and 2, a 3 to 2 split. The height
     * is fixed at 50 pixels.
     */
    public final void setScoreBarWidths() {
        binding.get().sellerRatesBinding.view8.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) feedbackSummary.getSellerFeedbackDescriptionScore()));
        binding.get().sellerRatesBinding.view9.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) (5 - feedbackSummary.getSellerFeedbackDescriptionScore())));
        binding.get().sellerRatesBinding.view12.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) feedbackSummary.getSellerFeedbackCargoSpeed()));
        binding.get().sellerRatesBinding.view13.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) (5 - feedbackSummary.getSellerFeedbackCargoSpeed())));
        binding.get().sellerRatesBinding.view10.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) feedbackSummary.getSellerFeedbackCommunicationScore()));
        binding.get().sellerRatesBinding.view11.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) (5 - feedbackSummary.getSellerFeedbackCommunicationScore())));
        binding.get().sellerRatesBinding.view14.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) feedbackSummary.getSellerFeedbackCargoPrice()));
        binding.get().sellerRatesBinding.view15.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 50, (float) (5 - feedbackSummary.getSellerFeedbackCargoPrice())));
    }

    public final void setScoreBarColors() {
        // Only the views weighted by 5 minus the score are coloured here; the score-weighted views
        // are left unchanged.
        binding.get().sellerRatesBinding.view9.setBackgroundColor(getColorForCode(feedbackSummary.getSellerFeedbackDescriptionColorCode()));
        binding.get().sellerRatesBinding.view13.setBackgroundColor(getColorForCode(feedbackSummary.getSellerFeedbackCargoSpeedColorCode()));
        binding.get().sellerRatesBinding.view11.setBackgroundColor(getColorForCode(feedbackSummary.getSellerFeedbackCommunicationColorCode()));
        binding.get().sellerRatesBinding.view15.setBackgroundColor(getColorForCode(feedbackSummary.getSellerFeedbackCargoPriceColorCode()));
        // The average colour is applied as a SRC_ATOP filter on the existing background drawable,
        // tinting it while keeping its shape. Its code goes through String.valueOf before the
        // lookup.
        binding.get().sellerRatesBinding.linearLayout6.getBackground().setColorFilter(getColorForCode(String.valueOf(feedbackSummary.getSellerFeedbackAverageColorCode())), PorterDuff.Mode.SRC_ATOP);
    }

    public final void setScoreTextColors() {
        // Labels use the same codes as the bars, so each score's label shares its bar's colour.
        binding.get().sellerRatesBinding.descriptionScoreText.setTextColor(getColorForCode(feedbackSummary.getSellerFeedbackDescriptionColorCode()));
        binding.get().sellerRatesBinding.cargoSpeedText.setTextColor(getColorForCode(feedbackSummary.getSellerFeedbackCargoSpeedColorCode()));
        binding.get().sellerRatesBinding.communicationScoreText.setTextColor(getColorForCode(feedbackSummary.getSellerFeedbackCommunicationColorCode()));
        binding.get().sellerRatesBinding.cargoPriceText.setTextColor(getColorForCode(feedbackSummary.getSellerFeedbackCargoPriceColorCode()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the fields stay null: the header keeps its default text and, with no
        // summary, the empty layout is shown.
        if (getArguments() != null) {
            feedbackSummary = getArguments().getParcelable(BUNDLE_FEEDBACK_SUMMARY);
            feedbackAverage = getArguments().getString(BUNDLE_FEEDBACK_AVERAGE);
            commentCount = getArguments().getString(BUNDLE_FEEDBACK_COMMENT_COUNT);
            sellerUsername = getArguments().getString(BUNDLE_SELLER_USERNAME);
            positiveFeedbackRate = getArguments().getString(BUNDLE_POSITIVE_FEEDBACK_RATE);
        }

        showPositiveRate();

        // The summary is bound to the card even when it is null; showFeedbackSummary then decides
        // whether the card or the empty layout is visible.
        binding.get().sellerRatesBinding.setSummary(feedbackSummary);
        showFeedbackSummary();

        setupViewPager();
    }

    /**
     * Arguments are kept by the fragment manager and survive recreation, unlike constructor
     * parameters; the keys match those read in onActivityCreated.
     */
    public static SellerFeedbackFragment newInstance(SellerFeedbackSummary feedbackSummary, String feedbackAverage, String commentCount, String sellerUsername, String positiveFeedbackRate) {
        SellerFeedbackFragment fragment = new SellerFeedbackFragment();
        Bundle bundle = new Bundle();

        bundle.putString(BUNDLE_FEEDBACK_AVERAGE, feedbackAverage);
        bundle.putString(BUNDLE_FEEDBACK_COMMENT_COUNT, commentCount);
        bundle.putString(BUNDLE_SELLER_USERNAME, sellerUsername);
        bundle.putString(BUNDLE_POSITIVE_FEEDBACK_RATE, positiveFeedbackRate);
        bundle.putParcelable(BUNDLE_FEEDBACK_SUMMARY, feedbackSummary);

        fragment.setArguments(bundle);

        return fragment;
    }
}
