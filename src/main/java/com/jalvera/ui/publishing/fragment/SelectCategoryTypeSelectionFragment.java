/*
 * Runs the publishing flow's step-by-step category selection screen inside a
 * PublishClassifiedActivity, whose fields and static flags it reads and writes. The type-selection
 * row and the wand image both move the presenter to the word-search step. It may show showcase
 * overlays, and it sends a trace record whenever its view is built.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvera.R;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.ui.ShowCaseUtils;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.publishing.PublishClassifiedActivity;

public class SelectCategoryTypeSelectionFragment extends BaseCategorySelectionFragment {

    /**
     * Found in onCreateView and stays null when the base returns no view; both showcase methods
     * anchor their overlay on it.
     */
    public LinearLayout typeSelectionLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.kh;
    }

    @Override
    public void setBreadcrumbTitle(String headerText) {
        super.setBreadcrumbTitle(headerText);
        // The base behaviour runs first, then breadcrumbView's text is replaced by a fixed string
        // resource instead of headerText.
        breadcrumbView.setText(getString(R.string.Fu));
    }

    /**
     * Sends a trace request for the category step page carrying the action, the activity's track
     * and classified ids, and the client repo "mobil".
     */
    private void sendCategoryTrace(String action) {
        PublishAdEdr.PublishAdEdrRequest req = new PublishAdEdr.PublishAdEdrRequest();
        req.setPage(PublishAdEdr.PublishingPages.CategorySelectStep.name());
        req.setAction(action);
        req.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        String classifiedId = "";
        // Any exception here is swallowed and leaves the initial empty value, so the trace is
        // still sent.
        try {
            classifiedId = ((PublishClassifiedActivity) getActivity()).getClassifiedId3();
        } catch (Exception ignored) {
        }
        req.setClassifiedId(classifiedId);
        req.setClientRepo("mobil");

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), req), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishClassifiedActivity.isPhotoMode = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ImageView wandWordSearchImageView = null;
        if (view != null) {
            typeSelectionLayout = (LinearLayout) view.findViewById(R.id.EG);
            wandWordSearchImageView = (ImageView) view.findViewById(R.id.Cl);

            // Hidden when the services factory device check is true for the activity; a GONE view
            // gets no taps even though its listener is attached.
            if (getActivity() != null && JalveraServicesFactory.isDeviceHuawei(getActivity()))
                wandWordSearchImageView.setVisibility(View.GONE);
            else
                wandWordSearchImageView.setVisibility(View.VISIBLE);
        }

        if (typeSelectionLayout != null) {
            typeSelectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (presenter != null) {
                        // Both listeners open the same word-search step and differ only in the
                        // static isDraftEditing value, false here and true for the wand image.
                        PublishClassifiedActivity.isDraftEditing = false;
                        presenter.replaceTop("step_select_category_by_word");
                    }
                }
            });
        }

        if (wandWordSearchImageView != null) {
            wandWordSearchImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (presenter != null) {
                        PublishClassifiedActivity.isDraftEditing = true;
                        presenter.replaceTop("step_select_category_by_word");
                    }
                }
            });
        }

        // Showcases appear only when authPhoneMissingFlag is set and there is no draftDescription;
        // the view overlay runs before the target overlay.
        if (((PublishClassifiedActivity) getActivity()).authPhoneMissingFlag && ((PublishClassifiedActivity) getActivity()).draftDescription == null) {
            showShowcaseIfNeeded();
            showCategoryShowcase();
        }

        //send edr action
        sendCategoryTrace(PublishAdEdr.PublishingActions.CategoryStepByStepView.name());
        // Since the trace is sent from onCreateView, each rebuild of the view sends another
        // record.
        return view;
    }

    public final void showCategoryShowcase() {

        try {
            // Errors are printed and dropped so a failed overlay never breaks view creation;
            // unlike showShowcaseIfNeeded, there is no shouldShowShowCase gate.
            ShowCaseUtils.showTargetShowCase(getHostActivity(),typeSelectionLayout);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final void showShowcaseIfNeeded() {

        if(ShowCaseUtils.shouldShowShowCase(getActivity())){
            try {
                ShowCaseUtils.showViewShowCase(getHostActivity(),typeSelectionLayout);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
