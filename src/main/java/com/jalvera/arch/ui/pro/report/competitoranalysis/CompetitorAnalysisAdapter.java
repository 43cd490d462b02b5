/*
 * Shows a list of CompetitorComparison items in a RecyclerView, one data-bound row per item, and
 * reports taps through a listener. The adapter reads the list it was given directly for both item
 * count and binding, so changes to that list appear only after the caller notifies the adapter.
 * Each view holder stores its comparison on the binding during bind and colours the first name
 * view by the comparison's status.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.databinding.ItemCompetitorAnalysisBinding;
import com.jalvera.model.report.store.base.entity.CompetitorComparison;

import java.util.List;

public final class CompetitorAnalysisAdapter extends RecyclerView.Adapter<CompetitorAnalysisAdapter.CompetitorAnalysisViewHolder> {
    /**
     * Held by reference, not copied; positions from onBindViewHolder index straight into it, so it
     * must match the count the adapter last reported.
     */
    public final List<CompetitorComparison> comparisons;
    public final CompetitorAnalysisListener listener;

    public interface CompetitorAnalysisListener {
        void onComparisonClick(CompetitorComparison competitorComparison);
    }

    public CompetitorAnalysisAdapter(List<CompetitorComparison> comparisons, CompetitorAnalysisListener listener) {
        this.listener = listener;
        this.comparisons = comparisons;
    }

    @Override
    public void onBindViewHolder(CompetitorAnalysisViewHolder holder, int position) {
        holder.bind(this.comparisons.get(position));
    }

    @Override
    public CompetitorAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context so the row picks up the parent's theme; the one
        // listener is shared by all holders.
        return CompetitorAnalysisViewHolder.create(LayoutInflater.from(parent.getContext()), parent, this.listener);
    }

    @Override
    public int getItemCount() {
        return this.comparisons.size();
    }

    public static final class CompetitorAnalysisViewHolder extends RecyclerView.ViewHolder {
        public final ItemCompetitorAnalysisBinding binding;
        /**
         * Captured from the freshly inflated view before any bind changes it, so a row reused
         * after an UP or DOWN item can return to the layout's own colours.
         */
        private final ColorStateList defaultNameColors;

        public CompetitorAnalysisViewHolder(ItemCompetitorAnalysisBinding itemCompetitorAnalysisBinding, CompetitorAnalysisListener competitorAnalysisListener) {
            super(itemCompetitorAnalysisBinding.getRoot());
            this.binding = itemCompetitorAnalysisBinding;
            this.defaultNameColors = itemCompetitorAnalysisBinding.name1View.getTextColors();
            // Registered once per holder rather than per bind, so rebinding a recycled holder does
            // not stack listeners.
            itemView.setOnClickListener(view -> onItemClicked(competitorAnalysisListener, view));
        }

        public static CompetitorAnalysisViewHolder create(LayoutInflater layoutInflater, ViewGroup parent, CompetitorAnalysisListener competitorAnalysisListener) {
            return new CompetitorAnalysisViewHolder(ItemCompetitorAnalysisBinding.inflate(layoutInflater, parent, false), competitorAnalysisListener);
        }

        /**
         * Text color changes only for the status values UP and DOWN, compared without case. Any
         * other status, including null, restores the view's original text color.
         */
        public void bind(CompetitorComparison competitorComparison) {
            Context context = this.binding.getRoot().getContext();
            // The comparison is kept on the binding, where onItemClicked reads it back.
            this.binding.setCompetitorComparison(competitorComparison);
            if ("UP".equalsIgnoreCase(competitorComparison.getStatus())) {
                this.binding.name1View.setTextColor(context.getResources().getColor(R.color.status_up));
            } else if ("DOWN".equalsIgnoreCase(competitorComparison.getStatus())) {
                this.binding.name1View.setTextColor(context.getResources().getColor(R.color.status_down));
            } else {
                this.binding.name1View.setTextColor(this.defaultNameColors);
            }
        }

        public final void onItemClicked(CompetitorAnalysisListener competitorAnalysisListener, View view) {
            // Reports the comparison the binding holds at tap time, so a recycled holder reports
            // the item it was last bound to, not the one it showed when created.
            competitorAnalysisListener.onComparisonClick(this.binding.getCompetitorComparison());
        }
    }
}
