/*
 * Shows the reports passed in through fragment arguments as a plain scrolling list and hands the
 * tapped one back to the host. newInstance and withReports store the list in a Bundle under
 * ARG_REPORTS. onCreateView reads the list back, builds a RecyclerView in code without a layout
 * file, and gives the list to ReportAdapter. Each row is a bare TextView whose click calls
 * onReportClicked, and that method acts only when the host is an ExpertiseActivity.
 */
package com.jalvera.arch.ui.publishing.expertise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.model.classifieds.response.ExpertiseReportResponseItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of expertise reports; a tap hands the report to ExpertiseActivity.
 */
@AndroidEntryPoint
public class ExpertiseAllReportFragment extends Hilt_ExpertiseAllReportFragment {

    public static final String ARG_REPORTS = "arg_reports";

    public static ExpertiseAllReportFragment newInstance(@Nullable ArrayList<ExpertiseReportResponseItem> reports) {
        return withReports(new ExpertiseAllReportFragment(), reports);
    }

    /**
     * The method is generic so that subclasses such as ExpertiseSuggestedReportFragment can reuse
     * the argument setup and get their own type back. A null list is stored as it is and later
     * shows as an empty list.
     */
    public static <T extends ExpertiseAllReportFragment> T withReports(T fragment,
                                                                       @Nullable ArrayList<ExpertiseReportResponseItem> reports) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_REPORTS, reports);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The arguments may be missing or may hold null, and both cases fall back to an empty
        // list, so getItemCount returns 0 instead of failing.
        List<ExpertiseReportResponseItem> reports = getArguments() != null
                ? getArguments().getParcelableArrayList(ARG_REPORTS) : null;
        recyclerView.setAdapter(new ReportAdapter(reports != null ? reports : new ArrayList<>()));
        return recyclerView;
    }

    public void onReportClicked(ExpertiseReportResponseItem report) {
        // The tap is ignored if the host is any other activity, or if the fragment is detached and
        // getActivity returns null.
        if (getActivity() instanceof ExpertiseActivity) {
            ((ExpertiseActivity) getActivity()).finishWithReport(report);
        }
    }

    final class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<ExpertiseReportResponseItem> reports;

        ReportAdapter(List<ExpertiseReportResponseItem> reports) {
            this.reports = reports;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass wraps
            // the TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row text is the four fields joined by single spaces; a null field shows as the
            // word null, because that is how string concatenation renders it.
            ExpertiseReportResponseItem report = reports.get(position);
            ((TextView) holder.itemView).setText(report.getBrand() + " " + report.getModel() + " "
                    + report.getLicensePlate() + " " + report.getFormattedReportDateForMobile());
            // The listener captures the report bound at this moment, so a recycled view gets a
            // fresh listener for its new item.
            holder.itemView.setOnClickListener(v -> onReportClicked(report));
        }

        @Override
        public int getItemCount() {
            return reports.size();
        }
    }
}
