/*
 * Lets the user take one of their classifieds off the air. onCreate reads the classified id from
 * the intent and wires the button to call unpublish with the radio group's checked id. unpublish
 * maps that id to a status string, keeps it in selectedStatus and sends an update request.
 * UnpublishCallback then shows a toast, returns RESULT_OK to the caller (with "soldInternally"
 * true only for that status) and finishes.
 */
package com.jalvera.ui.classifiedmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Takes a classified of the user off the air: the user picks why (sold here, sale cancelled, sold
 * elsewhere) and the classified is updated with that status. The caller gets RESULT_OK, with
 * "soldInternally" set when the first reason was picked.
 */
@AndroidEntryPoint
public class UnPublishClassifiedActivity extends Hilt_UnPublishClassifiedActivity<UnPublishClassifiedActivity> {

    private static final String EXTRA_CLASSIFIED_ID = "extra_classified_id";
    private static final String EXTRA_HAS_PROMOTIONS = "extra_has_promotions";
    private static final String EXTRA_CATEGORY_BREADCRUMBS = "extra_category_breadcrumbs";
    private static final String EXTRA_SECURE_TRADE = "extra_secure_trade";
    private static final String EXTRA_TRACK_ID = "postClassifiedFunnelTrackId";
    private static final String EXTRA_LIVE = "extra_live";
    private static final String EXTRA_LATEST_VERSION_IN_USE = "extra_latest_version_in_use";

    public String classifiedId;
    /**
     * Kept on the activity because UnpublishCallback only receives the activity, not the request,
     * and must know which reason was sent. It is null until a reason has been sent.
     */
    public String selectedStatus;

    /**
     * Bundles all arguments as extras under this class's keys. The breadcrumbs go in as a
     * parcelable array list, so their elements must be Parcelable.
     */
    public static Intent createIntent(Context context, String classifiedId, boolean hasPromotions,
                                      ArrayList<? extends Parcelable> categoryBreadcrumbs, boolean secureTrade, String trackId,
                                      boolean live, boolean latestVersionInUse) {
        Intent intent = new Intent(context, UnPublishClassifiedActivity.class);
        intent.putExtra(EXTRA_CLASSIFIED_ID, classifiedId);
        intent.putExtra(EXTRA_HAS_PROMOTIONS, hasPromotions);
        intent.putParcelableArrayListExtra(EXTRA_CATEGORY_BREADCRUMBS, categoryBreadcrumbs);
        intent.putExtra(EXTRA_SECURE_TRADE, secureTrade);
        intent.putExtra(EXTRA_TRACK_ID, trackId);
        intent.putExtra(EXTRA_LIVE, live);
        intent.putExtra(EXTRA_LATEST_VERSION_IN_USE, latestVersionInUse);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already sees it while creating the screen.
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_unpublish_classified);
        setTitle(R.string.unpublish_classified_title);
        // Null when the caller gave no id. It is passed as-is to the update request.
        classifiedId = getIntent().getStringExtra(EXTRA_CLASSIFIED_ID);
        final RadioGroup reasons = findViewById(R.id.unpublish_reason_group);
        // The checked id is read at click time. With no button checked, RadioGroup returns -1,
        // which unpublish ignores.
        findViewById(R.id.unpublish_button).setOnClickListener(v -> unpublish(reasons.getCheckedRadioButtonId()));
    }

    /**
     * Sends the status that belongs to the checked reason; nothing happens while none is checked.
     */
    public final void unpublish(int checkedId) {
        // Example: with the "sale cancelled" button checked, selectedStatus becomes
        // "saleCancelled", and the caller later gets RESULT_OK without the soldInternally extra.
        if (checkedId == R.id.unpublish_reason_sold_internally) {
            selectedStatus = "soldInternally";
        } else if (checkedId == R.id.unpublish_reason_sale_cancelled) {
            selectedStatus = "saleCancelled";
        } else if (checkedId == R.id.unpublish_reason_sold_externally) {
            selectedStatus = "soldExternally";
        } else {
            // No known reason is checked, so no request is sent and selectedStatus keeps its
            // previous value.
            return;
        }
        // The callback is a static class that receives the activity in onSucceeded instead of
        // holding it.
        sendRequest(getModel().classifiedMngModel.updateClassified(new UpdateClassifiedParams(selectedStatus), classifiedId),
                new UnpublishCallback());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back. No result is set on this path.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static nested, so it holds no reference to an activity of its own.
     */
    public static final class UnpublishCallback extends BaseCallback<UnPublishClassifiedActivity, Boolean> {
        @Override
        public void onSucceeded(UnPublishClassifiedActivity activity, Request request, Boolean success) {
            super.onSucceeded(activity, request, success);
            Toast.makeText(activity, activity.getString(R.string.En), Toast.LENGTH_LONG).show();
            Intent result = new Intent();
            // The constant comes first, so a null selectedStatus compares false rather than
            // throwing.
            if ("soldInternally".equals(activity.selectedStatus)) {
                result.putExtra("soldInternally", true);
            }
            // RESULT_OK is always paired with an intent, even when it carries no extras.
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
