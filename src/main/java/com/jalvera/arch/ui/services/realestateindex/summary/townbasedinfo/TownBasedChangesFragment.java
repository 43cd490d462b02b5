/*
 * Shows per-town percentage changes as a bar list sorted largest first. newInstance stores the
 * change items and a bar color resource in the arguments, onCreate copies them into public fields,
 * and onCreateView passes them to the data-binding layout. The static populateBarView builds one
 * PlainBarItem per item from its town name and absolute value and sorts them in descending order.
 * It then sets up a PlainBarView with a percent prefix and the resolved color and refreshes it.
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
import com.jalvera.databinding.FragmentTownBasedChangesBinding;
import com.jalvera.model.base.entity.PlainBarItem;
import com.jalvera.model.realestateindex.entity.ChangeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TownBasedChangesFragment extends Fragment {

    private static final String BUNDLE_CHANGES = "BUNDLE_CHANGES";
    private static final String BUNDLE_BAR_COLOR = "BUNDLE_BAR_COLOR";

    /**
     * Returns early on a null or empty list. Because of Math.abs, changes of -3.5 and 3.5 both
     * draw as 3.5 and sort as equal, so the sign never reaches the bar. The passed items
     * themselves are left unchanged.
     */
    public static void populateBarView(PlainBarView plainBarView, List<ChangeItem> changes, int barColorResource) {
        if (ValidationUtilities.isEmpty(changes)) {
            return;
        }
        List<PlainBarItem> barItems = new ArrayList<>();
        for (ChangeItem changeItem : changes) {
            barItems.add(new PlainBarItem(changeItem.getTownName(), Math.abs(changeItem.getValue())));
        }
        Collections.sort(barItems, TownBasedChangesFragment::compareDescending);
        plainBarView.setBarItems(barItems);
        plainBarView.setValuePreFix("% ");
        // The resolved ARGB int is written as hex after '#', so 0xFF4CAF50 becomes "#ff4caf50".
        plainBarView.setBarColor("#" + Integer.toHexString(ContextCompat.getColor(plainBarView.getContext(), barColorResource)));
        plainBarView.refresh();
    }

    /**
     * Swapping the Double.compare arguments puts larger values first.
     */
    private static int compareDescending(PlainBarItem barItem, PlainBarItem barItem2) {
        return Double.compare(barItem2.getValue(), barItem.getValue());
    }

    /**
     * changes must not be null; it is copied into an ArrayList, the type Bundle needs for
     * parcelable lists.
     */
    public static TownBasedChangesFragment newInstance(List<ChangeItem> changes, int barColorResource) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(BUNDLE_CHANGES, new ArrayList<>(changes));
        args.putInt(BUNDLE_BAR_COLOR, barColorResource);
        TownBasedChangesFragment fragment = new TownBasedChangesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stay null and 0 when the fragment was built without arguments.
     */
    public ArrayList<ChangeItem> changes;
    public int barColor;

    public TownBasedChangesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            changes = args.getParcelableArrayList(BUNDLE_CHANGES);
            barColor = args.getInt(BUNDLE_BAR_COLOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentTownBasedChangesBinding binding = DataBindingUtil.inflate(inflater, R.layout.jb, container, false);
        binding.setChanges(changes);
        binding.setBarColor(barColor);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
