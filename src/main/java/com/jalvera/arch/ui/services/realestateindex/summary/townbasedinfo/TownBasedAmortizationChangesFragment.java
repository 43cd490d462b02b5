/*
 * Shows per-town amortization changes as a bar list. newInstance packs the change items, a bar
 * color resource and a sort-direction flag into the arguments. onCreate reads them back into
 * public fields, and onCreateView hands them to the data-binding layout. The static
 * populateBarView turns each item into a PlainBarItem whose label splits a month count into years
 * and remaining months, then sorts the items in the direction the flag selects. It then gives
 * them, with a color and a prefix, to a PlainBarView and refreshes it. If no arguments are set
 * before onCreate, the fields keep their defaults.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.townbasedinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalvera.R;
import com.jalvera.arch.ui.view.PlainBarView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.databinding.FragmentTownBasedAmortizationChangesBinding;
import com.jalvera.model.base.entity.PlainBarItem;
import com.jalvera.model.realestateindex.entity.ChangeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TownBasedAmortizationChangesFragment extends Fragment {

    private static final String BUNDLE_CHANGES = "BUNDLE_CHANGES";
    private static final String BUNDLE_BAR_COLOR = "BUNDLE_BAR_COLOR";
    private static final String BUNDLE_IS_INCREASED = "BUNDLE_IS_INCREASED";

    /**
     * Does nothing when the list is null or empty according to ValidationUtilities, so the view
     * keeps what it showed before. Negative values are flipped to positive on the passed
     * ChangeItem objects themselves, so callers see the new sign afterward.
     */
    public static void populateBarView(PlainBarView plainBarView, List<ChangeItem> changes, int barColorResource, boolean isIncreased) {
        if (ValidationUtilities.isEmpty(changes)) {
            return;
        }
        List<PlainBarItem> barItems = new ArrayList<>();
        for (ChangeItem changeItem : changes) {
            if (changeItem.getValue() < 0) {
                changeItem.setValue(changeItem.getValue() * -1);
            }

            // The value is read as months and truncated to an int. For example, 30.0 gives years 2
            // and rest 6, so the label is 2, the first fixed label, a space, 6 and the second
            // label. 24.0 gives rest 0, so the month part is dropped.
            int month = changeItem.getValue().intValue();
            int years = month / 12;
            int rest = month % 12;

            StringBuilder valuePostFix = new StringBuilder();
            valuePostFix.append(years);
            valuePostFix.append(" Y\u0131l");
            if (rest != 0) {
                valuePostFix.append(" ");
                valuePostFix.append(rest);
                valuePostFix.append(" Ay");
            }

            barItems.add(new PlainBarItem(changeItem.getTownName(), Math.abs(changeItem.getValue()), valuePostFix.toString(), 20));
        }
        // A true isIncreased puts the largest value first; false puts the smallest first.
        if (isIncreased) {
            Collections.sort(barItems, (barItem, barItem2) -> Double.compare(barItem2.getValue(), barItem.getValue()));
        } else {
            Collections.sort(barItems, (barItem, barItem2) -> Double.compare(barItem.getValue(), barItem2.getValue()));
        }
        plainBarView.setBarItems(barItems);
        plainBarView.setValuePreFix("% ");
        // getColor returns an ARGB int written as hex after '#', so an opaque color such as
        // 0xFF2196F3 becomes "#ff2196f3".
        plainBarView.setBarColor("#" + Integer.toHexString(ContextCompat.getColor(plainBarView.getContext(), barColorResource)));
        plainBarView.refresh();
    }

    /**
     * Swapping the Double.compare arguments puts larger values first; compareAscending keeps them
     * in order so the smallest comes first.
     */
    public static int compareDescending(PlainBarItem barItem, PlainBarItem barItem2) {
        return Double.compare(barItem2.getValue(), barItem.getValue());
    }

    public static int compareAscending(PlainBarItem barItem, PlainBarItem barItem2) {
        return Double.compare(barItem.getValue(), barItem2.getValue());
    }

    /**
     * changes must not be null, because it is copied into a new ArrayList, which is the type
     * Bundle needs for a list of parcelable items.
     */
    public static TownBasedAmortizationChangesFragment newInstance(List<ChangeItem> changes, int barColorResource, boolean isIncreased) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(BUNDLE_CHANGES, new ArrayList<>(changes));
        args.putInt(BUNDLE_BAR_COLOR, barColorResource);
        args.putBoolean(BUNDLE_IS_INCREASED, isIncreased);
        TownBasedAmortizationChangesFragment fragment = new TownBasedAmortizationChangesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled from the arguments in onCreate and read by onCreateView; without arguments they stay
     * null, 0 and false.
     */
    public ArrayList<ChangeItem> changes;
    public int barColor;
    public boolean isIncreased;

    public TownBasedAmortizationChangesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            changes = args.getParcelableArrayList(BUNDLE_CHANGES);
            barColor = args.getInt(BUNDLE_BAR_COLOR);
            isIncreased = args.getBoolean(BUNDLE_IS_INCREASED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is not attached to container here, because the fragment manager adds the
        // returned view itself.
        FragmentTownBasedAmortizationChangesBinding binding = DataBindingUtil.inflate(inflater, R.layout.ib, container, false);
        binding.setChanges(changes);
        binding.setIsIncreased(isIncreased);
        binding.setBarColor(barColor);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
