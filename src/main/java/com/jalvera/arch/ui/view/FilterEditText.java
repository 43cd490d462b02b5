/*
 * Makes a text input act as a non-editable picker: a tap opens the dialog chosen by filterType
 * (range, multi-choice, single-choice, date or plain list), and the choice is written back as the
 * field's text and reported to a listener together with key. Constructors read styled attributes,
 * then init either wires the tap handler (large view type) or applies the compact look, and
 * finally sets focus, single-line display and the dialog button label. setItems builds the labels
 * and checkedItems arrays the choice dialogs read, while selectedItems, selectedIndex,
 * minValue/maxValue and selectedDate carry the current choice between dialogs and the setSelected
 * and setDate entry points. Every click listener passes through handleClick, so an error message
 * can replace the dialog.
 */
package com.jalvera.arch.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * T is bound to Listable because every lookup here matches items by getLabel().
 */
public class FilterEditText<T extends FilterEditText.Listable> extends TextInputEditText {

    /**
     * Picker kinds; initClickListener maps each one to its dialog method.
     */
    public static final int FILTER_TYPE_RANGE = 0;
    public static final int FILTER_TYPE_MULTI = 1;
    public static final int FILTER_TYPE_SINGLE = 2;
    public static final int FILTER_TYPE_DATE = 3;
    public static final int FILTER_TYPE_LIST = 4;
    /**
     * The large type gets a tap handler in init; the compact type gets the bare '-' style instead.
     */
    private static final int VIEW_TYPE_LARGE = 0;
    private static final int VIEW_TYPE_COMPACT = 1;

    /**
     * Shown as a toast in place of the dialog while shouldShowError is true.
     */
    public String errorMessage;
    public boolean shouldShowError;
    public String titleOverride;
    public int viewType;

    public String projectModule = "projects";
    public String moduleName;

    @IntDef({FILTER_TYPE_RANGE, FILTER_TYPE_MULTI, FILTER_TYPE_SINGLE, FILTER_TYPE_DATE, FILTER_TYPE_LIST})
    public @interface FilterType {
    }

    /**
     * -1 matches no case, so initClickListener registers a null listener and taps do nothing
     * unless the error toast applies.
     */
    public int filterType = -1;

    @IntDef({VIEW_TYPE_LARGE, VIEW_TYPE_COMPACT})
    public @interface Type {
    }

    /**
     * When true, row 0 of the multi-choice list is exclusive: ticking it clears every other row,
     * and ticking any other row clears it.
     */
    public boolean hasSelectAll;
    public String key;
    public List<T> items;
    /**
     * labels and checkedItems line up with items index for index; setItems rebuilds both.
     */
    public String[] labels;
    public boolean[] checkedItems;
    /**
     * Multi-choice selection, matched to items by label; null means nothing is chosen.
     */
    public List<T> selectedItems;
    public Date selectedDate;
    /**
     * -1 means none, so the single-choice dialog then opens with no row checked.
     */
    public int selectedIndex = -1;
    /**
     * Used as the negative button in the multi-choice dialog and the positive one in the
     * single-choice and list dialogs; set by updateButtonText from moduleName.
     */
    public int buttonTextResId;

    /**
     * Pre-fill for the range dialog, set only by setSelected(String, String).
     */
    public String minValue;
    public String maxValue;

    public onMultiItemSelectedListener<T> multiItemListener;

    public OnRangeListener<T> rangeListener;

    public OnSingleItemSelectedListener<T> singleItemListener;

    public DatePickerDialog.OnDateSetListener dateSetListener;

    public CharSequence originalHint;

    /**
     * No attributes are read, so init runs with filterType -1 and the large view type, registering
     * a null tap handler.
     */
    public FilterEditText(Context context) {
        super(context);
        init();
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, which branches on viewType and filterType.
        readAttributes(attrs);
        init();
    }

    public FilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        init();
    }

    /**
     * shouldShowError starts true exactly when the error attribute is given.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Y);
        filterType = a.getInt(R.styleable.b0, -1);
        key = a.getString(R.styleable.c0);
        errorMessage = a.getString(R.styleable.a0);
        viewType = a.getInt(R.styleable.d0, VIEW_TYPE_LARGE);
        moduleName = a.getString(R.styleable.Z);
        a.recycle();
        shouldShowError = errorMessage != null;
    }

    /**
     * Initialization occurs here.
     */

    public final void init() {

        // The tap handler is chosen here from filterType as it is at construction; a later
        // setFilterType call only stores the field.
        if (viewType == VIEW_TYPE_LARGE) {
            initClickListener();
        } else {
            applyCompactStyle();
        }

        setupDefaults();

    }

    /**
     * Padding is read before the background is removed and written back after, so the text keeps
     * the insets it had with the background drawable.
     */
    public final void applyCompactStyle() {
        int botPadding = getPaddingBottom();
        int topPadding = getPaddingTop();
        int leftPadding = getPaddingLeft();
        int rightPadding = getPaddingRight();

        setBackground(null);
        setPadding(leftPadding, topPadding, rightPadding, botPadding);
        setText("-");
    }

    private void setupDefaults() {
        // Not focusable but clickable, so a tap fires the click listener instead of opening the
        // keyboard.
        setFocusable(false);
        setClickable(true);
        setMaxLines(1);
        setLines(1);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setTextColor(Color.parseColor("#454545"));
        updateButtonText();
    }

    public void initClickListener() {
        OnClickListener listener = null;
        originalHint = getHint();

        switch (filterType) {
            case FILTER_TYPE_RANGE:

                listener = this::showRangeDialog;

                break;

            case FILTER_TYPE_MULTI:

                listener = this::showMultiChoiceDialog;

                break;

            case FILTER_TYPE_SINGLE:

                listener = this::showSingleChoiceDialog;

                break;

            case FILTER_TYPE_DATE:

                listener = this::showDatePicker;

                break;

            case FILTER_TYPE_LIST:

                listener = this::showListDialog;

                break;
        }

        setOnClickListener(listener);

    }

    /**
     * Utils
     */

    public final boolean isSelected(Listable listable) {

        if (selectedItems == null) {
            return false;
        }

        // Matches by getLabel() equality, so a different object with the same label counts as
        // selected.
        for (Listable type : selectedItems) {
            if (type.getLabel().equals(listable.getLabel())) {
                return true;
            }
        }
        return false;

    }

    public final void removeSelected(Listable listable) {
        if (selectedItems == null) {
            return;
        }
        // Removes only the first entry whose label matches.
        Iterator<T> it = selectedItems.iterator();
        while (it.hasNext()) {
            T item = it.next();
            if (item.getLabel().equals(listable.getLabel())) {
                it.remove();
                return;
            }
        }
    }

    /**
     * Position of the first item with the same label, or -1 when there is none or items is null.
     */
    public final int indexOfItem(Listable listable) {

        if (items == null) {
            return -1;
        }

        int index = 0;

        for (Listable item : items) {
            if (item.getLabel().equals(listable.getLabel())) {
                return index;
            } else {
                index++;
            }
        }

        return -1;

    }

    public static void dismissAlertDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The error toast takes precedence over any listener; with a null listener and no error, the
     * tap does nothing.
     */
    public final void handleClick(OnClickListener listener, View view) {

        if (shouldShowError && errorMessage != null) {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } else if (listener != null) {
            listener.onClick(view);
        }

    }

    /**
     * Both null leaves the text unchanged; only one set shows that value; both set gives 'min -
     * max', e.g. 100 and 500 give '100 - 500'.
     */
    public final void setRangeText(String min, String max) {
        if (min == null && max != null) {
            setText(max);
        } else if (min != null && max != null) {
            setText(MessageFormat.format("{0} - {1}", min, max));
        } else if (min != null) {
            setText(min);
        }
    }

    public final void updateButtonText() {
        // The constant is on the left, so a null moduleName selects R.string.on without throwing.
        if (projectModule.equals(moduleName)) {
            buttonTextResId = com.jalvera.common.feature.R.string.f;
        } else {
            buttonTextResId = R.string.on;
        }
    }

    public final void updateSelectionText(List<T> selectedItems) {
        StringBuilder selectedDescription = new StringBuilder();
        for (Listable item : selectedItems) {
            selectedDescription.append(item.getLabel()).append(", ");
        }
        // Each label is followed by ', ', so the last two characters are cut: A and B build 'A, B,
        // ' (6 chars) and keep 4, 'A, B'; an empty list gives ''.
        int descriptionLength = selectedDescription.length() - 2 > 0 ? selectedDescription.length() - 2 : 0;
        String text = selectedDescription.toString().substring(0, descriptionLength);
        if (projectModule.equals(moduleName)) {
            setText(text);
            setTypeface(null, Typeface.BOLD);
        } else {
            setText(text);
        }
    }

    /**
     * Dialogs
     *
     *
     */
    public final void showRangeDialog(View v) {

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.i6, null);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(layout)
                .create();

        TextInputEditText minET = layout.findViewById(R.id.xh);
        TextInputEditText maxET = layout.findViewById(R.id.wh);

        // Pre-filled from minValue and maxValue, which confirming this dialog does not update.
        minET.setText(minValue);
        maxET.setText(maxValue);

        // The L5 view confirms the range; the x5 view only closes the dialog.
        layout.findViewById(R.id.L5).setOnClickListener(v1 -> onRangeConfirm(dialog, minET, maxET, v1));
        layout.findViewById(R.id.x5).setOnClickListener(v1 -> dismissAlertDialog(dialog, v1));

        dialog.show();
    }

    public final void onRangeConfirm(AlertDialog dialog, TextInputEditText minET, TextInputEditText maxET, View view) {
        // The dialog closes either way; text and callback happen only when a range listener is
        // set. The field strings come from toString and are never null, so setRangeText takes its
        // two-value branch.
        dialog.dismiss();
        if (rangeListener != null) {
            setRangeText(minET.getText().toString(), maxET.getText().toString());
            rangeListener.onRangeSelected(minET.getText().toString(), maxET.getText().toString(), key);
        }
    }

    /**
     * Reads labels and checkedItems built by setItems, so setItems must run before the first tap.
     */
    public final void showMultiChoiceDialog(View v) {

        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setMultiChoiceItems(labels, checkedItems, this::onMultiChoiceClick)
                .setPositiveButton(android.R.string.ok, this::onMultiChoiceConfirm)
                .setNegativeButton(buttonTextResId, this::onMultiChoiceCancel)
                .show();

    }

    /**
     * Refreshes the field text after every tick, before the dialog is confirmed.
     */
    public final void onMultiChoiceClick(DialogInterface dialog, int which, boolean isChecked) {
        if (hasSelectAll && which == 0) {
            onSelectAllChanged(dialog, isChecked);
        } else {
            onItemChecked(dialog, which, isChecked);
        }
        updateSelectionText(selectedItems);
    }

    public final void onMultiChoiceConfirm(DialogInterface dialog, int which) {
        // The dialog closes even when no multi-item listener is set.
        dialog.dismiss();
        onMultiItemSelectedListener listener = multiItemListener;
        if (listener != null) {
            listener.onMultiItemsSelected(CollectionUtils.copyToArrayList(selectedItems), key);
        }
    }

    public final void onMultiChoiceCancel(DialogInterface dialog, int which) {
        // Drops selectedItems only; checkedItems and the field text keep the ticks made in the
        // dialog.
        selectedItems = null;
    }

    public final void showSingleChoiceDialog(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        CharSequence title;
        if (projectModule.equals(moduleName)) {
            // In the projects module the title is bold, matching the bold field text set on
            // selection.
            title = Html.fromHtml("<b>" + getTitle() + "</b>");
        } else {
            title = getTitle();
        }

        // The choice is acted on at click time in onSingleChoiceClick; the positive button only
        // closes the dialog.
        builder.setTitle(title)
                .setSingleChoiceItems(labels, selectedIndex, this::onSingleChoiceClick)
                .setPositiveButton(buttonTextResId, FilterEditText::dismissSingleChoiceDialog)
                .show();

    }

    /**
     * Stores the index, sets the text, closes the dialog, then notifies the listener only when the
     * index falls inside items.
     */
    public final void onSingleChoiceClick(DialogInterface dialog, int which) {
        selectedIndex = which;

        if (projectModule.equals(moduleName)) {
            setText(items.get(which).getLabel());
            setTypeface(null, Typeface.BOLD);
        } else {
            setText(items.get(which).getLabel());
        }

        dialog.dismiss();
        if (singleItemListener != null) {
            if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                setText(items.get(selectedIndex).getLabel());
                singleItemListener.onSingleItemSelected(items.get(selectedIndex), selectedIndex, key);
            }
        }
    }

    public static void dismissSingleChoiceDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Plain list with no checked state; a row click goes to onListItemClick, which stores and
     * reports the index the same way as the single-choice path.
     */
    public final void showListDialog(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(getTitle())
                .setItems(labels, this::onListItemClick)
                .setPositiveButton(buttonTextResId, FilterEditText::dismissDialog)
                .show();

    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void onListItemClick(DialogInterface dialog, int which) {
        selectedIndex = which;
        if (projectModule.equals(moduleName)) {
            setText(items.get(which).getLabel());
            setTypeface(null, Typeface.BOLD);
        } else {
            setText(items.get(which).getLabel());
        }
        dialog.dismiss();
        if (singleItemListener != null) {
            if (items != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                setText(items.get(selectedIndex).getLabel());
                singleItemListener.onSingleItemSelected(items.get(selectedIndex), selectedIndex, key);
            }
        }
    }

    public final void showDatePicker(View view) {

        // Opens on selectedDate when set, else on today; the picked date goes only to
        // dateSetListener and is not stored in selectedDate.
        Calendar calendar = Calendar.getInstance();

        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }


        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The minimum is one second before now, so days before today can't be picked.
        pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        pickerDialog.show();
    }

    /**
     * Callbacks
     *
     *
     */
    public final void onSelectAllChanged(DialogInterface dialog, boolean isChecked) {

        // Unchecks every row and then leaves only row 0 selected. Row 0 is kept in selectedItems
        // only when isChecked is true.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ((AlertDialog) dialog).getListView().setItemChecked(i, false);
                // checkedItems must be at least items.size() long; setItems sizes it that way.
                checkedItems[i] = false;
                removeSelected(items.get(i));
            }

            checkedItems[0] = isChecked;
            selectedItems = new ArrayList<>();
            if (isChecked) {
                selectedItems.add(items.get(0));
            }
        }

    }

    public final void onItemChecked(DialogInterface dialog, int which, boolean isChecked) {

        // Any row other than 0 clears the exclusive row 0 when hasSelectAll is set.
        if (hasSelectAll && items.size() > 0) {
            ((AlertDialog) dialog).getListView().setItemChecked(0, false);
            checkedItems[0] = false;
            removeSelected(items.get(0));
        }

        checkedItems[which] = isChecked;

        // The row is added or removed according to its new checkbox state, so the list follows
        // the checkbox.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // The isSelected check keeps the list free of duplicate labels.
        if (isChecked && !isSelected(items.get(which))) {
            selectedItems.add(items.get(which));
        } else if (!isChecked) {
            removeSelected(items.get(which));
        }

    }

    /**
     * Public API
     *
     *
     */


    @Nullable
    public String getTitle() {
        // titleOverride wins; otherwise the hint with every '*' removed, e.g. 'Price*' gives
        // 'Price'; with neither set the title is ''.
        if (getHint() == null && titleOverride == null) {
            return "";
        } else if (titleOverride == null) {
            return getHint().toString().replace("*", "");
        }
        return titleOverride;
    }

    public void setDate(@Nullable String date) {
        if (date == null) {
            return;
        }
        // The quoted 'Z' is matched as a literal letter, so the time is read in the device's
        // default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        try {
            selectedDate = df.parse(date);
            if (dateSetListener != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectedDate);
                // Replays the parsed date through the listener with a null picker view; Calendar
                // months are zero-based, the same as DatePickerDialog reports them.
                dateSetListener.onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        } catch (ParseException e) {
            // A string that does not parse is logged and leaves selectedDate unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Only stores the type; the tap handler was already chosen in init.
     */
    public void setFilterType(@FilterType int type) {
        this.filterType = type;
    }

    public void setHasSelectAll(boolean hasSelectAll) {
        this.hasSelectAll = hasSelectAll;
    }

    public void setItems(@Nullable List<T> items) {

        // null is ignored, keeping the previous items and arrays.
        if (items == null) {
            return;
        }

        this.items = items;
        labels = new String[items.size()];
        checkedItems = new boolean[items.size()];
        int i = 0;
        for (T item : items) {
            labels[i] = item.getLabel();
            checkedItems[i] = false;
            i++;
        }

        // Re-applies an earlier selection so its rows are checked in the new arrays.
        if (selectedItems != null) {
            setSelected(selectedItems);
        }

    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Wraps every listener, null included, in handleClick so the error check applies to all
        // taps.
        super.setOnClickListener((v) -> handleClick(l, v));
    }

    public void setOnDateSetListener(@Nullable DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    public void setOnMultiItemSelectedListener(@Nullable onMultiItemSelectedListener<T> listener) {
        this.multiItemListener = listener;
    }

    public void setOnRangeListener(@Nullable OnRangeListener<T> listener) {
        this.rangeListener = listener;
    }

    public void setOnSingleItemSelectedListener(@Nullable OnSingleItemSelectedListener<T> listener) {
        this.singleItemListener = listener;
    }

    /**
     * Keeps the given list itself as selectedItems and ticks matching rows by label; ticks already
     * in checkedItems are not cleared. With a multi-item listener the text is rebuilt from
     * checkedItems in items order, and the listener fires only for a non-empty result.
     */
    public void setSelected(@NonNull List<T> selectedItems) {

        this.selectedItems = selectedItems;

        if (items == null || selectedItems.isEmpty()) {
            return;
        }

        for (T item : selectedItems) {
            int index = indexOfItem(item);
            if (index != -1) {
                checkedItems[index] = true;
            }
        }

        updateSelectionText(this.selectedItems);

        if (multiItemListener != null) {
            List<T> selected = getSelectedItems();
            updateSelectionText(selected);
            if (!selected.isEmpty()) {
                multiItemListener.onMultiItemsSelected(selected, key);
            }
        }
    }

    @NonNull
    private final List<T> getSelectedItems() {
        // Follows checkedItems, so the order is items order, not selection order.
        List<T> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checkedItems[i]) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    /**
     * An item whose label is not in items is ignored; a match sets selectedIndex and the text and
     * notifies the single-item listener.
     */
    public void setSelected(@Nullable T selectedItem) {

        if (items == null || items.isEmpty() || selectedItem == null) {
            return;
        }

        int index = indexOfItem(selectedItem);

        if (index != -1) {
            selectedIndex = index;
            setText(items.get(selectedIndex).getLabel());
            if (singleItemListener != null) {
                singleItemListener.onSingleItemSelected(items.get(selectedIndex), selectedIndex, key);
            }
        }
    }

    /**
     * Saves the pair for the next range dialog, sets the text and notifies even when both are
     * null.
     */
    public void setSelected(@Nullable String min, @Nullable String max) {

        minValue = min;
        maxValue = max;

        setRangeText(min, max);

        if (rangeListener != null) {
            rangeListener.onRangeSelected(min, max, key);
        }
    }

    public void setShouldShowError(boolean shouldShowError) {
        this.shouldShowError = shouldShowError;
    }

    public void setTitle(@Nullable String title) {
        this.titleOverride = title;
    }

    /**
     * Only the compact type is applied; passing the large type does not restore the background.
     */
    public void setType(@Type int type) {
        if (type == VIEW_TYPE_COMPACT) {
            applyCompactStyle();
            invalidate();
        }
    }


    /**
     * Leaves selectedIndex, checkedItems and the range values as they are.
     */
    public void clearSelection() {
        selectedItems = null;
        setText("");
    }


    /**
     * Listeners
     *
     *
     */

    public interface Listable {
        /**
         * The label is both the shown text and the identity used by every match in this class.
         */
        String getLabel();
    }

    /** The name the com.jalvera.arch.model filter items give Listable. */
    public interface FilterOption extends Listable {
    }

    /**
     * Each callback carries the field's key, so one listener can serve several fields.
     */
    public interface OnRangeListener<T> {
        void onRangeSelected(@Nullable String min, @Nullable String max, String key);
    }

    public interface onMultiItemSelectedListener<T> {
        void onMultiItemsSelected(List<T> selectedItems, String key);
    }

    public interface OnSingleItemSelectedListener<T> {
        void onSingleItemSelected(T item, int selectedIndex, String key);
    }

}
