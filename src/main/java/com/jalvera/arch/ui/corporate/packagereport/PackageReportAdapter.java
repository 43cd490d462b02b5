/*
 * Lists package reports, and each row draws two pie charts: one for normal usage and one for
 * overflow usage. Chart appearance is configured once per holder in the constructor. bind()
 * rebuilds the chart data on every bind and then sets the report on the data binding. setReports
 * swaps the list and redraws all rows, and a row click passes the report last bound to that row to
 * the listener.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.jalvera.R;
import com.jalvera.databinding.ItemPackageReportsBinding;
import com.jalvera.model.report.store.productusage.response.PackageReport;

import java.util.ArrayList;
import java.util.List;

public class PackageReportAdapter extends RecyclerView.Adapter<PackageReportAdapter.PackageReportViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(PackageReport report);
  }

  /**
   * Captured by each holder at creation, so it takes effect only for holders created after it is
   * set.
   */
  public OnItemClickListener itemClickListener;

  /**
   * Starts empty, so the list shows no rows until setReports is called.
   */
  public List<PackageReport> reports = new ArrayList<>();

  @Override
  public PackageReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return PackageReportViewHolder.create(LayoutInflater.from(parent.getContext()), parent, itemClickListener);
  }

  @Override
  public void onBindViewHolder(PackageReportViewHolder holder, int position) {
    holder.bind(reports.get(position));
  }

  @Override
  public int getItemCount() {
    return reports.size();
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setReports(List<PackageReport> reports) {
    this.reports = reports;
    notifyDataSetChanged();
  }

  public static class PackageReportViewHolder extends RecyclerView.ViewHolder {

    public ItemPackageReportsBinding binding;

    public PackageReport report;

    public PackageReportViewHolder(ItemPackageReportsBinding binding, OnItemClickListener itemClickListener) {
      super(binding.getRoot());
      this.binding = binding;
      // Runs once per holder because the styling does not depend on the report; recycled holders
      // keep it and only get new data in bind().
      setupCharts();
      itemView.setOnClickListener(view -> handleClick(itemClickListener, view));
    }

    public final void handleClick(OnItemClickListener itemClickListener, View view) {
      if (itemClickListener != null) {
        itemClickListener.onItemClick(report);
      }
    }

    public final void setupCharts() {
      // Slices carry raw counts, not percentages.
      binding.normalChart.setUsePercentValues(false);
      binding.normalChart.getLegend().g(true);
      binding.normalChart.getDescription().g(false);
      binding.normalChart.setExtraOffsets(5f, 5f, 5f, 5f);
      binding.normalChart.setDragDecelerationFrictionCoef(0.95f);
      binding.normalChart.setNoDataText(itemView.getContext().getString(R.string.P5));
      binding.normalChart.setHoleRadius(48f);
      binding.normalChart.setDrawEntryLabels(false);
      binding.normalChart.h(1400, Easing.d);
      Legend normalLegend = binding.normalChart.getLegend();
      normalLegend.O(true);
      normalLegend.N(Legend.LegendVerticalAlignment.BOTTOM);
      normalLegend.L(Legend.LegendHorizontalAlignment.LEFT);
      normalLegend.M(Legend.LegendOrientation.HORIZONTAL);
      normalLegend.J(false);
      normalLegend.i(10f);

      // The overflow chart gets exactly the same settings as the normal chart, so both render
      // alike.
      binding.overflowChart.setUsePercentValues(false);
      binding.overflowChart.getLegend().g(true);
      binding.overflowChart.getDescription().g(false);
      binding.overflowChart.setExtraOffsets(5f, 5f, 5f, 5f);
      binding.overflowChart.setDragDecelerationFrictionCoef(0.95f);
      binding.overflowChart.setNoDataText(itemView.getContext().getString(R.string.P5));
      binding.overflowChart.setHoleRadius(48f);
      binding.overflowChart.setDrawEntryLabels(false);
      binding.overflowChart.h(1400, Easing.d);
      Legend overflowLegend = binding.overflowChart.getLegend();
      overflowLegend.O(true);
      overflowLegend.N(Legend.LegendVerticalAlignment.BOTTOM);
      overflowLegend.L(Legend.LegendHorizontalAlignment.LEFT);
      overflowLegend.M(Legend.LegendOrientation.HORIZONTAL);
      overflowLegend.J(false);
      overflowLegend.i(10f);
    }

    public static PackageReportViewHolder create(LayoutInflater inflater, ViewGroup parent, OnItemClickListener itemClickListener) {
      ItemPackageReportsBinding binding = ItemPackageReportsBinding.inflate(inflater, parent, false);
      return new PackageReportViewHolder(binding, itemClickListener);
    }

    public void bind(PackageReport report) {
      this.report = report;
      populateUsageChart(report);
      populateOverflowChart(report);
      // executePendingBindings applies the report immediately rather than on the next frame, so a
      // recycled row does not briefly show the previous report.
      binding.setReport(report);
      binding.executePendingBindings();
    }

    public final void populateUsageChart(PackageReport report) {
      // Entries and colors are parallel lists: each slice added also adds its color, so colors
      // index i paints entry i. Zero counts are skipped, so no empty slice appears. For example,
      // mine 3, others 0 and remaining 7 give two slices, 3 and 7, colored b0 and d0.
      List<PieEntry> pieEntries = new ArrayList<>();
      List<Integer> colors = new ArrayList<>();
      if (report.getMyNormalUsageCount() != 0) {
        pieEntries.add(new PieEntry(report.getMyNormalUsageCount(), itemView.getContext().getString(R.string.Q5)));
        colors.add(ContextCompat.getColor(itemView.getContext(), R.color.b0));
      }
      if (report.getOthersNormalUsageCount() != 0) {
        pieEntries.add(new PieEntry(report.getOthersNormalUsageCount(), itemView.getContext().getString(R.string.R5)));
        colors.add(ContextCompat.getColor(itemView.getContext(), R.color.c0));
      }
      if (report.getStoreRemainingUsageCount() != 0) {
        pieEntries.add(new PieEntry(report.getStoreRemainingUsageCount(), itemView.getContext().getString(R.string.S5)));
        colors.add(ContextCompat.getColor(itemView.getContext(), R.color.d0));
      }
      PieDataSet set = new PieDataSet(pieEntries, "");
      set.Y0(colors);
      set.m1(3f);
      set.l1(5f);
      set.v(true);
      PieData data = new PieData(set);
      data.w(new DefaultValueFormatter(0));
      data.y(11f);
      data.x(Color.WHITE);
      binding.normalChart.setData(data);
      binding.normalChart.invalidate();
    }

    public final void populateOverflowChart(PackageReport report) {
      // When the store has no overflow usage, the method returns before building any data and
      // leaves the overflow chart as it is.
      if (report.getStoreOverflowUsageCount() == 0) {
        return;
      }
      // Uses the same parallel entry and color lists as the usage chart but has no remaining-count
      // slice. The mine and others slices reuse colors b0 and c0, so both charts color them alike.
      List<PieEntry> pieEntries = new ArrayList<>();
      List<Integer> colors = new ArrayList<>();
      if (report.getMyOverflowUsageCount() != 0) {
        pieEntries.add(new PieEntry(report.getMyOverflowUsageCount(), itemView.getContext().getString(R.string.Q5)));
        colors.add(ContextCompat.getColor(itemView.getContext(), R.color.b0));
      }
      if (report.getOthersOverflowUsageCount() != 0) {
        pieEntries.add(new PieEntry(report.getOthersOverflowUsageCount(), itemView.getContext().getString(R.string.R5)));
        colors.add(ContextCompat.getColor(itemView.getContext(), R.color.c0));
      }
      PieDataSet set = new PieDataSet(pieEntries, "");
      set.Y0(colors);
      set.m1(3f);
      set.l1(5f);
      set.v(true);
      PieData data = new PieData(set);
      data.w(new DefaultValueFormatter(0));
      data.y(11f);
      data.x(Color.WHITE);
      binding.overflowChart.setData(data);
      binding.overflowChart.invalidate();
    }
  }
}
