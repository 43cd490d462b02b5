/*
 * Holds typed references to the views of a seller block and builds them from an existing view
 * tree. bind looks up six children of the given root by resource id, one after another, and either
 * returns a binding that wraps them or throws naming the first id it could not find. The root is
 * cast to LinearLayout and getRoot returns it. The binding keeps no state besides these final view
 * references, so it can be created repeatedly from the same inflated tree.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvera.R;

public final class ItemDepositClassifiedOwnerSellerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView infoView;

    /**
     * Stores each argument as given without checking it; bind is the path that guarantees none of
     * them is null.
     */
    public ItemDepositClassifiedOwnerSellerBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView, @NonNull LinearLayout containerLayout, @NonNull TextView valueView, @NonNull TextView subtitleView, @NonNull TextView infoView, @NonNull TextView noteView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.noteView = noteView;
    }

    @NonNull
    public static ItemDepositClassifiedOwnerSellerBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // throw below names exactly that id. Each nested check stops the search at the first
        // missing child.
        int id = R.id.owner_seller_label;
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelView != null) {
            id = R.id.owner_seller_container;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                id = R.id.owner_seller_value;
                TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);
                if (valueView != null) {
                    id = R.id.owner_seller_subtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleView != null) {
                        id = R.id.owner_seller_info;
                        TextView infoView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (infoView != null) {
                            id = R.id.owner_seller_note;
                            TextView noteView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (noteView != null) {
                                // Reached only when all six children were found. The root itself
                                // is cast here, so a root that is not a LinearLayout fails with
                                // ClassCastException rather than the missing-view error.
                                return new ItemDepositClassifiedOwnerSellerBinding((LinearLayout) view, labelView, containerLayout, valueView, subtitleView, infoView, noteView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
