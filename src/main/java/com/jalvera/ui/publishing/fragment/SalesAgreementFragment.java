/*
 * Shows a sales agreement, taken from the classified model's metadata, in a web view, and only
 * turns on the approve button once the page has loaded. setClassifiedModel initializes the model
 * and calls loadAgreementText. That method finds the agreement element by name through findElement
 * and loads its string into the web view, which answers with onPageLoaded or onLoadFailed. Tapping
 * approve opens an info dialog labelled from another metadata element. onResult routes both
 * dialogs by tag: the load-failure dialog either retries or asks to exit, and the approval dialog
 * either reloads the publishing manager or asks to exit.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.BaseWebView;
import com.jalvera.model.base.entity.Section;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as three listeners at once: the publishing manager hands its manager over through
 * onStepManagerSet, the approve button reports clicks, and the web view reports load results.
 */
@AndroidEntryPoint
public class SalesAgreementFragment extends Hilt_SalesAgreementFragment<SalesAgreementFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener, BaseWebView.CallBack {

    public Button approveButton;
    public BaseWebView webView;
    public PublishingManager publishingManager;
    public String approvalLabel;
    /**
     * Last agreement HTML given to the web view, kept so the load-failure retry can load it again
     * without searching the metadata.
     */
    public String agreementText;

    /**
     * Returns the label of the salesAgreementApproval element. When that element is absent, the
     * previously stored label is returned unchanged, and it is null if none was ever found.
     */
    public String loadApprovalLabel() {
        Section.Element approvalElement = findElement("salesAgreementApproval");
        if (approvalElement != null) {
            approvalLabel = approvalElement.getLabel();
        }
        return approvalLabel;
    }

    @Override
    public void onResult(String dialogTag, MessageDialogFragment.Result result) {
        super.onResult(dialogTag, result);
        if (dialogTag.equals("salesAgreementLoadFailed")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // Retry reloads the stored text; if nothing has been stored yet, a positive answer
                // does nothing.
                if (agreementText != null && !agreementText.isEmpty())
                    webView.loadHtmlBase64WithCallBack(agreementText, this, true);
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                ((PublishClassifiedActivity) getActivity()).showExitConfirmDialog();
            }
        } else if (dialogTag.equals("salesAgreementApproval")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                // The approval branch only calls reload on the manager; the fragment itself keeps
                // no approval state.
                publishingManager.reload();
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                ((PublishClassifiedActivity) getActivity()).showExitConfirmDialog();
            }
        }
    }

    /**
     * Reads the agreement from the salesAgreementText element's default value. A missing element
     * or value leaves the web view as it was. Requires classifiedModel to be set, because
     * findElement walks it.
     */
    public void loadAgreementText() {
        Section.Element elementText = findElement("salesAgreementText");
        if (elementText != null) {
            JsonElement jsonElement = elementText.getDefaultValue();
            if (jsonElement != null) {
                agreementText = jsonElement.getAsString();
                webView.loadHtmlBase64WithCallBack(agreementText, this, true);
            }
        }
    }

    public PublishClassifiedModel classifiedModel;

    public void setClassifiedModel(PublishClassifiedModel classifiedModel) {
        this.classifiedModel = classifiedModel;
        // The model is initialized only when one is passed in; a null model is stored as is.
        if (classifiedModel != null) {
            // Initialization runs before loadAgreementText, and the web view must already exist,
            // because loading writes into it.
            this.classifiedModel.initialize(getActivity(), getModel());
            loadAgreementText();
        }
    }

    @Override
    public void onPageLoaded() {
        // The only place the approve button is turned on.
        approveButton.setEnabled(true);
    }

    @Override
    public void onLoadFailed() {
        // Answers to this dialog come back through onResult under the salesAgreementLoadFailed
        // tag.
        MessageDialogFragment.showDialogFromResources(this, "salesAgreementLoadFailed",
                0,
                R.string.Lv,
                R.string.Iv, R.string.Kv, 0, R.string.Jv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.c:
                // The tag sends the answer to the approval branch of onResult.
                BaseUiUtilities.showInfoDialogWithButton(
                        this,
                        "salesAgreementApproval",
                        null,
                        loadApprovalLabel());
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Uses the same key that onSaveInstanceState writes.
            classifiedModel = savedInstanceState.getParcelable("publichClassifiedModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ih, container, false);
        webView = view.findViewById(R.id.wM);
        // JavaScript and UTF-8 are set here, before any agreement content is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        approveButton = view.findViewById(R.id.c);
        approveButton.setOnClickListener(this);
        if (savedInstanceState != null) {
            // Restores the web view state that onSaveInstanceState stored through saveState.
            webView.restoreState(savedInstanceState);
        }
        return view;
    }

    @Override
    public void onResume() {
        if (publishingManager != null) {
            // The manager is told about the resume before the base class runs. It stays null until
            // onStepManagerSet is called.
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("publichClassifiedModel", classifiedModel);
        webView.saveState(outState);
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    /**
     * Searches every element of every section in order and returns the first one whose name
     * matches, or null if none does. Requires classifiedModel and its metadata to be set.
     */
    public Section.Element findElement(String elementName) {
        for (Section section : classifiedModel.getClassifiedMetaData().getSections()) {
            for (Section.Element element : section.getElements()) {
                if (element.getName().equals(elementName))
                    return element;
            }
        }
        return null;
    }
}
