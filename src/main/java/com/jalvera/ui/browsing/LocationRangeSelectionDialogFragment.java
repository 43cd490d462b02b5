package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.arch.ui.view.SearchNearMeSeekBar;
import com.jalvera.base.BaseDialogFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

/**
 * This dialog shows the near-me distance seek bar (0.1 to 25 km) at the given progress and hands
 * its seek events to the listener the opener sets.
 */
public class LocationRangeSelectionDialogFragment extends BaseDialogFragment<LocationRangeSelectionDialogFragment> {

    private static final String TITLE = "title";

    private static final String PROGRESS = "progress";

    /**
     * The seek bar's end, which the search form treats as no distance filter.
     */
    private static final float NO_FILTER_PROGRESS = 25;

    @Nullable
    private OnSeekChangeListener seekBarListener;

    /**
     * @param dialogTitle The dialog title
     * @param progress    The current distance in km; 0 or less starts the bar at its end
     * @return The newly configured fragment
     */
    public static LocationRangeSelectionDialogFragment newInstance(final CharSequence dialogTitle, final float progress) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TITLE, dialogTitle);
        bundle.putFloat(PROGRESS, progress);
        LocationRangeSelectionDialogFragment result = new LocationRangeSelectionDialogFragment();
        result.setArguments(bundle);
        return result;
    }

    public void setSeekBarListener(@Nullable final OnSeekChangeListener seekBarListener) {
        this.seekBarListener = seekBarListener;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getCharSequence(TITLE));

        SearchNearMeSeekBar seekBarView = new SearchNearMeSeekBar(builder.getContext());
        IndicatorSeekBar seekBar = seekBarView.findViewById(com.jalvera.R.id.cN);
        final float progress = getArguments().getFloat(PROGRESS);
        seekBar.setProgress(progress > 0 ? progress : NO_FILTER_PROGRESS);
        seekBarView.setSeekChangeListener(seekBarListener);
        builder.setView(seekBarView);

        return builder.create();
    }
}
