/*
 * Shows the account's doping reports in two lists, one grouped by validity end date and one by
 * product name, and lets the user flip between them by tapping the title. onCreate binds the
 * views, places a DopingReportsFragment of sorting type 0 in the bm container and one of type 1 in
 * the cm container, then sends the bulk-promotions request. DopingReportsCallBack receives the
 * result on the activity and either shows the empty view or copies the list into entries and
 * pushes it to both fragments through DopingReportsListener. The mode field and updateToggleState
 * decide which container is visible, and onClick changes mode only once entries holds data.
 */
package com.jalvera.ui.accountmng.dopingreports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.doping.entity.DopingReport;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class DopingReportsActivity extends Hilt_DopingReportsActivity<DopingReportsActivity> implements View.OnClickListener {

    //region Subclasses

    public interface DopingReportsListener {

        /**
         * Called with the full report list each time the request succeeds with data; implementers
         * rebuild their display from it.
         */
        void onReportsUpdated(List<DopingReport> reports);

    }

    /**
     * Handles the result of the bulk-promotions request for the activity passed in as uiClass; the
     * super arguments select FailBehavior.SHOW_ERROR_AND_CLOSE for failures.
     */
    public static final class DopingReportsCallBack extends BaseCallback<DopingReportsActivity, ListEntry<DopingReport>> {

        //region Constructors/Initialization

        public DopingReportsCallBack() {
            super(FailBehavior.SHOW_ERROR_AND_CLOSE, true);
        }

        //endregion

        //region Overridden Methods

        @Override
        public void onSuccess(DopingReportsActivity uiClass, Request request, ListEntry<DopingReport> listResults) {
            // An empty result only switches to the empty view; entries keeps whatever it held
            // before, so the title toggle stays locked if it was still empty.
            if (ValidationUtilities.isEmpty(listResults)) {
                uiClass.showEmptyView();
                return;
            }
            // Clearing before adding replaces the list rather than appending, so a repeated
            // success does not duplicate reports.
            uiClass.entries.clear();
            uiClass.entries.addAll(listResults);
            uiClass.showContentAndNotify();
        }

        //endregion

    }

    //endregion

    public int mode = 0; // selects which of the two report lists is shown
    public TextView titleView;
    public FrameLayout listContainer;
    public FrameLayout toggleContainer;
    public View emptyView;
    public ViewGroup contentView;
    /**
     * Single list handed to both fragments; only DopingReportsCallBack fills it, and onClick
     * checks it before toggling.
     */
    public List<DopingReport> entries;

    //region Constructors/Initialization
    public static Intent createIntent(final Context context) {
        return new Intent(context, DopingReportsActivity.class);
    }

    //endregion

    public final void showEmptyView() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the content and passes entries to the fragments currently in the bm and cm
     * containers; a container whose fragment is missing or is not a DopingReportsListener is
     * skipped.
     */
    public final void showContentAndNotify() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        Fragment allFragment = getSupportFragmentManager().findFragmentById(R.id.bm);
        if (allFragment != null && allFragment instanceof DopingReportsListener) {
            ((DopingReportsListener) allFragment).onReportsUpdated(entries);
        }

        Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.cm);
        if (activeFragment != null && activeFragment instanceof DopingReportsListener) {
            ((DopingReportsListener) activeFragment).onReportsUpdated(entries);
        }
    }

    /**
     * Mode 0 shows the bm container, which holds the date-grouped fragment (type 0); any other
     * value shows the cm container with the product-grouped fragment (type 1). The title text
     * follows the same choice.
     */
    public final void updateToggleState() {
        if (mode == 0) {
            toggleContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.Z3));
        } else {
            toggleContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
            titleView.setText(getString(R.string.a4));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dV) {
            // Toggle between 0 and 1
            if (ValidationUtilities.isEmpty(entries)) {
                return;
            }
            // Flips 0 to 1 and 1 to 0; any other value would become 0.
            mode = (mode == 0) ? 1 : 0;
            updateToggleState();
        }
    }

    //region Overridden Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r0);
        setTitleResId(R.string.nA);

        // The title doubles as the toggle button, because onClick reacts to this same dV id.
        titleView = (TextView) findViewById(R.id.dV);
        UiUtilities.setCompoundDrawable(titleView, R.drawable.g, 1, R.dimen.l);
        titleView.setOnClickListener(this);

        listContainer = findViewById(R.id.bm);
        toggleContainer = findViewById(R.id.cm);
        emptyView = findViewById(R.id.Sd);
        contentView = findViewById(R.id.lK);

        entries = new ArrayList<>();

        // On recreation the fragment manager restores the two fragments itself, so they are
        // created here only the first time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.bm, DopingReportsFragment.newInstance(0)).commit();
            getSupportFragmentManager().beginTransaction().replace(R.id.cm, DopingReportsFragment.newInstance(1)).commit();
        }
        // Runs before any data arrives, so at start only the mode-0 container is visible.
        updateToggleState();

        // The response reaches DopingReportsCallBack, which fills entries and notifies the
        // fragments.
        sendRequest(getModel().account.getBulkPromotions(), new DopingReportsCallBack());
    }

    //endregion

}
