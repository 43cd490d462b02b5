/*
 * Shows a list of MyAccountItemGroup entries in three kinds of row, chosen from each group's view
 * type: an info card, a log-out button, and a group card for every other type. The view type's
 * ordinal serves as the RecyclerView view type, so getItemViewType and onCreateViewHolder must
 * agree on that mapping. Info and log-out rows act on the first item of their group through
 * select, which forwards the item's action to the shared click listener. Group cards hand the
 * listener to their layout binding instead.
 */
package com.jalvera.arch.ui.account.myaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalPage;
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalStatus;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemViewType;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.databinding.ItemMyAccountGroupBinding;
import com.jalvera.databinding.ItemMyAccountInfoBinding;
import com.jalvera.databinding.ItemMyAccountLogoutBinding;

/**
 * The my-account list: one card per group, an information card for a pending request and the
 * log-out button; taps go to the click listener.
 */
public class MyAccountAdapter extends ListAdapter<MyAccountItemGroup, RecyclerView.ViewHolder> {

    private static final DiffUtil.ItemCallback<MyAccountItemGroup> DIFF = new DiffUtil.ItemCallback<MyAccountItemGroup>() {
        @Override
        public boolean areItemsTheSame(@NonNull MyAccountItemGroup oldItem, @NonNull MyAccountItemGroup newItem) {
            // Two groups are the same row only when both their group id and their view type match,
            // so a changed view type for the same id is treated as a removal plus an insertion.
            return oldItem.getGroupId() == newItem.getGroupId() && oldItem.getViewType() == newItem.getViewType();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MyAccountItemGroup oldItem, @NonNull MyAccountItemGroup newItem) {
            // Contents count as unchanged only when the new list holds the very same group object,
            // so a rebuilt group with equal data is still rebound.
            return oldItem == newItem;
        }
    };

    private final MyAccountItemClickListener clickListener;

    /**
     * The listener may be null: select then ignores taps, while group cards receive it through
     * their binding as it is.
     */
    public MyAccountAdapter(MyAccountItemClickListener clickListener) {
        super(DIFF);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        MyAccountItemViewType viewType = getItem(position).getViewType();
        // A null view type falls back to DEFAULT_VIEW_TYPE, so every group maps to a valid
        // ordinal.
        return (viewType == null ? MyAccountItemViewType.DEFAULT_VIEW_TYPE : viewType).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Compared against the ordinals returned by getItemViewType; any other ordinal, including
        // the default one, inflates a group card.
        if (viewType == MyAccountItemViewType.INFO_VIEW_TYPE.ordinal()) {
            return new InfoViewHolder(ItemMyAccountInfoBinding.bind(inflater.inflate(R.layout.item_my_account_info, parent, false)));
        } else if (viewType == MyAccountItemViewType.LOG_OUT_VIEW_TYPE.ordinal()) {
            return new LogOutViewHolder(ItemMyAccountLogoutBinding.bind(inflater.inflate(R.layout.item_my_account_logout, parent, false)));
        }
        return new GroupViewHolder(ItemMyAccountGroupBinding.bind(inflater.inflate(R.layout.item_my_account_group, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyAccountItemGroup group = getItem(position);
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).bind(group);
        } else if (holder instanceof InfoViewHolder) {
            ((InfoViewHolder) holder).bind(group);
        } else if (holder instanceof LogOutViewHolder) {
            ((LogOutViewHolder) holder).bind(group);
        }
    }

    private MyAccountItem firstItem(MyAccountItemGroup group) {
        // Returns null for a null or empty item list, which select treats as a tap that does
        // nothing.
        return group.getItems() == null || group.getItems().isEmpty() ? null : group.getItems().get(0);
    }

    private void select(MyAccountItem item) {
        // Does nothing when there is no item or no listener; otherwise it reports the item's
        // action.
        if (item != null && clickListener != null) {
            clickListener.onActionSelected(item.getAction());
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyAccountGroupBinding binding;

        GroupViewHolder(ItemMyAccountGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MyAccountItemGroup group) {
            // executePendingBindings applies the listener and group now rather than on the next
            // frame, so a recycled card does not briefly show the previous group.
            binding.setClickListener(clickListener);
            binding.setItem(group);
            binding.executePendingBindings();
        }
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyAccountInfoBinding binding;

        InfoViewHolder(ItemMyAccountInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MyAccountItemGroup group) {
            MyAccountItem item = firstItem(group);
            // With no first item the card's view data is null; otherwise it wraps that item's info
            // page.
            binding.setInfoPageViewData(item == null ? null : new InfoPageViewData(item.getInfoPage()));
            // The click lambda captures the item from this bind; rebinding a recycled holder
            // replaces it with the new group's item.
            binding.infoView.setOnClickListener(v -> select(item));
            binding.executePendingBindings();
        }
    }

    class LogOutViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyAccountLogoutBinding binding;

        LogOutViewHolder(ItemMyAccountLogoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MyAccountItemGroup group) {
            MyAccountItem item = firstItem(group);
            binding.logoutButton.setOnClickListener(v -> select(item));
        }
    }

    /**
     * What the information card shows for a request: a rejected request is shown as an error,
     * any other as a warning, with the button text of the page the card opens.
     */
    public static class InfoPageViewData {
        private final MyAccountItem.InfoPage infoPage;

        public InfoPageViewData(MyAccountItem.InfoPage infoPage) {
            this.infoPage = infoPage;
        }

        public MyAccountItem.InfoPage getInfoPage() {
            return infoPage;
        }

        public CustomInfoView.InfoType getInfoType() {
            // Compares the page's status string with REJECTED's value: an equal status gives
            // ERROR, while a null page or any other status gives WARNING.
            return infoPage != null && ApprovalStatus.REJECTED.getValue().equals(infoPage.getStatus())
                    ? CustomInfoView.InfoType.ERROR : CustomInfoView.InfoType.WARNING;
        }

        public String getButtonText(Context context) {
            // The button text is the title of the page's detail; a null info page or a null detail
            // yields null.
            ApprovalPage page = infoPage == null ? null : infoPage.getDetail();
            return page == null ? null : page.getTitle();
        }
    }
}
