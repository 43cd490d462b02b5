/*
 * Holds the views of the open-to-offer card and builds them from an inflated CardView in bind.
 * bind looks up nine children by id in a fixed order. On the first one not found, it throws a
 * NullPointerException that names that id. Only when all nine are present does it cast the root
 * and call the constructor, whose final fields then never change.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvera.R;

public final class ViewSicilyPostClassifiedOpenToOfferBinding implements ViewBinding {
  public final CardView rootView;

  public final CheckBox checkBox;

  public final EditText editText;

  public final ImageView firstImage;

  public final TextView firstText;

  public final TextView fourthText;

  public final ImageView secondImage;

  public final TextView secondText;

  public final View separatorView;

  public final TextView thirdText;

  /**
   * The parameters put both images before the texts, unlike the field order, and bind passes them
   * in this order.
   */
  public ViewSicilyPostClassifiedOpenToOfferBinding(CardView rootView,
                                                    CheckBox checkBox,
                                                    EditText editText,
                                                    ImageView firstImage,
                                                    ImageView secondImage,
                                                    TextView firstText,
                                                    TextView secondText,
                                                    TextView thirdText,
                                                    TextView fourthText,
                                                    View separatorView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.separatorView = separatorView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewSicilyPostClassifiedOpenToOfferBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still names the view that failed.
    int id;
    // Each break jumps past the return to the throw below, and lookups after the first failure are
    // not tried. For example, with the check box present but no openToOfferEditText, id is left at
    // the edit text's id and the later views are never searched.
    missingId: {
      id = R.id.openToOfferCheckBox;
      // findChildViewById searches only inside rootView, so a view with this id elsewhere in the
      // window is not picked up.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.openToOfferEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.openToOfferFirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.openToOfferSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.openToOfferFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.openToOfferSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.openToOfferThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.openToOfferFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.openToOfferSeparator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView. It is reached only after
      // all nine children were found.
      return new ViewSicilyPostClassifiedOpenToOfferBinding((CardView) rootView, checkBox, editText,
          firstImage, secondImage, firstText, secondText, thirdText, fourthText, separatorView);
    }
    // getResourceName gives the full package, type and entry name of id, so the message identifies
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
