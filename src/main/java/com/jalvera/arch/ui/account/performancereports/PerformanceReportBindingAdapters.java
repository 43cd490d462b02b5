/*
 * Static view helpers for the performance report screens. Each takes a view plus report data and
 * sets the view's text, color, size, layout or image. Every helper except setGroupLayout returns
 * without touching the view when its data argument is null. Card size and thumbnail loading both
 * branch on AccountSummaryData.isCorporate(): corporate accounts get a rounded-rectangle card and
 * a center-cropped image, while others get a circular card and a RoundedImageRequest.
 * setGroupLayout gives groups equal widths and hides every group other than OC when count is below
 * two.
 */
package com.jalvera.arch.ui.account.performancereports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.image.RoundedImageRequest;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.base.entity.DailyReportInterval;

public final class PerformanceReportBindingAdapters {

    public static void setRateStatusText(final TextView tv, PerformanceRateStatusType rateStatus, final String rate) {
        if (rateStatus == null) return;
        // NO_CHANGE and UP share one format string, and every other status uses the other one.
        switch (rateStatus) {
            case NO_CHANGE:
            case UP:
                tv.setText(tv.getContext().getString(R.string.gs, rate));
                break;
            default:
                tv.setText(tv.getContext().getString(R.string.es, rate));
                break;
        }
    }

    public static void setIntervalText(final TextView tv, final DailyReportInterval interval) {
        if (interval == null) return;
        // Only the view with id NC gets a trailing " : ". For example, a 7-day interval yields the
        // formatted string for 7 followed by " : ".
        if (tv.getId() == R.id.NC) {
            tv.setText(tv.getContext().getString(R.string.Ur, interval.getDayCount()) + " : ");
        } else {
            tv.setText(tv.getContext().getString(R.string.Ur, interval.getDayCount()));
        }
    }

    public static void setChangeText(final TextView tv, String changes, final PerformanceRateStatusType rateStatus) {
        if (rateStatus == null) return;
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), rateStatus.getColorRes()));
        // A plus sign is added only when no minus is present, so "12" becomes "+12" and "0"
        // becomes "+0", while "-3" is left unchanged. changes must be non-null here.
        if (!changes.contains("-")) {
            tv.setText(String.format("+%s", changes));
        } else {
            tv.setText(changes);
        }
    }

    public static void setCardStyle(final CardView cardView, final AccountSummaryData summaryData,
                                    final boolean elevation) {
        if (summaryData == null) return;
        final Context context = cardView.getContext();
        final ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        if (summaryData.isCorporate()) {
            // Corporate cards take separate width and height dimensions and a fixed corner radius
            // from resources.
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.G);
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.F);
            cardView.setRadius(context.getResources().getDimension(R.dimen.w));
        } else {
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.H);
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.H);
            // Width and height are equal here, so a radius of half the width makes the card a
            // circle. For example, a 96px width gives a 48px radius, and integer division turns 97
            // into 48.
            cardView.setRadius(layoutParams.width / 2);
        }
        // Elevation is set only when requested. When the flag is false, the card keeps whatever
        // elevation it already had.
        if (elevation) cardView.setElevation(context.getResources().getDimension(R.dimen.z));
        cardView.invalidate();
    }

    public static void setThumbnailImage(final ImageView iv, final AccountSummaryData summaryData) {
        if (summaryData == null) return;
        // Corporate images use one drawable for error, fallback and placeholder. Non-corporate
        // images use a different drawable and are wrapped in RoundedImageRequest.
        if (summaryData.isCorporate()) {
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(iv, new DefaultThumbRequest.Builder(summaryData.getImageUrl())
                    .setErrorResId(R.drawable.Y4)
                    .setFallbackResId(R.drawable.Y4)
                    .setPlaceholderResId(R.drawable.Y4)
                    .build());
        } else {
            ImageLoader.load(iv,
                    new RoundedImageRequest(new DefaultThumbRequest.Builder(summaryData.getImageUrl())
                            .setErrorResId(R.drawable.l5)
                            .setFallbackResId(R.drawable.l5)
                            .setPlaceholderResId(R.drawable.l5).build()));
        }
    }

    public static void setGroupLayout(final ViewGroup viewGroup, int count) {
        // A width of 0 with weight 1 gives each group an equal share of its LinearLayout parent's
        // width.
        LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        weightParams.weight = 1.0f;
        // Every group gets 25dp left padding and 10dp top and bottom padding, whatever the count.
        viewGroup.setPadding(ConversionUtilities.dpToPx(25, viewGroup.getContext()), ConversionUtilities.dpToPx(10, viewGroup.getContext()), 0, ConversionUtilities.dpToPx(10, viewGroup.getContext()));
        weightParams.gravity = 4;
        // When count is below two, OC fills the row with no margins and any other group is hidden.
        if (count < 2) {
            if (viewGroup.getId() == R.id.OC) {
                weightParams.setMargins(0, 0, 0, 0);
                viewGroup.setLayoutParams(weightParams);
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        } else {
            // With two or more groups, OC gets a 2dp right margin and other groups get a 2dp left
            // margin. Those other groups are also made visible again, which undoes an earlier GONE
            // from the single-group case.
            int dpMargin = ConversionUtilities.dpToPx(2, viewGroup.getContext());
            if (viewGroup.getId() == R.id.OC) {
                weightParams.setMargins(0, 0, dpMargin, 0);
                viewGroup.setLayoutParams(weightParams);
            } else {
                weightParams.setMargins(dpMargin, 0, 0, 0);
                viewGroup.setLayoutParams(weightParams);
                viewGroup.setVisibility(View.VISIBLE);
            }
        }
    }
}
