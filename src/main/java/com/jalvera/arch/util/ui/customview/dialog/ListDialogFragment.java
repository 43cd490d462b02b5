/*
 * Shows a titled list of parcelable items in an AlertDialog and reports the chosen item along with
 * the fragment's tag. The show methods put the icon, title and items into the arguments, which
 * configureDialog reads back to build an adapter. A tap goes through onClick to a listener passed
 * when showing, or else to a Listener found among the fragment's hosts. Cancelling sends null to
 * the host.
 */
package com.jalvera.arch.util.ui.customview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.arch.util.BundleUtilities;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.fragment.FragmentHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

import java.util.List;

/**
 * A simple {@link AbstractDialogFragment} subclass.
 */
public final class ListDialogFragment extends AbstractDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Filled in configureDialog from the arguments; onClick reads it to map a row index to its
     * item.
     */
    public ImmutableList items;
    /**
     * Kept only in this field, not in the arguments bundle, so it exists only on the instance that
     * showListDialogWithListener creates.
     */
    private Listener shownListener;

    /**
     * Same as showListDialog, but takes an ImmutableList; both store the items under the objects
     * key that configureDialog reads.
     */
    public static void showImmutableListDialog(FragmentHost host, String tag, int iconId, CharSequence title, ImmutableList objects) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        BundleUtilities.putParcelableList(bundle, "objects", objects);
        fragment.setArguments(bundle);
        fragment.show(host.getFragmentManager2(), tag);
    }

    public static void showListDialog(FragmentHost host, String tag, int iconId, CharSequence title, List objects) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        BundleUtilities.putParcelableList(bundle, "objects", objects);
        fragment.setArguments(bundle);
        fragment.show(host.getFragmentManager2(), tag);
    }

    /**
     * Sets the listener on the instance before show, so it is in place when the dialog reports a
     * click.
     */
    public static void showListDialogWithListener(FragmentHost host, String tag, int iconId, CharSequence title, List objects, Listener listener) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle bundle = new Bundle();
        fragment.shownListener = listener;
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        BundleUtilities.putParcelableList(bundle, "objects", objects);
        fragment.setArguments(bundle);
        fragment.show(host.getFragmentManager2(), tag);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void configureDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater layoutInflater, Context builderContext) {
        final Bundle arguments = getArguments();

        // An icon id of 0 means no icon and is skipped below.
        final int icon = arguments.getInt("iconId");
        final CharSequence title = arguments.getCharSequence("title");

        items = BundleUtilities.getImmutableParcelableList(arguments, "objects");

        if (icon != 0) {
            builder.setIcon(icon);
        }

        if (title != null) {
            // A custom title view replaces the default one. It uses the dialog title colour, 20 sp
            // text, the dialog title font, and 16 dp padding on the start and top only.
            TextView textView = new TextView(builderContext);
            textView.setTextColor(ContextCompat.getColor(builderContext, R.color.dialogTitleText));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setTypeface(Typeface.create(ResourcesCompat.getFont(textView.getContext(), com.jalvera.common.feature.R.font.dialogTitleFont), Typeface.NORMAL));
            textView.setPadding(ResourceUtilities.dpToPx(getActivity(),16),ResourceUtilities.dpToPx(getActivity(),16),0,0);
            textView.setText(title);
            textView.setGravity(Gravity.START);
            builder.setCustomTitle(textView);
        }

        // Each row shows the item's toString through simple_list_item_1; without items the dialog
        // has only its icon and title.
        if (items != null) {
            final ArrayAdapter<Object> adapter = new ArrayAdapter<>(
                    builderContext, android.R.layout.simple_list_item_1, items);
            builder.setAdapter(adapter, this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling reports to the host with a null item, even when a shown listener was
        // supplied; if no host implements Listener, nothing is reported.
        final Listener parent = FragmentUtilities.findHost(this, Listener.class);
        if (parent == null) {
            return;
        }
        parent.onItemSelected2(getTag(), null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is checked against the item range, so values outside the list, such as the
        // negative button constants, are ignored.
        if (items != null && items.size() > which && which >= 0) {
            final Listener parent = FragmentUtilities.findHost(this, Listener.class);
            // Returns only when neither receiver exists; past this point at least one of the two
            // below is non-null.
            if (parent == null && shownListener==null) {
                return;
            }
            // The listener given when showing takes priority over the host, so the host gets
            // nothing while one is set.
            if(shownListener!=null){
                shownListener.onItemSelected2(getTag(), items.get(which));
            }else{
                parent.onItemSelected2(getTag(), items.get(which));
            }

        }
    }

    public interface Listener {
        void onItemSelected2(String tag, Object selected);
    }
}
