/*
 * Dialog that lets the user add a classified to one of their favorite lists or create a new list
 * for it. Arguments stored by newInstance() are read back in onCreate(), and onCreateDialog()
 * inflates the layout, picks the title by the create_folder flag and fills a radio group with one
 * button per named list. Choosing a list or submitting a valid new name reports to a
 * FavoriteListListener found through FragmentUtilities.findListener, then dismisses the dialog.
 */
package com.jalvera.ui.accountmng.favorites;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.FavoriteOperationPageView;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoriteListsDialogFragment extends BaseDialogFragment<FavoriteListsDialogFragment> implements View.OnClickListener {
    public long classifiedId;
    public Button createButton;
    public boolean createFolder = false;
    public LinearLayout createFolderButtonsContainer;
    public TextView createFolderLink;
    /**
     * Raw list of MyFavoriteListDetail taken from the favorite_lists argument; null when there are
     * no arguments, in which case populateFavoriteLists() adds no buttons.
     */
    public List favoriteLists;
    public boolean fromShopping = false;
    public RadioGroup myLists;
    public String operationPage;
    public String operationSource;
    public EditText textNameMyFav;

    public interface FavoriteListListener {
        void addToFavoriteList(long favoriteListId, long classifiedId, String listName, String operationSource, String operationPage);

        void createFavoriteList(String listName, long classifiedId);
    }

    @Override
    public void onClick(View view) {
        // R.id.z5 is the view bound to createButton, R.id.YS the one bound to createFolderLink,
        // and R.id.v5 the view given this listener in onCreateDialog().
        if (view.getId() == R.id.z5) {
            getBaseActivity().trackEventSimple("Favori İlan", "Favori Listesi Yarat ve Favoriyi Ekle");
            submitNewFavoriteList();
        } else if (view.getId() == R.id.YS) {
            // The create button gets its click listener only here, so submitNewFavoriteList() can
            // run only after the link has revealed the name field and buttons.
            this.createButton.setOnClickListener(this);
            this.createFolderButtonsContainer.setVisibility(View.VISIBLE);
            this.createFolderLink.setVisibility(View.GONE);
        } else if (view.getId() == R.id.v5) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: classifiedId 0, favoriteLists null and
        // both flags false.
        if (arguments != null) {
            this.classifiedId = arguments.getLong("classified_id");
            this.favoriteLists = arguments.getParcelableArrayList("favorite_lists");
            this.createFolder = arguments.getBoolean("create_folder", false);
            this.fromShopping = arguments.getBoolean("is_from_shopping", false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.z);
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.a6, null, false);
        this.createFolderLink = (TextView) view.findViewById(R.id.YS);
        this.createFolderButtonsContainer = (LinearLayout) view.findViewById(R.id.Qt);
        this.createButton = (Button) view.findViewById(R.id.z5);
        this.textNameMyFav = (EditText) view.findViewById(R.id.Zg);
        this.textNameMyFav.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the create button only when the trimmed text is non-empty, so three
                // spaces leave it disabled; the full name rules are checked later by
                // isValidFolderName().
                FavoriteListsDialogFragment.getCreateButton(FavoriteListsDialogFragment.this)
                        .setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.myLists = (RadioGroup) view.findViewById(R.id.eH);
        view.findViewById(R.id.v5).setOnClickListener(this);
        String title;
        // With createFolder the link is shown and wired to this listener; without it both the link
        // and the create container are hidden, so only existing lists can be chosen.
        if (this.createFolder) {
            title = getString(R.string.Td);
            this.createFolderLink.setOnClickListener(this);
            this.createFolderLink.setVisibility(View.VISIBLE);
        } else {
            title = getString(R.string.Qd);
            this.createFolderLink.setVisibility(View.GONE);
            this.createFolderButtonsContainer.setVisibility(View.GONE);
        }
        builder.setMessage(getString(R.string.Kg));
        builder.setTitle(title);
        builder.setView(view);
        // Runs after myLists is bound above, since populateFavoriteLists() adds its radio buttons
        // to that group.
        populateFavoriteLists();
        return builder.create();
    }

    /**
     * Everything goes into the arguments bundle so onCreate() can read it back, including when the
     * fragment is recreated.
     */
    public static FavoriteListsDialogFragment newInstance(long classifiedId, ArrayList favoriteLists, boolean createFolder, boolean fromShopping) {
        FavoriteListsDialogFragment favoriteListsDialogFragment = new FavoriteListsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("favorite_lists", favoriteLists);
        bundle.putLong("classified_id", classifiedId);
        bundle.putBoolean("create_folder", createFolder);
        bundle.putBoolean("is_from_shopping", fromShopping);
        favoriteListsDialogFragment.setArguments(bundle);
        return favoriteListsDialogFragment;
    }

    public final void submitNewFavoriteList() {
        // Trimmed before validation, so "  Cars " is checked and sent as "Cars".
        String folderName = this.textNameMyFav.getText().toString().trim();
        if (isValidFolderName(folderName)) {
            // With no listener found the dialog still dismisses and nothing is created; an invalid
            // name instead keeps the dialog open and shows a toast.
            FavoriteListListener listener = FragmentUtilities.findListener(this, FavoriteListListener.class);
            if (listener != null) {
                listener.createFavoriteList(folderName, this.classifiedId);
            }
            dismiss();
            return;
        }
        Toast.makeText(getActivity(), getString(R.string.Hf), Toast.LENGTH_SHORT).show();
    }

    public final void populateFavoriteLists() {
        List lists = this.favoriteLists;
        // Null or empty lists leave the radio group as inflated.
        if (lists != null && lists.size() != 0) {
            // Clears earlier buttons so a repeated call does not add duplicates.
            if (this.myLists.getChildCount() > 0) {
                this.myLists.removeAllViews();
            }
            Iterator it = this.favoriteLists.iterator();
            while (it.hasNext()) {
                MyFavoriteListDetail myFavoriteListDetail = (MyFavoriteListDetail) it.next();
                // Entries whose name is null or empty get no button.
                if (!TextUtils.isEmpty(myFavoriteListDetail.getName())) {
                    RadioButton radioButton = new RadioButton(getActivity());
                    radioButton.setText(myFavoriteListDetail.getName());
                    radioButton.setTypeface(Typeface.create(ResourcesCompat.getFont(radioButton.getContext(), com.jalvera.common.feature.R.font.e), 0));
                    this.myLists.addView(radioButton);
                    // The lambda captures this entry, so each button reports its own list's id and
                    // name.
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onFavoriteListChecked(myFavoriteListDetail, buttonView, isChecked));
                }
            }
        }
    }

    public final void onFavoriteListChecked(MyFavoriteListDetail myFavoriteListDetail, CompoundButton compoundButton, boolean isChecked) {
        // If no listener is found the selection is ignored: no tracking event, no callback, and
        // the dialog stays open.
        FavoriteListListener listener = FragmentUtilities.findListener(this, FavoriteListListener.class);
        if (listener != null) {
            this.getBaseActivity().trackEventBasic(GAHelper.Events.ID_FAV_EKLE_3);
            // fromShopping picks the SHOPPING page with the SEARCH_RESULT_STAR_POINT source;
            // otherwise the page is UNKNOWN and the source SEARCH_RESULT.
            if (this.fromShopping) {
                this.operationPage = FavoriteOperationPageView.SHOPPING.getType();
                this.operationSource = AddFavoriteOperationSource.SEARCH_RESULT_STAR_POINT.getType();
            } else {
                this.operationPage = FavoriteOperationPageView.UNKNOWN.getType();
                this.operationSource = AddFavoriteOperationSource.SEARCH_RESULT.getType();
            }
            listener.addToFavoriteList(myFavoriteListDetail.getId(), this.classifiedId, myFavoriteListDetail.getName(), this.operationSource, this.operationPage);
            dismiss();
        }
    }

    public static boolean isValidFolderName(String name) {
        boolean valid = false;
        if (!TextUtils.isEmpty(name)) {
            // Allows ASCII letters, digits, space, the listed Turkish letters, plus, hyphen and
            // underscore, 1 to 25 characters; matches() needs the whole name to fit, so "Cars_2"
            // passes while "list!" or a 26-character name fails.
            String pattern = "[a-zA-Z0-9 ÜĞİŞÇÖüğışçö+\\-_]{1,25}";
            if (name.matches(pattern)) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Static accessor the TextWatcher in onCreateDialog() uses to reach createButton.
     */
    public static Button getCreateButton(FavoriteListsDialogFragment favoriteListsDialogFragment) {
        return favoriteListsDialogFragment.createButton;
    }
}
