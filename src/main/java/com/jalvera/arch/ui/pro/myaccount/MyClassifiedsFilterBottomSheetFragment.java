/*
 * Shows a bottom-sheet filter for the user's classifieds: a search field with optional speech
 * input, a selector of store users, and a button that applies the filter. newInstance packs the
 * stores and current filter into arguments. onCreate unpacks them and builds an index-to-name map,
 * and setupDialog inflates the layout, binds the views and sizes the sheet. User actions are
 * reported to a MyClassifiedFilterOperationsListener, which must be set through setListener before
 * any action fires, because the handlers call it without a null check.
 */
package com.jalvera.arch.ui.pro.myaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog;
import com.jalvera.model.account.store.response.RalStoreUserListRalDto;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@AndroidEntryPoint
public class MyClassifiedsFilterBottomSheetFragment extends Hilt_MyClassifiedsFilterBottomSheetFragment implements View.OnClickListener, SingleChoiceAlertDialog.OnDialogSelectorListener {
  public Button resultButton;

  public ImageView selectedUserIndicator;

  public TextView filterEditText;

  /**
   * Initial search text from the arguments; setupSearchField puts it into the field.
   */
  public String typedFilteredText;

  public String searchResultCount;

  public String storeName;

  public TextView resultCountText;

  public MyClassifiedFilterOperationsListener listener;

  public BottomSheetBehavior bottomSheetBehavior;

  /**
   * Index into stores, and key into userNames, of the chosen user; it is sent with every
   * applyFilter call.
   */
  public int selectedUserId;

  public String currentUserFullName;

  /**
   * Maps each store index to its display label. The LinkedHashMap keeps insertion order, which is
   * the order of stores.
   */
  public HashMap userNames = new LinkedHashMap<>();

  public List stores = new ArrayList<>();

  public static MyClassifiedsFilterBottomSheetFragment newInstance(List stores, int selectedUserId, String typedFilteredText, String searchResultCount, String storeName, String currentUserFullName) {
    Bundle args = new Bundle();
    // Copied into an ArrayList because putParcelableArrayList requires that type; the elements
    // must be RalStoreUserListRalDto.
    ArrayList<RalStoreUserListRalDto> storeList = new ArrayList<>(stores);
    args.putString("bundle_typed_filtered_text", typedFilteredText);
    args.putString("bundle_search_result_count", searchResultCount);
    args.putString("bundle_store_name", storeName);
    args.putInt("bundle_selected_user_id", selectedUserId);
    args.putParcelableArrayList("bundle_stores", storeList);
    args.putString("bundle_current_user_full_name", currentUserFullName);
    MyClassifiedsFilterBottomSheetFragment fragment = new MyClassifiedsFilterBottomSheetFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public void setListener(MyClassifiedFilterOperationsListener listener) {
    this.listener = listener;
  }

  public void setupDialog(final Dialog dialog, int style) {
    // Inflated without a parent; setupViews attaches it to the dialog.
    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.j9, null);
    setupViews(dialog, contentView);
    // Must run after setupViews, because setupBottomSheet reads the content view's parent, which
    // exists only after dialog.setContentView.
    setupBottomSheet(contentView);
  }

  public final void setupBottomSheet(final View contentView) {
    // The parent must use CoordinatorLayout params, or this cast fails. If no behavior is
    // attached, the peek height is left unchanged.
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)((View)contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    if (behavior != null) {
      this.bottomSheetBehavior = (BottomSheetBehavior)behavior;
      contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
          // The listener removes itself, so the peek height is set once, after the first layout,
          // when the measured height is known. For example, content measuring 600px gives a 600px
          // peek, so the whole sheet shows.
          contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          int height = contentView.getMeasuredHeight();
          MyClassifiedsFilterBottomSheetFragment.this.bottomSheetBehavior.setPeekHeight(height);
        }
      });
    }
  }

  public final void showUserSelector(HashMap userNames, int selectedUserId) {
    // With no users to choose from, no dialog is shown.
    if (ValidationUtilities.isMapEmpty(userNames))
      return;
    SingleChoiceAlertDialog choiceDialog = SingleChoiceAlertDialog.createInstanceWithFilter(getString(R.string.ng), userNames, selectedUserId, "Vazgeç", Boolean.valueOf(false));
    choiceDialog.setSelectorListener(this);
    // The dialog is shown only while a fragment manager is available; its tag lets
    // onChoiceSelected recognise the result.
    if (getFragmentManager() != null)
      choiceDialog.show(getFragmentManager(), "sub_user");
  }

  public void onChoiceSelected(int selectedItemIndex, String tag) {
    if ("sub_user".equalsIgnoreCase(tag)) {
      // The picked index becomes the selection and is used as the userNames key to fetch the label
      // to show.
      this.selectedUserId = selectedItemIndex;
      String usrDescription = (String) this.userNames.get(Integer.valueOf(selectedUserId));
      showSelectedUser(usrDescription);
    }
  }

  public void onDestroy() {
    // Clears the reference so the host is not held after destruction.
    this.listener = null;
    super.onDestroy();
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 is the one used for the speech intent in onClick.
    switch (requestCode) {
      case 0:
        // A cancelled recognition leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK) {
          // Takes the first entry of the recognizer's results, shows it in the field and forwards
          // it to the listener.
          String spokenText = data.getStringArrayListExtra("android.speech.extra.RESULTS").get(0);
          this.filterEditText.setText(spokenText);
          this.listener.onSpeechResult(spokenText);
        }
        break;
    }
  }

  public final void setupViews(Dialog dialog, View contentView) {
    ImageView backButton = (ImageView)contentView.findViewById(R.id.fk);
    ImageView speechInputButton = (ImageView)contentView.findViewById(R.id.rk);
    LinearLayout selectUserButton = (LinearLayout)contentView.findViewById(R.id.qk);
    // Speech input is hidden on Huawei devices and shown elsewhere.
    if (JalveraServicesFactory.isDeviceHuawei(requireActivity())) {
      speechInputButton.setVisibility(View.GONE);
    } else {
      speechInputButton.setVisibility(View.VISIBLE);
    }
    this.filterEditText = (TextView)contentView.findViewById(R.id.mk);
    this.resultCountText = (TextView)contentView.findViewById(R.id.ok);
    this.selectedUserIndicator = (ImageView)contentView.findViewById(R.id.pk);
    this.resultButton = (Button)contentView.findViewById(R.id.ik);
    backButton.setOnClickListener(this);
    speechInputButton.setOnClickListener(this);
    selectUserButton.setOnClickListener(this);
    this.resultButton.setOnClickListener(this);
    dialog.setContentView(contentView);
    setupSearchField();
    // Fills the map only if it is still empty, so entries built in onCreate are not rebuilt.
    if (CollectionUtils.isMapNullOrEmpty(this.userNames))
      populateUserNames();
    // A missing key yields null, which setText shows as empty text.
    String selectedUser = (String) this.userNames.get(Integer.valueOf(this.selectedUserId));
    showSelectedUser(selectedUser);
    this.resultButton.setText("Sonuçları Göster");
  }

  public final void populateUserNames() {
    // getParcelableArrayList returns null when the key is absent, and in that case the map is left
    // as it is.
    if (this.stores == null)
      return;
    for (int i = 0; i < this.stores.size(); i++) {
      StringBuilder userDescription = new StringBuilder();
      userDescription.append(((RalStoreUserListRalDto)this.stores.get(i)).getFullName());
      // Marks the entry whose name equals currentUserFullName and makes it the selection,
      // overriding the id from the arguments. With duplicate names the last match wins, and a null
      // current name matches nothing. Example: stores A and B with current name B give {0: A, 1: B
      // plus the suffix} and a selectedUserId of 1.
      if (userDescription.toString().equals(this.currentUserFullName)) {
        userDescription.append(" (Siz)");
        this.selectedUserId = i;
      }
      // Keys are list indices, so a repeated call overwrites the same entries instead of adding
      // new ones.
      this.userNames.put(Integer.valueOf(i), userDescription.toString());
    }
  }

  public final void showSelectedUser(String usrDescription) {
    // The chosen user's label goes into resultCountText, and the indicator is shown even when the
    // label is null.
    this.resultCountText.setText(usrDescription);
    this.selectedUserIndicator.setVisibility(View.VISIBLE);
  }

  public final void setupSearchField() {
    this.filterEditText.setText(this.typedFilteredText);
    // Only the search IME action applies the filter and is consumed; other actions return false
    // and get default handling.
    this.filterEditText.setOnEditorActionListener((v, actionId, event) -> {
          boolean handled = false;
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.listener.applyFilter(this.selectedUserId, this.filterEditText.getText().toString());
            handled = true;
          }
          return handled;
        });
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // State is read back from the arguments on every creation, so after recreation a choice made
      // in the dialog is replaced by the argument id or the current-user match.
      this.stores = bundle.getParcelableArrayList("bundle_stores");
      this.typedFilteredText = bundle.getString("bundle_typed_filtered_text");
      this.searchResultCount = bundle.getString("bundle_search_result_count");
      this.storeName = bundle.getString("bundle_store_name");
      this.selectedUserId = bundle.getInt("bundle_selected_user_id");
      this.currentUserFullName = bundle.getString("bundle_current_user_full_name");
      populateUserNames();
    }
  }

  public void onClick(View view) {
    if (view.getId() == R.id.fk) {
      this.listener.onDismiss();
    } else if (view.getId() == R.id.rk) {
      // Launches the platform speech recognizer for Turkish only, with a prompt from resources;
      // the result returns to onActivityResult under request code 0.
      Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      intent.putExtra("android.speech.extra.LANGUAGE", "tr");
      intent.putExtra("android.speech.extra.PROMPT", getString(R.string.dy));
      intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
      startActivityForResult(intent, 0);
    } else if (view.getId() == R.id.qk) {
      // Passes the current map and selection to the user selector dialog.
      showUserSelector(this.userNames, this.selectedUserId);
    } else if (view.getId() == R.id.ik) {
      // Sends the chosen user id and the field's current text, as the search key action does.
      this.listener.applyFilter(this.selectedUserId, this.filterEditText.getText().toString());
    }
  }
}
