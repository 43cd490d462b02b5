package com.jalvera.arch.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand;
import com.jalvera.model.base.entity.PlainBarItem;

import java.math.BigDecimal;
import java.util.List;

public class PlainBarView extends FrameLayout {

    public float maxWidth = 0;
    public String valuePrefix = "";
    public boolean initialized;
    public List<PlainBarItem> barItems;
    public String barColor;
    public TextView valueTextView;

    public PlainBarView(@NonNull Context context) {
        super(context);
    }

    public PlainBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlainBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Get the index of highest barItem to compare other items
     */
    private double getMaxValueIndex() {
        double maxValue = 0;
        // The index is kept as a double but only ever holds an int. If every value is 0 or less,
        // index 0 is returned.
        double index = 0;

        for (int i = 0; i < barItems.size(); i++) {
            if (barItems.get(i).getValue() > maxValue) {
                index = i;
                maxValue = barItems.get(i).getValue();
            }
        }

        return index;
    }

    /**
     * Inflate barItem layout and add it to parent layout;
     *
     * @param context current context
     */
    public final void populateBars(Context context) {
        // The initialized flag means bars are only built once, so a later refresh recomputes
        // percentages but adds no views.
        if (!initialized && barItems != null) {

            initialized = true;
            LinearLayout parentLayout = findViewById(R.id.M2);
            valueTextView = findViewById(R.id.YA);

            for (PlainBarItem barItem : barItems) {
                // The inflater does not change between items; it is looked up again on every pass.
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (inflater != null) {
                    View view = inflater.inflate(R.layout.Wb, null);
                    TextView barTitle = view.findViewById(R.id.K2);
                    View barProgress = view.findViewById(R.id.L2);
                    TextView barValue = view.findViewById(R.id.J2);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) barProgress.getLayoutParams();
                    // The bar width is a share of maxWidth minus the item's border. For maxWidth
                    // 540 and 50%, the width is 270 minus the border.
                    params.width = Math.round((maxWidth * (float) barItem.getPercentage() / 100)) - barItem.getBorder();
                    barProgress.setLayoutParams(params);

                    barTitle.setText(barItem.getTitle());
                    // parseColor throws if barColor is null or not a valid color string, so
                    // setBarColor must be called before layoutBars.
                    barProgress.setBackgroundColor(Color.parseColor(barColor));
                    barProgress.setAlpha((float) barItem.getPercentage() / 100);
                    if (barItem.getValueString() == null) {
                        BigDecimal exact = BigDecimal.valueOf(barItem.getValue());
                        String value = exact.setScale(Math.max(1, exact.scale())).toPlainString();
                        // Whole numbers drop ".0" and get thousands separators. Other decimals are
                        // cut to one digit, so 12.345 becomes "12.3". Values are written without
                        // exponent, so 1.0E7 becomes "10.000.000".
                        if (value.endsWith(".0")) {
                            value = value.replace(".0", "");
                            value = NumberTextWatcherForThousand.formatThousands(value);
                            barValue.setText(String.format("%s%s", valuePrefix, value));
                        } else if (value.contains(".")) {
                            value = value.substring(0, value.indexOf('.') + 2);
                            barValue.setText(String.format("%s%s", valuePrefix, value));
                        }
                    } else {
                        barValue.setText(barItem.getValueString());
                    }
                    parentLayout.addView(view);
                }
            }
        }
    }

    public void refresh() {
        layoutBars(getContext());
    }

    /**
     * Calculate bar width sizes
     */
    public final void layoutBars(Context context) {

        if (barItems == null) return;

        //Get item having max value
        final int indexOfMaxValue = (int) getMaxValueIndex();
        //The item with the max value gets the full percentage
        barItems.get(indexOfMaxValue).setPercentage(100);

        // Other bars' percentages are calculated relative to the largest bar.
        for (int i = 0; i < barItems.size(); i++) {
            if (i != indexOfMaxValue) {
                // The percentage is value * 100 / maxValue. If the largest value is 0, this
                // divides by zero.
                barItems.get(i).setPercentage(
                        (barItems.get(i).getValue() *
                                barItems.get(indexOfMaxValue).getPercentage())
                                / barItems.get(indexOfMaxValue).getValue());
            }
        }

        // Bars can take up to half the screen width in pixels.
        maxWidth = (context.getResources().getDisplayMetrics().widthPixels) / 2;

        // The container layout is inflated into this view once; a later refresh reuses it.
        if (findViewById(R.id.M2) == null) {
            View.inflate(context, R.layout.kg, this);
        }
        populateBars(context);
    }

    /**
     * Show the value text view
     */
    public void showValue() {
        if (valueTextView != null) {
            valueTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * @param hexColorCode is set to bars background color
     */
    public void setBarColor(String hexColorCode) {
        barColor = hexColorCode;
    }

    /**
     * @param barItems hold all data that is required to populate bars
     */
    public void setBarItems(List<PlainBarItem> barItems) {
        // A null or empty list is ignored and the previous items are kept.
        if (ValidationUtilities.isNullOrEmpty(barItems)) return;
        this.barItems = barItems;
    }

    public void setValuePreFix(String valuePrefix) {
        this.valuePrefix = valuePrefix;
    }

}
