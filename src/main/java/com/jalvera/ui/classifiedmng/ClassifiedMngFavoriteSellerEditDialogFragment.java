/*
 * Shows a confirmation or edit dialog for one favorite seller, or for several at once, in one of
 * four modes chosen by boolean arguments: delete one, delete several, reactivate, or save with an
 * email-notification choice. buildDialog inflates and binds the layout and loads the seller from
 * the arguments. onCreateView reads the mode flags and calls updateContent to set the texts and
 * visibilities for that mode. onClick then reports the user's choice to whichever Listener
 * FragmentUtilities.findListener locates, and dismisses the dialog.
 */
package com.jalvera.ui.classifiedmng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseAlertDialogFragment;
import com.jalvera.model.classifiedmanagement.entity.SellerSummaryObject;
import com.jalvera.model.favorites.request.RalFavoriteSellerParam;

public class ClassifiedMngFavoriteSellerEditDialogFragment extends BaseAlertDialogFragment<ClassifiedMngFavoriteSellerEditDialogFragment> implements View.OnClickListener {

    public Button positiveButton;
    public Button negativeButton;

    public LinearLayout detailsLayout;
    public TextView titleText;
    public TextView messageText;
    public LinearLayout emailLayout;
    public TextView descriptionText;
    public AppCompatCheckBox emailCheckBox;
    public AppCompatCheckBox mailCheckBox;

    /**
     * These flags are read from the arguments in onCreateView and default to false. On the
     * positive button deleteItem wins over deleteMultiple, which wins over reactivate, and with
     * none set the dialog saves the seller.
     */
    public boolean deleteItem;
    public boolean reactivate;
    public boolean deleteMultiple;
    public boolean comingFromMail;

    /**
     * Because this field is static, every instance of this dialog shares it. buildDialog sets it
     * from the arguments, and updateContent, saveFavoriteSeller and onClick all read it.
     */
    public static SellerSummaryObject seller;

    /**
     * Each outcome of the two buttons maps to one of these callbacks, and the implementation is
     * looked up again at click time rather than stored.
     */
    public interface Listener {
        void onDeleteFavoriteSeller(SellerSummaryObject seller);

        void onDeleteCancelled();

        void onSaveFavoriteSeller(String id, RalFavoriteSellerParam param);

        void onReactivateDeclined(String favoriteId);

        void onDeleteMultipleFavoriteSellers();

        void onReactivateFavoriteSeller(SellerSummaryObject seller);
    }

    /**
     * This returns only the argument Bundle, not a fragment, so the caller must attach it with
     * setArguments. The keys must match the ones read in buildDialog and onCreateView, or the
     * flags silently fall back to false.
     */
    public static Bundle newInstance(Entity selectedSeller, boolean deleteItem, boolean reactivate, boolean deleteMultiple, boolean comingFromMail) {
        Bundle args = new Bundle();
        args.putParcelable("favoriteSellerItem", selectedSeller);
        args.putBoolean("favoriteSellerDeleteItem", deleteItem);
        args.putBoolean("favoriteSellerReactivate", reactivate);
        args.putBoolean("favoriteSellerDeleteMultiple", deleteMultiple);
        args.putBoolean("comingFromMail", comingFromMail);
        return args;
    }

    /**
     * The ids belong to the layout inflated in buildDialog. This must run before setClickListeners
     * and updateContent, because both dereference these fields.
     */
    private void bindViews(View view) {
        positiveButton = view.findViewById(R.id.cl);
        negativeButton = view.findViewById(R.id.bl);
        detailsLayout = view.findViewById(R.id.Yk);
        titleText = view.findViewById(R.id.dl);
        messageText = view.findViewById(R.id.Hj);
        mailCheckBox = view.findViewById(R.id.Lh);
        emailLayout = view.findViewById(R.id.Mh);
        descriptionText = view.findViewById(R.id.Zk);
        emailCheckBox = view.findViewById(R.id.Lh);
    }

    private void setClickListeners() {
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    /**
     * Without a listener nothing is saved and no error is raised. The message sent is always an
     * empty string, and only the email flag comes from the user's checkbox.
     */
    private void saveFavoriteSeller() {
        ClassifiedMngFavoriteSellerEditDialogFragment.Listener listener = FragmentUtilities.findListener(this, ClassifiedMngFavoriteSellerEditDialogFragment.Listener.class);
        if (listener == null) {
            return;
        }

        String message = "";
        boolean sendEmail = emailCheckBox.isChecked();
        RalFavoriteSellerParam ralFavoriteSellerParam = new RalFavoriteSellerParam(message, sendEmail);
        listener.onSaveFavoriteSeller(seller.getId(), ralFavoriteSellerParam);
    }

    @Override
    public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        View layout = inflater.inflate(R.layout.d5, null, false);
        bindViews(layout);
        setClickListeners();

        // Without arguments, seller keeps whatever value the static field already held.
        if (getArguments() != null) {
            seller = getArguments().getParcelable("favoriteSellerItem");
        }

        builder.setView(layout);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        // Android requires requestFeature to be called before content is added to the window,
        // which is why the window is set up here before the base class builds the view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getArguments() != null) {
            deleteItem = getArguments().getBoolean("favoriteSellerDeleteItem");
            reactivate = getArguments().getBoolean("favoriteSellerReactivate");
            deleteMultiple = getArguments().getBoolean("favoriteSellerDeleteMultiple");
            comingFromMail = getArguments().getBoolean("comingFromMail");
        }
        // This runs only after the flags are read, so the texts and visibilities match the chosen
        // mode. It also relies on buildDialog having already bound the views and set seller.
        updateContent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View view) {

        // The order of these branches sets the mode priority. For example, if both deleteItem and
        // reactivate are true, only onDeleteFavoriteSeller fires.
        if (view.getId() == R.id.cl) {
            if (deleteItem) {
                ClassifiedMngFavoriteSellerEditDialogFragment.Listener listener = FragmentUtilities.findListener(this, ClassifiedMngFavoriteSellerEditDialogFragment.Listener.class);
                listener.onDeleteFavoriteSeller(seller);
                dismiss();
            } else if (deleteMultiple) {
                ClassifiedMngFavoriteSellerEditDialogFragment.Listener listener = FragmentUtilities.findListener(this, ClassifiedMngFavoriteSellerEditDialogFragment.Listener.class);
                listener.onDeleteMultipleFavoriteSellers();
                dismiss();
            } else if (reactivate) {
                ClassifiedMngFavoriteSellerEditDialogFragment.Listener listener = FragmentUtilities.findListener(this, ClassifiedMngFavoriteSellerEditDialogFragment.Listener.class);
                listener.onReactivateFavoriteSeller(seller);
                dismiss();
            } else {
                // This is the plain save mode: the event is tracked first, then saveFavoriteSeller
                // notifies the listener, and the dialog closes even if no listener was found.
                getBaseActivity().trackEventBasic(GAHelper.Events.SAVED_FAVORITE_SEARCH);

                saveFavoriteSeller();
                dismiss();

            }
        } else if (view.getId() == R.id.bl) {
            // On the negative button only the delete-one and reactivate modes notify the listener.
            // In delete-many and save mode the dialog just closes. A declined reactivation passes
            // the favorite id converted to a String.
            ClassifiedMngFavoriteSellerEditDialogFragment.Listener listener = FragmentUtilities.findListener(this, ClassifiedMngFavoriteSellerEditDialogFragment.Listener.class);

            if (deleteItem) {
                listener.onDeleteCancelled();
            } else if (reactivate) {
                listener.onReactivateDeclined(String.valueOf(seller.getFavoriteId()));
            }
            dismiss();
        }

    }

    /**
     * Texts and visibilities are set per mode. Delete-one and delete-many share one layout,
     * differing only in the description; reactivate hides the same views; save mode shows the
     * details area.
     */
    public final void updateContent() {
        if (deleteItem || deleteMultiple) {
            descriptionText.setVisibility(View.VISIBLE);

            Spannable descriptionSpan;
            if (deleteItem) {
                String itemTitle = seller.getUsername();
                String deleteMessage = " " + getString(R.string.oh);
                String message = itemTitle + deleteMessage;
                descriptionSpan = new SpannableString(message);
                // Only the username is bold. For example, the username "ali" gives "ali " followed
                // by the delete text, with the bold span covering indexes 0 to 3.
                descriptionSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, itemTitle.length(), 0);
            } else {
                descriptionSpan = new SpannableString(getString(R.string.D7));
            }
            descriptionText.setText(descriptionSpan);


            positiveButton.setText(R.string.Fh);
            titleText.setText(R.string.nh);
            detailsLayout.setVisibility(View.GONE);
            mailCheckBox.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
        } else if (reactivate) {
            String itemTitle = seller.getFavoriteTitle();
            String reactivateMessage = " " + getString(R.string.Ch);
            String deleteMessage = getString(R.string.Dh);
            // The trailing space keeps the bold title apart from the action text that is joined on
            // by TextUtils.concat below.
            String message = itemTitle + reactivateMessage + " ";
            descriptionText.setVisibility(View.VISIBLE);
            Spannable titleSpan = new SpannableString(message);
            // The span ends at the title length, so only the favorite title is bold and the
            // reactivate text after it stays regular.
            titleSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, itemTitle.length(), 0);

            Spannable actionText = new SpannableString(deleteMessage);
            // Only the first 32 characters of the action text are bold
            actionText.setSpan(new StyleSpan(Typeface.BOLD), 0, 32, 0);
            descriptionText.setText(TextUtils.concat(titleSpan, actionText));

            descriptionText.setVisibility(View.VISIBLE);
            positiveButton.setText(R.string.J);
            titleText.setText(R.string.Bh);
            detailsLayout.setVisibility(View.GONE);
            mailCheckBox.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
        } else {
            // In save mode the checkbox starts from the seller's stored favorite-email setting.
            // The username line below is built from the seller's username followed by a fixed
            // suffix.
            titleText.setText(R.string.t7);
            emailCheckBox.setChecked(seller.getFavoriteEmail());
            detailsLayout.setVisibility(View.VISIBLE);
            if (seller != null) {
                messageText.setText(String.valueOf(seller.getUsername() + " adlı favori satıcısından:"));
                mailCheckBox.setChecked(seller.getFavoriteEmail());
            }

        }
    }


}
