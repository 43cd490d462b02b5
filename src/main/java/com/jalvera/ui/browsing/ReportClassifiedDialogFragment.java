/*
 * A dialog for reporting a classified listing. It fetches the report reasons from the server,
 * shows them in a spinner under a prompt entry, collects name, email and description, and sends
 * the report. The retrievingReasons and sendingReport flags and the loaded reasons are saved
 * across recreation. updateViewState uses the flags to show either a waiting panel or the form.
 * The static callback classes receive the fragment as a parameter and call back into it, and for
 * logged-in users the name and email are prefilled from the account details.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.ApiUtils;
import com.jalvera.arch.util.adapter.BasicStringListAdapter;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.report.classified.request.ClassifiedReportParams;
import com.jalvera.model.report.classified.response.ClassifiedReportReasonsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the form's own cancel and submit views instead of AlertDialog buttons, so a failed
 * validation does not close the dialog.
 */
public class ReportClassifiedDialogFragment extends BaseAlertDialogFragment<ReportClassifiedDialogFragment> implements
        View.OnClickListener {

    private static final String EXTRA_CLASSIFIED_ID = "classifiedId";
    private static final String EXTRA_RETRIEVING_REASONS = "retrievingReasons";
    private static final String EXTRA_SENDING_REPORT = "sendingReport";
    private static final String EXTRA_REASONS = "reasons";
    /**
     * Read from the arguments in each onCreate. Bundle.getLong gives 0 when the key is absent, and
     * that value would then be sent with the report.
     */
    public long classifiedId;
    public Spinner reasonSpinner;
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public EditText descriptionField;
    public View cancelButton;
    public View submitButton;
    /**
     * Saved as a Parcelable so the spinner can be rebuilt after recreation without fetching the
     * reasons again.
     */
    public ClassifiedReportReasonsResult reasons;
    public View reasonsContainer;
    public View formContainer;
    /**
     * These flags are true while the matching request is in flight. updateViewState hides the form
     * whenever either one is set.
     */
    public boolean retrievingReasons;
    public boolean sendingReport;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        classifiedId = args.getLong(EXTRA_CLASSIFIED_ID);

        // Restores the state written by onSaveInstanceState; on first creation all three keep
        // their defaults of false, false and null.
        if (savedInstanceState != null) {
            retrievingReasons = savedInstanceState.getBoolean(EXTRA_RETRIEVING_REASONS);
            sendingReport = savedInstanceState.getBoolean(EXTRA_SENDING_REPORT);
            reasons = savedInstanceState.getParcelable(EXTRA_REASONS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_RETRIEVING_REASONS, retrievingReasons);
        outState.putBoolean(EXTRA_SENDING_REPORT, sendingReport);
        outState.putParcelable(EXTRA_REASONS, reasons);
    }

    @Override
    public void buildDialog(@Nullable Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        View main = inflater.inflate(R.layout.J3, null, false);

        reasonsContainer = main.findViewById(R.id.hE);
        formContainer = main.findViewById(R.id.Ic);

        // The form fields are looked up inside formContainer, so they all hide and show together
        // with it.
        reasonSpinner = (Spinner) formContainer.findViewById(R.id.dJ);
        firstNameField = (EditText) formContainer.findViewById(R.id.vk);
        lastNameField = (EditText) formContainer.findViewById(R.id.ft);
        emailField = (EditText) formContainer.findViewById(R.id.Kh);
        descriptionField = (EditText) formContainer.findViewById(R.id.Fb);
        cancelButton = formContainer.findViewById(R.id.z6);
        submitButton = formContainer.findViewById(R.id.EO);

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Prefilling needs a logged-in user whose user information is already loaded. Unlike
        // loadReasons, this request is not limited to first creation, and GetUserDetailCallBack
        // writes the result into the three fields.
        if (!isGuestUser() && getModel().getUserInformation() != null && getModel().isLoggedIn()) {
            sendRequest(getModel().classifiedMngModel.getUserInformation(getModel().getUserId()), new GetUserDetailCallBack());
        }

        builder.setView(main);
        builder.setTitle(getString(R.string.Vy));

        // On recreation the reasons come from saved state, so they are requested only the first
        // time.
        if (savedInstanceState == null) {
            loadReasons();
        }

        // Called last so the spinner adapter is built from any reasons already loaded and the
        // right panel is shown.
        updateViewState();
    }

    @Override
    public void onClick(View view) {
        // Completeness is checked before the email format, and each failure gives its own toast.
        // After sendReport, updateViewState swaps to the waiting panel because sendingReport is
        // now true.
        if (view == submitButton) {
            if (isFormValid()) {
                if (ApiUtils.isValidEmail(emailField.getText().toString())) {
                    sendReport();
                    updateViewState();
                } else
                    Toast.makeText(getActivity(), R.string.qw, Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(getActivity(), R.string.pw, Toast.LENGTH_SHORT).show();
        } else if (view == cancelButton) {
            // Closes the dialog without sending anything.
            dismiss();
        }
    }

    private boolean isGuestUser() {
        return !getModel().isLoggedIn();
    }

    /**
     * Position 0 is the prompt entry added in updateViewState, so leaving it selected counts as no
     * reason chosen. The description field is not checked, so it may be empty.
     */
    public final boolean isFormValid() {
        boolean formValid = true;

        if (reasonSpinner.getSelectedItemPosition() == 0) {
            formValid = false;
        } else if (TextUtils.isEmpty(firstNameField.getText().toString())) {
            formValid = false;
        } else if (TextUtils.isEmpty(lastNameField.getText().toString())) {
            formValid = false;
        } else if (TextUtils.isEmpty(emailField.getText().toString())) {
            formValid = false;
        }
        return formValid;
    }

    /**
     * The adapter is built only once: when the spinner has none and the reasons are known. Later
     * calls therefore keep the user's selection. For example, three reasons give four spinner
     * items, with the prompt at position 0.
     */
    private void updateViewState() {
        boolean waitingForServer = retrievingReasons || sendingReport;

        formContainer.setVisibility(waitingForServer ? View.GONE : View.VISIBLE);
        reasonsContainer.setVisibility(waitingForServer ? View.VISIBLE : View.GONE);

        if (reasonSpinner.getAdapter() == null && reasons != null) {
            List<BasicStringListAdapter.Item> items = new ArrayList<>();

            // The prompt item carries a null value, so sendReport finds no EnumValue for it and
            // adds no id.
            items.add(new BasicStringListAdapter.Item(getString(R.string.Ty), null));

            for (Section.Element.EnumValue enumValue : reasons.getReasons())
                items.add(new BasicStringListAdapter.Item(enumValue.getLabel(), enumValue));

            reasonSpinner.setAdapter(new BasicStringListAdapter(items));
        }
    }

    /**
     * Called from ReasonsCallback on success. It clears the loading flag and refreshes the view,
     * which builds the spinner adapter.
     */
    public final void setReasons(ClassifiedReportReasonsResult result) {
        reasons = result;
        retrievingReasons = false;
        updateViewState();
    }

    /**
     * The flag is set before the request starts; the caller, buildDialog, then runs
     * updateViewState to show the waiting panel.
     */
    public final void loadReasons() {
        retrievingReasons = true;
        sendRequest(getModel().browsingModel.classifiedReportReasonsRequest(), new ReasonsCallback());
    }

    /**
     * The flag is set first, and the caller then calls updateViewState. reasonIds holds at most
     * one id, from the selected reason; it stays empty if the selected item's value is not an
     * EnumValue.
     */
    public final void sendReport() {
        sendingReport = true;

        List<String> reasonIds = new ArrayList<>();

        Object reason = reasonSpinner.getSelectedItem();
        if (reason instanceof BasicStringListAdapter.Item && ((BasicStringListAdapter.Item) reason).value instanceof Section.Element.EnumValue)
            reasonIds.add(((Section.Element.EnumValue) ((BasicStringListAdapter.Item) reason).value).getId());

        ClassifiedReportParams params = new ClassifiedReportParams(
                firstNameField.getText().toString(),
                lastNameField.getText().toString(),
                emailField.getText().toString(),
                descriptionField.getText().toString(),
                reasonIds);

        sendRequest(getModel().browsingModel.classifiedReportRequest(classifiedId, params), new ReportCallback());
    }

    /**
     * sendingReport is not reset here, because the dialog is dismissed.
     */
    public final void showReportSuccess() {
        Toast.makeText(getActivity(), R.string.Uy, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /**
     * Clears the flag so the form comes back with the values the user entered still in place.
     */
    public final void onReportError() {
        sendingReport = false;
        updateViewState();
    }

    /**
     * On failure the dialog is closed with dismissAllowingStateLoss, which does not throw if the
     * fragment's state has already been saved.
     */
    public static class ReasonsCallback extends BaseCallback<ReportClassifiedDialogFragment, ClassifiedReportReasonsResult> {

        public ReasonsCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onFailed(ReportClassifiedDialogFragment fragment, Request request, Exception exception) {
            fragment.dismissAllowingStateLoss();
        }

        @Override
        public void onSuccess(ReportClassifiedDialogFragment fragment, Request request, ClassifiedReportReasonsResult response) {
            fragment.setReasons(response);
        }
    }

    /**
     * Routes the report result to showReportSuccess or to onReportError.
     */
    public static class ReportCallback extends BaseCallback<ReportClassifiedDialogFragment, JsonElement> {

        public ReportCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onFailed(ReportClassifiedDialogFragment fragment, Request request, Exception exception) {
            fragment.onReportError();
        }

        @Override
        public void onSuccess(ReportClassifiedDialogFragment fragment, Request request, JsonElement response) {
            fragment.showReportSuccess();
        }
    }

    /**
     * Has no onFailed override. A null response leaves the fields untouched; otherwise it replaces
     * any names or email the user has already typed.
     */
    public static class GetUserDetailCallBack extends BaseCallback<ReportClassifiedDialogFragment, UserInformationExtendedObject> {

        public GetUserDetailCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(ReportClassifiedDialogFragment fragment, Request request, UserInformationExtendedObject response) {
            if (response != null) {
                fragment.firstNameField.setText(response.getFirstname());
                fragment.lastNameField.setText(response.getLastname());
                fragment.emailField.setText(response.getEmailAddress());
            }
        }
    }
}
