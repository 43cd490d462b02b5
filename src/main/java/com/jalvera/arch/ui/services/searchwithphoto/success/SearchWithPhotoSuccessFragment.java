/*
 * Shows the result of a vehicle search by photo, keeping a loading dialog up for at least 1500 ms.
 * onActivityCreated gives the photo URI and initiate response to the view model, starts
 * recognition, blurs the photo into the background and starts a timer. After that, the result
 * LiveData drives onResourceChanged. Three shared flags decide what happens next: content is
 * revealed only once timerElapsed and blurDone are both set, and the not-found screen opens only
 * after timerElapsed, with notFound holding a failure that arrived early. On success the photo
 * files are deleted on a background thread before the result is bound on the main thread.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.searchwithphoto.LoadingWithCarsDialog;
import com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundActivity;
import com.jalvera.arch.util.job.Job;
import com.jalvera.arch.util.job.util.Schedulers;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.ui.EffectUtil;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.databinding.FragmentSearchWithPhotoSuccessBinding;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@AndroidEntryPoint
public final class SearchWithPhotoSuccessFragment extends Hilt_SearchWithPhotoSuccessFragment<FragmentSearchWithPhotoSuccessBinding, SearchWithPhotoSuccessViewModel> implements SearchWithPhotoSuccessView {

    /**
     * Passed with the fixed 20 to EffectUtil.stackBlur when the photo is blurred for the
     * background.
     */
    public float blurRadius = 0.8f;
    /**
     * Created and shown in onActivityCreated, then dismissed when the content is revealed, or in
     * onDestroyView if it is still visible.
     */
    public LoadingWithCarsDialog loadingDialog;
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, so a local one
     * could be collected before the bitmap arrives.
     */
    public Target imageTarget;
    public boolean blurDone;
    /**
     * Records that the not-found screen was requested before the timer ran out, so onTimerElapsed
     * can open it then.
     */
    public boolean notFound;
    public boolean timerElapsed;

    /**
     * These argument keys must match the ones read back in onActivityCreated.
     */
    public static SearchWithPhotoSuccessFragment newInstance(Uri imageUri, VehicleImageRecognitionInitiateResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_uri", imageUri);
        bundle.putParcelable("bundle_initiate_response", response);
        SearchWithPhotoSuccessFragment fragment = new SearchWithPhotoSuccessFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.da;
    }

    @Override
    public Class<SearchWithPhotoSuccessViewModel> getViewModelClass() {
        return SearchWithPhotoSuccessViewModel.class;
    }

    @Override
    public String getTitle() {
        return "Fotoğrafla Araç Ara Bulundu";
    }

    @Override
    public void onBindingReady() {
        binding.get().setSuccessView(this);
    }

    @Override
    public void onShareRequested() {
        // Reads the latest LiveData value, so it expects a SUCCESS value to be there; while
        // recognition runs, the value is the fetching one with null data.
        getNavigator().openResult(requireContext(), viewModel.getResultLiveData().getValue().getData());
    }

    private void animateFadeIn() {
        // Fades from transparent to opaque over 1500 ms; setFillAfter keeps the content opaque
        // after the animation ends.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1500);
        fadeIn.setFillAfter(true);
        binding.get().contentLayout.startAnimation(fadeIn);
    }

    public final void showResultContent() {
        binding.get().toolbar.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.f);
        animation.setDuration(1000);
        binding.get().toolbar.startAnimation(animation);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setupToolbar casts the host to SearchWithPhotoSuccessActivity, so this fragment works
        // only inside that activity.
        setupToolbar();

        loadingDialog = LoadingWithCarsDialog.newInstance(R.string.Ng);
        loadingDialog.show(getFragmentManager(), "LoadingWithCarsDialog");
        Bundle bundle = getArguments();
        if (bundle != null) {
            Uri imageUri = bundle.getParcelable("bundle_uri");
            binding.get().imageSecond.setImageURI(imageUri);

            // The view model takes a list, but it holds just this one photo, which
            // loadBlurredBackground reads back at index 0.
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(imageUri);
            viewModel.setImageUris(uris);
            viewModel.setInitiateResponse(bundle.getParcelable("bundle_initiate_response"));
            // Must come after both setters, because startRecognition hands imageUris to the use
            // case as it stands at that moment.
            viewModel.startRecognition();

            loadBlurredBackground();
        }
        // Registered after startRecognition, but LiveData still delivers its latest value once the
        // observer is active, so a result set earlier is not lost. It is tied to the view
        // lifecycle, so callbacks stop when the view is destroyed.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), new Observer<Resource<MilanoResult>>() {
            @Override
            public void onChanged(Resource<MilanoResult> milanoResultResource) {
                onResourceChanged(milanoResultResource);
            }
        });

        // The no-argument Handler uses the current thread's Looper, here the main thread, so
        // onTimerElapsed runs on the UI thread after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimerElapsed();
            }
        }, 1500);
    }

    public final void setupToolbar() {
        ((SearchWithPhotoSuccessActivity) getActivity()).setSupportActionBar(binding.get().toolbar);
        getActivity().setTitle(R.string.PA);
    }

    /**
     * Null values and any other state, such as the fetching value posted by startRecognition, are
     * ignored.
     */
    private void onResourceChanged(Resource<MilanoResult> resource) {
        if (resource != null) {
            if (resource.getState() == DataState.SUCCESS) {
                // Runs asynchronously, so the lines below run before the result is bound or the
                // not-found screen is requested.
                deleteTempFilesAndFinish(resource, true);
                trackSearchResult(true);

                updateLoadingState();

                scheduleRateUsDialog();

            } else if (resource.getState() == DataState.ERROR) {
                deleteTempFilesAndFinish(resource, false);
                trackSearchResult(false);

                updateLoadingState();
            }
        }
    }

    private void scheduleRateUsDialog() {
        if (getActivity() != null && getActivity().getApplication() instanceof ApiApplication) {
            final ApiApplication application = (ApiApplication) getActivity().getApplication();
            if (null == application) return;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRateUsDialog(application);
                }
            }, 1500);
        }
    }

    private void showRateUsDialog(ApiApplication application) {
        RateUsDialogUtil.showRateDialog(getActivity(), application.getConfigProvider());
    }

    // The result is revealed only after the minimum loading delay has passed and the blurred background is ready.
    private void updateLoadingState() {
        // Called from onResourceChanged, onTimerElapsed and the blur's onPostExecute, so whichever
        // of the timer and blur finishes last opens the gate. For example, with the blur ready at
        // 900 ms and the timer firing at 1500 ms, the call from onTimerElapsed reveals the
        // content.
        if (binding != null && binding.get() != null) {
            if (timerElapsed && blurDone) {
                animateFadeIn();
                showResultContent();
                loadingDialog.dismissAllowingStateLoss();
            }

        }
    }

    /**
     * doWork runs on the background executor and the subscriber on the main-thread executor, so
     * file I/O stays off the UI thread while bindResult and navigation run on it.
     */
    public final void deleteTempFilesAndFinish(final Resource<MilanoResult> resource, final boolean success) {
        new Job<Boolean>() {
            @Override
            public void doWork() {
                // Files are deleted only on success; on failure they are kept, because
                // openNotFoundScreen passes the same URIs to SearchNotFoundActivity.
                for (Uri fileUri : viewModel.getImageUris()) {
                    File file = new File(fileUri.getPath());
                    if (file.exists() && success) {
                        if (file.delete()) {
                            System.out.println("file Deleted :");
                        } else {
                            System.out.println("file not Deleted :");
                        }
                    }
                }
                dispatchResult(success);
            }
        }.setSubscribeExecutor(Schedulers.getBackgroundExecutor()).setObserveExecutor(Schedulers.getMainThreadExecutor()).subscribe(new Job.Subscriber<Boolean>() {
            @Override
            public void onResult(Object result) {
                if (success) {
                    bindResult(resource.getData());
                } else {
                    openNotFoundScreen();
                }
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                error.getMessage();
            }
        });
    }

    @Override
    public void onInfoRequested() {
        openInfoPage();
    }

    private void openInfoPage() {
        getNavigator().openInfoPage(requireContext(), "3530");
    }

    public final void loadBrandLogo(final MilanoResult result) {
        try {
            final int secondIcon = Configuration.getBrandSecondIconRes(result.getBrandName(), com.jalvera.common.feature.R.drawable.W2);
            binding.get().imageFirst.setImageDrawable(ContextCompat.getDrawable(requireContext(), secondIcon));
        } catch (Resources.NotFoundException | NullPointerException ignore) {
            binding.get().imageFirst.setVisibility(View.GONE);
        }
    }

    public final void bindResult(final MilanoResult result) {
        loadBrandLogo(result);
        binding.get().titleText.setText(result.getBrandName());
        binding.get().statusText.setText(getString(R.string.vm, result.getSeriesName(), result.getBodyType()));
        binding.get().messageText.setPaintFlags(binding.get().messageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The flag is set before updateLoadingState so the gate can open on this call; then a
     * not-found request that arrived early is carried out.
     */
    public final void onTimerElapsed() {
        timerElapsed = true;
        updateLoadingState();
        if (notFound) {
            openNotFoundScreen();
        }
    }

    /**
     * isSuccess is logged as the string "true" or "false", and from is always "gallery".
     */
    public final void trackSearchResult(boolean success) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("from", "gallery");
        attrs.put("isSuccess", success + "");
        FirabaseUtil.logEventAttributes("SEARCH_WITH_PHOTO_EVENT_IS_SUCCESS", attrs, null);
    }

    /**
     * notFound is set first so that, if the timer has not fired yet, onTimerElapsed repeats this
     * call. For example, an error at 600 ms only sets the flag, and navigation happens at 1500 ms.
     */
    public final void openNotFoundScreen() {
        notFound = true;
        if (timerElapsed) {
            getActivity().finish();
            startActivity(SearchNotFoundActivity.newIntent(getActivity(), viewModel.getInitiateResponse(), viewModel.getImageUris()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.o, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroyView() {
        try {
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws after state is saved; the try also covers a dialog that was never created.
            if (loadingDialog.isVisible()) {
                loadingDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.A) {
            openInfoPage();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadBlurredBackground() {
        imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // doInBackground blurs off the main thread; onPostExecute runs on the main thread,
                // where the view and flags are updated.
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    public Bitmap doInBackground(Void... voids) {
                        return EffectUtil.stackBlur(bitmap, blurRadius, 20);
                    }

                    @Override
                    public void onPostExecute(Bitmap blurredBitmap) {
                        blurDone = true;
                        if (binding != null && binding.get() != null && binding.get().imageSecond != null) {
                            binding.get().imageSecond.setImageBitmap(blurredBitmap);
                        }
                        updateLoadingState();
                    }
                }.execute();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Picasso.get().load(viewModel.getImageUris().get(0)).placeholder(R.color.G2).into(imageTarget);
    }
}
