/*
 * Shows a list of Parcelable items in an AlertDialog and reports the chosen item, or null on
 * cancel, to a listener along with the fragment's tag. The static show methods pack icon, title
 * and items into the arguments bundle. configureDialog unpacks them when the dialog is built: it
 * sets the icon only if it is nonzero, the title only if it is non-null, and the list only if one
 * is present. A tap goes to the listener given to showListDialogWithCallback if there is one;
 * otherwise it goes to the host found through FragmentUtilities.findHost. A cancel is reported
 * only to the found host.
 */
package com.jalvera.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.BundleHelper;
import unnamed.DialogHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

public final class ListDialogFragment extends AbstractDialogFragment implements
        DialogInterface.OnClickListener {

    public interface ItemSelectionListener {

        void onItemResult(String tag, Object result);
    }

    /**
     * Filled in configureDialog; null before the dialog is built or when the arguments hold no
     * list.
     */
    public ImmutableList<Parcelable> items;

    /**
     * Kept only as a field, not in the arguments, so a fragment recreated from saved state has it
     * null, and taps then go to the found host.
     */
    private ItemSelectionListener shownListener;

    @Override
    public boolean isCanceledOnTouchOutside() {
        // A touch outside cancels the dialog, which reaches onCancel and reports a null result.
        return true;
    }

    @Override
    public void configureDialog(Bundle savedInstanceState, AlertDialog.Builder builder,
            LayoutInflater inflater, Context context) {
        Bundle arguments = getArguments();

        // A missing key reads as 0, so no icon is set.
        int icon = arguments.getInt("iconId");
        CharSequence title = arguments.getCharSequence("title");
        // Same "objects" key the show methods write.
        items = BundleHelper.getImmutableList(arguments, "objects");

        if (icon != 0) {
            builder.setIcon(icon);
        }

        if (title != null) {
            builder.setTitle(title);
        }

        if (items != null) {
            ArrayAdapter<Parcelable> arrayAdapter =
                new ArrayAdapter<Parcelable>(context, android.R.layout.simple_list_item_1, items);
            // This fragment receives the taps; which is the tapped row's index in items.
            builder.setAdapter(arrayAdapter, this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ItemSelectionListener itemSelectionListener = FragmentUtilities.findHost(this, ItemSelectionListener.class);
        if (itemSelectionListener == null) {
            return;
        }
        // A null result signals cancellation, not a choice.
        itemSelectionListener.onItemResult(getTag(), null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (items == null) {
            return;
        }
        // Ignores indexes outside the list, such as a negative which.
        if (items.size() <= which || which < 0) {
            return;
        }

        ItemSelectionListener itemSelectionListener =
            FragmentUtilities.findHost(this, ItemSelectionListener.class);
        if (itemSelectionListener == null && shownListener == null) {
            return;
        }

        // The listener given when showing, when set, takes priority over the looked-up one.
        if (shownListener != null) {
            shownListener.onItemResult(getTag(), items.get(which));
        } else {
            itemSelectionListener.onItemResult(getTag(), items.get(which));
        }
    }

    public static <A extends DialogHost & ItemSelectionListener> void showImmutableListDialog(
            A activity, String tag, int icon, CharSequence title,
            ImmutableList<? extends Parcelable> items) {

        ListDialogFragment listDialogFragment = new ListDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("iconId", icon);
        arguments.putCharSequence("title", title);
        BundleHelper.putImmutableList(arguments, "objects", items);
        listDialogFragment.setArguments(arguments);
        // The dialog is built later, when the fragment creates it, and configureDialog reads these
        // arguments then.
        listDialogFragment.show(activity.getHostFragmentManager(), tag);
    }

    public static <A extends DialogHost & ItemSelectionListener> void showListDialog(
            A activity, String tag, int icon, CharSequence title,
            List<? extends Parcelable> items) {

        ListDialogFragment listDialogFragment = new ListDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("iconId", icon);
        arguments.putCharSequence("title", title);
        // Stored under the same key as the immutable variant; configureDialog reads both back as
        // an ImmutableList.
        BundleHelper.putList(arguments, "objects", items);
        listDialogFragment.setArguments(arguments);
        listDialogFragment.show(activity.getHostFragmentManager(), tag);
    }

    public static <A extends DialogHost & ItemSelectionListener> void showListDialogWithCallback(
            A activity, String tag, int icon, CharSequence title, List<? extends Parcelable> items,
            ListDialogFragment.ItemSelectionListener listener) {

        ListDialogFragment listDialogFragment = new ListDialogFragment();

        Bundle arguments = new Bundle();
        // Set before show so it is in place before the user can tap a row.
        listDialogFragment.shownListener = listener;
        arguments.putInt("iconId", icon);
        arguments.putCharSequence("title", title);
        BundleHelper.putList(arguments, "objects", items);
        listDialogFragment.setArguments(arguments);
        listDialogFragment.show(activity.getHostFragmentManager(), tag);
    }
}
