/*
 * Shows the vehicle prediction held by the host activity over the user's photo and lets the user
 * accept or reject it. onCreate takes the prediction and photo URI from PublishClassifiedActivity,
 * and onActivityCreated starts a Picasso load into imageTarget. That target shows a loading dialog
 * for two seconds, then blurs the photo off the main thread, and blurSubscriber fills in brand and
 * model, fades the content in and reports the prediction. Each button click sends tracking
 * requests and then calls submitSelection, which fills the wizard request shared with the
 * PublishingManager and asks for the next step. The manager must supply the wizard request,
 * classified id and presenter through the callback setters before a click or the blur result
 * arrives.
 */
package com.jalvera.ui.publishing.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.arch.ui.services.searchwithphoto.LoadingWithCarsDialog;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.job.Job;
import com.jalvera.arch.util.job.util.Schedulers;
import com.jalvera.arch.util.ui.EffectUtil;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Collection;

public final class MilanoFragment extends BaseCategorySelectionFragment implements PublishingManager.FragmentCallback, View.OnClickListener {

	/**
	 * Set by the manager through setClassifiedId; parsed to a long in submitSelection and sent
	 * unparsed in publishing trace requests.
	 */
	public String classifiedId;
	public MilanoResult milanoResult;
	public Uri imageUri;
	/**
	 * Shared with the PublishingManager through setWizardRequest; getElementValue reads from it
	 * and submitSelection writes into it.
	 */
	public WizardRequest wizardRequest;
	/**
	 * Non-null only from onBitmapLoaded until onDestroyView; its presence is what lets the delayed
	 * blur run.
	 */
	public LoadingWithCarsDialog loadingDialog;
	public ImageView carImageView;
	public ImageView brandImageView;
	public TextView brandTextView;
	public TextView modelTextView;
	public TextView notMyCarTextView;
	public Button continueButton;
	public RelativeLayout contentLayout;


	/**
	 * Receives the blurred bitmap on the main thread, and the view and activity check drops a
	 * result that arrives after the view or host is gone. The photo is swapped first, then icon
	 * and text are filled, and the content fades in before the prediction event is sent. Errors
	 * are ignored, so the unblurred photo stays and the content is not faded in.
	 */
	public Job.Subscriber<Bitmap> blurSubscriber = new Job.Subscriber<Bitmap>() {
		@Override
		public void onResult(final Object data) {
			if (MilanoFragment.this.getView() == null || getActivity() == null) {
				return;
			}
			final Bitmap bitmap = (Bitmap) data;
			carImageView.setImageBitmap(bitmap);
			showBrandIcon();
			showCarInfo();
			fadeInContent();
			sendPredictionEdr();
		}

		@Override
		public void onError(final com.jalvera.arch.data.Error error) {
			//no-op
		}
	};

	/**
	 * Kept in a field because Picasso holds targets only weakly, so a local target could be
	 * collected before the image arrives. Load failures are ignored, so nothing after the load
	 * runs.
	 */
	public final Target imageTarget = new Target() {

		@Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
			//no-op
		}

		@Override public void onPrepareLoad(Drawable placeHolderDrawable) {
			//no-op

		}

		@Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
			carImageView.setImageBitmap(bitmap);
			loadingDialog = LoadingWithCarsDialog.newInstance(R.string.Ng);
			loadingDialog.show(getChildFragmentManager(), "LoadingWithCarsDialog");
			// Show the loading dialog for a moment before blurring the photo
			new Handler().postDelayed(this::dismissDialogAndBlur, 2000);
		}

		// Runs 2000 ms after the load; if onDestroyView has already nulled loadingDialog, the blur
		// is skipped. The bitmap is read back from carImageView, where onBitmapLoaded put the
		// loaded photo.
		public final void dismissDialogAndBlur() {
			if (loadingDialog != null) {
				loadingDialog.dismissAllowingStateLoss();
				blurImage(((BitmapDrawable) carImageView.getDrawable()).getBitmap());
			}
		}
	};

	/**
	 * Trace event for the photo select step, tagged with the activity's track id and the current
	 * classifiedId.
	 */
	private void sendPublishingEdr(final String action) {
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
		request.setPage(PublishAdEdr.PublishingPages.PhotoSelectStep.name());
		request.setAction(action);
		request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
		request.setClassifiedId(classifiedId);
		request.setClientRepo("mobil");
		sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
	}

	/**
	 * Alpha goes from 0 to 1 over 1500 ms; setFillAfter keeps the content fully opaque after the
	 * animation ends instead of snapping back.
	 */
	public final void fadeInContent() {
		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setDuration(1500);
		fadeIn.setFillAfter(true);
		contentLayout.startAnimation(fadeIn);
	}

	/**
	 * Runs stackBlur on the background executor and hands the result to blurSubscriber on the main
	 * thread executor.
	 */
	public final void blurImage(final Bitmap bitmap) {
		new Job<Bitmap>() {
			@Override
			public void doWork() {
				dispatchResult(EffectUtil.stackBlur(bitmap, 0.7f, 20));
			}
		}
				.setSubscribeExecutor(Schedulers.getBackgroundExecutor())
				.setObserveExecutor(Schedulers.getMainThreadExecutor())
				.subscribe(blurSubscriber);
	}

	/**
	 * Used with keys such as CategoryLevel0 for the prediction events; requires wizardRequest to
	 * be set first.
	 */
	public final String getElementValue(final String param) {
		return wizardRequest.getElementValues().get(param);
	}

	public WizardRequest getWizardRequest() {
		return wizardRequest;
	}

	/**
	 * Looks up a drawable id from the predicted brand name; a missing resource or a null pointer
	 * along the way hides the icon view instead of leaving it empty.
	 */
	public final void showBrandIcon() {
		try {
			int brandSecondIconRes = Configuration.getBrandSecondIconRes(milanoResult.getBrandName(), com.jalvera.common.feature.R.drawable.W2);
			Drawable drawable = ContextCompat.getDrawable(requireContext(), brandSecondIconRes);
			brandImageView.setImageDrawable(drawable);
		} catch (Resources.NotFoundException | NullPointerException ignore) {
			brandImageView.setVisibility(View.GONE);
		}
	}

	public final void showCarInfo() {
		brandTextView.setText(milanoResult.getBrandName());
		// The model line is a formatted string resource with series name and body type as its two
		// arguments.
		modelTextView.setText(getString(R.string.vm, milanoResult.getSeriesName(), milanoResult.getBodyType()));
	}

	public final void loadImage() {
		if (imageUri == null) {
			return;
		}

		Picasso.get().load(imageUri).into(imageTarget);

	}

	/**
	 * forceOff true means the prediction was rejected: the activity is told to stay on the gallery
	 * and the pending-step and easy-classified flags are left untouched, while false clears the
	 * gallery flag and sets those two flags. Either way the request carries the classified id (0L
	 * as the default), the photos as JSON of the images model's results and the photo-selection
	 * marker, and then the next step is requested.
	 */
	public final void submitSelection(final boolean forceOff) {
		wizardRequest.setClassified(ConversionUtilities.parseLongOrDefault(classifiedId, 0L));
		Collection values = ((PublishClassifiedActivity) getActivity()).getImagesModel().getResultsById().values();
		wizardRequest.getElementValues().put("photos", new Gson().toJson(values));
		wizardRequest.getElementValues().put("Cars_MilanoPhotoSelection", "true");
		wizardRequest.setForceMilanoOff(forceOff);

		((PublishClassifiedActivity) getActivity()).setStayOnGalleryFlag(forceOff);

		if (!forceOff) {
			((PublishClassifiedActivity) getActivity()).setPendingStepFlag(true);
			((PublishClassifiedActivity) getActivity()).setFromEasyClassifiedFlag(true);
		}

		requestWizardStep(wizardRequest);
	}

	/**
	 * Only the back key's ACTION_UP is consumed, so one press navigates once, back to the
	 * step-by-step category step with the stay-on-gallery flag set; other keys return false and
	 * pass through.
	 */
	public final boolean handleKey(final View v, final int keyCode, final KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
			((PublishClassifiedActivity) getActivity()).setStayOnGalleryFlag(true);
			presenter.showStep("step_publish_category_step_by_step2");
			return true;
		}
		return false;
	}

	/**
	 * The three event senders here differ only in the MilanoActions value; each needs the host
	 * activity and wizardRequest present.
	 */
	public final void sendPredictionEdr() {
		ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest(
				PublishAdEdr.MilanoActions.Prediction.name(),
				getElementValue("CategoryLevel0"),
				getElementValue("CategoryLevel1"),
				((PublishClassifiedActivity) getActivity()).getClassifiedId3(),
				"mobil", "", PublishAdEdr.MilanoPages.PredictionPage.name(),
				imagesModel.size2(),
				((PublishClassifiedActivity) getActivity()).getTrackId()
		);
		sendRequest(getModel().publishing.sendMilanoRequest(request), null);
	}

	public final void sendPredictionSelectedEdr() {
		ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest(
				PublishAdEdr.MilanoActions.PredictionSelected.name(),
				getElementValue("CategoryLevel0"),
				getElementValue("CategoryLevel1"),
				((PublishClassifiedActivity) getActivity()).getClassifiedId3(),
				"mobil", "", PublishAdEdr.MilanoPages.PredictionPage.name(),
				imagesModel.size2(),
				((PublishClassifiedActivity) getActivity()).getTrackId()
		);
		sendRequest(getModel().publishing.sendMilanoRequest(request), null);
	}

	public final void sendNotMyCarSelectedEdr() {
		ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest(
				PublishAdEdr.MilanoActions.NotMyCarSelected.name(),
				getElementValue("CategoryLevel0"),
				getElementValue("CategoryLevel1"),
				((PublishClassifiedActivity) getActivity()).getClassifiedId3(),
				"mobil", "", PublishAdEdr.MilanoPages.PredictionPage.name(),
				imagesModel.size2(),
				((PublishClassifiedActivity) getActivity()).getTrackId()
		);
		sendRequest(getModel().publishing.sendMilanoRequest(request), null);
	}

	public void setPublishClassifiedModel(final PublishClassifiedModel previewModel) {
		this.model = previewModel;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loading starts here because the Picasso callback uses the child fragment manager and the
		// views bound in onCreateView.
		loadImage();
	}

	@Override
	public void onClick(final View v) {
		// Continue: record the accepted prediction, then submit without forcing the prediction
		// off.
		if (v.getId() == R.id.z5) {
			sendPredictionSelectedEdr();
			sendPublishingEdr(PublishAdEdr.PublishingActions.ContinueWithThisCar.name());
			getBaseActivity().trackEventWithLabel("\u0130lan verme", "milano \u00f6neri se\u00e7ildi");
			submitSelection(false);
		} else if (v.getId() == R.id.cV) {
			sendNotMyCarSelectedEdr();
			sendPublishingEdr(PublishAdEdr.PublishingActions.NotContinueWithThisCar.name());
			getBaseActivity().trackEventWithLabel("\u0130lan verme", "milano \u00f6neri se\u00e7ilmedi");
			submitSelection(true);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both values come from the host activity, so this fragment must be attached to a
		// PublishClassifiedActivity; a null imageUri makes loadImage do nothing.
		milanoResult = ((PublishClassifiedActivity) getActivity()).getMilanoResult();
		imageUri = ((PublishClassifiedActivity) getActivity()).getImageUri();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.S8, container, false);
		contentLayout = view.findViewById(R.id.nK);
		carImageView = view.findViewById(R.id.eq);
		brandImageView = view.findViewById(R.id.Np);
		brandTextView = view.findViewById(R.id.DV);
		modelTextView = view.findViewById(R.id.kU);
		notMyCarTextView = view.findViewById(R.id.cV);
		notMyCarTextView.setOnClickListener(this);
		continueButton = view.findViewById(R.id.z5);
		continueButton.setOnClickListener(this);

		// The root view needs focus in touch mode to receive key events, otherwise handleKey never
		// sees the back press.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(this::handleKey);

		return view;
	}

	@Override
	public void onDestroyView() {
		// Nulling the dialog also disarms a pending delayed blur, and nulling blurSubscriber
		// releases the listener that refers to this fragment.
		if (loadingDialog != null) {
			loadingDialog.dismissAllowingStateLoss();
			loadingDialog = null;
		}
		blurSubscriber = null;
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		// presenter stays null until onStepManagerSet runs.
		if (presenter != null) {
			presenter.onFragmentResumed(this);
		}
		super.onResume();
	}

	@Override
	public void setClassifiedId(final String classifiedId) {
		this.classifiedId = classifiedId;
	}

	@Override
	public void onStepManagerSet(final PublishingManager pm) {
		presenter = pm;
	}

	@Override
	public void setWizardRequest(final WizardRequest request) {
		wizardRequest = request;
	}
}
