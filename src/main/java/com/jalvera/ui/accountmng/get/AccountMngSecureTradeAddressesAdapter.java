/*
 * Shows a list of user addresses as rows with one of two layouts: corporate addresses get one
 * layout and every other address type gets the other, chosen by the address type's enum ordinal.
 * onBindViewHolder fills each row from its RalUserAddress. For corporate rows it also looks up the
 * tax office name in a map supplied through setTaxOffices, and shows either the tax number or the
 * ID number. Tapping a row's action button passes the row's address to the OptionsClickListener,
 * but only if that listener was set before the row was bound.
 */
package com.jalvera.ui.accountmng.get;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.model.location.address.entity.AddressTypeRalEnum;
import com.jalvera.model.location.address.entity.RalUserAddress;
import com.jalvera.model.publishing.response.TaxOfficeObject;

import java.util.HashMap;
import java.util.List;

class AccountMngSecureTradeAddressesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw map keyed by tax office id, whose values are cast to TaxOfficeObject in
     * getTaxOfficeName; while it is null, every tax office lookup yields null.
     */
    public HashMap taxOffices;
    /**
     * Read at bind time, so rows bound while it is null get no click handler on their action
     * button until they are bound again.
     */
    public OptionsClickListener listener;
    public List<RalUserAddress> addresses;

    public AccountMngSecureTradeAddressesAdapter(Context context, List<RalUserAddress> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public interface OptionsClickListener {
        void onAddressClicked(RalUserAddress address);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        RalUserAddress address = addresses.get(position);
        // The view type is the enum ordinal, which onCreateViewHolder compares with CORPORATE's
        // ordinal; PERSONAL or any other type therefore falls through to the individual layout.
        return address.getType().ordinal();
    }

    public void setOptionsClickListener(OptionsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not refresh rows already on screen; their tax office text changes only when they are
     * bound again.
     */
    public void setTaxOffices(HashMap taxOffices) {
        this.taxOffices = taxOffices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AddressTypeRalEnum.CORPORATE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.Xh, parent, false);
            return new CorporateAddressViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.Yh, parent, false);
            return new IndividualAddressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final RalUserAddress address = addresses.get(position);
        // A null entry returns early and leaves the holder's views exactly as they were.
        if (address == null) {
            return;
        }
        if (viewHolder instanceof IndividualAddressViewHolder) {
            IndividualAddressViewHolder holder = (IndividualAddressViewHolder) viewHolder;
            holder.getFirstNameView().setText(address.getFirstname());
            holder.getLastNameView().setText(address.getLastname());
            // The label comes from the enum constant's name, so only the names PERSONAL and
            // CORPORATE produce text.
            holder.getTypeView().setText(getTypeLabel(address.getType().name()));
            holder.getIdNumberView().setText(address.getIdNumber());
            holder.getAddressView().setText(address.getAddress());
            holder.getNameView().setText(address.getName());
            // The lambda captures this row's address, so the listener receives the address bound
            // at this position.
            if (listener != null) {
                holder.getActionButton().setOnClickListener(v -> AccountMngSecureTradeAddressesAdapter.this.onIndividualItemClick(address, v));
            }
        } else if (viewHolder instanceof CorporateAddressViewHolder) {
            CorporateAddressViewHolder holder = (CorporateAddressViewHolder) viewHolder;
            holder.getCompanyNameView().setText(address.getCompanyName());
            // getTaxOfficeName can return null, and TextView shows empty text for null.
            holder.getTaxOfficeView().setText(getTaxOfficeName(address.getTaxOfficeId()));
            holder.getTypeView().setText(getTypeLabel(address.getType().name()));
            holder.getTaxNumberView().setText(address.getTaxNumber());
            holder.getAddressView().setText(address.getAddress());
            holder.getNameView().setText(address.getName());
            // Runs after the tax number text is set, and decides which of the tax number and ID
            // number rows stays visible.
            bindTaxInfo(address, holder);
            if (listener != null) {
                holder.getActionButton().setOnClickListener(v -> AccountMngSecureTradeAddressesAdapter.this.onCorporateItemClick(address, v));
            }
        }
    }

    /**
     * Shows exactly one of the two number rows: an empty or null tax number shows the ID number
     * row and hides the tax number row, and any other tax number does the opposite. Example:
     * taxNumber "" gives an ID row that is VISIBLE and a tax row that is GONE.
     */
    public final void bindTaxInfo(RalUserAddress address, CorporateAddressViewHolder holder) {
        if (TextUtils.isEmpty(address.getTaxNumber())) {
            holder.getIdNumberLayout().setVisibility(View.VISIBLE);
            holder.getIdNumberView().setText(address.getIdNumber());
            holder.getTaxNumberLayout().setVisibility(View.GONE);
        } else {
            holder.getTaxNumberLayout().setVisibility(View.VISIBLE);
            holder.getIdNumberLayout().setVisibility(View.GONE);
            holder.getTaxNumberView().setText(address.getTaxNumber());
        }
    }

    /**
     * Called only from click lambdas registered while listener was non-null; both row kinds report
     * through the same callback, so a caller tells them apart by the address's type.
     */
    public final void onIndividualItemClick(RalUserAddress address, View v) {
        listener.onAddressClicked(address);
    }

    public final void onCorporateItemClick(RalUserAddress address, View v) {
        listener.onAddressClicked(address);
    }

    /**
     * Compares the exact enum name: "PERSONAL" maps to string f, "CORPORATE" maps to string e, and
     * empty, null or any other name gives "". Example: "CORPORATE" gives
     * context.getString(R.string.e).
     */
    public final String getTypeLabel(String typeStr) {
        if (TextUtils.isEmpty(typeStr)) {
            return "";
        }
        if (typeStr.equals("PERSONAL")) {
            return context.getString(R.string.f);
        }
        if (typeStr.equals("CORPORATE")) {
            return context.getString(R.string.e);
        }
        return "";
    }

    /**
     * Returns null when no map has been set, the id is empty or null, or the id has no entry;
     * otherwise it returns the name of the mapped TaxOfficeObject.
     */
    public final String getTaxOfficeName(String taxOfficeId) {
        if (taxOffices == null || TextUtils.isEmpty(taxOfficeId)) {
            return null;
        }
        return taxOffices.get(taxOfficeId) == null ? null : ((TaxOfficeObject) taxOffices.get(taxOfficeId)).getName();
    }

    /**
     * Resolves its views once at creation so binding only sets text.
     */
    public final class IndividualAddressViewHolder extends RecyclerView.ViewHolder {
        public TextView firstNameView;
        public TextView idNumberView;
        public TextView lastNameView;
        public TextView nameView;
        public TextView addressView;
        public TextView typeView;
        public Button actionButton;

        public IndividualAddressViewHolder(View itemView) {
            super(itemView);
            this.actionButton = itemView.findViewById(R.id.I5);
            // The same view ids are read into different fields in the corporate holder: AA holds
            // company name there, FR holds tax office, and dS holds tax number.
            this.firstNameView = itemView.findViewById(R.id.AA);
            this.lastNameView = itemView.findViewById(R.id.FR);
            this.typeView = itemView.findViewById(R.id.j);
            this.idNumberView = itemView.findViewById(R.id.dS);
            this.addressView = itemView.findViewById(R.id.Y0);
            this.nameView = itemView.findViewById(R.id.g);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getTypeView() {
            return typeView;
        }

        public TextView getAddressView() {
            return addressView;
        }

        public TextView getIdNumberView() {
            return idNumberView;
        }

        public TextView getFirstNameView() {
            return firstNameView;
        }

        public Button getActionButton() {
            return actionButton;
        }

        public TextView getLastNameView() {
            return lastNameView;
        }
    }

    /**
     * Besides the text views, holds the two LinearLayout rows that bindTaxInfo shows or hides.
     */
    public final class CorporateAddressViewHolder extends RecyclerView.ViewHolder {
        public TextView companyNameView;
        public TextView idNumberView;
        public LinearLayout idNumberLayout;
        public TextView nameView;
        public TextView addressView;
        public TextView typeView;
        public Button actionButton;
        public TextView taxOfficeView;
        public TextView taxNumberView;
        public LinearLayout taxNumberLayout;

        public CorporateAddressViewHolder(View itemView) {
            super(itemView);
            this.actionButton = itemView.findViewById(R.id.I5);
            this.companyNameView = itemView.findViewById(R.id.AA);
            this.taxOfficeView = itemView.findViewById(R.id.FR);
            this.typeView = itemView.findViewById(R.id.j);
            this.taxNumberView = itemView.findViewById(R.id.dS);
            // ID number has its own id here, Bo, because dS is used for the tax number in this
            // layout.
            this.idNumberView = itemView.findViewById(R.id.Bo);
            this.idNumberLayout = itemView.findViewById(R.id.Z0);
            this.taxNumberLayout = itemView.findViewById(R.id.a1);
            this.addressView = itemView.findViewById(R.id.Y0);
            this.nameView = itemView.findViewById(R.id.g);
        }

        public Button getActionButton() {
            return actionButton;
        }

        public LinearLayout getIdNumberLayout() {
            return idNumberLayout;
        }

        public TextView getIdNumberView() {
            return idNumberView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getAddressView() {
            return addressView;
        }

        public TextView getCompanyNameView() {
            return companyNameView;
        }

        public LinearLayout getTaxNumberLayout() {
            return taxNumberLayout;
        }

        public TextView getTaxOfficeView() {
            return taxOfficeView;
        }

        public TextView getTaxNumberView() {
            return taxNumberView;
        }

        public TextView getTypeView() {
            return typeView;
        }
    }
}
