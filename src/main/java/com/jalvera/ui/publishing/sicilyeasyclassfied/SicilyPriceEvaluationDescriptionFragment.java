/*
 * Shows, in a vertical list, the price-information entries described by the listing's price
 * element. onCreateView reads the "price" section from the host activity's model, parses the meta
 * JSON of its first price element with Gson and hands any non-empty result to the list adapter.
 * Lifecycle callbacks save the draft on pause and report resume and state saving to the
 * PublishingManager once one has been supplied through onStepManagerSet.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.paris.entity.SicilyClassifiedPriceElementMetaModel;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SicilyPriceEvaluationDescriptionFragment extends Hilt_SicilyPriceEvaluationDescriptionFragment<SicilyPriceEvaluationDescriptionFragment> implements PublishingManager.FragmentCallback {
    /**
     * Supplied through onStepManagerSet and may still be null, hence the checks before use.
     */
    public PublishingManager publishingManager;

    public SicilyPriceEvaluationDescriptionListAdapter adapter;

    public Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.Da, container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new SicilyPriceEvaluationDescriptionListAdapter();

        RecyclerView recyclerView = view.findViewById(R.id.pI);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The host must be a PublishClassifiedActivity; a missing section or an empty element list
        // leaves the list empty.
        Section section = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getSection("price");
        if (section != null && section.getElements() != null && !section.getElements().isEmpty()) {
            for (Section.Element element : section.getElements()) {
                if (PublishClassifiedModel.isPriceElement(element)) {
                    try {
                        // Any parsing failure is caught below and leaves the list empty.
                        SicilyClassifiedPriceElementMetaModel meta = (gson = Utilities.createGson()).fromJson(element.getElementMeta(), SicilyClassifiedPriceElementMetaModel.class);
                        if (meta != null && !CollectionUtils.isEmpty(meta.getPriceInformationList())) {
                            adapter.setItems(meta.getPriceInformationList());
                            // setItems does not notify, so the refresh is triggered here.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception ignored) {

                    }
                    // Only the first price element is read; the loop stops after it whether
                    // parsing worked or not.
                    break;
                }
            }
        }


        return view;
    }

    @Override
    public void onPause() {
        ((PublishClassifiedActivity) getActivity()).saveClassifiedDraft();

        super.onPause();
    }

    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Pausing is reported to the manager from state saving, not from onPause.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        publishingManager = manager;
    }
}
