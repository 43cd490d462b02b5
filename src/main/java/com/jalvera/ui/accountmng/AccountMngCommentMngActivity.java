/*
 * Shows one transaction's feedback record, passed in the launching intent, and lets the current
 * user post a rated comment or a text reply for it. onCreate reads the record, finds and wires
 * each view, then bindFeedbackDetail fills them. The role checks compare the transaction's buyer
 * and seller ids with the model's user id. Those same checks choose the title, the labels, which
 * pending boxes show and which update endpoint a submission goes to. Each button click runs a
 * validity check before building a MyFeedbackSaveInfo and sending it, and a successful send
 * returns RESULT_OK and closes the screen.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.feedback.entity.UserCommentStatus;
import com.jalvera.model.feedback.entity.UserCommentType;
import com.jalvera.model.feedback.response.MyFeedbackDetail;
import com.jalvera.model.feedback.response.MyFeedbackSaveInfo;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The activity is its own click listener, so both buttons share onClick, which tells them apart by
 * view id.
 */
@AndroidEntryPoint
public class AccountMngCommentMngActivity extends Hilt_AccountMngCommentMngActivity<AccountMngCommentMngActivity> implements
		View.OnClickListener {

	// view
	public ImageView classifiedImage;

	public TextView classifiedTitle;

	public TextView classifiedIdText;

	public TextView roleLabel;

	public TextView counterpartyName;

	public TextView transactionDate;

	// feedback box
	public LinearLayout feedbackLayout;

	public LinearLayout pendingFeedbackLayout;

	public TextView buyerName;

	public ImageView ratingIcon;

	public TextView commentText;

	// add comment view
	public Button submitButton;

	public EditText commentEditText;

	public RatingBar detailRatingBar1, detailRatingBar2, detailRatingBar3, detailRatingBar4;

	public RadioGroup commentTypeGroup;

	// related feedback box
	public LinearLayout relatedFeedbackLayout;

	public LinearLayout pendingRelatedLayout;

	public TextView relatedFeedbackName;

	public TextView relatedFeedbackComment;

	// reply box
	public Button replyButton;

	public EditText replyEditText;

	/**
	 * Set once in onCreate from the intent; every bind, role check and submit dereferences it and
	 * assumes it is present.
	 */
	public MyFeedbackDetail feedbackDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be read before the role checks and bindFeedbackDetail below, which all call methods
		// on it.
		feedbackDetail = getIntent().getParcelableExtra("EXTRA_FEEDBACK_ITEM");
		setContentView(R.layout.f);
		// If the user's id matches neither the buyer nor the seller, no title is set here.
		if (isSeller(feedbackDetail)) {
			setTitleResId(R.string.gr);
		} else if (isBuyer(feedbackDetail)) {
			setTitleResId(R.string.hr);
		}
		classifiedImage = findViewById(R.id.Ka);
		classifiedTitle = findViewById(R.id.wv);
		classifiedIdText = findViewById(R.id.zo);
		roleLabel = findViewById(R.id.n6);
		counterpartyName = findViewById(R.id.o6);
		transactionDate = findViewById(R.id.uM);
		feedbackLayout = findViewById(R.id.U5);
		pendingFeedbackLayout = findViewById(R.id.d6);
		buyerName = findViewById(R.id.c6);
		ratingIcon = findViewById(R.id.W5);
		commentText = findViewById(R.id.V5);
		submitButton = findViewById(R.id.S5);
		submitButton.setOnClickListener(this);
		commentEditText = findViewById(R.id.T5);
		detailRatingBar1 = findViewById(R.id.k6);
		detailRatingBar2 = findViewById(R.id.m6);
		detailRatingBar3 = findViewById(R.id.l6);
		detailRatingBar4 = findViewById(R.id.j6);
		commentTypeGroup = findViewById(R.id.h6);
		relatedFeedbackLayout = findViewById(R.id.fO);
		pendingRelatedLayout = findViewById(R.id.iO);
		relatedFeedbackName = findViewById(R.id.hO);
		relatedFeedbackComment = findViewById(R.id.gO);
		replyButton = findViewById(R.id.dO);
		replyButton.setOnClickListener(this);
		replyEditText = findViewById(R.id.eO);
		// Runs last because it writes into every view found above; calling it earlier would hit
		// unset fields.
		bindFeedbackDetail();
	}

	public final boolean isCommentValid() {
		// Valid only when a comment type is checked (-1 means none), each of the four bars is at
		// least 1 and the text is non-empty; for example a bar left at 0 makes the whole check
		// fail.
		return !(commentTypeGroup.getCheckedRadioButtonId() == -1 || detailRatingBar1.getRating() < 1 || detailRatingBar2.getRating() < 1 || detailRatingBar3.getRating() < 1 || detailRatingBar4.getRating() < 1 || TextUtils.isEmpty(commentEditText.getText().toString()));
	}

	public final void bindFeedbackDetail() {
		classifiedTitle.setText(feedbackDetail.getClassified().getTitle());
		final DefaultImageRequest imageRequest = new DefaultImageRequest.Builder(feedbackDetail.getClassified().getImageUrl()).build();
		ImageLoader.load(classifiedImage, imageRequest);
		classifiedIdText.setText(getString(R.string.H6, feedbackDetail.getClassified().getId()));
		// A seller sees the buyer as counterparty and the pending box for the related feedback,
		// while a buyer sees the seller and the pending box for their own feedback; if neither
		// matches, both labels stay unset.
		if (isSeller(feedbackDetail)) {
			roleLabel.setText(R.string.ss);
			counterpartyName.setText(feedbackDetail.getTransaction().getBuyer().getUsername());
			if (feedbackDetail.getRelatedFeedback() != null && feedbackDetail.getRelatedFeedback().getStatus() == UserCommentStatus.WAITING) {
				pendingRelatedLayout.setVisibility(View.VISIBLE);
			}
		} else if (isBuyer(feedbackDetail)) {
			roleLabel.setText(R.string.rs);
			counterpartyName.setText(feedbackDetail.getTransaction().getSeller().getUsername());
			// Alıcı için açık yorum
			if (feedbackDetail.getFeedback() != null && feedbackDetail.getFeedback().getStatus() == UserCommentStatus.WAITING) {
				pendingFeedbackLayout.setVisibility(View.VISIBLE);
			}
		}
		transactionDate.setText(feedbackDetail.getTransaction().getPrettyTransactionDate());
		// The finished feedback box always names the buyer, and the related box below always names
		// the seller, whatever the viewer's role.
		if (feedbackDetail.getFeedback() != null && feedbackDetail.getFeedback().getStatus() == UserCommentStatus.FINISHED) {
			feedbackLayout.setVisibility(View.VISIBLE);
			buyerName.setText(feedbackDetail.getTransaction().getBuyer().getFirstname() + " " + feedbackDetail.getTransaction().getBuyer().getLastname());
			commentText.setText(feedbackDetail.getFeedback().getComment());
			// Any rating other than the three handled leaves the icon as the layout set it.
			switch (feedbackDetail.getFeedback().getRating()) {
				case POSITIVE:
					ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.v1));
					break;
				case NEGATIVE:
					ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.w1));
					break;
				case NEUTRAL:
					ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.u1));
					break;
				// $CASES-OMITTED$
				default:
					break;
			}
		}
		if (feedbackDetail.getRelatedFeedback() != null && feedbackDetail.getRelatedFeedback().getStatus() == UserCommentStatus.FINISHED) {
			relatedFeedbackLayout.setVisibility(View.VISIBLE);
			relatedFeedbackName.setText(feedbackDetail.getTransaction().getSeller().getFirstname() + " " + feedbackDetail.getTransaction().getSeller().getLastname());
			relatedFeedbackComment.setText(feedbackDetail.getRelatedFeedback().getComment());
		}
	}

	public final boolean isBuyer(MyFeedbackDetail item) {
		// The numeric id is turned into a string before comparing, and a null user id gives false
		// rather than an error, since String.equals(null) is false.
		return item.getTransaction().getBuyer().getId().toString().equals(getModel().getUserId());
	}

	public final boolean isSeller(MyFeedbackDetail item) {
		return item.getTransaction().getSeller().getId().toString().equals(getModel().getUserId());
	}

	public final void submitComment() {
		// The checked radio id maps to a type, and an id matching none of the three gives null.
		// Ratings are cast from float to long, which truncates, so 3.5 becomes 3.
		MyFeedbackSaveInfo info = new MyFeedbackSaveInfo(feedbackDetail.getTransaction().getId(), commentEditText.getText().toString(), commentTypeGroup.getCheckedRadioButtonId() == R.id.g6 ? UserCommentType.POSITIVE : commentTypeGroup.getCheckedRadioButtonId() == R.id.f6 ? UserCommentType.NEUTRAL : commentTypeGroup.getCheckedRadioButtonId() == R.id.e6 ? UserCommentType.NEGATIVE : null, (long) detailRatingBar1.getRating(), (long) detailRatingBar2.getRating(), (long) detailRatingBar3.getRating(), (long) detailRatingBar4.getRating());
		// Sellers go to updateSoldFeedback and everyone else to updateBoughtFeedback, both keyed
		// by the id of the user's own feedback.
		sendRequest(isSeller(feedbackDetail) ? getModel().resources.myResource.updateSoldFeedback(info, feedbackDetail.getFeedback().getId().toString()) : getModel().resources.myResource.updateBoughtFeedback(info, feedbackDetail.getFeedback().getId().toString()), new CommentActionCallback());
	}

	public final void submitReply() {
		// A reply carries only the transaction id and text; the type and all four ratings are
		// null.
		MyFeedbackSaveInfo info = new MyFeedbackSaveInfo(feedbackDetail.getTransaction().getId(), replyEditText.getText().toString(), null, null, null, null, null);
		// Same endpoint choice as submitComment, but keyed by the related feedback's id instead.
		sendRequest(isSeller(feedbackDetail) ? getModel().resources.myResource.updateSoldFeedback(info, feedbackDetail.getRelatedFeedback().getId().toString()) : getModel().resources.myResource.updateBoughtFeedback(info, feedbackDetail.getRelatedFeedback().getId().toString()), new CommentActionCallback());
	}

	public final boolean isReplyValid() {
		// Only emptiness is checked, so text made only of spaces passes.
		return !TextUtils.isEmpty(replyEditText.getText().toString());
	}

	@Override
	public void onClick(View v) {
		// Invalid input only shows a toast; nothing is sent and the screen stays open.
		if (v.getId() == R.id.S5) {
			if (isCommentValid()) {
				submitComment();
			} else {
				Toast.makeText(this, R.string.Zf, Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == R.id.dO) {
			if (isReplyValid()) {
				submitReply();
			} else {
				Toast.makeText(this, R.string.Bj, Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Being static, it keeps no reference to the activity; the activity comes in as source on each
	 * result.
	 */
	public static final class CommentActionCallback extends BaseCallback<AccountMngCommentMngActivity, Boolean> {
		@Override
		public void onSucceeded(AccountMngCommentMngActivity source, Request request, Boolean data) {
			Toast.makeText(source, R.string.NF, Toast.LENGTH_LONG).show();
			// Hands back the launching intent unchanged as the result data before closing, so the
			// caller sees RESULT_OK with its own extras.
			source.setResult(RESULT_OK, source.getIntent());
			source.finish();
		}
	}
}
