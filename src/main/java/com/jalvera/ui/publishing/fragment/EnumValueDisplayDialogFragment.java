/*
 * Read-only dialog that lists enum values as "id : label" rows under a title and offers a single
 * negative button that closes it. newInstance stores the title and options in the fragment
 * arguments, onCreate reads them back, and onCreateDialog builds the list from them. Nothing is
 * reported to a host.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.base.entity.Section;

import java.util.ArrayList;
import java.util.List;

public class EnumValueDisplayDialogFragment extends BaseDialogFragment<EnumValueDisplayDialogFragment> implements
        DialogInterface.OnClickListener
{
    public CharSequence title;

    public ArrayList options;

    public static EnumValueDisplayDialogFragment newInstance(CharSequence title, List options)
    {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        // Copied into an ArrayList because putParcelableArrayList takes an ArrayList, and each
        // element must be Parcelable.
        args.putParcelableArrayList("options", new ArrayList(options));

        EnumValueDisplayDialogFragment f = new EnumValueDisplayDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        title = getArguments().getCharSequence("title");
        // Read from the arguments so the values are available again when the fragment is
        // recreated.
        options = getArguments().getParcelableArrayList("options");
    }

    private void dismissDialog()
    {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        dismissDialog();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only the negative button is acted on here.
        if (which == DialogInterface.BUTTON_NEGATIVE)
        {
            dismissDialog();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);

        CharSequence[] items = new CharSequence[options.size()];

        for (int i = 0; i < options.size(); i++)
        {
            // Each option must be a Section.Element.EnumValue, or the cast throws. For example, id
            // "3" with label "Garden" becomes the row "3 : Garden".
            Section.Element.EnumValue option = (Section.Element.EnumValue) options.get(i);
            items[i] = option.getId() + " : " + option.getLabel();
        }

        builder.setTitle(title);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);
        // The items get no listener, so tapping a row reports nothing to this fragment.
        builder.setItems(items, null);
        builder.setCancelable(false);

        return builder.create();
    }

}
