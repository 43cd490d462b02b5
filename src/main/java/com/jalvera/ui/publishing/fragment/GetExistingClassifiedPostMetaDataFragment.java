/*
 * Keeps the classified id and publishing model for an existing classified, makes sure the model
 * carries that classified's post metadata, and then moves the publishing flow to the
 * "step_classified_dopings_modern" step. setClassifiedModel has to run before setClassifiedId,
 * because setClassifiedId reads the model. When the metadata is missing, a request is sent, and
 * its static callback stores the result and navigates. The id and model go into the saved state
 * bundle and come back in onCreate, and the PublishingManager passed to onStepManagerSet is told
 * when the fragment resumes and when its state is saved.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GetExistingClassifiedPostMetaDataFragment extends Hilt_GetExistingClassifiedPostMetaDataFragment<GetExistingClassifiedPostMetaDataFragment> implements PublishingManager.FragmentCallback {

  /**
   * Stays null until onStepManagerSet runs, which is why the resume and save hooks check it first.
   */
  public PublishingManager publishingManager;

  public String mPublishClassifiedClassifiedId;
  public PublishClassifiedModel mPublishClassifiedModel;

  // Id of the first entry in the default value of the "classifiedDetails" section.
  public long getFirstClassifiedId() {
    // Returns 0 when the model or its metadata is absent or no section has that name; otherwise
    // the first matching section decides the result.
    if (mPublishClassifiedModel != null &&
        mPublishClassifiedModel.getClassifiedMetaData() != null) {
      for (Section section :
          mPublishClassifiedModel.getClassifiedMetaData().getSections()) {
        if (section.getName().equals("classifiedDetails")) {
          // For a default value of [{"id":5},{"id":9}] in the section's first element, this
          // returns 5.
          return section.getElements().get(0).getDefaultValue().getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        }
      }
    }
    return 0;
  }

  // Id of the last entry in the default value of the "classifiedDetails" section.
  public long getLastClassifiedId() {
    if (mPublishClassifiedModel != null &&
        mPublishClassifiedModel.getClassifiedMetaData() != null) {
      for (Section section :
          mPublishClassifiedModel.getClassifiedMetaData().getSections()) {
        if (section.getName().equals("classifiedDetails")) {
          JsonArray lastItem = section.getElements().get(0).getDefaultValue().getAsJsonArray();
          // With the same [{"id":5},{"id":9}] array, size 2 gives index 1 and the result is 9.
          return lastItem.get(lastItem.size() - 1).getAsJsonObject().get("id").getAsLong();
        }
      }
    }
    return 0;
  }

  public String getClassifiedId() {
    return mPublishClassifiedClassifiedId;
  }

  public PublishClassifiedModel getClassifiedModel() {
    return mPublishClassifiedModel;
  }

  public void setClassifiedId(String classifiedId) {
    mPublishClassifiedClassifiedId = classifiedId;
    // Without metadata, the id is used to request it and navigation waits for
    // ClassifiedPostMetaDataResultCallBack; with metadata already present, the step opens at once.
    if (mPublishClassifiedModel.getClassifiedMetaData() == null) {
      sendRequest(getModel().publishing.getClassifiedPostMetaData(mPublishClassifiedClassifiedId),
          new ClassifiedPostMetaDataResultCallBack());
    } else {
      mPublishClassifiedModel.setClassifiedMetaData(mPublishClassifiedModel.getClassifiedMetaData());
      publishingManager.navigate("step_classified_dopings_modern");
    }
  }

  public void setClassifiedModel(PublishClassifiedModel model) {
    // A null model is replaced by a new one, and initialize binds it to the current activity and
    // base model before other methods read it.
    mPublishClassifiedModel = model != null ? model : new PublishClassifiedModel();
    mPublishClassifiedModel.initialize(getActivity(), getModel());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null) {
      mPublishClassifiedClassifiedId = savedInstanceState.getString("mPublishClassifiedClassifiedId");
      // The key must match the one written in onSaveInstanceState, spelling included; the restored
      // model is initialized again just as setClassifiedModel does.
      mPublishClassifiedModel = savedInstanceState.getParcelable("publichClassifiedModel");
      if (mPublishClassifiedModel != null) mPublishClassifiedModel.initialize(getActivity(), getModel());
    }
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
    if (publishingManager != null) {
      // Saving state is reported to the manager as a pause, before the bundle is written.
      publishingManager.onFragmentPaused(this);
    }

    super.onSaveInstanceState(outState);

    outState.putParcelable("publichClassifiedModel", mPublishClassifiedModel);
    outState.putString("mPublishClassifiedClassifiedId", mPublishClassifiedClassifiedId);
  }

  @Override
  public void onStepManagerSet(PublishingManager publishingFlowManager) {
    publishingManager = publishingFlowManager;
  }

  /**
   * Static, so it keeps no fragment of its own; the fragment arrives as the first argument of
   * onSuccess.
   */
  public static class ClassifiedPostMetaDataResultCallBack extends BaseCallback<GetExistingClassifiedPostMetaDataFragment, ClassifiedPostMetaDataResult> {
    public ClassifiedPostMetaDataResultCallBack() {
      super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
    }

    @Override
    public void onSuccess(final GetExistingClassifiedPostMetaDataFragment fragment, Request request, final ClassifiedPostMetaDataResult save) {
      // The metadata is stored before navigating, so the next step finds it in the shared model.
      fragment.mPublishClassifiedModel.setClassifiedMetaData(save);
      fragment.publishingManager.navigate("step_classified_dopings_modern");
    }
  }
}
