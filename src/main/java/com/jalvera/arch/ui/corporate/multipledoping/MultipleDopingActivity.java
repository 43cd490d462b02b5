/*
 * Hosts the doping selection screen for one classified. createIntent packs the classified summary,
 * a preloaded doping list, a track id and an own-classified flag into extras. onCreate reads them
 * back and titles the toolbar with the classified's title. On first creation only, it places a
 * MultipleDopingFragment built from the same values. The track id stays in a field so the fragment
 * can read it through getTrackId when it sends funnel traces.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalvera.R;
import com.jalvera.model.doping.entity.ClassifiedSummary;
import com.jalvera.model.doping.entity.MyDoping;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class MultipleDopingActivity extends Hilt_MultipleDopingActivity {
    public String trackId;

    public static Intent createIntent(Context context, ClassifiedSummary classifiedSummary, List<MyDoping> availableDopings, String trackId, boolean isMyClassified) {
        Intent intent = new Intent(context, MultipleDopingActivity.class);
        intent.putExtra("classified_summary", classifiedSummary);
        // The cast requires the caller's list to be an ArrayList, or null; any other List
        // implementation throws ClassCastException.
        intent.putParcelableArrayListExtra("available_dopings", (ArrayList<? extends Parcelable>) availableDopings);
        intent.putExtra("track_id", trackId);
        intent.putExtra("from_my_classified", isMyClassified);
        return intent;
    }

    public String getTrackId() {
        return this.trackId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.F0;
    }

    @Override
    public int getTitleResId() {
        return R.string.oA;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassifiedSummary classifiedSummary = null;
        List<MyDoping> availableDopings = null;
        boolean isMyClassified = false;
        Bundle bundle = getIntent().getExtras();
        // Without extras, every value stays null or false; the fragment then finishes the
        // activity, because its summary is null.
        if (bundle != null) {
            classifiedSummary = bundle.getParcelable("classified_summary");
            availableDopings = bundle.getParcelableArrayList("available_dopings");
            trackId = bundle.getString("track_id");
            isMyClassified = bundle.getBoolean("from_my_classified", false);

        }
        // With no summary, the toolbar keeps whatever title getTitleResId supplies.
        if (classifiedSummary != null) {
            setToolbarTitle(classifiedSummary.getTitle());
        }
        // Runs on a fresh start only. After recreation the fragment manager restores the existing
        // fragment, so replacing again would discard it and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.am,
                            MultipleDopingFragment.newInstance(classifiedSummary, availableDopings, isMyClassified)
                    )
                    .commit();
        }
    }
}
