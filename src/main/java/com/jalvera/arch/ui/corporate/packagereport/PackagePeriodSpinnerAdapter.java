/*
 * Shows the report periods as rows, highlights the selected period and reports row clicks to a
 * listener. setPeriodsResponse replaces both the list and the selection with the response's
 * periods and current period. setSelectedPeriod changes only the selection. Each change calls
 * notifyDataSetChanged, so every row rebinds and recomputes its highlight by equality with
 * selectedPeriod.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.databinding.ItemPackagePeriodBinding;
import com.jalvera.model.report.base.entity.Period;
import com.jalvera.model.report.base.response.PackagePeriodsResponse;

import java.util.ArrayList;
import java.util.List;

public class PackagePeriodSpinnerAdapter extends RecyclerView.Adapter<PackagePeriodSpinnerAdapter.PeriodSpinnerViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(Period period);
  }

  /**
   * Passed to each holder when it is created, so it must be set before rows are created; existing
   * holders keep the listener they were given.
   */
  public OnItemClickListener itemClickListener;

  public List<Period> periods = new ArrayList<>();

  /**
   * Compared with equals in bind; while it is null, no row is highlighted.
   */
  public Period selectedPeriod;

  @Override
  public PeriodSpinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return PeriodSpinnerViewHolder.create(LayoutInflater.from(parent.getContext()), parent, itemClickListener);
  }

  @Override
  public void onBindViewHolder(PeriodSpinnerViewHolder holder, int position) {
    holder.bind(periods.get(position), selectedPeriod);
  }

  @Override
  public int getItemCount() {
    return periods.size();
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setPeriodsResponse(PackagePeriodsResponse response) {
    this.periods = response.getPeriods();
    this.selectedPeriod = response.getCurrentPeriod();
    notifyDataSetChanged();
  }

  public void setSelectedPeriod(Period selectedPeriod) {
    this.selectedPeriod = selectedPeriod;
    notifyDataSetChanged();
  }

  public static class PeriodSpinnerViewHolder extends RecyclerView.ViewHolder {

    public ItemPackagePeriodBinding binding;

    public Period period;

    public PeriodSpinnerViewHolder(ItemPackagePeriodBinding binding, OnItemClickListener itemClickListener) {
      super(binding.getRoot());
      this.binding = binding;
      // The lambda reads the holder's period field at click time, so a click reports the period
      // most recently bound to this row.
      itemView.setOnClickListener(view -> handleClick(itemClickListener, view));
    }

    public final void handleClick(OnItemClickListener itemClickListener, View view) {
      if (itemClickListener != null) {
        itemClickListener.onItemClick(period);
      }
    }

    public static PeriodSpinnerViewHolder create(LayoutInflater inflater, ViewGroup parent, OnItemClickListener itemClickListener) {
      ItemPackagePeriodBinding binding = ItemPackagePeriodBinding.inflate(inflater, parent, false);
      return new PeriodSpinnerViewHolder(binding, itemClickListener);
    }

    public void bind(Period period, Period currentPeriod) {
      this.period = period;
      binding.setPeriod(period);
      binding.setSelected(period.equals(currentPeriod));
      // Applies the binding immediately rather than on the next frame, so a recycled row does not
      // briefly show the previous period.
      binding.executePendingBindings();
    }
  }
}
