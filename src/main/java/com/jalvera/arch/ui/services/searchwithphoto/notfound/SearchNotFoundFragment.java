/*
 * Shows the screen for a photo search that found no vehicle: the first photo plus buttons to open
 * help, pick another photo or upload new ones. newInstance puts the recognition response and the
 * photo Uris into the arguments, and onCreate reads them and turns on the options menu.
 * onActivityCreated connects the buttons and loads the first photo with Picasso. When the fragment
 * is destroyed for good, it deletes the photo files by their paths.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.jalvera.R;
import com.jalvera.arch.ui.services.searchwithphoto.selectphoto.SearchWithPhotoSelectPhotoActivity;
import com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoActivity;
import com.jalvera.arch.util.job.Job;
import com.jalvera.databinding.FragmentSearchNotFoundBinding;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;

@AndroidEntryPoint
public class SearchNotFoundFragment extends Hilt_SearchNotFoundFragment<FragmentSearchNotFoundBinding, SearchNotFoundViewModel> {

  public ArrayList<Uri> imageUris;
  public VehicleImageRecognitionInitiateResponse response;

  /**
   * Runs the deletion inside a Job started with start(). Each Uri path that names an existing file
   * is deleted and the result is printed to standard output; paths with no file are skipped
   * without output.
   */
  public final void deleteTempFiles(ArrayList<Uri> imageUris) {
    new Job<Boolean>() {

      @Override
      public void doWork() {
        for (Uri uri : imageUris) {
          String filePath = uri.getPath();
          File tempFile = new File(filePath);
          if (tempFile.exists()) {
            if (tempFile.delete()) {
              System.out.println("file Deleted :");
            } else {
              System.out.println("file not Deleted :");
            }
          }
        }
      }
    }.start();
  }

  private void onHelpClick(View view) {
    trackPageView();
  }

  public final void onSelectPhotoClick(View view) {
    // Only this action passes on the recognition response; the upload screen is opened without it.
    startActivity(SearchWithPhotoSelectPhotoActivity.createIntent(getActivity(), response));
  }

  public final void onUploadPhotoClick(View view) {
    startActivity(SearchWithPhotoUploadPhotoActivity.createIntent(getActivity()));
  }

  public static SearchNotFoundFragment newInstance(VehicleImageRecognitionInitiateResponse response, ArrayList<Uri> imageUri) {
    SearchNotFoundFragment fragment = new SearchNotFoundFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("bundle_initiate_response", response);
    bundle.putParcelableArrayList("bundle_image_uri", imageUri);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void trackPageView() {
    // Every help action opens the info page with this fixed id.
    getNavigator().openInfoPage(requireContext(), "3530");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call, the fragment's onCreateOptionsMenu is never called.
    setHasOptionsMenu(true);
    Bundle args = getArguments();
    if (args != null) {
      response = args.getParcelable("bundle_initiate_response");
      imageUris = args.getParcelableArrayList("bundle_image_uri");
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.get().secondaryButton.setOnClickListener(this::onHelpClick);
    binding.get().primaryButton.setOnClickListener(this::onSelectPhotoClick);
    binding.get().tertiaryButton.setOnClickListener(this::onUploadPhotoClick);

    // imageUris must hold at least one Uri, or this line fails. The placeholder color shows until
    // the image has loaded.
    Picasso.get()
        .load(imageUris.get(0))
        .placeholder(R.color.G2)
        .into(binding.get().firstImage);
  }

  @Override
  public void onDestroy() {
    // Keep the files while the view is only being recreated, so the photo can load again.
    if (getActivity() == null || !getActivity().isChangingConfigurations()) {
      deleteTempFiles(imageUris);
    }
    super.onDestroy();
  }

  @Override
  public Class<SearchNotFoundViewModel> getViewModelClass() {
    return SearchNotFoundViewModel.class;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.o, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.A) {
      trackPageView();
      // Returning false reports the item as not handled, so other handlers can still receive it.
      return false;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.aa;
  }

  @Override
  public String getTitle() {
    return "Foto\u011frafla Ara\u00e7 Ara Foto Bulunamad\u0131";
  }
}
