/*
 * Static binding helpers that apply values to Android views right away: margins and heights,
 * RecyclerView adapters, decorations and list refreshes, text from resources, HTML or formatted
 * numbers, images through resources or Picasso, CustomInfoView fields and line chart data. The
 * methods hold no state of their own. The one exception is the thousand-separator watcher, which
 * lives in the EditText's tag so a later call can find it and remove it. setQuantityText and the
 * CustomInfoView resource setters swallow Resources.NotFoundException, so an id that does not
 * resolve leaves the earlier text in place.
 */
package com.jalvera.arch.binding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.common.DataBoundListAdapter;
import com.jalvera.arch.ui.corporate.multipledoping.MyDopingsAdapter;
import com.jalvera.arch.ui.publish.address.ApartmentComplexListAdapter;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryState;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.sahibindenratingbar.JalveraRatingBar;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.formatter.ChartValueDateFormatter;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.formatter.NonFloatValueFormatter;
import com.jalvera.arch.util.model.TextOrResourceValue;
import com.jalvera.arch.util.jalvera.RealEstateUtils;
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand;
import com.jalvera.model.doping.entity.QuantityType;
import com.jalvera.model.doping.response.Agreement;
import com.jalvera.model.report.base.entity.ReportItem;
import com.jalvera.model.report.store.classified.entity.ClassifiedReport;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.ui.view.DividerDecorator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class CommonBindingAdapter {

    /**
     * Replaces only the top margin and rounds the float, so 7.5f becomes 8. The view's layout
     * params must be MarginLayoutParams. A view with no params yet is left untouched.
     * setLayoutParams is called again so that a new layout pass picks up the change.
     */
    public static void setTopMargin(View v, Float top) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    Math.round(top),
                    marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin);

            v.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Works like setTopMargin, but only the bottom margin is rounded and replaced.
     */
    public static void setBottomMargin(View v, Float bottom) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    marginLayoutParams.topMargin,
                    marginLayoutParams.rightMargin,
                    Math.round(bottom));

            v.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Works like setTopMargin, but only the right margin is rounded and replaced.
     */
    public static void setRightMargin(View v, Float right) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    marginLayoutParams.topMargin,
                    Math.round(right),
                    marginLayoutParams.bottomMargin);

            v.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * A null list keeps whatever adapter is already set. Otherwise each call installs a new
     * MyDopingsAdapter.
     */
    public static void setDopings(RecyclerView recyclerView, List dopings, boolean isCorporatePackage) {
        if (dopings == null) {
            return;
        }

        recyclerView.setAdapter(new MyDopingsAdapter(dopings, isCorporatePackage));
    }

    /**
     * Acts only when the current adapter is a DataBoundListAdapter; a missing adapter or any other
     * kind is ignored. After submitList it also forces a full notifyDataSetChanged.
     */
    public static void refreshList(RecyclerView recyclerView, List list) {
        if (recyclerView.getAdapter() != null &&
                recyclerView.getAdapter() instanceof DataBoundListAdapter) {

            final DataBoundListAdapter adapter =
                    (DataBoundListAdapter) recyclerView.getAdapter();
            adapter.submitList(list);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Keeping the watcher in the tag means turning the separator on again first removes the old
     * watcher, so two never stack, and turning it off can find the one to remove. Text that is
     * exactly "-" returns before the tag is read.
     */
    public static void toggleThousandSeparator(EditText editText, Boolean toggleSeparator) {
        if ("-".equals(editText.getText().toString())) {
            editText.removeTextChangedListener(null);
            return;
        }

        if (toggleSeparator) {
            if (editText.getTag() instanceof NumberTextWatcherForThousand)
                editText.removeTextChangedListener((NumberTextWatcherForThousand) editText.getTag());
            editText.setTag(new NumberTextWatcherForThousand(editText));
            editText.addTextChangedListener((NumberTextWatcherForThousand) editText.getTag());
        } else {
            editText.removeTextChangedListener((NumberTextWatcherForThousand) editText.getTag());
            editText.setTag(null);
        }
    }

    /**
     * With quantity 3 and a label that resolves to "days", the text becomes "3 days". A null type,
     * a label id of 0 or a missing string leaves the text as it was.
     */
    public static void setQuantityText(TextView textView,
                                       int quantity,
                                       QuantityType quantityType) {
        if (quantityType != null && quantityType.getLabelResId() != 0) {
            try {
                textView.setText(quantity + " " + textView.getContext()
                        .getString(quantityType.getLabelResId()));
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    public static void setCheckedState(RadioButton checkedButton, boolean checkedState) {
        checkedButton.setChecked(checkedState);
    }

    /**
     * A null adapter changes nothing, not even the fixed-size flag.
     */
    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (adapter != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Each call adds one more decoration and never removes earlier ones, so binding again adds
     * another divider.
     */
    public static void addDividerDrawable(RecyclerView recyclerView, Drawable drawable) {
        recyclerView.addItemDecoration(new DividerDecorator(drawable));
    }

    /**
     * Like addDividerDrawable, each call stacks one more DividerDecorator, built here from a
     * colour int.
     */
    public static void addDividerColor(RecyclerView recyclerView, int color) {
        recyclerView.addItemDecoration(new DividerDecorator(color));
    }

    /**
     * Leaves the given space in dp below every row but the last.
     */
    public static void setItemSpacing(RecyclerView recyclerView, int spacingDp) {
        // Converts dp to pixels and truncates: 10dp at density 2.625 is 26.25, which becomes 26.
        int spacing = (int) (spacingDp * recyclerView.getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Compares the row's adapter position with the state's item count. With 5 items,
                // rows 0 to 3 get the spacing below them and row 4 gets none.
                boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
                outRect.set(0, 0, 0, last ? 0 : spacing);
            }
        });
    }

    public static void setReportIntervalText(TextView textView, ReportInterval reportInterval) {
        // Starting from an empty string means a null interval or a missing resource clears the
        // view instead of keeping an old interval.
        String intervalText = "";

        if (reportInterval != null) {
            int resId = reportInterval.getResId();

            try {
                intervalText = textView.getContext().getString(resId);
            } catch (Resources.NotFoundException e) {
            }
        }

        textView.setText(intervalText);
    }

    public static void setRating(JalveraRatingBar ratingBar, float rating) {
        // Together the two tests allow only strictly positive ratings. Zero, negative values and
        // NaN leave the bar unchanged.
        if (rating != 0 && rating >= 0)
            ratingBar.setRating(rating);
    }

    /**
     * If '0' value: display '-'
     * Otherwise: display the value without its sign, coloured by whether it is positive or negative.
     */
    public static void setChangeText(TextView textView, double changeValue) {
        // Zero returns before any colour is set, so the "-" keeps whatever text colour the view
        // already had.
        if (changeValue == 0.0) {
            textView.setText("-");
            return;
        }

        if (changeValue > 0.0)
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.m2));
        else
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.k2));

        // Every "-" is removed from the formatted percent, so only the colour shows the sign, and
        // a trailing space is appended.
        textView.setText(String.format("%s ", RealEstateUtils.formatPercent(changeValue).replace("-", "")));
    }

    /**
     * An id of 0 means no image, and the current drawable stays.
     */
    public static void setVectorImage(AppCompatImageView imageView, int imageRes) {
        if (imageRes != 0) {
            imageView.setImageDrawable(VectorDrawableCompat.create(
                    imageView.getResources(),
                    imageRes,
                    imageView.getContext().getTheme()));
        }
    }

    public static void setConditionalImage(AppCompatImageView imageView, boolean condition, int confirmImg, int cancelImg) {
        // Picks the resource by condition first. If the chosen id is 0, the view keeps its image
        // even when the other id is set.
        int finalRes = condition ? confirmImg : cancelImg;
        if (finalRes != 0)
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), finalRes));
    }

    public static void setRefreshState(SwipeRefreshLayout swipeRefreshLayout, DataState dataState, boolean isSwipeEnabled) {
        final boolean isFetching = dataState == DataState.FETCHING;
        // The spinner shows only while FETCHING. The swipe-enabled flag is applied only when not
        // refreshing, so during a fetch the layout keeps its earlier enabled state.
        swipeRefreshLayout.setRefreshing(isFetching);

        if(!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setEnabled(isSwipeEnabled);
    }

    public static void setTextOrResource(TextView textView, TextOrResourceValue textOrResourceValue) {
        // The value is not null-checked; resolve decides between literal text and a resource with
        // the view's context.
        textView.setText(textOrResourceValue.resolve(textView.getContext()));
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setInvisible(View view, boolean invisible) {
        // True gives VISIBLE and false gives INVISIBLE, which keeps the layout space. setVisible
        // uses GONE instead.
        view.setVisibility(invisible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void loadHtml(WebView webView, String htmlData) {
        // Loads the string as UTF-8 HTML with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        //Make initial background transparent
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    public static void setDamageInquiryState(TextView textView, VehicleDamageInquiryState vehicleDamageInquiryState) {
        // Hiding first means a null state, or a state without a message, never leaves an earlier
        // message showing.
        textView.setVisibility(View.GONE);
        if (vehicleDamageInquiryState == null) return;

        if (vehicleDamageInquiryState.shouldShowMessage()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(vehicleDamageInquiryState.getMessage());
        }
    }

    public static void setLayoutHeight(View view, float layoutHeight) {
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        // -1f means MATCH_PARENT. Any other value is truncated to whole pixels, so 120.7f becomes
        // 120. The view must already have layout params.
        if (layoutHeight != -1f)
            viewLayoutParams.height = (int) layoutHeight;
        else
            viewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(viewLayoutParams);
    }

    public static void setTextColorIf(TextView textView, boolean condition, int colorIfTrue) {
        // A false condition leaves the current colour as it is rather than restoring a default.
        if (condition)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorIfTrue));
    }

    public static void runAnimation(View view, Animation animation) {
        if (animation == null)
            return;
        // Overwrites the passed animation's own duration with 500 ms, which also changes that
        // shared Animation object.
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    public static void loadAgreement(WebView webView, Agreement agreement) {
        if (agreement == null)
            return;
        // Null agreements and empty content both return before the WebView settings are touched.
        if (ValidationUtilities.isTextEmpty(agreement.getAgreementPopupContent()))
            return;
        // The HTML is base64-encoded and loadData is told so, so the WebView decodes it rather
        // than reading characters such as '#' or '%' as URL syntax. getBytes uses the platform
        // default charset, which is UTF-8 on Android and matches the declared charset.
        String webViewDataText = Base64.encodeToString(agreement.getAgreementPopupContent().getBytes(), Base64.DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.loadData(webViewDataText, "text/html; charset=utf-8", "base64");
    }

    public static void setApartmentListAdapter(RecyclerView recyclerView, ApartmentComplexListAdapter.ApartmentComplexListListener listener) {
        // Each binding creates a new adapter, so items held by the old one are not carried over.
        recyclerView.setAdapter(new ApartmentComplexListAdapter(listener));
    }

    public static void setCountText(TextView textView, int notificationCount) {
        // Zero or a negative count hides the view, and any positive count is shown as a plain
        // decimal.
        if (notificationCount <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(notificationCount));
        }
    }

    public static void setStatusText(TextView textView, String paymentName, boolean isCredit, boolean isRegularOrder) {
        // isRegularOrder is checked first and wins over isCredit. Each branch formats its string
        // with paymentName.
        if(isRegularOrder) {
            textView.setText(textView.getContext().getString(R.string.Gr, paymentName));
        } else if(isCredit) {
            textView.setText(textView.getContext().getString(R.string.Fr, paymentName));
        } else {
            textView.setText(textView.getContext().getString(R.string.Er, paymentName));
        }
    }

    public static void setColorImage(AppCompatImageView imageView, int colorRes) {
        // An id of 0 keeps the current image. Otherwise the image becomes a flat ColorDrawable of
        // the resolved colour.
        if(colorRes != 0)
            imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    public static void setButtonText(CustomInfoView customInfoView, String buttonText) {
        customInfoView.setButtonText(buttonText);
    }

    public static void setInfoTextOrHide(CustomInfoView customInfoView, String info) {
        // Only null hides the view; an empty string still shows it with empty info.
        if(info != null) {
            customInfoView.setVisibility(View.VISIBLE);
            customInfoView.setInfo(info);
        } else {
            customInfoView.setVisibility(View.GONE);
        }
    }

    public static void setInfo(CustomInfoView customInfoView, String info) {
        customInfoView.setInfo(info);
    }

    public static void setTitleTextOrHide(CustomInfoView customInfoView, String title) {
        // Same rule as setInfoTextOrHide: only a null title hides the view.
        if(title != null) {
            customInfoView.setVisibility(View.VISIBLE);
            customInfoView.setTitle(title);
        } else {
            customInfoView.setVisibility(View.GONE);
        }
    }

    public static void setInfoType(CustomInfoView customInfoView, CustomInfoView.InfoType infoType) {
        customInfoView.setInfoType(infoType);
    }

    public static void setInfoTypeFromName(CustomInfoView customInfoView, String infoTypeName) {
        // The match is exact and case-sensitive. REGULAR gives INFO and IMPORTANT gives WARNING.
        // Any other non-null name, unknown or mistyped ones included, gives SUCCESS. Null hides
        // the view.
        if(infoTypeName != null) {
            customInfoView.setVisibility(View.VISIBLE);

            if(infoTypeName.equals("REGULAR")) {
                customInfoView.setInfoType(CustomInfoView.InfoType.INFO);
            } else if (infoTypeName.equals("IMPORTANT")) {
                customInfoView.setInfoType(CustomInfoView.InfoType.WARNING);
            } else {
                customInfoView.setInfoType(CustomInfoView.InfoType.SUCCESS);
            }
        } else {
            customInfoView.setVisibility(View.GONE);
        }
    }

    public static void setInfoResource(CustomInfoView customInfoView, Integer infoRes) {
        // A null id returns. An id that does not resolve is swallowed below, so the earlier info
        // stays.
        if(infoRes == null)
            return;
        try {
            customInfoView.setInfo(customInfoView.getContext().getString(infoRes));
        } catch (Resources.NotFoundException ehres) {
        }
    }

    public static void setTitleResource(CustomInfoView customInfoView, Integer titleRes) {
        // Same handling as setInfoResource, applied to the title.
        if(titleRes == null)
            return;
        try {
            customInfoView.setTitle(customInfoView.getContext().getString(titleRes));
        } catch (Resources.NotFoundException ehres) {
        }
    }

    public static void setReportDateRange(TextView textView, List<ReportItem> reportItems) {
        if (textView == null || reportItems == null || reportItems.isEmpty())
            return;

        // The first item gives the start date and the last item the end date, so list order
        // decides the range. A single item shows the same date on both sides. Both dates are
        // formatted as "dd MMMM" with the Turkish locale.
        String startDate = reportItems.get(0).getDate();
        String endDate = reportItems.get(reportItems.size() - 1).getDate();

        textView.setText(String.format("%s - %s",
        DateUtils.formatIsoWithLocale(startDate, "dd MMMM", LocaleUtil.INSTANCE.getTurkishLocale()),
        DateUtils.formatIsoWithLocale(endDate, "dd MMMM", LocaleUtil.INSTANCE.getTurkishLocale())));
    }

    public static void setLineChartData(LineChart lineChart,
                                        List<ClassifiedReport> reports,
                                        String label) {
        if(reports == null)
            return;

        List<Entry> entries = new ArrayList<>();
        // The highest count starts at 0, so an empty list leaves it at 0.
        long lastCount = 0;

        for(ClassifiedReport cr : reports) {
            // Each report becomes one point, with the parsed ISO date in milliseconds as x and the
            // count as y.
            entries.add(new Entry(DateUtils.parseIsoToMillis(cr.getDate()), cr.getCount()));
            if(cr.getCount() > lastCount)
                lastCount = cr.getCount();
        }

        lineChart.getXAxis().setValueFormatter(new ChartValueDateFormatter("dd MMM"));

        AxisBase leftAxis = lineChart.getAxisLeft();
        // Receives the highest count plus 5: counts 3, 9 and 4 give 14, and an empty list gives 5.
        leftAxis.L(lastCount + 5);
        leftAxis.setValueFormatter(new NonFloatValueFormatter());

        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.X0(ContextCompat.getColor(lineChart.getContext(), R.color.E0));
        lineDataSet.a1(2f);
        lineDataSet.Z0(true);
        lineDataSet.v(false);

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
    }

    public static void setCompoundDrawableAt(TextView textView, Drawable compoundDrawable, int position) {
        // Clearing all four drawables first removes one set on another side by an earlier binding.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        switch (position){
            case 0: //left
                textView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, null, null, null);
                break;
            case 1: //right
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, compoundDrawable, null);
                break;
            case 2: //top
                textView.setCompoundDrawablesWithIntrinsicBounds(null, compoundDrawable, null, null);
                break;
            case 3: //bottom
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, compoundDrawable);
                break;
            default: //left
                textView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, null, null, null);

        }
    }

    public static void setToggleImage(AppCompatImageView imageView, boolean isActive) {
        // Chooses between two drawables by isActive and always sets one of them.
        if(isActive) {
            imageView.setImageResource(R.drawable.l);
        } else {
            imageView.setImageResource(R.drawable.i);
        }
    }

    public static void addPaintFlags(TextView textView, int flags) {
        // Only ORs the flags in and never clears any, so passing Paint.STRIKE_THRU_TEXT_FLAG adds
        // a strike-through on top of the existing flags.
        textView.setPaintFlags(textView.getPaintFlags() | flags);
    }

    public static void setHtmlText(AppCompatTextView textView, String text) {
        // Null text leaves the view's current text. Otherwise the string is parsed as HTML into
        // styled text.
        if (text != null) textView.setText(Html.fromHtml(text));
    }

    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public static void loadLocalImage(ImageView imageView, String imagePath) {
        // The "file:" prefix turns a filesystem path into a URI that Picasso can load. The image
        // is resized to R.dimen.n on both sides with centerCrop, and onlyScaleDown keeps smaller
        // images from being enlarged. Failures show R.drawable.O5.
        Picasso.get().load(String.format("file:%s", imagePath))
                .resizeDimen(R.dimen.n, R.dimen.n)
                .error(R.drawable.O5)
                .centerCrop()
                .onlyScaleDown()
                .into(imageView);
    }

    public static void loadImageOrPlaceholder(ImageView imageView, String imageUrl) {
        // Null or empty URLs load the R.drawable.K5 resource instead. A URL that fails has no
        // error drawable set here.
        if (imageUrl == null || imageUrl.equals("")) {
            Picasso.get().load(R.drawable.K5)
                    .into(imageView);
        } else {
            Picasso.get().load(imageUrl)
                    .into(imageView);
        }
    }

    public static void loadImageWithFallback(AppCompatImageView appCompatImageView, String imageUrl) {
        // An empty URL and a failed load both end with the same R.drawable.O5 resource.
        if (!ValidationUtilities.isTextEmpty(imageUrl)) {
            Picasso.get().load(imageUrl)
                    .error(R.drawable.O5)
                    .into(appCompatImageView);
        } else {
            Picasso.get().load(R.drawable.O5).into(appCompatImageView);
        }
    }

}
