/*
 * RecyclerView adapter that shows recurring invoice rows with date, status, amount and an
 * e-archive action. It keeps the caller's list reference, so item count and binding follow
 * whatever that list holds. Rows whose item has an e-archive invoice forward container taps to the
 * InvoiceItemClickListener with that invoice id; other rows hide the icon and ignore taps.
 */
package com.jalvera.ui.accountmng.corporate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.model.account.corporate.recurring.invoice.entity.RecurringInvoiceItem;

import java.util.List;

public class RecurringInvoicesAdapter extends RecyclerView.Adapter<RecurringInvoicesAdapter.ViewHolder> {
    public List<RecurringInvoiceItem> items;
    public InvoiceItemClickListener clickListener;

    public interface InvoiceItemClickListener {
        void onEArchiveInvoiceClick(Long invoiceId);
    }

    public RecurringInvoicesAdapter(List<RecurringInvoiceItem> items, InvoiceItemClickListener clickListener) {
        // Stores the caller's list itself rather than a copy; later changes show only after the
        // adapter is notified.
        this.items = items;
        this.clickListener = clickListener;
    }

    public List<RecurringInvoiceItem> getItems() {
        return this.items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.y, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecurringInvoiceItem item = items.get(position);
        // A null entry leaves the recycled holder showing the last item it bound.
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView statusView;
        public final TextView amountView;
        public final ImageView eArchiveIcon;
        public final LinearLayout eArchiveContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.lJ);
            statusView = itemView.findViewById(R.id.nJ);
            amountView = itemView.findViewById(R.id.jJ);
            eArchiveIcon = itemView.findViewById(R.id.mJ);
            eArchiveContainer = itemView.findViewById(R.id.kJ);
        }

        public void bind(final RecurringInvoiceItem item) {
            dateView.setText(item.getDate());
            statusView.setText(item.getStatusText());
            statusView.setTextColor(item.getStatusTextColorResource());
            amountView.setText(item.getAmountText());

            // Both branches set the container's listener, since holders are recycled and a
            // listener left from an earlier item would otherwise keep firing.
            if (item.isEArchiveAvailable()) {
                eArchiveIcon.setVisibility(View.VISIBLE);
                eArchiveContainer.setOnClickListener(view -> onEArchiveClick(item, view));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift.
                eArchiveIcon.setVisibility(View.INVISIBLE);
                eArchiveContainer.setOnClickListener(null);
            }
        }

        public final void onEArchiveClick(final RecurringInvoiceItem item, View view) {
            // Uses the item captured at bind time, not the holder's current position.
            clickListener.onEArchiveInvoiceClick(item.geteArchiveInvoice());
        }
    }
}
