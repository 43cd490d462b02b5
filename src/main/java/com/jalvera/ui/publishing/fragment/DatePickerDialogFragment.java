package com.jalvera.ui.publishing.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Shows the system date picker and reports the chosen date to whichever host implements Listener;
 * the fragment tag tells the host which picker answered.
 */
public class DatePickerDialogFragment extends BaseDialogFragment<DatePickerDialogFragment> implements DatePickerDialog.OnDateSetListener {

    public CharSequence title;

    /**
     * The title travels in the arguments bundle so it survives the fragment being recreated.
     */
    public static DatePickerDialogFragment newInstance(CharSequence title) {
        Bundle b = new Bundle();
        b.putCharSequence("title", title);

        DatePickerDialogFragment frag = new DatePickerDialogFragment();
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener != null) {
            listener.onDateCancelled(getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getArguments().getCharSequence("title");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the same convention DatePickerDialog expects, so
        // no adjustment is needed.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // If no host implements Listener, the picked date is silently dropped.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }
        // monthOfYear is zero-based, as GregorianCalendar expects, and the time fields are left at
        // midnight in the default time zone.
        Calendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        listener.onDateChosen(getTag(), date.getTime());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Interface to be implemented by caller of {@link DatePickerDialogFragment}
     */
    public interface Listener {
        /**
         * Will be called when date is selected
         * @param tag tag of the dialog fragment
         * @param date date picked by user
         */
        void onDateChosen(String tag, Date date);

        /**
         * Will be called when the picker is closed without a date
         * @param tag tag of the dialog fragment
         */
        default void onDateCancelled(String tag) {
        }
    }

}
