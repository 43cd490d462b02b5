/*
 * Shows a spinner whose tap opens a multi-choice dialog of locations, and whose closed view shows
 * one line of comma-joined labels, or a count once more than four are checked. setData must run
 * first. It takes an ordered map of locations to initial checked flags, fills items and
 * checkedStates by position, and builds the first display text. While the dialog is open, toggles
 * change checkedStates and selectedIds in place, and a copy saved at opening lets cancel or the
 * negative button roll them back. Confirming swaps the special ids, rebuilds the text and hands
 * selectedIds to the listener.
 */
package com.jalvera.arch.util.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.location.entity.Location;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiSpinner extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener,
        DialogInterface.OnCancelListener {

    public MultiSpinnerListener listener;
    public ArrayList<Location> items;
    public ArrayList<String> itemLabels;
    /**
     * Checked flags parallel to items by index; the open dialog writes into this same array as
     * boxes are toggled.
     */
    public boolean[] checkedStates;
    /**
     * Copy taken each time the dialog opens; cancel and the negative button copy it back.
     */
    public boolean[] savedCheckedStates;
    public String displayText;
    /**
     * Ids checked in this dialog session, in insertion order; replaced by a new set each time the
     * dialog opens.
     */
    public Set<String> selectedIds;
    public String lastClickedId;
    public AddressUtils.LocationType locationType;
    /**
     * Labels of checked items, each followed by ", "; updateDisplayText only uses it to choose
     * between the selection text and the placeholder.
     */
    public StringBuilder pendingLabels;
    public LinkedHashMap itemMap;
    public StringBuilder selectionLabels;
    /**
     * Set by rebuildSelectionText and read by truncateText, so it must be recounted before any
     * truncation.
     */
    public int selectedCount = 0;

    private final static String lineBreak = ", ";
    private static final int MAX_DISPLAY_SELECTIONS = 4;

    public MultiSpinner(final Context context) {
        super(context);
        initFields();
    }

    public MultiSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initFields();
    }

    public MultiSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initFields();
    }

    /**
     * Runs from every constructor, so the label list and map exist and the type defaults to TOWN
     * before setData.
     */
    public final void initFields()
    {
        itemLabels = new ArrayList<>();
        itemMap = new LinkedHashMap();
        locationType = AddressUtils.LocationType.TOWN;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
        // The id is toggled in the set rather than set from isChecked, so the set matches the
        // dialog only while it started from the shown checked states.
        String currentId = items.get(which).getId();
        lastClickedId = currentId;

        if(selectedIds.contains(currentId))
            selectedIds.remove(lastClickedId);
        else
            selectedIds.add(items.get(which).getId());

        checkedStates[which] = isChecked;

        // Uncheck the items that may not be selected together with the clicked one.
        enforceExclusiveChoice(currentId, dialog, which, isChecked);
    }

    /**
     * Checking the item with id "34" unchecks the two items after it.
     * Checking "100002" unchecks the item before it, checking "100001" the item two positions before it.
     */
    public final void enforceExclusiveChoice(String currentId, DialogInterface dialog, int which, boolean isChecked) {

        if("34".equals(currentId) && isChecked)
        {
            // Expects two items after the clicked one; with which = 3, items 4 and 5 are removed
            // from the set and unchecked.
            String slimId = items.get(which + 1).getId();
            String cityStateId = items.get(which + 2).getId();

            selectedIds.remove(slimId);
            selectedIds.remove(cityStateId);
            checkedStates[which + 1] = false;
            checkedStates[which + 2] = false;

            // Uncheck the UI checkboxes immediately
            if(dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                ListView listView = alertDialog.getListView();
                // Unchecking also goes through the dialog's own list view, so the visible boxes
                // agree with the arrays.
                if(listView != null && listView.getChildCount() > which + 1) {
                    listView.setItemChecked(which + 1, false);
                    listView.setItemChecked(which + 2, false);
                }
            }
        } else if("100002".equals(currentId) && isChecked) {

            // Returns before any change when the clicked item is first, e.g. which = 0.
            if(which - 1 < 0) return;
            String cityRegionId = items.get(which - 1).getId();

            selectedIds.remove(cityRegionId);
            checkedStates[which - 1] = false;

            // Uncheck UI
            if(dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                ListView listView = alertDialog.getListView();
                if(listView != null && listView.getChildCount() > 0 && which - 1 >= 0)
                    listView.setItemChecked(which - 1, false);
            }
        } else if("100001".equals(currentId) && isChecked) {

            // which = 0 or 1 returns here, since two positions back would be negative.
            if(which - 2 < 0) return;
            String cityRegionId = items.get(which - 2).getId();

            selectedIds.remove(cityRegionId);
            checkedStates[which - 2] = false;

            // Uncheck UI
            if(dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                ListView listView = alertDialog.getListView();
                if(listView != null && listView.getChildCount() > 0 && which - 2 >= 0)
                    listView.setItemChecked(which - 2, false);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (dialog != null) {
            // Restores the copy taken at opening and rebuilds the id set from it in list order,
            // dropping toggles made since.
            checkedStates = savedCheckedStates.clone();
            setSelectedItemIds(idsOf(checkedStates));
        }
        // Cleared because performClick appends every label again on the next open.
        itemLabels.clear();
    }

    private Set<String> idsOf(boolean[] states) {
        // Walks the flags in order; e.g. {true, false, true} yields the ids of items 0 and 2.
        Set<String> ids = new LinkedHashSet<>();
        for (int i = 0; i < states.length; i++)
            if (states[i])
                ids.add(items.get(i).getId());
        return ids;
    }

    @Override
    public boolean performClick() {
        if (CollectionUtils.isCollectionNullOrEmpty(items)) {
            return true;
        }

        final int length = items.size();

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.v);

        // Adapt all items
        for (int i = 0; i < length; i++) {
            itemLabels.add(items.get(i).getLabel());
        }

        // Keep a copy of the checked states to restore on cancel
        savedCheckedStates = checkedStates.clone();

        final MultiSpinner spinner = this;

        // Resets selectedIds from the current flags, so toggles in onClick start from what is
        // checked now.
        rebuildSelection(checkedStates);

        CharSequence[] dAry = itemLabels.toArray(new CharSequence[items.size()]);

        // Passing checkedStates lets the dialog update that array in place, hence the copy taken
        // above.
        builder.setMultiChoiceItems(dAry, checkedStates, this);
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, (dialog, which) -> spinner.onConfirm(dialog, which));
        builder.setNegativeButton(R.string.h3, (dialog, which) -> spinner.onRestore(dialog, which));
        builder.setOnCancelListener(this);
        builder.show();

        return true;
    }

    /**
     * Creates the selected ids from the checked states, also adding them to the pending labels
     */
    public final void rebuildSelection(boolean[] checkedStates) {
        // A new set each time, so ids from a cancelled session are not carried over.
        selectedIds = new LinkedHashSet<>();
        for (int i = 0; i < this.checkedStates.length; i++)
            if (checkedStates[i]) {
                selectedIds.add(items.get(i).getId());
                pendingLabels.append(items.get(i).getLabel()).append(lineBreak);
            }
        setSelectedItemIds(selectedIds);
    }

    /**
     * Rebuilds pending labels based on the checked states
     */
    public final void rebuildLabels(boolean[] checkedStates) {
        // Starts a fresh builder, then appends each checked label followed by ", ".
        pendingLabels = new StringBuilder();
        for (int i = 0; i < this.checkedStates.length; i++)
            if (checkedStates[i])
                pendingLabels.append(items.get(i).getLabel()).append(lineBreak);
    }

    public final void onConfirm(DialogInterface dialog, int which) {
        // Runs before the text is built, so both the label and the set sent to the listener show
        // the swap.
        resolveSpecialItems();

        // Update text
        selectedCount = 0;
        rebuildSelectionText();
        // e.g. "A, B, " with two checked becomes "A, B", while with five checked the count phrase
        // is kept as is.
        setDisplayText(displayText = truncateText(selectionLabels.toString()));

        if(checkedStates.length > 0)
            listener.onSelectionChanged(selectedIds);

        itemLabels.clear();
    }

    public final void rebuildSelectionText()
    {
        selectionLabels = new StringBuilder();
        selectedCount = 0;
        // Joins in items order with a separator after each label, counting as it goes.
        for(int i = 0; i < items.size(); i++)
        {
            if(checkedStates[i]) {
                selectionLabels.append(items.get(i).getLabel()).append(lineBreak);
                selectedCount++;
            }
        }

        // Show only selection count if number of choices is exceeded
        if(selectedCount > MAX_DISPLAY_SELECTIONS)
        {
            selectionLabels = new StringBuilder();
            // e.g. five checked give "5 İlçe" for any type but CITY, which gets "5 İl".
            String locationTypeStr = AddressUtils.LocationType.CITY == locationType ? "İl" : "İlçe";
            selectionLabels.append(selectedCount).append(" ").append(locationTypeStr);
        }
    }

    public final void onRestore(DialogInterface dialog, int which) {
        // As a cancel: the checked states saved at opening and their ids go back in, not the ids
        // toggled while the dialog was open.
        onCancel(dialog);
    }

    public final void setDisplayText(String text)
    {
        // The closed spinner shows its adapter's single entry, so a new one-item adapter replaces
        // the text.
        String[] items = new String[]{text};
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.xf, items));
    }

    public SpinnerAdapter setData(LinkedHashMap items, MultiSpinnerListener list) {
        itemMap = items;
        // Keys become items in the map's insertion order, and each value is the initial flag at
        // the same index.
        this.items = new ArrayList<>(items.keySet());
        this.listener = list;
        // Values are unboxed into the array, so each must be a non-null Boolean.
        final List<Boolean> temp = new ArrayList<>(items.values());
        checkedStates = new boolean[temp.size()];
        savedCheckedStates = new boolean[temp.size()];
        for (int i = 0; i < items.size(); i++)
            checkedStates[i] = temp.get(i);

        rebuildLabels(checkedStates);

        updateDisplayText();

        // Set labels as a combined string
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.xf, new String[]{displayText});
        setAdapter(adapter);
        // Called with null only to clear itemLabels; a null dialog restores no checked states.
        onCancel(null);

        return adapter;
    }

    public final void updateDisplayText() {
        if(null != pendingLabels && !ValidationUtilities.isEmpty(pendingLabels.toString()))
        {
            // The final value comes from the second assignment, after rebuildSelectionText has set
            // selectedCount for truncateText.
            displayText = truncateText(pendingLabels.toString());
            rebuildSelectionText();
            displayText = truncateText(selectionLabels.toString());

        } else
            // Selection placeholder
            displayText = getSpinnerText();
    }

    private String getSpinnerText()
    {
        // Placeholder for an empty selection: CITY gets "Tüm İller" and every other type "Tüm
        // İlçeler".
        return AddressUtils.LocationType.CITY == locationType? "Tüm İller" : AddressUtils.LocationType.COUNTRY == locationType? "Tüm İlçeler" : "Tüm İlçeler";
    }

    public void setLocationType(AddressUtils.LocationType type)
    {
        this.locationType = type;
        // Only displayText changes; the shown adapter keeps its entry until setData or a confirm
        // sets a new one.
        displayText = getSpinnerText();
        postInvalidate();
    }

    public final String truncateText(String text) {
        // Cuts the trailing ", " unless more than four are checked, when the text is the count
        // phrase; text of two characters or fewer falls back to the placeholder, e.g. "A, "
        // becomes "A".
        return (text.length() > 2) ? (selectedCount > MAX_DISPLAY_SELECTIONS)? text : text.substring(0, text.length() - 2) :
                getSpinnerText();
    }

    // If both "100001" and "100002" are checked, check the "34" item instead of the two items after it
    public final void resolveSpecialItems() {
        boolean isSlimSelected = false;
        boolean isCityStateSelected = false;
        for(int i = 0; i < items.size(); i++) {
            String currentId = items.get(i).getId();
            if("100002".equals(currentId)) {
                isSlimSelected = checkedStates[i];
            }
            if("100001".equals(currentId)) {
                isCityStateSelected = checkedStates[i];
            }
        }
        if(isSlimSelected && isCityStateSelected) {
            // find the last item with id "34"
            int turkeyIndex = -1;
            for(int i = 0; i < items.size(); i++) {
                if("34".equals(items.get(i).getId())) {
                    turkeyIndex = i;
                }
            }
            // Needs two items after the "34" item; those two are unchecked and "34" checked in
            // both the set and the array.
            if(turkeyIndex != -1) {
                selectedIds.remove(items.get(turkeyIndex + 1).getId());
                selectedIds.remove(items.get(turkeyIndex + 2).getId());
                selectedIds.add(items.get(turkeyIndex).getId());
                checkedStates[turkeyIndex] = true;
                checkedStates[turkeyIndex + 1] = false;
                checkedStates[turkeyIndex + 2] = false;
            }
        }
    }

    public interface MultiSpinnerListener {
        void onSelectionChanged(final Set selection);
    }

    public ArrayList<Location> getItems() {
        return items;
    }

    public void setItems(ArrayList<Location> items) {
        this.items = items;
    }

    /**
     * Set the selected item ids
     */
    public void setSelectedItemIds(final Set<String> itemIds) {
        // Keeps the given set itself, so later toggles in onClick change it in place.
        this.selectedIds = itemIds;
    }

    /**
     * Get selected item ids
     */
    public Set<String> getSelectedItemIds() {
        return selectedIds;
    }

}
