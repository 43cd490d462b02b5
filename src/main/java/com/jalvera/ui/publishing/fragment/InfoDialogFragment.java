/*
 * Shows a read-only list in a dialog with a single positive button. newInstance stores a title, a
 * copy of the values and an item layout id in the arguments. onCreate takes them from the
 * saved-state bundle after recreation, or otherwise from the arguments, and onSaveInstanceState
 * writes them back under the same keys. onCreateDialog inflates the dialog view and binds the
 * values to an EnumValueAdapter.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.ui.publishing.adapter.EnumValueAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoDialogFragment extends BaseDialogFragment<InfoDialogFragment> implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
    public CharSequence title;
    /**
     * Stored with putParcelableArrayList, so its elements are expected to be Parcelable once the
     * bundle is written to a parcel.
     */
    public ArrayList values;
    public ListView charSequences;
    /**
     * Layout resource for each list row, passed to EnumValueAdapter; the dialog's own layout is
     * fixed in onCreateDialog.
     */
    public int layout;
    public static InfoDialogFragment newInstance(CharSequence title, List list, int layout) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence("title", title);
        // The caller's list is copied, so later changes to it do not reach the arguments.
        ArrayList values = new ArrayList(list);
        arguments.putParcelableArrayList("values", values);
        arguments.putInt("layout", layout);
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        infoDialogFragment.setArguments(arguments);
        return infoDialogFragment;
    }
    /**
     * Registered only for the positive button; any click on it closes the dialog.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dismiss();
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved-state bundle when one exists; onSaveInstanceState writes these keys.
        if (savedInstanceState != null) {
            this.values = savedInstanceState.getParcelableArrayList("values");
            this.title = savedInstanceState.getCharSequence("title");
            this.layout = savedInstanceState.getInt("layout");
        } else {
            // On first creation the fields come from the arguments, so the fragment must have been
            // made through newInstance, or getArguments is null.
            this.title = getArguments().getCharSequence("title");
            this.values = getArguments().getParcelableArrayList("values");
            this.layout = getArguments().getInt("layout");
        }
    }
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("title", this.title);
        outState.putParcelableArrayList("values", this.values);
        outState.putInt("layout", this.layout);
    }
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);
        // The inflater is taken from the builder's context, so the inflated view uses the
        // R.style.v theme that the builder was given.
        LayoutInflater layoutInflater = (LayoutInflater) builder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setTitle(this.title);
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        // Inflated with no parent; builder.setView attaches the view to the dialog.
        View rootView = layoutInflater.inflate(R.layout.dh, null, false);
        this.charSequences = (ListView) rootView.findViewById(R.id.vv);
        builder.setView(rootView);
        EnumValueAdapter enumValueAdapter = new EnumValueAdapter(getActivity(), 0, this.values, this.layout);
        // The list rows are shown only through this adapter; row clicks are not handled.
        this.charSequences.setAdapter(enumValueAdapter);
        return builder.create();
    }
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    }
}
