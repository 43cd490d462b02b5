/*
 * Draws up to three rows of horizontal bars, each row comparing the values at one position across
 * one to three DynamicLabelItem entries, with bar lengths scaled against the largest value.
 * Callers set items with setItems and then call setup (or refresh). setup computes every
 * ItemValue's percentage, sets barWidth to two thirds of the screen width, attaches R.layout.C6
 * once and then calls inflateItems. inflateItems fills the R.id.ah container with one R.layout.B6
 * row per distinct title, and bindValues sizes and labels each row's bars. The inflated flag,
 * cleared only by setItems, stops repeated setup calls from rebuilding the rows.
 */
package com.jalvera.arch.ui.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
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
import com.jalvera.model.realestateindex.entity.DynamicLabelItem;
import com.jalvera.model.realestateindex.entity.ItemValue;

import java.util.ArrayList;
import java.util.List;

public class DynamicColoredBarTextView extends FrameLayout {

    /**
     * Raw list of DynamicLabelItem; each entry supplies one bar per row, and bars are bound only
     * when it holds one, two or three entries.
     */
    public List items;
    /**
     * Set once rows are built; setItems resets it so the next setup rebuilds them.
     */
    public boolean inflated;
    /**
     * Pixel length of a 100% bar, set by setup before any row is bound.
     */
    public float barWidth = 0;

    public DynamicColoredBarTextView(@NonNull Context context) {
        super(context);
    }

    public DynamicColoredBarTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicColoredBarTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Builds the rows once per setItems call. The row count is the number of distinct value titles
     * across all items, in first-seen order, capped at 3; row i then takes the value at position i
     * from each item.
     */
    public final void inflateItems(Context context) {
        if (inflated) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        inflated = true;
        LinearLayout root = findViewById(R.id.ah);
        // Clears rows left from an earlier items list before adding the new ones.
        root.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            List<String> labels = new ArrayList<>();
            for (DynamicLabelItem item : (List<DynamicLabelItem>) items) {
                for (ItemValue value : item.getListOfValues()) {
                    if (!labels.contains(value.getTitle())) {
                        labels.add(value.getTitle());
                    }
                }
            }

            if (labels.size() > 3) {
                labels = labels.subList(0, 3);
            }

            for (int i = 0; i < labels.size(); i++) {
                View child = inflater.inflate(R.layout.B6, null);
                TextView title = child.findViewById(R.id.jW);
                TextView progress1 = child.findViewById(R.id.xk);
                TextView progress2 = child.findViewById(R.id.xN);
                TextView progress3 = child.findViewById(R.id.UV);
                // Hides bars that have no item: one item leaves only progress1, two leave
                // progress1 and progress2.
                setItemVisibility(progress2, progress3);
                List<ItemValue> itemValues = new ArrayList<>();
                // If an item has fewer than i+1 values, get throws, the catch logs it and this row
                // is not added, while later rows are still tried.
                try {
                    if (items.size() == 1) {
                        itemValues.add(((DynamicLabelItem) items.get(0)).getListOfValues().get(i));
                        bindValues(itemValues, title, progress1, progress2, progress3);
                    }

                    if (items.size() == 2) {
                        itemValues.add(((DynamicLabelItem) items.get(0)).getListOfValues().get(i));
                        itemValues.add(((DynamicLabelItem) items.get(1)).getListOfValues().get(i));
                        bindValues(itemValues, title, progress1, progress2, progress3);
                    }

                    if (items.size() == 3) {
                        itemValues.add(((DynamicLabelItem) items.get(0)).getListOfValues().get(i));
                        itemValues.add(((DynamicLabelItem) items.get(1)).getListOfValues().get(i));
                        itemValues.add(((DynamicLabelItem) items.get(2)).getListOfValues().get(i));
                        bindValues(itemValues, title, progress1, progress2, progress3);
                    }
                    // Reached for any item count; with more than three items the row is added
                    // without bound values.
                    root.addView(child);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Recomputes percentages and barWidth, but existing rows are rebuilt only if setItems has
     * cleared inflated since the last build.
     */
    public void refresh() {
        setup(getContext());
    }

    /**
     * Returns the first index holding the strictly largest value above zero, e.g. [3, 7, 7] gives
     * 1; a null, empty or all-zero list gives 0.
     */
    public final int indexOfMaxValue(List<ItemValue> values) {
        int index = 0;
        int max = 0;
        if (values == null || values.isEmpty()) {
            return index;
        }
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getValue() > max) {
                max = values.get(i).getValue();
                index = i;
            }
        }
        return index;
    }

    /**
     * Splits a month count into years and leftover months as bold HTML, e.g. 30 gives 2 and 6; 24
     * omits the months part, while 5 still shows 0 years before the 5 months.
     */
    public Spanned formatDuration(int month) {
        int years = month / 12;
        int months = month % 12;
        StringBuilder builder = new StringBuilder();
        builder.append("<b>").append(years).append("</b>").append(" ").append(getContext().getResources().getString(R.string.WF));
        if (months != 0) {
            builder.append(" ").append("<b>").append(months).append("</b>").append(" ").append(getContext().getResources().getString(R.string.TF));
        }
        return Html.fromHtml(builder.toString());
    }

    /**
     * Pools every item's values so all bars share one scale: the largest gets 100 and each other
     * gets value * 100 / max, e.g. values 30, 60, 45 give 50, 100, 75. With a zero maximum the
     * divisor is forced to 1 so nothing divides by zero, and the max entry's percentage is left as
     * it was.
     */
    public final void setup(Context context) {
        if (ValidationUtilities.isEmpty(items)) {
            return;
        }
        List<ItemValue> valueList = new ArrayList<>(((DynamicLabelItem) items.get(0)).getListOfValues());
        if (items.size() == 2) {
            valueList.addAll(((DynamicLabelItem) items.get(1)).getListOfValues());
        } else if (items.size() == 3) {
            valueList.addAll(((DynamicLabelItem) items.get(1)).getListOfValues());
            valueList.addAll(((DynamicLabelItem) items.get(2)).getListOfValues());
        }
        int maxValueIndex = indexOfMaxValue(valueList);
        int maxValue = valueList.get(maxValueIndex).getValue();

        if (maxValue == 0) {
            maxValue = 1;
        } else {
            valueList.get(maxValueIndex).setPercentage(100);
        }
        for (int i = 0; i < valueList.size(); i++) {
            if (i != maxValueIndex) {
                valueList.get(i).setPercentage(valueList.get(i).getValue() * valueList.get(maxValueIndex).getPercentage() / maxValue);
            }

        }
        // Integer math happens before the float store: a 1080-pixel wide screen gives 720.
        barWidth = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        // Attaches R.layout.C6 to this view once. Later setup calls reuse it.
        if (findViewById(R.id.ah) == null) {
            View.inflate(context, R.layout.C6, this);
        }
        inflateItems(context);
    }

    /**
     * Sets each bar width to barWidth * percentage / 100, rounded, e.g. 720 * 75 / 100 = 540
     * pixels, and its text through formatDuration. The row title comes from the last item's value,
     * and each bar uses its own item's value.
     */
    public final void bindValues(List<ItemValue> values, TextView title, TextView progress1, TextView progress2, TextView progress3) {

        if (items.size() == 1) {
            title.setText(values.get(0).getTitle());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progress1.getLayoutParams();
            if (values.get(0).getValue() != 0) {
                params.width = Math.round(barWidth * values.get(0).getPercentage() / 100);
                progress1.setLayoutParams(params);
                progress1.setText(formatDuration(values.get(0).getValue()));
            } else {
                // A zero value with a single item shows the R.string.g1 text and keeps the bar
                // width it was inflated with.
                progress1.setText(title.getContext().getString(R.string.g1));
            }
        } else if (items.size() == 2) {
            title.setText(values.get(1).getTitle());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progress1.getLayoutParams();
            params.width = Math.round(barWidth * values.get(0).getPercentage() / 100);
            progress1.setLayoutParams(params);
            progress1.setText(formatDuration(values.get(0).getValue()));
            params = (LinearLayout.LayoutParams) progress2.getLayoutParams();
            params.width = Math.round(barWidth * values.get(1).getPercentage() / 100);
            progress2.setLayoutParams(params);
            progress2.setText(formatDuration(values.get(1).getValue()));
        } else if (items.size() == 3) {
            title.setText(values.get(2).getTitle());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progress1.getLayoutParams();
            params.width = Math.round(barWidth * values.get(0).getPercentage() / 100);
            progress1.setLayoutParams(params);
            progress1.setText(formatDuration(values.get(0).getValue()));
            params = (LinearLayout.LayoutParams) progress2.getLayoutParams();
            params.width = Math.round(barWidth * values.get(1).getPercentage() / 100);
            progress2.setLayoutParams(params);
            progress2.setText(formatDuration(values.get(1).getValue()));
            params = (LinearLayout.LayoutParams) progress3.getLayoutParams();
            params.width = Math.round(barWidth * values.get(2).getPercentage() / 100);
            progress3.setLayoutParams(params);
            progress3.setText(formatDuration(values.get(2).getValue()));
        }
    }

    public void setItemVisibility(TextView progress2, TextView progress3) {
        if (items.size() == 1) {
            progress2.setVisibility(View.GONE);
            progress3.setVisibility(View.GONE);
        } else if (items.size() == 2) {
            progress3.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the list; setup must run afterwards to compute and show it.
     */
    public void setItems(List<DynamicLabelItem> itemList) {
        inflated = false;
        this.items = itemList;
    }
}
