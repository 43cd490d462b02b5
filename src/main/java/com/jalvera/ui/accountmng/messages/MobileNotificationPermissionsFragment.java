/*
 * Shows one settings switch for whether the user may be reached by push notifications and keeps it
 * in step with the server's grants. onViewCreated shows progress, sets the texts by app type and
 * requests the grant summary. UserGrantSummaryCallback then sets the switch from the returned
 * grant names and attaches this fragment as its change listener. Each toggle sends REACH_BY_PUSH
 * as ACTIVE or PASSIVE; success reloads the summary, and failure restores the previous state
 * without firing the listener.
 */
package com.jalvera.ui.accountmng.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.jalvera.arch.ui.view.SettingsSwitchView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.users.response.UserGrantSummary;
import com.jalvera.model.agreement.entity.UserGrantStatus;
import com.jalvera.model.agreement.entity.UserGrantType;
import com.jalvera.model.agreement.request.UserGrantParam;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class MobileNotificationPermissionsFragment extends Hilt_MobileNotificationPermissionsFragment<MobileNotificationPermissionsFragment> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Injected at attach; updateSwitchTexts() reads it to choose the texts.
     */
    public AppConfigProvider appConfigProvider;
    public SettingsSwitchView notificationSwitch;

    public static MobileNotificationPermissionsFragment newInstance() {
        return new MobileNotificationPermissionsFragment();
    }

    public final void applyGrantsToSwitch(List<String> grants) {
        // A null or empty grant list leaves notifications off.
        if (grants == null || grants.size() == 0) {
            this.notificationSwitch.setChecked(false);
        } else {
            this.notificationSwitch.setChecked(containsGrant(grants, UserGrantType.REACH_BY_PUSH));
        }
        // The listener is attached after the checked state is set, so on first load setting the
        // server value does not send an update.
        this.notificationSwitch.showSwitch();
        this.notificationSwitch.setOnCheckedChangeListener(this);
    }

    public final void loadGrantSummary() {
        sendRequest(getModel().users.getUserGrantSummary(), new UserGrantSummaryCallback());
    }

    public final void updateGrant() {
        // Example: the user turns the switch on, so isChecked() is true. The request carries
        // REACH_BY_PUSH as ACTIVE, and the callback gets previousChecked false, which onFailed
        // restores.
        UserGrantParam[] params = {new UserGrantParam(UserGrantType.REACH_BY_PUSH, this.notificationSwitch.isChecked() ? UserGrantStatus.ACTIVE : UserGrantStatus.PASSIVE)};
        sendRequest(getModel().users.updateUserGrants(params), new UserGrantUpdateCallback(!this.notificationSwitch.isChecked()));
    }

    public final void updateSwitchTexts() {
        // The PRO app shows a title and a description; every other app shows a title only.
        if (this.appConfigProvider.getApp().equals(App.PRO)) {
            this.notificationSwitch.setSwitchTitle(getString(com.jalvera.R.string.Jk));
            this.notificationSwitch.setSwitchDesc(getString(com.jalvera.R.string.ck));
        } else {
            this.notificationSwitch.setSwitchTitle(getString(com.jalvera.R.string.Gd));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Progress stays visible until the update fails or the reloaded summary arrives.
        this.notificationSwitch.showProgress();
        updateGrant();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.jalvera.R.layout.c9, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsSwitchView settingsSwitchView = (SettingsSwitchView) view.findViewById(com.jalvera.R.id.QO);
        this.notificationSwitch = settingsSwitchView;
        settingsSwitchView.showProgress();
        updateSwitchTexts();
        loadGrantSummary();
    }

    /**
     * Static, so it holds no implicit reference to the fragment; each callback receives the
     * fragment as its first argument.
     */
    public static final class UserGrantSummaryCallback extends BaseCallback<MobileNotificationPermissionsFragment, UserGrantSummary> {
        public UserGrantSummaryCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(MobileNotificationPermissionsFragment fragment, Request request, UserGrantSummary result) {
            // On success the switch is set from the server grants; on failure it is shown again
            // with the listener attached.
            fragment.applyGrantsToSwitch(result.getGrants());
            fragment.notificationSwitch.showSwitch();
        }

        @Override
        public void onFailed(MobileNotificationPermissionsFragment fragment, Request request, Exception error) {
            // The checked state is left as it was, and the listener is attached so the user can
            // still toggle.
            fragment.notificationSwitch.showSwitch();
            fragment.notificationSwitch.setOnCheckedChangeListener(fragment);
        }
    }

    public static final class UserGrantUpdateCallback extends BaseCallback<MobileNotificationPermissionsFragment, Boolean> {
        // Switch state restored when the update fails
        public boolean previousChecked;

        public UserGrantUpdateCallback(boolean previousChecked) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
            this.previousChecked = previousChecked;
        }

        @Override
        public void onSucceeded(MobileNotificationPermissionsFragment fragment, Request request, Boolean result) {
            // Reloading the summary lets the server's stored grants decide the final switch state
            // and hides the progress view.
            fragment.loadGrantSummary();
        }

        @Override
        public void onFailed(MobileNotificationPermissionsFragment fragment, Request request, Exception error) {
            fragment.notificationSwitch.showSwitch();
            // Reverting silently avoids sending another update for the restored state.
            fragment.setSwitchCheckedSilently(this.previousChecked);
        }
    }

    public static boolean containsGrant(List<String> grantNames, UserGrantType searchedGrant) {
        // A null type gives false. Matching is exact and case-sensitive against the enum
        // constant's name(): for grants ["REACH_BY_PUSH"] it returns true, and for
        // ["reach_by_push"] it returns false.
        if (ValidationUtilities.isEmpty(grantNames) || searchedGrant == null) {
            return false;
        }
        for (String grant : grantNames) {
            if (grant.equals(searchedGrant.name())) {
                return true;
            }
        }
        return false;
    }

    public void setSwitchCheckedSilently(boolean checked) {
        // Detaching the listener around setChecked keeps onCheckedChanged from starting an update
        // for a programmatic change.
        this.notificationSwitch.setOnCheckedChangeListener(null);
        this.notificationSwitch.setChecked(checked);
        this.notificationSwitch.setOnCheckedChangeListener(this);
    }
}
