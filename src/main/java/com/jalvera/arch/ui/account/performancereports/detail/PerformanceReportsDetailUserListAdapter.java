/*
 * Lists ReportUserHint rows for the detail screen and reports row taps through
 * ItemUserClickListener. Each view holder registers its click handler once, when it is created.
 * bind() then fills the row's binding with the hint, the report type, a highlight for the given
 * user id and a subtitle chosen by report type.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.databinding.ItemPerformanceReportDetailIndividualCardviewBinding;
import com.jalvera.model.report.performance.entity.ReportUserHint;

import java.util.List;

public class PerformanceReportsDetailUserListAdapter
        extends RecyclerView.Adapter<PerformanceReportsDetailUserListAdapter.UserListViewHolder> {

    /**
     * Implemented by the detail fragment, which opens a detail screen for the tapped user.
     */
    public interface ItemUserClickListener {
        void onUserClick(ReportUserHint hint);
    }

    public List<ReportUserHint> hints;

    public PerformanceReportType reportType;

    /**
     * Id of the row to highlight; a null value leaves highlighting alone.
     */
    public Long userId;

    public ItemUserClickListener listener;

    public PerformanceReportsDetailUserListAdapter(List<ReportUserHint> hints,
                                                   PerformanceReportType reportType,
                                                   Long userId,
                                                   ItemUserClickListener listener) {
        this.reportType = reportType;
        this.userId = userId;
        this.listener = listener;
        this.hints = hints;
    }

    @Override
    public void onBindViewHolder(UserListViewHolder holder, int position) {
        holder.bind(hints.get(position), reportType, userId);
    }

    @Override
    public UserListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is given at creation, so rebinding a recycled holder does not add another
        // click handler.
        return UserListViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return hints == null ? 0 : hints.size();
    }

    public static final class UserListViewHolder extends RecyclerView.ViewHolder {

        public ItemPerformanceReportDetailIndividualCardviewBinding binding;

        public UserListViewHolder(ItemPerformanceReportDetailIndividualCardviewBinding binding, ItemUserClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> onItemClick(listener, binding, view));
        }

        public static UserListViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemUserClickListener listener) {
            ItemPerformanceReportDetailIndividualCardviewBinding binding = ItemPerformanceReportDetailIndividualCardviewBinding.inflate(inflater, parent, false);
            return new UserListViewHolder(binding, listener);
        }

        public void bind(ReportUserHint hint, PerformanceReportType reportType, Long userId) {
            if (userId != null) {
                // With userId 42, a row whose hint has user id 42 is highlighted and the others
                // are not. A null userId leaves the highlight as it was last bound.
                binding.setHighlighted(userId.longValue() == hint.getUserId());
            }
            binding.setUserHint(hint);
            binding.setReportType(reportType);

            // reportType must not be null, since switching on a null enum throws
            // NullPointerException. Types without a case keep the previous subtitle.
            switch (reportType) {
                case FAVORITE:
                    binding.setSubtitle(itemView.getContext().getString(R.string.Wr));
                    break;
                case IMPRESSION:
                    binding.setSubtitle(itemView.getContext().getString(R.string.Yr));
                    break;
                case MESSAGE:
                    binding.setSubtitle(itemView.getContext().getString(R.string.ds));
                    break;
            }
        }

        public static void onItemClick(ItemUserClickListener listener, ItemPerformanceReportDetailIndividualCardviewBinding binding, View v) {
            // The hint is read from the binding at click time, so it is whichever hint the holder
            // was last bound to.
            listener.onUserClick(binding.getUserHint());
        }
    }
}
