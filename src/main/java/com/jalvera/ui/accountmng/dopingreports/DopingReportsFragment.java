/*
 * Shows one of the two report groupings in a RecyclerView, chosen by the sorting type passed to
 * newInstance and read back from the arguments in onCreate. When the activity pushes reports
 * through onReportsUpdated, each report goes into a section keyed by its formatted end date (type
 * 0) or its product name (type 1), the sections are kept ordered in a TreeMap, and a new
 * DopingReportsAdapter is set on the list. onViewCreated must already have assigned recyclerView
 * when reports arrive.
 */
package com.jalvera.ui.accountmng.dopingreports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.doping.entity.DopingReport;
import com.jalvera.model.doping.entity.DopingReportSection;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@AndroidEntryPoint
public final class DopingReportsFragment extends Hilt_DopingReportsFragment<DopingReportsFragment> implements DopingReportsActivity.DopingReportsListener {

    public static final int SORTING_TYPE_EXPIRATION = 0;
    public static final int SORTING_TYPE_RIGHTS = 1;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int sortingType;

    public RecyclerView recyclerView;

    public DopingReportsFragment() {
        // Required empty public constructor
    }

    /**
     * Stored in the arguments bundle so the value survives the system recreating the fragment.
     */
    public static DopingReportsFragment newInstance(int sortingType) {
        DopingReportsFragment fragment = new DopingReportsFragment();
        Bundle args = new Bundle();
        args.putInt("sorting_type", sortingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortingType = getArguments().getInt("sorting_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h8, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.LJ);
        recyclerView.setLayoutManager(getLinearLayoutManager());
    }

    private RecyclerView.LayoutManager getLinearLayoutManager(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }


    /**
     * Reports with equal keys land in one section; any type other than 0 and 1 falls back to the
     * product name.
     */
    public final String getSectionKey(DopingReport report, int sortingType) {
        final String key;
        switch (sortingType) {
            case SORTING_TYPE_EXPIRATION:
                // Dates are formatted as dd.MM.yyyy; getKeyComparator orders these keys
                // chronologically by the date they contain.
                key = getString(R.string.pk, DateUtils.formatIsoWithPattern(report.getValidityEndDate(), "dd.MM.yyyy"));
                break;
            case SORTING_TYPE_RIGHTS:
                key = report.getProductName();
                break;
            default:
                key = report.getProductName();
        }
        return key;
    }

    @Override
    public void onReportsUpdated(List<DopingReport> reports) {
        // An empty list leaves the current adapter, and so the previous sections, in place.
        if (ValidationUtilities.isEmpty(reports)) return;
        // Both comparators return zero only for identical strings, so each distinct key gets its
        // own section, and iteration follows the comparator's order.
        final Map<String, DopingReportSection> sectionMap = new TreeMap<>(getKeyComparator(sortingType));
        for (DopingReport report : reports) {
            final String key = getSectionKey(report, sortingType);
            final DopingReportSection section = sectionMap.containsKey(key) ? sectionMap.get(key) : null;
            final DopingReportSection targetSection;
            if (section == null) {
                // A section takes its label from the key and its remaining-time text from the
                // first report placed in it; later reports in the same section do not change that
                // text.
                targetSection = new DopingReportSection(key, report.getRemainTimeText(), new ArrayList<>());
                sectionMap.put(key, targetSection);
            } else {
                targetSection = section;
            }
            targetSection.getReports().add(report);
        }
        // A new adapter for each update, carrying the sorting type as its mode so rows show the
        // title that complements the section header.
        final DopingReportsAdapter adapter = new DopingReportsAdapter(new ArrayList<>(sectionMap.values()), sortingType);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Expiration keys are ordered by their contained date; other types use plain string order.
     */
    public final Comparator<String> getKeyComparator(int sortingType) {
        switch (sortingType) {
            case SORTING_TYPE_EXPIRATION:
                return (a, b) -> {
                    // Comparing the yyyyMMdd form makes the year decide first, then the month,
                    // then the day; ties fall back to plain comparison of the whole keys.
                    final int result = toSortableDate(a).compareTo(toSortableDate(b));
                    return result != 0 ? result : a.compareTo(b);
                };
            case SORTING_TYPE_RIGHTS:
            default:
                return String::compareTo;
        }
    }

    private static final Pattern SECTION_DATE = Pattern.compile("(\\d{2})\\.(\\d{2})\\.(\\d{4})");

    /**
     * Rebuilds the first dd.MM.yyyy match as year, month, day so that string order equals date
     * order; a key with no match is returned unchanged and then compares as plain text.
     */
    private static String toSortableDate(String key) {
        final Matcher matcher = SECTION_DATE.matcher(key);
        if (!matcher.find()) return key;
        return matcher.group(3) + matcher.group(2) + matcher.group(1);
    }

}
