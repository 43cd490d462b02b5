/*
 * Asks the user to choose several options in a dialog and reports the chosen ids to the host that
 * implements Listener. It has two modes, picked by whether category arguments exist: a plain list
 * mode that tracks checked row positions in selectedPositions, and a category mode that edits the
 * id set selectedItemIds directly. Category mode shows a custom list through
 * PoiMultiSelectionAdapter, optionally with a prefix search box. The factory methods fill the
 * arguments, onCreate reads them back, onCreateDialog builds the view, and the click callbacks
 * update the selection until the positive button confirms it. Selections survive recreation
 * through onSaveInstanceState.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.poibrowsing.entity.PoiCategories;
import com.jalvera.ui.browsing.adapter.PoiMultiSelectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public class MultiSelectionDialogFragment extends BaseDialogFragment<MultiSelectionDialogFragment> implements DialogInterface.OnClickListener, DialogInterface.OnMultiChoiceClickListener {

    /**
     * Listener interface for object looking to see what user chose from a dialog
     */

    public interface Listener {
        /**
         * Called if user happily chose a set of items
         *
         * @param tag The tag used when showing the dialog
         * @param choosenIds The ids of the chosen items
         */
        void onSelectionConfirmed(final String tag, final Set<String> choosenIds);

        /**
         * Called if user happily canceled the dialog
         *
         * @param tag The tag used when showing the dialog
         */
        void onSelectionCancelled(final String tag);
    }

    private static final String ITEMS = "items";

    private static final String TITLE = "title";

    private static final String POI_CATEGORIES = "poiCategories";

    private static final String SELECTED_ITEM_IDS = "selectedItemIds";

    private static final String ITEMS_WITH_DESCRIPTION = "itemsWithDescription";

    private static final String SHOW_SEARCH_BAR = "showSearchBar";

    /**
     * Selected ids in insertion order. In category mode this is the live selection; in list mode
     * it holds the starting ids and is rebuilt from selectedPositions only when the positive
     * button is pressed.
     */
    public Set<String> selectedItemIds;

    /**
     * Options for list mode; only newInstance stores them, so this is null in category mode.
     */
    public ArrayList<Section.Element.EnumValue> items;

    public boolean itemsWithDescription;

    /**
     * Indices into items of the checked rows in list mode, kept sorted ascending by the
     * multi-choice onClick.
     */
    public ArrayList<Integer> selectedPositions;

    public CharSequence title;

    /**
     * Full option list for category mode; a null value here is what selects list mode in onClick,
     * onSaveInstanceState and the multi-choice onClick.
     */
    public ArrayList<PoiCategories> poiCategories;

    /**
     * Rows shown by the adapter while searching; the search watcher refills this same list in
     * place so the adapter, which holds the reference, sees the change.
     */
    public ArrayList<PoiCategories> filteredCategories;

    public HashMap<String, Integer> categoryIndex;

    public boolean showSearchBar;

    /**
     * Creates a new instance to ask user for input.
     *
     * @param title   The title of the dialog
     * @param items   The options that can be chosen
     * @param selectedItems   The selected items. Set to null to remove any default
     * @param itemsWithDescription Set this boolean to true for show dialog else use another view
     *
     * @return The newly configured fragment
     */
    public static MultiSelectionDialogFragment newInstance(final CharSequence title, final List<Section.Element.EnumValue> items, final Set<String> selectedItems, boolean itemsWithDescription) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TITLE, title);
        // A null selection is stored as a null list, which onCreate turns into an empty set.
        bundle.putStringArrayList(SELECTED_ITEM_IDS, selectedItems == null ? null : new ArrayList<>(selectedItems));
        bundle.putBoolean(ITEMS_WITH_DESCRIPTION, itemsWithDescription);
        bundle.putParcelableArrayList(ITEMS, new ArrayList<>(items));
        MultiSelectionDialogFragment result = new MultiSelectionDialogFragment();
        result.setArguments(bundle);
        return result;
    }

    /**
     * Creates a new instance to ask user for input.
     *
     * @param title   The title of the dialog
     * @param items   The options that can be chosen
     * @param selectedItems   The selected items. Set to null to remove any default
     * @param itemsWithDescription Set this boolean to true for show dialog else use another view
     * @param showSearchBar Set this boolean to true to search bar ui
     *
     * @return The newly configured fragment
     */
    public static MultiSelectionDialogFragment newInstanceWithSection(final CharSequence title, final List<Section.Element.EnumValue> items, final Set<String> selectedItems, boolean itemsWithDescription, boolean showSearchBar) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TITLE, title);
        bundle.putStringArrayList(SELECTED_ITEM_IDS, selectedItems == null ? null : new ArrayList<>(selectedItems));
        bundle.putBoolean(ITEMS_WITH_DESCRIPTION, itemsWithDescription);
        // Each option becomes a category carrying its id and label, so this factory opens the
        // dialog in category mode rather than list mode.
        ArrayList<PoiCategories> categories = new ArrayList<>();
        for (int i = 0, len = items.size(); i < len; i++) {
            Section.Element.EnumValue item = items.get(i);
            categories.add(new PoiCategories(item.getId(), item.getLabel(), null));
        }
        bundle.putParcelableArrayList(POI_CATEGORIES, categories);
        bundle.putBoolean(SHOW_SEARCH_BAR, showSearchBar);
        MultiSelectionDialogFragment result = new MultiSelectionDialogFragment();
        result.setArguments(bundle);
        return result;
    }

    /**
     * POI
     * @return The newly configured fragment
     */
    public static MultiSelectionDialogFragment newInstanceWithCategories(List<PoiCategories> items, List<String> selectedItems, CharSequence title, boolean itemsWithDescription) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TITLE, title);
        bundle.putStringArrayList(SELECTED_ITEM_IDS, selectedItems == null ? null : new ArrayList<>(selectedItems));
        bundle.putBoolean(ITEMS_WITH_DESCRIPTION, itemsWithDescription);
        bundle.putParcelableArrayList(POI_CATEGORIES, new ArrayList<>(items));
        MultiSelectionDialogFragment result = new MultiSelectionDialogFragment();
        result.setArguments(bundle);
        return result;
    }

    /**
     * Finds the current host to notify the user's cancellation of the dialog
     */
    private void notifyCancelled() {
        final Listener host = FragmentUtilities.findHost(this, Listener.class);
        if (host == null) {
            return;
        }

        host.onSelectionCancelled(getTag());
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        notifyCancelled();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Without a host neither button reports anything, not even a cancellation.
        final Listener host = FragmentUtilities.findHost(this, Listener.class);
        if (host == null) {
            return;
        }
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {
                // List mode only: the id set is replaced by the ids at the checked positions. For
                // example, positions [0, 2] over items with ids a, b, c give {a, c}.
                if (poiCategories == null) {
                    selectedItemIds.clear();
                    for (int i = 0, len = selectedPositions.size(); i < len; i++) {
                        final Section.Element.EnumValue item = items.get(selectedPositions.get(i));
                        selectedItemIds.add(item.getId());
                    }
                }
                host.onSelectionConfirmed(getTag(), selectedItemIds);
                break;
            }
            // Any other button value falls through the switch and does nothing.
            case DialogInterface.BUTTON_NEGATIVE: {
                notifyCancelled();
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getArguments().getCharSequence(TITLE);
        items = getArguments().getParcelableArrayList(ITEMS);
        poiCategories = getArguments().getParcelableArrayList(POI_CATEGORIES);
        // A shallow copy, so clearing or refilling the filtered list never changes the full list,
        // though both share the same category objects.
        if (poiCategories != null) filteredCategories = (ArrayList<PoiCategories>) poiCategories.clone();
        itemsWithDescription = getArguments().getBoolean(ITEMS_WITH_DESCRIPTION, false);
        showSearchBar = getArguments().getBoolean(SHOW_SEARCH_BAR, false);
        // After recreation the saved selection replaces the one passed in the arguments, so checks
        // made before a rotation are kept.
        final ArrayList<String> stateSelectedIds = savedInstanceState == null ?
                getArguments().getStringArrayList(SELECTED_ITEM_IDS) :
                savedInstanceState.getStringArrayList(SELECTED_ITEM_IDS);

        // LinkedHashSet drops duplicate ids and keeps the order in which ids were first added.
        selectedItemIds = stateSelectedIds == null ? new LinkedHashSet<>() : new LinkedHashSet<>(stateSelectedIds);
        selectedPositions = new ArrayList<>();
        categoryIndex = new HashMap<>();
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Context context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.v);
        // List mode uses the built-in multi-choice rows; category mode inflates a custom list.
        if (!itemsWithDescription) {
            boolean[] stateChecks = new boolean[items.size()];
            final String[] stateLabels = new String[items.size()];
            for (int i = 0, len = items.size(); i < len; i++) {
                final Section.Element.EnumValue item = items.get(i);
                stateLabels[i] = item.getLabel();
                // Positions are rebuilt here from the selected ids, so the checked boxes and
                // selectedPositions start out in agreement.
                if (selectedItemIds.contains(item.getId())) {
                    stateChecks[i] = true;
                    selectedPositions.add(i);
                }
            }

            // This fragment is the multi-choice listener, so each tap reaches onClick with the row
            // position and its new checked state.
            builder.setMultiChoiceItems(stateLabels, stateChecks, this);
        } else {
            if (showSearchBar) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.v2, null, false);
                ListView lv = (ListView) view.findViewById(R.id.vv);
                List<String> idList = new ArrayList<>();
                idList.addAll(selectedItemIds);
                // The adapter gets a copy of the selected ids as a list; later taps update
                // selectedItemIds through the callback, not this copy.
                PoiMultiSelectionAdapter adapter = new PoiMultiSelectionAdapter(getActivity(), 0, filteredCategories, idList, (poiCategories, isChecked) -> onCategoryToggled(poiCategories, isChecked));
                lv.setAdapter(adapter);
                final EditText rcb = (EditText) view.findViewById(R.id.kh);
                rcb.setVisibility(View.VISIBLE);
                rcb.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.D4), null, null, null);
                rcb.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The leading icon is shown only while the search text is empty.
                        rcb.setCompoundDrawablesWithIntrinsicBounds(!s.toString().isEmpty() ? null : context.getResources().getDrawable(R.drawable.D4), null, null, null);
                        // The filter is a case-insensitive prefix match on the category text:
                        // typing "ca" keeps "Cafe" but not "Bus stop". Empty text keeps every
                        // category whose text is not null, and categories with null text never
                        // match.
                        filteredCategories.clear();
                        for (int i = 0; i < poiCategories.size(); i++) {
                            // The length check comes first so substring never runs past the end of
                            // a shorter text.
                            if (poiCategories.get(i).getText() != null && poiCategories.get(i).getText().length() >= s.length() &&
                                    poiCategories.get(i).getText().toLowerCase().substring(0, s.length()).equals(s.toString().toLowerCase())) {
                                filteredCategories.add(poiCategories.get(i));
                            }
                        }
                        // Without this the list keeps drawing the rows from before the filter
                        // changed.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                builder.setView(view);
            } else {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.wf, null, false);
                ListView lv = (ListView) view.findViewById(R.id.vv);
                List<String> idList = new ArrayList<>();
                idList.addAll(selectedItemIds);
                // Without a search box the adapter shows the full list, so adapter positions and
                // indices into poiCategories are the same.
                PoiMultiSelectionAdapter adapter = new PoiMultiSelectionAdapter(getActivity(), 0, poiCategories, idList, (poiCategories, isChecked) -> onFilteredCategoryToggled(poiCategories, isChecked));
                lv.setAdapter(adapter);
                builder.setView(view);
            }
        }
        builder.setTitle(title);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // In list mode the positions are saved as ids, because onCreate restores the selection by
        // id.
        if (poiCategories == null) {
            final ArrayList<String> positionIds = new ArrayList<>();
            for (int i = 0, len = selectedPositions.size(); i < len; i++) {
                positionIds.add(items.get(selectedPositions.get(i)).getId());
            }
            outState.putStringArrayList(SELECTED_ITEM_IDS, positionIds);
            return;
        }
        // Category mode saves the live id set as it stands.
        outState.putStringArrayList(SELECTED_ITEM_IDS, new ArrayList<>(selectedItemIds));
    }

    public final Unit onCategoryToggled(PoiCategories category, Boolean isChecked) {
        // The tapped category is mapped back to its index in the full list, so a tap on a filtered
        // row updates the right entry. A category that is not found gives -1, which the
        // multi-choice onClick ignores. The Unit return lets the method serve as the adapter's
        // callback.
        onClick(null, poiCategories.indexOf(category), isChecked);
        return null;
    }

    public final Unit onFilteredCategoryToggled(PoiCategories category, Boolean isChecked) {
        onClick(null, poiCategories.indexOf(category), isChecked);
        return null;
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        // Runs the show transaction at once so that getDialog and its window exist before they are
        // resized below.
        fragmentManager.executePendingTransactions();
        Rect bounds = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);

        if (getDialog() != null) {
            // Sets the window height to the visible display frame height and keeps its current
            // width.
            getDialog().getWindow().setLayout(getDialog().getWindow().getAttributes().width, bounds.height());

            View view = getDialog().findViewById(R.id.Ww);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The inner view is made 350 pixels shorter than the window; for a frame 1800 pixels
            // high it gets 1450.
            layoutParams.height = getDialog().getWindow().getAttributes().height - 350;
            getDialog().findViewById(R.id.Ww).setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        // Ignores positions outside whichever lists are present, including the -1 that the
        // category callbacks pass for an unknown category.
        if (which >= 0 && (items == null || which < items.size()) && (poiCategories == null || which < poiCategories.size())) {
            if (poiCategories == null){
                if (isChecked) {
                    selectedPositions.add(which);

                    // Sorting keeps the confirmed ids in list order whatever order the rows were
                    // checked in.
                    Collections.sort(selectedPositions);
                } else if (selectedPositions.isEmpty() == false) {
                    // A position that is not in the list leaves the list unchanged.
                    final int firstIndex = selectedPositions.indexOf(which);
                    int index = -1;
                    if( firstIndex > -1 ) {
                        // The loop finds the last entry equal to the position, and only that one
                        // entry is removed. For example, [1, 3, 3] with position 3 becomes [1, 3].
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            if (selectedPositions.get(i) == which) {
                                index = i;
                            }
                        }
                        // Calling remove with an int index removes the entry at that place, not
                        // the value.
                        selectedPositions.remove(index);
                    }
                }
            } else {
                if (isChecked) {
                    // Category mode stores the category's id directly; adding an id that is
                    // already there changes nothing because the set ignores duplicates.
                    selectedItemIds.add(poiCategories.get(which).getCategory());
                } else {
                    selectedItemIds.remove(poiCategories.get(which).getCategory());
                }
            }
        }
    }
}
