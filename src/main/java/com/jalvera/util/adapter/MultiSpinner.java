/*
 * A spinner that shows one summary line and opens a multi-choice dialog of locations when tapped.
 * populate takes an ordered map of locations to their initial ticks, fills locations and
 * checkedStates in that order, builds the display text and installs a one-item adapter holding it.
 * performClick snapshots the ticks, rebuilds selectedIds and shows the dialog; each tick goes
 * through onClick, which keeps selectedIds and checkedStates in step and applies the rules for the
 * ids "34", "100001" and "100002". OK applies applyExclusiveRules, rewrites the summary and
 * notifies selectionListener, while close and cancel restore the snapshot.
 */
package com.jalvera.util.adapter;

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
import com.jalvera.model.location.entity.Location;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.StringUtils;

/**
 * 
 * Multiple seçime izin vermek için local bir implementasyon.
 * 
 */
public class MultiSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    public ArrayList<Location> locations;
    /**
     * Parallel to locations: index i holds the tick of locations.get(i), so both must keep the
     * same length and order.
     */
    public boolean[] checkedStates;
    public ArrayList<String> labelList;
    public StringBuilder labelBuilder;
    public StringBuilder summaryBuilder;
    public Set<String> selectedIds;
    public AddressUtils.LocationType locationType;

    /**
     * Copy of checkedStates taken when the dialog opens and put back on close or cancel.
     */
    public boolean[] savedCheckedStates;

    public String displayText;
    public interface SelectionListener {
        void onSelectionChanged(Set<String> selectedIds);
    }

    public SelectionListener selectionListener;
    public String lastClickedId;
    /**
     * Count of ticked items set by updateSummary; formatText reads it to decide whether to trim
     * the trailing separator.
     */
    public int selectedCount = 0;

    public MultiSpinner(Context context)
    {
        super(context);
        initState();
    }

    public MultiSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initState();
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initState();
    }

    public final void initState()
    {
        labelList = new ArrayList<String>();
        LinkedHashMap<Location, Boolean> locationsWithSelected = new LinkedHashMap();
        locationType = AddressUtils.LocationType.TOWN;
    }

    public ArrayList<Location> getItems()
    {
        return locations;
    }

    public Set<String> getSelectedItemIds()
    {
        return selectedIds;
    }

    // sets the data behind this MultiSpinner
    public SpinnerAdapter populate(LinkedHashMap<Location, Boolean> itemsWithSelected, SelectionListener listener)
    {
        // keySet and values of a LinkedHashMap iterate in the same insertion order, so index i in
        // locations and in checkedStates refer to the same entry.
        locations = new ArrayList<Location>(itemsWithSelected.keySet());
        selectionListener = listener;

        List<Boolean> selected = new ArrayList<Boolean>(itemsWithSelected.values());
        checkedStates = new boolean[selected.size()];
        savedCheckedStates = new boolean[selected.size()];

        for (int i = 0; i < itemsWithSelected.size(); i++) {
            checkedStates[i] = selected.get(i);
        }
        buildLabels(checkedStates);
        updateDisplayText();

        // The adapter holds only the summary line; picking items happens in the dialog built by
        // performClick.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.multi_spinner_text_view, new String[]{ displayText });

        setAdapter(adapter);

        // Passing null skips restoreSavedSelection, so this call only empties labelList.
        onCancel(null);
        return adapter;
    }
    
    public final void updateDisplayText()
    {
        // With no ticks the label text is empty and the display falls back to the all-locations
        // wording; otherwise the final text is the formatted summary, whose updateSummary call
        // also refreshes selectedCount.
        if (labelBuilder != null && !StringUtils.isEmpty(labelBuilder.toString())) {
            this.displayText = formatText(labelBuilder.toString());
            updateSummary();
            this.displayText = formatText(summaryBuilder.toString());
        } else
            this.displayText = getSpinnerText();
    }

    public final String formatText(String text)
    {
        // Builder text ends in ", ", so "A, B, " becomes "A, B"; above four selections the text is
        // the count form such as "5 İlçe", which has no separator and is returned whole.
        if(text.length()>2)
        {
            if( this.selectedCount > 4)
                return text;

            return text.substring(0, text.length() - 2);
        }
        return getSpinnerText();
    }

    public final void buildLabels(boolean[] checkedStates)
    {
        labelBuilder = new StringBuilder();

        // The bound comes from the field while the parameter is indexed; callers here pass the
        // field itself.
        for (int i = 0; i < this.checkedStates.length; i++) {
            if (checkedStates[i]) {
                labelBuilder.append(locations.get(i).getLabel()).append(", ");
            }
        }
    }

    public final void updateSummary()
    {
        this.summaryBuilder = new StringBuilder();
        this.selectedCount = 0;

        for (int i = 0; i < this.locations.size(); i++) {
            if (this.checkedStates[i]) {
                this.summaryBuilder.append(this.locations.get(i).getLabel());
                this.summaryBuilder.append(", ");
                this.selectedCount++;
            }
        }
        // Past four ticks the list is replaced by a count: six ticks give "6 İlçe" for TOWN and "6
        // İl" for CITY.
        if (this.selectedCount > 4) {
            this.summaryBuilder = new StringBuilder();
            this.summaryBuilder.append(this.selectedCount).append(" ").append(AddressUtils.LocationType.CITY == this.locationType ? "İl" : "İlçe");
        }
    }

    public final void setDisplayText(String displayText)
    {
        // A new single-item adapter is how the visible text changes; the displayText field is left
        // as it is.
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.multi_spinner_text_view, new String[]{ displayText }));
    }

    private String getSpinnerText()
    {
        return AddressUtils.LocationType.CITY == locationType ? "Tüm İller" : "Tüm İlçeler";
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked)
    {
        // Membership is toggled rather than set from isChecked, which relies on selectedIds
        // matching the ticks at opening, as syncSelection in performClick arranges.
        lastClickedId = locations.get(which).getId();

        if (selectedIds.contains(lastClickedId)) {
            selectedIds.remove(lastClickedId);
        } else {
            selectedIds.add(locations.get(which).getId());
        }

        // Kept in step with selectedIds, since applyExclusiveRules and updateSummary read
        // checkedStates after the dialog closes.
        checkedStates[which] = isChecked;

        handleGroupDeselect(lastClickedId, dialog, which, isChecked);
    }

    public final void handleGroupDeselect(String lastClickedId, DialogInterface dialog, int which, boolean isChecked)
    {
        // Ticking "34" unticks the two entries right after it in the list, which therefore must
        // hold at least two items after it or get throws IndexOutOfBoundsException.
        if ("34".equals(lastClickedId) && isChecked) {
            String sub1Id = locations.get(which + 1).getId();
            String sub2Id = locations.get(which + 2).getId();
            selectedIds.remove(sub1Id);
            selectedIds.remove(sub2Id);

            checkedStates[which + 1] = false;
            checkedStates[which + 2] = false;

            // --- ListView tick sync ---
            if (dialog instanceof AlertDialog) {
                ListView listView = ((AlertDialog) dialog).getListView();
                // getChildCount counts only rows currently laid out, so the visible ticks change
                // only when enough rows exist; checkedStates and selectedIds change either way.
                if (listView != null && listView.getChildCount() > which + 1) {
                    listView.setItemChecked(which + 1, false);
                    listView.setItemChecked(which + 2, false);
                }
            }

        } else if ("100001".equals(lastClickedId) && isChecked) {
            // Ticking "100001" unticks the entry one place before it, whatever its id; when it is
            // first in the list only its own tick is applied.
            if (which - 1 < 0)
                return;
            String group34Id = locations.get(which - 1).getId();
            selectedIds.remove(group34Id);
            checkedStates[which - 1] = false;

            if (dialog instanceof AlertDialog) {
                ListView listView = ((AlertDialog) dialog).getListView();
                if (listView != null && listView.getChildCount() > 0 && which - 1 >= 0) {
                    listView.setItemChecked(which - 1, false);
                }
            }

        } else if ("100002".equals(lastClickedId) && isChecked) {
            // Ticking "100002" unticks the entry two places before it, with the same early return
            // when fewer than two items precede it.
            if (which - 2 < 0)
                return;
            String group34Id = locations.get(which - 2).getId();
            selectedIds.remove(group34Id);
            checkedStates[which - 2] = false;

            if (dialog instanceof AlertDialog) {
                ListView listView = ((AlertDialog) dialog).getListView();
                if (listView != null && listView.getChildCount() > 0 && which - 2 >= 0) {
                    listView.setItemChecked(which - 2, false);
                }
            }

        }
    }

    @Override
    public boolean performClick()
    {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());

        // labelList is refilled on each opening and emptied on confirm, close or cancel, giving
        // one label per location while the dialog is up.
        for (int i = 0; i < locations.size(); i++) {
            labelList.add(locations.get(i).getLabel());
        }

        // The clone is independent, so ticks made in the dialog do not alter the snapshot.
        savedCheckedStates = checkedStates.clone();

        // Rebuilds selectedIds from the current ticks before the dialog shows them. It also
        // appends to labelBuilder, which is not cleared here.
        syncSelection(checkedStates);

        // checkedStates is handed over directly, so the dialog opens with the current ticks.
        b.setMultiChoiceItems(labelList.toArray(new CharSequence[locations.size()]), checkedStates, this);

        b.setPositiveButton(R.string.base_ok, (dialog, which) -> onConfirm(dialog, which));
        b.setNegativeButton(R.string.browsing_select_location_close, (dialog, which) -> onCancelSelection(dialog,which));

        b.setOnCancelListener(this);
        b.show();
        return true;
    }

    public final void syncSelection(boolean[] checkedStates)
    {
        selectedIds = new LinkedHashSet<String>();
        for(int i=0;i<this.checkedStates.length;i++){
            if(checkedStates[i]) {
                selectedIds.add(locations.get(i).getId());
                labelBuilder.append(locations.get(i).getLabel()).append(", ");
            }
        }
        setSelectedItemIds(selectedIds);
    }

    private void onConfirm(DialogInterface dialog, int which) {
        // Rules run first so that the summary and count reflect any ticks they force.
        applyExclusiveRules();
        // update values
        this.selectedCount = 0;
        updateSummary();
        this.displayText = formatText(summaryBuilder.toString());
        setDisplayText(this.displayText);
        // With an empty list the listener is not called; otherwise it receives the live
        // selectedIds set.
        if(checkedStates.length > 0)
            selectionListener.onSelectionChanged(this.selectedIds);
        labelList.clear();
    }

    private void onCancelSelection(DialogInterface dialog, int which) {
        // Restores the ticks saved when the dialog opened, and selectedIds to match them.
        restoreSavedSelection();
        labelList.clear();
    }

    private void restoreSavedSelection() {
        // Cloned again so a later dialog session cannot write into the snapshot.
        checkedStates = savedCheckedStates.clone();
        // Reset selectedIds to the saved selection
        Set<String> restoredIds = new LinkedHashSet<String>();
        for (int i = 0; i < checkedStates.length; i++) {
            if (checkedStates[i])
                restoredIds.add(locations.get(i).getId());
        }
        setSelectedItemIds(restoredIds);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A null dialog comes from populate, where savedCheckedStates is still all false, so
        // restoring there would wipe the initial ticks.
        if (dialog != null)
            restoreSavedSelection();
        labelList.clear();
    }

    /**
     * When both "100001" and "100002" are ticked, the entry "34" is ticked instead and the two
     * entries right after it are unticked: with "34" at index 4, index 4 ends ticked and 5 and 6
     * unticked. If an id repeats, the last match wins in each loop.
     */
    public final void applyExclusiveRules() {
        boolean group100001Selected = false;
        boolean group100002Selected = false;
        for (int i = 0; i < locations.size(); i++) {
            String MG_ID = locations.get(i).getId();
            if ("100001".equals(MG_ID))
                group100001Selected = checkedStates[i];
            if ("100002".equals(MG_ID))
                group100002Selected = checkedStates[i];
        }

        if (group100001Selected && group100002Selected) {
            int mdf4Index = -1;
            for (int i = 0; i < locations.size(); i++) {
                if ("34".equals(locations.get(i).getId())) {
                    mdf4Index = i;
                }
            }

            if (mdf4Index != -1) {
                // Deselect
                selectedIds.remove(locations.get(mdf4Index + 1).getId());
                selectedIds.remove(locations.get(mdf4Index + 2).getId());
                selectedIds.add(locations.get(mdf4Index).getId());

                checkedStates[mdf4Index] = true;
                checkedStates[mdf4Index + 1] = false;
                checkedStates[mdf4Index + 2] = false;
            }
        }
    }

    public void setSelectedItemIds(Set<String> selectedIds)
    {
        this.selectedIds = selectedIds;
    }

    public void setLocationType(AddressUtils.LocationType locationType)
    {
        this.locationType = locationType;
        // Resets displayText to the all-locations wording for the new type; postInvalidate asks
        // for a redraw from any thread, but the adapter's text is not replaced here.
        displayText = getSpinnerText();
        postInvalidate();
    }

    public void setItems(ArrayList<Location> locations)
    {
        // checkedStates is not resized here, so the new list must keep its length.
        this.locations = locations;
    }

}
