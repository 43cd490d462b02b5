/*
 * Holds the data-bound state of the add-bill step: two flags, accepted and confirmed, that start
 * as false, a title, and two instruction strings. buildSteps turns a DigitalAuthenticationResponse
 * into the introduction item for this step. loadInstructions copies the photo and PDF instructions
 * from the response's current state into the observable fields, so views bound to them refresh
 * when it runs.
 */
package com.jalvera.arch.ui.digitalauthentication.addbill;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.jalvera.R;
import com.jalvera.arch.model.digitalauthentication.DigitalAuthenticationResponse;
import com.jalvera.arch.model.digitalauthentication.DigitalAuthenticationState;
import com.jalvera.arch.model.digitalauthentication.StepIntroductionItemModel;

import java.util.ArrayList;
import java.util.List;

public final class AddBillViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * Starts as false rather than null, so a bound view or caller that reads the flag before any
     * user input gets a definite false.
     */
    public final ObservableField<Boolean> accepted = new ObservableField<>(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> confirmed = new ObservableField<>(false);
    public final ObservableField<String> photoInstruction = new ObservableField<>();
    public final ObservableField<String> pdfInstruction = new ObservableField<>();

    public AddBillViewModel(Application application) {
        super(application);
    }


    public final ObservableField<String> getPdfInstruction() {
        return pdfInstruction;
    }

    public final ObservableField<String> getPhotoInstruction() {
        return photoInstruction;
    }

    /**
     * Always returns a one-item list with the bill icon, never an empty list. Title and
     * description come from the current state when it is present. A null response, null properties
     * or null current state each give an item whose title and description are null.
     */
    public final List<StepIntroductionItemModel> buildSteps(DigitalAuthenticationResponse digitalAuthenticationResponse) {
        List<StepIntroductionItemModel> itemModels = new ArrayList<>();

        DigitalAuthenticationState digitalAuthenticationState = null;
        if (digitalAuthenticationResponse != null && digitalAuthenticationResponse.getProperties() != null) {
            digitalAuthenticationState = digitalAuthenticationResponse.getProperties().getCurrentState();
        }
        itemModels.add(new StepIntroductionItemModel(R.drawable.ic_bill, digitalAuthenticationState != null ? digitalAuthenticationState.getTitle() : null, digitalAuthenticationState != null ? digitalAuthenticationState.getDescription() : null));
        return itemModels;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableField<Boolean> getConfirmed() {
        return confirmed;
    }

    public final ObservableField<Boolean> getAccepted() {
        return accepted;
    }

    /**
     * A null response sets both instruction fields to null, clearing anything loaded earlier.
     * Otherwise each field takes the current-state property stored under its own key.
     */
    public final void loadInstructions(DigitalAuthenticationResponse digitalAuthenticationResponse) {
        photoInstruction.set(digitalAuthenticationResponse != null ? digitalAuthenticationResponse.getCurrentStateProperty("add.photo") : null);
        pdfInstruction.set(digitalAuthenticationResponse != null ? digitalAuthenticationResponse.getCurrentStateProperty("add.pdf") : null);
    }
}
