/*
 * Binds grouped doping reports into a RecyclerView, one item per DopingReportSection. Each item
 * shows the section label, in mode 0 an optional remaining-time subtitle, and a set of per-report
 * views rebuilt on every bind, each with a title, a gift flag, used and left counts and a
 * two-slice pie chart of usage against remaining quantity. The mode comes from
 * DopingReportsFragment as its sorting type and also decides whether a report's title shows its
 * end date or its product name.
 */
package com.jalvera.ui.accountmng.dopingreports;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.formatter.NonZeroChartValueFormatter;
import com.jalvera.model.doping.entity.DopingReport;
import com.jalvera.model.doping.entity.DopingReportSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying report sections & reports.
 */
final class DopingReportsAdapter extends RecyclerView.Adapter<DopingReportsAdapter.ViewHolder> {

    //region Variables and Constants

    public List<DopingReportSection> sections;
    /**
     * Sorting type of the owning fragment: 0 groups by end date, 1 by product name. The inner
     * ViewHolder reads it through the outer instance.
     */
    public int mode;
    //endregion

    //region Constructors/Initialization

    public DopingReportsAdapter(List<DopingReportSection> sections, int mode) {
        // The list is held as given; the fragment builds a new list for each update.
        this.sections = sections;
        this.mode = mode;
    }

    //endregion

    //region Overridden Methods

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses this one layout, since the adapter has a single row type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DopingReportSection section = sections.get(position);
        // Null sections are skipped without binding.
        if (section == null) return;
        holder.bindSection(section);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return sections == null ? 0 : sections.size();
    }

    //endregion

    /**
     * ViewHolder for a doping report section.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        //region Constructors/Initialization

        public final TextView titleView;
        public final TextView subtitleView;
        public final ViewGroup chartContainer;

        /**
         * Looks up the three views once per holder, so rebinding reuses them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.bV);
            this.subtitleView = itemView.findViewById(R.id.nV);
            this.chartContainer = itemView.findViewById(R.id.iv);
        }

        //endregion

        /**
         * Binds a section of reports to a ViewHolder.
         *
         * @param section The DopingReportSection to bind.
         */
        public final void bindSection(DopingReportSection section) {
            titleView.setText(section.getLabel());
            // Only date-grouped sections (mode 0) can show a subtitle, and only when the
            // remaining-time text is non-empty; every other path hides it so a recycled holder
            // does not keep an old subtitle.
            if (mode == 0) {
                if (!TextUtils.isEmpty(section.getRemainTimeText())) {
                    subtitleView.setText(section.getRemainTimeText());
                    subtitleView.setVisibility(View.VISIBLE);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            // Report views from earlier binds are removed before the section's reports are
            // appended to chartContainer.
            chartContainer.removeAllViews();
            // A section with no reports ends up with an empty container after the clear above.
            if (!ValidationUtilities.isEmpty(section.getReports())) {
                LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                for (DopingReport report : section.getReports()) {
                    // A fresh report view is inflated for each report on every bind; none are
                    // reused between binds.
                    View reportView = inflater.inflate(R.layout.ze, null);

                    // Set up report title
                    TextView title = reportView.findViewById(R.id.bV);
                    final String titleText;
                    // In mode 1 the section header is already the product name, so each row shows
                    // its end date instead; in mode 0 the header carries the date and rows show
                    // the product name.
                    if (mode == DopingReportsFragment.SORTING_TYPE_RIGHTS) {
                        titleText = DateUtils.formatIsoWithPattern(report.getValidityEndDate(), "dd.MM.yyyy");
                    } else {
                        titleText = report.getProductName();
                    }
                    title.setText(titleText);
                    title.invalidate();
                    // Set up gift flag visibility
                    TextView giftFlag = reportView.findViewById(R.id.AU);
                    if (report.isGift()) {
                        giftFlag.setVisibility(View.VISIBLE);
                    } else {
                        giftFlag.setVisibility(View.GONE);
                    }
                    // Set up chart
                    PieChart chart = reportView.findViewById(R.id.wD);
                    setupChart(report, chart);
                    // Add reportView to chartContainer
                    chartContainer.addView(reportView);
                    // Set up left/used text
                    TextView leftView = reportView.findViewById(R.id.JU);
                    leftView.setText(String.valueOf(report.getQuantityLeft()));
                    TextView usedView = reportView.findViewById(R.id.HV);
                    usedView.setText(String.valueOf(report.getQuantityUsage()));
                }
            }
        }

        /**
         * Gives the chart two slices, used first and left second, and turns off the description,
         * rotation, tap highlighting and slice labels, leaving the values and a bottom-centred
         * horizontal legend.
         */
        public final void setupChart(DopingReport report, PieChart chart) {
            Context context = chart.getContext();
            // Prepare data entries
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(report.getQuantityUsage(), context.getString(R.string.Ok)));
            entries.add(new PieEntry(report.getQuantityLeft(), context.getString(R.string.yk)));
            // Prepare colors
            List<Integer> colors = new ArrayList<>();
            // Listed in the same order as the entries above: used, then left.
            colors.add(ContextCompat.getColor(context, R.color.Y));
            colors.add(ContextCompat.getColor(context, R.color.E0));
            // Prepare data set
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.Y0(colors);
            // Prepare data
            PieData data = new PieData(dataSet);
            data.setValueFormatter(new NonZeroChartValueFormatter(0)); // Ensure only non-zero values are displayed
            data.setValueTextSize(16f);
            data.x(Color.WHITE);
            chart.setData(data);
            // Set up chart description
            Description desc = chart.getDescription();
            desc.setEnabled(false);
            // Configure hole and interaction
            chart.setHoleRadius(54f);
            chart.setRotationEnabled(false);
            chart.setHighlightPerTapEnabled(false);
            chart.setDrawEntryLabels(false);
            // Configure legend
            Legend legend = chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.i(14f);
            chart.v(null);
            // MPAndroidChart redraws only after invalidate, so this comes last, once data and
            // styling are in place.
            chart.invalidate();
        }

    }

}
