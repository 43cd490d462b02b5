/*
 * Shows the title and message from its arguments, with a close button and a publish button. Close
 * opens the login screen and finishes the host activity. Publish sends a tracking event under a
 * new trackId and opens login for a result. If that result is RESULT_OK with REQUEST_CODE_PUBLISH,
 * it starts PublishClassifiedActivity in a cleared task and passes the same trackId, so one id
 * links the tracking event and the publish screen. servicesDataSource and featureFlagUseCase are
 * injected on attach, before any click can happen.
 */
package com.jalvera.arch.ui.account.favorites.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.PublishEdrResponse;
import com.jalvera.ui.publishing.PublishClassifiedActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SuccessRegisterFragment extends Hilt_SuccessRegisterFragment {
    public static String TITLE_KEY = "bundle_success_title";
    public static String MESSAGE_KEY = "bundle_success_message";
    /**
     * Request code that onActivityResult matches to recognise the login result started by the
     * publish button.
     */
    public static int REQUEST_CODE_PUBLISH = 9001;

    public Button closeButton;
    public Button publishButton;

    @Inject public ServicesDataSource servicesDataSource;
    @Inject public FeatureFlagUseCase featureFlagUseCase;

    /**
     * Set in trackPostAdClick and read in onActivityResult; it lives only in memory, so it is null
     * again if the fragment is recreated before the result arrives.
     */
    public String trackId;

    public static SuccessRegisterFragment newInstance(String title, String message) {
        SuccessRegisterFragment fragment = new SuccessRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MESSAGE_KEY, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "Üyelik Email Onaylandı";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.Q1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.O0);
        TextView message = view.findViewById(R.id.N0);
        closeButton = view.findViewById(R.id.L0);
        publishButton = view.findViewById(R.id.M0);
        // Arguments come from newInstance and are kept by the fragment manager across recreation.
        title.setText(getArguments().getString(TITLE_KEY));
        message.setText(getArguments().getString(MESSAGE_KEY));
        // Runs after the buttons are found, since the listeners are attached to those fields.
        setupClickListeners();
    }

    public final void setupClickListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        publishButton.setOnClickListener(this::onPublishClicked);
    }

    public String getTrackId() {
        return trackId;
    }

    public final void onCloseClicked(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            // This id goes only to the login screen and is not stored in trackId.
            String trackerId = Utilities.generateUuid();
            getNavigator().openLogin(requireContext(), MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), trackerId);
            activity.finish();
        }
    }

    public final void onPublishClicked(View view) {
        trackPostAdClick();
        if (getActivity() != null) {
            // A separate local id: the login screen receives this one, while the publish screen
            // later receives the trackId set by trackPostAdClick.
            String trackId = Utilities.generateUuid();
            getNavigator().openLoginForResult(this, REQUEST_CODE_PUBLISH, R.string.Yn, null, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), trackId);
        }
    }

    public final void trackPostAdClick() {
        // Each click creates a new id and replaces the previous one, so every publish attempt has
        // its own id.
        setTrackId(Utilities.generateUuid());
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(PublishAdEdr.PublishingPages.RegisterSuccessPage.name());
        request.setAction(PublishAdEdr.PublishingActions.PostAdClick.name());
        request.setTrackId(getTrackId());
        request.setClassifiedId("");
        request.setClientRepo("mobil");

        // Both callbacks ignore the outcome, so the tracking result never affects navigation,
        // which starts right after this call returns.
        servicesDataSource.sendPublishAdEdrTracking(request, new BaseCallback<PublishEdrResponse>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                //do nothing
            }

            @Override
            public void onSuccess(PublishEdrResponse publishEdrResponse) {
                //do nothing
            }
        });
    }

    public void setTrackId(String clientStateId) {
        this.trackId = clientStateId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: RESULT_OK with requestCode 9001 opens the publish screen; RESULT_OK with any
        // other code does nothing; RESULT_CANCELED finishes the host activity whatever the code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PUBLISH) {
                Intent intent = new Intent(getActivity(), PublishClassifiedActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task's activities, so Back
                // does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("dopingSource", "new_classified_new")
                        .putExtra("postClasssifiedTrackerId", getTrackId());
                startActivity(intent);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            getActivity().finish();
        }
    }
}
