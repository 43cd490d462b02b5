/*
 * Shows why a classified was rejected. It reads the classified id and requests that classified's
 * denial reason detail. The result fills the title, the HTML description and additional info, a
 * horizontal list of images and a close button. The request is sent from onCreate on every
 * creation, including after recreation. RejectReasonsCallback passes the result to
 * showDenialReason or shows a toast on failure.
 */
package com.jalvera.ui.classifiedmng;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.entities.classifiedmng.DenialReasonMainObject;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClassifiedMngRejectDetailActivity extends Hilt_ClassifiedMngRejectDetailActivity<ClassifiedMngRejectDetailActivity>  {

    public TextView titleText;
    public TextView descriptionText;
    public TextView additionalInfoText;
    public RecyclerView reasonsRecyclerView;
    public Button closeButton;
    public long classifiedId;
    public LinearLayoutManager layoutManager;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g5);
        setActionBarTitle(getString(R.string.N7));
        titleText = (TextView) findViewById(R.id.eK);
        descriptionText = (TextView) findViewById(R.id.dK);
        additionalInfoText = (TextView) findViewById(R.id.cK);
        reasonsRecyclerView = (RecyclerView) findViewById(R.id.Ho);
        closeButton = (Button) findViewById(R.id.u4);
        // Saved state takes precedence over the intent. With neither, classifiedId stays 0 and
        // that id is requested.
        if (savedInstanceState != null) {
            classifiedId = savedInstanceState.getLong("classifiedId");
        } else {
            if (getIntent() != null && getIntent().getExtras() != null) {
                classifiedId = getIntent().getExtras().getLong("classifiedId");
            }
        }
        sendRequest(getModel().classifiedMngModel.getDenialReasonDetail(classifiedId), new RejectReasonsCallback());
        // Finishing with RESULT_OK and an empty intent tells the caller that the screen was closed
        // through this button.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong("classifiedId", classifiedId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Lays the images out horizontally, with a 10 dp left gap before every item except the first,
     * so spacing appears only between items.
     */
    private void setupReasonsList() {
        layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reasonsRecyclerView.setLayoutManager(layoutManager);
        reasonsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                                 RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childPosition = parent.getChildAdapterPosition(view);
                // E.g. positions 0, 1 and 2 get left offsets of 0, 10 dp and 10 dp.
                if (childPosition != 0) {
                    outRect.set(ConversionUtilities.dpToPx(10, getBaseContext()), 0, 0, 0);
                }
            }

            @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });
    }

    public void showLoadError() {
        Toast.makeText(this, R.string.ve, Toast.LENGTH_LONG).show();
    }

    /**
     * Description fields are rendered from HTML with clickable links, and only when non-empty, so
     * empty fields keep the layout's text. The image list is set up and shown only when images
     * exist.
     */
    public void showDenialReason(DenialReasonMainObject result) {
        titleText.setText(result.getTitle());
        if (!ValidationUtilities.isEmpty(result.getDescription())) {
            descriptionText.setText(Html.fromHtml(result.getDescription()));
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!ValidationUtilities.isEmpty(result.getAdditionalDescription())) {
            additionalInfoText.setText(Html.fromHtml(result.getAdditionalDescription()));
            additionalInfoText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (result.getImages() != null && result.getImages().size() > 0) {
            setupReasonsList();
            reasonsRecyclerView.setVisibility(View.VISIBLE);
            ClassifiedMngRejectDetailAdapter itemAdapter = new ClassifiedMngRejectDetailAdapter();
            reasonsRecyclerView.setAdapter(itemAdapter);
            itemAdapter.setItems(result.getImages());
        }
        // Any non-empty button type shows the close button; the value itself is not otherwise
        // used.
        if (!ValidationUtilities.isEmpty(result.getButtonType())) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes the denial reason response to showDenialReason and a failed request to showLoadError.
     */
    public static final class RejectReasonsCallback
            extends BaseCallback<ClassifiedMngRejectDetailActivity, DenialReasonMainObject> {

        public RejectReasonsCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onFailed(ClassifiedMngRejectDetailActivity activity, Request request,
                             Exception exception) {
            activity.showLoadError();
        }

        @Override
        public void onSucceeded(ClassifiedMngRejectDetailActivity activity, Request request,
                                DenialReasonMainObject response) {
            activity.showDenialReason(response);
        }
    }
}
