package com.jalvera.arch.ui.account.myaccount.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.databinding.ItemMyAccountRowBinding;

import java.util.List;

/**
 * Fills a my-account group card with its title and one row per item.
 */
public final class MyAccountBindings {

    private MyAccountBindings() {
    }

    /**
     * Rebuilds the card's content on each call. The rows are drawn the same whether or not the
     * group is expanded; every row reports its taps (MyAccountFragment handles each action, such as the
     * store's row and the active classifieds), a clickable one also shows its arrow.
     */
    public static void bindItems(LinearLayout root, List<MyAccountItem> items, int groupId,
                                 MyAccountItemClickListener clickListener, boolean expanded) {
        root.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        if (groupId != 0) {
            TextView title = new TextView(root.getContext());
            title.setText(groupId);
            int padding = (int) (16 * root.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding / 2);
            root.addView(title);
        }
        if (items == null) {
            return;
        }
        for (MyAccountItem item : items) {
            ItemMyAccountRowBinding row = ItemMyAccountRowBinding.inflate(inflater, root, false);
            row.setItem(item);
            row.setSelected(false);
            row.trailingIcon.setVisibility(item.isClickable() ? View.VISIBLE : View.GONE);
            row.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onActionSelected(item.getAction());
                }
            });
            row.executePendingBindings();
            root.addView(row.getRoot());
        }
    }

    /**
     * Shows the count as the badge text.
     */
    public static void setCountLabel(TextView view, int count) {
        view.setText(String.valueOf(count));
    }
}
