/*
 * Shows a seller's phone numbers in a fragment and dials the number the user taps. When the store
 * type is set and is not LEGACY, the fragment uses a dialog style; otherwise it keeps the default
 * styling. The factory methods pack the seller data into arguments, onCreate unpacks them into
 * public fields and resolves a host listener, and onViewCreated builds the header, badge, phone
 * rows, warning, security tips and seller rating from those fields. Tapping a row goes through
 * dialPhone, which notifies the listener, starts the dial intent and dismisses. The callHandled
 * flag then keeps onDismiss from also reporting a plain dismissal.
 */
package com.jalvera.ui.browsing;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.util.IntentFactory;
import com.jalvera.arch.util.extension.ViewExtKt;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.PreferencesHelper;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.feature.corporaterating.components.rating.RatingBarItemKt;
import com.jalvera.model.account.risk.result.FlagMeta;
import com.jalvera.model.account.users.response.UserPhone;
import com.jalvera.model.search.classified.detail.entity.SellerRatingModel;
import com.jalvera.model.search.classified.detail.entity.SellerScoreStatusType;
import com.jalvera.ui.view.PhoneDetailsBadgeItemKt;
import com.ixterio.component.support.premium.SPremiumGalleryData;
import com.ixterio.component.support.premium.SPremiumOfficeData;
import com.ixterio.component.support.year.SYearData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class PhoneDetailsFragment extends Hilt_PhoneDetailsFragment {
    public String userName;
    public boolean isCorporate;
    public UserPhone userPhone;
    public String storeName;
    public String ppUrl;
    public boolean hasVirtualNumber;
    public int tenure;
    public PhoneBottomSheetListener bottomSheetListener;
    public String mobilePhone;
    public String workPhone;
    public String workPhoneGsm;
    /**
     * These two visibility flags only matter when isComeFromEstate is true; otherwise
     * bindPhoneRows shows the work and mobile rows regardless of them.
     */
    public boolean isCellPhoneVisible = false;
    public boolean isWorkPhoneVisible = false;
    public boolean isComeFromEstate = false;
    public boolean isCategoryShopping = false;
    public boolean hasParisFlag;
    public boolean safeMoney;
    public String parisWarningMessage;
    public FlagMeta flagMeta;
    public boolean isCategoryEstate = false;
    public boolean isLogin = false;
    public boolean isFlagSellerRatingEnabled = false;
    public String classifiedId = null;
    public String sellerId = null;

    public SellerRatingModel sellerRating = null;

    /**
     * Number waiting for the permission result; onPermissionResult dials it only when it is
     * non-null.
     */
    public PhoneWithTag pendingTag = null;
    /**
     * Set by dialPhone once the host has been told of a call, so onDismiss skips onDismissed for
     * that dismissal; nothing resets it.
     */
    public boolean callHandled = false;
    /**
     * Computed in onCreate from storeType. It chooses the dialog style, and it also decides
     * whether bindPhoneRows touches the security link at all.
     */
    public boolean useDialogStyle = false;
    public String storeType;
    public boolean hasStoreType = false;
    public String categoryLevel0Id;
    public boolean isVehiclePremium = false;
    /**
     * Registered at field initialization because the Activity Result API requires registration
     * before the fragment is created; the callback hands the result to onPermissionResult.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), b -> onPermissionResult(b));

    // The call-permission flow is currently switched off.
    public final Boolean hasCallPermission() {
        return Boolean.FALSE;
    }

    /**
     * Static entry point that lets PhoneDetailsFragmentHandler dial through the fragment, with the
     * same notify, dial and dismiss steps as a row tap.
     */
    public static void dialTag(PhoneDetailsFragment phoneDetailsFragment, PhoneWithTag phoneWithTag) {
        phoneDetailsFragment.dialPhone(phoneWithTag);
    }

    /**
     * Dials the stored pending number, if any; when pendingTag is null nothing happens.
     */
    private void onPermissionResult(Boolean granted) {
        PhoneWithTag phoneWithTag = this.pendingTag;
        if (phoneWithTag == null) {
            return;
        }
        dialPhone(phoneWithTag);
    }

    /**
     * Builds the full-detail instance. Each parameter goes under its own bundle key, and onCreate
     * reads it back with the same key string, so a key renamed here must be renamed there too.
     * Work, GSM and mobile strings are not set, so onCreate reads them as empty and bindPhoneRows
     * falls back to the numbers in userPhone.
     */
    public static PhoneDetailsFragment newInstance(String userName, boolean isCorporate, UserPhone userPhone, String storeName, String ppUrl, boolean hasVirtualNumber, String storeType, int tenure, boolean hasParisFlag, boolean safeMoney, String parisWarningMessage, FlagMeta flagMeta, boolean isCategoryShopping, String categoryLevel0Id, boolean isVehiclePremium, boolean isCellPhoneVisible, boolean isWorkPhoneVisible, boolean isCategoryEstate, boolean isLogin, boolean isFlagSellerRatingEnabled, String classifiedId, String sellerId, SellerRatingModel sellerRating) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_user_name", userName);
        bundle.putBoolean("bundle_is_corporate", isCorporate);
        bundle.putParcelable("bundle_user_phone", userPhone);
        bundle.putString("bundle_store_name", storeName);
        bundle.putString("bundle_pp_url", ppUrl);
        bundle.putBoolean("bundle_has_virtual_number", hasVirtualNumber);
        bundle.putString("bundle_store_type", storeType);
        bundle.putInt("bundle_tenure", tenure);
        bundle.putBoolean("bundle_has_paris_flag", hasParisFlag);
        bundle.putBoolean("bundle_safe_money", safeMoney);
        bundle.putString("bundle_paris_warning_message", parisWarningMessage);
        bundle.putParcelable("bundle_flag_meta", flagMeta);
        bundle.putBoolean("bundle_is_category_shopping", isCategoryShopping);
        bundle.putBoolean("bundle_is_category_estate", isCategoryEstate);
        bundle.putString("bundle_category_level_0_id", categoryLevel0Id);
        bundle.putBoolean("bundle_vehicle_premium_flag", isVehiclePremium);
        bundle.putBoolean("bundle_is_cell_phone_visible", isCellPhoneVisible);
        bundle.putBoolean("bundle_is_work_phone_visible", isWorkPhoneVisible);
        bundle.putBoolean("bundle_is_login", isLogin);
        bundle.putBoolean("bundle_is_flag_seller_rating_enabled", isFlagSellerRatingEnabled);
        bundle.putString("bundle_classified_id", classifiedId);
        bundle.putString("bundle_seller_id", sellerId);
        bundle.putParcelable("bundle_seller_rating", sellerRating);
        PhoneDetailsFragment phoneDetailsFragment = new PhoneDetailsFragment();
        phoneDetailsFragment.setArguments(bundle);
        return phoneDetailsFragment;
    }

    /**
     * Builds an instance from raw phone strings instead of a UserPhone, so the work, GSM and
     * mobile rows come only from these strings and there is no home number. Both visibility flags
     * are forced to true, so every non-empty number passes the isComeFromEstate check in
     * bindPhoneRows; flags such as hasParisFlag and safeMoney are absent and read as false.
     */
    public static PhoneDetailsFragment newInstanceForPhones(String userName, boolean isCorporate, String workPhone, String workPhoneGsm, String mobilePhone, String storeName, String ppUrl, boolean hasVirtualNumber, String storeType, int tenure, boolean isComeFromEstate) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_user_name", userName);
        bundle.putBoolean("bundle_is_corporate", isCorporate);
        bundle.putString("bundle_work_phone", workPhone);
        bundle.putString("bundle_work_phone_gsm", workPhoneGsm);
        bundle.putString("bundle_mobile_phone", mobilePhone);
        bundle.putString("bundle_store_name", storeName);
        bundle.putString("bundle_pp_url", ppUrl);
        bundle.putBoolean("bundle_has_virtual_number", hasVirtualNumber);
        bundle.putString("bundle_store_type", storeType);
        bundle.putInt("bundle_tenure", tenure);
        bundle.putBoolean("bundle_is_come_from_estate", isComeFromEstate);
        bundle.putBoolean("bundle_is_cell_phone_visible", true);
        bundle.putBoolean("bundle_is_work_phone_visible", true);
        PhoneDetailsFragment phoneDetailsFragment = new PhoneDetailsFragment();
        phoneDetailsFragment.setArguments(bundle);
        return phoneDetailsFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default returns that default for a missing or null value, so the
        // fields read with "" are non-null here, while parisWarningMessage, classifiedId and
        // sellerId may stay null. With no arguments at all, every field keeps its initializer and
        // storeType stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.userName = arguments.getString("bundle_user_name", "");
            this.isCorporate = arguments.getBoolean("bundle_is_corporate", false);
            this.userPhone = (UserPhone) arguments.getParcelable("bundle_user_phone");
            this.storeName = arguments.getString("bundle_store_name", "");
            this.ppUrl = arguments.getString("bundle_pp_url", "");
            this.hasVirtualNumber = arguments.getBoolean("bundle_has_virtual_number", false);
            this.storeType = arguments.getString("bundle_store_type", "");
            this.tenure = arguments.getInt("bundle_tenure");
            this.hasParisFlag = arguments.getBoolean("bundle_has_paris_flag", false);
            this.safeMoney = arguments.getBoolean("bundle_safe_money", false);
            this.parisWarningMessage = arguments.getString("bundle_paris_warning_message");
            this.flagMeta = (FlagMeta) arguments.getParcelable("bundle_flag_meta");
            this.workPhone = arguments.getString("bundle_work_phone", "");
            this.workPhoneGsm = arguments.getString("bundle_work_phone_gsm", "");
            this.mobilePhone = arguments.getString("bundle_mobile_phone", "");
            this.isCategoryShopping = arguments.getBoolean("bundle_is_category_shopping", false);
            this.isCategoryEstate = arguments.getBoolean("bundle_is_category_estate", false);
            this.categoryLevel0Id = arguments.getString("bundle_category_level_0_id", "");
            this.isVehiclePremium = arguments.getBoolean("bundle_vehicle_premium_flag", false);
            this.isCellPhoneVisible = arguments.getBoolean("bundle_is_cell_phone_visible", false);
            this.isWorkPhoneVisible = arguments.getBoolean("bundle_is_work_phone_visible", false);
            this.isComeFromEstate = arguments.getBoolean("bundle_is_come_from_estate", false);
            this.isLogin = arguments.getBoolean("bundle_is_login", false);
            this.isFlagSellerRatingEnabled = arguments.getBoolean("bundle_is_flag_seller_rating_enabled", false);
            this.classifiedId = arguments.getString("bundle_classified_id", null);
            this.sellerId = arguments.getString("bundle_seller_id", null);
            this.sellerRating = (SellerRatingModel) arguments.getParcelable("bundle_seller_rating");
        }
        // equalsIgnoreCase("") tests for emptiness. Examples: "PRO" gives useDialogStyle true and
        // hasStoreType true; "legacy" gives false and true; an empty or null type gives false for
        // both.
        this.useDialogStyle = this.storeType != null && !this.storeType.equalsIgnoreCase("") && !this.storeType.equalsIgnoreCase("LEGACY");
        this.hasStoreType = this.storeType != null && !this.storeType.equalsIgnoreCase("");
        // Resolves the host that receives call and dismiss events. It may be null, and each use
        // checks for that.
        this.bottomSheetListener = FragmentUtilities.findHost(this, PhoneBottomSheetListener.class);
        // The style has to be set here, before the dialog is created, for it to take effect.
        if (this.useDialogStyle) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.D);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so any layout parameters on the layout's root element are not
        // applied.
        return inflater.inflate(R.layout.E9, null);
    }

    /**
     * Reports a plain dismissal only when no call was dialed first; after dialPhone the host
     * already received onCallDialed and is not told again.
     */
    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PhoneBottomSheetListener phoneBottomSheetListener = this.bottomSheetListener;
        if (phoneBottomSheetListener == null) {
            return;
        }
        if (this.callHandled) {
            return;
        }
        phoneBottomSheetListener.onDismissed();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Fills the layout from the fields set in onCreate, so it must run after onCreate. It shows or
     * hides each section by those flags and hands the phone list, call button and warning to the
     * bind helpers.
     */
    private void bindViews(View view) {
        TextView useFriendlyNameTextView = (TextView) view.findViewById(R.id.IV);
        TextView legacyUserNameTextView = (TextView) view.findViewById(R.id.JV);
        useFriendlyNameTextView.setText(this.userName);
        legacyUserNameTextView.setText(this.userName);
        ImageView storeImageView = (ImageView) view.findViewById(R.id.Sp);
        ComposeView badgeView = (ComposeView) view.findViewById(R.id.Yr);
        Group legacyImageOverlapGroup = (Group) view.findViewById(R.id.pn);
        View safeMoneyLayout = view.findViewById(R.id.JL);
        TextView safeMoneyContentTextView = (TextView) view.findViewById(R.id.KL);
        TextView safeMoneyTitleTextView = (TextView) view.findViewById(R.id.TN);
        View safeMoneyDivider = view.findViewById(R.id.SN);
        ComposeView sellerRatingComposeView = (ComposeView) view.findViewById(R.id.Ub);
        storeImageView.setVisibility(View.VISIBLE);
        badgeView.setVisibility(View.GONE);
        // Dialog style or a corporate seller shows the store image group and loads ppUrl with one
        // drawable as placeholder, error and fallback; otherwise the plain name text is shown in
        // its place.
        if (this.useDialogStyle || this.isCorporate) {
            legacyImageOverlapGroup.setVisibility(View.VISIBLE);
            ImageLoader.display(storeImageView, new DefaultImageRequest(new DefaultThumbRequest.Builder(this.ppUrl).setErrorResId(R.drawable.j5).setFallbackResId(R.drawable.j5).setPlaceholderResId(R.drawable.j5).build()), false, null);
            useFriendlyNameTextView.setVisibility(View.GONE);
        } else {
            legacyImageOverlapGroup.setVisibility(View.GONE);
            useFriendlyNameTextView.setVisibility(View.VISIBLE);
        }
        // hasStoreType guarantees storeType is non-null, so the string switch cannot throw.
        // Example: PREMIUM maps to 0; PRO and PRO_PLUS map to 1 and 2 and share one badge; PROJECT
        // (3) and any unknown value such as LEGACY (-1) fall to the default badge.
        if (this.hasStoreType && this.isCorporate) {
            useFriendlyNameTextView.setVisibility(View.GONE);
            String storeType = this.storeType;
            int storeTypeIndex;
            switch (storeType) {
                case "PRO_PLUS":
                    storeTypeIndex = 2;
                    break;
                case "PRO":
                    storeTypeIndex = 1;
                    break;
                case "PREMIUM":
                    storeTypeIndex = 0;
                    break;
                case "PROJECT":
                    storeTypeIndex = 3;
                    break;
                default:
                    storeTypeIndex = -1;
                    break;
            }
            switch (storeTypeIndex) {
                case 0:
                    badgeView.setVisibility(View.VISIBLE);
                    // The premium badge uses gallery data only for that one category id and office
                    // data otherwise; every badge gets the tenure and store name.
                    PhoneDetailsBadgeItemKt.PremiumBadgeItem4Legacy(badgeView, this.categoryLevel0Id != null && this.categoryLevel0Id.equals("3517") ? new SPremiumGalleryData() : new SPremiumOfficeData(), new SYearData(Modifier.Companion, this.tenure), this.storeName);
                    break;
                case 1:
                case 2:
                    badgeView.setVisibility(View.VISIBLE);
                    PhoneDetailsBadgeItemKt.ProOrPlusBadgeItem4Legacy(badgeView, new SYearData(Modifier.Companion, this.tenure), this.storeName);
                    break;
                default:
                    badgeView.setVisibility(View.VISIBLE);
                    PhoneDetailsBadgeItemKt.MaltaBadgeItem4Legacy(badgeView, new SYearData(Modifier.Companion, this.tenure), this.storeName);
                    break;
            }
        }
        bindPhoneRows((LinearLayout) view.findViewById(R.id.dv), view);
        View callConfirmationView = view.findViewById(R.id.dC);
        View callWarningTextView = view.findViewById(R.id.IL);
        // The warning view is hidden only when the confirmation view exists and there is no paris
        // flag; in every other case it keeps its layout visibility.
        if (callConfirmationView != null && !this.hasParisFlag) {
            callWarningTextView.setVisibility(View.GONE);
        }
        bindCallButton(callConfirmationView);
        bindWarningMessage((TextView) view.findViewById(R.id.fV));
        // Security tips need a flagMeta whose tips have content and a non-shopping category; any
        // null in that chain hides the whole section.
        if (this.flagMeta == null || this.flagMeta.getSecurityTips() == null || this.flagMeta.getSecurityTips().getContent() == null || this.isCategoryShopping) {
            safeMoneyLayout.setVisibility(View.GONE);
        } else {
            safeMoneyLayout.setVisibility(View.VISIBLE);
            // With safeMoney set, only the tip content is shown, without its title and divider.
            if (this.safeMoney) {
                safeMoneyTitleTextView.setVisibility(View.GONE);
                safeMoneyDivider.setVisibility(View.GONE);
            }
            safeMoneyTitleTextView.setText(this.flagMeta.getSecurityTips().getTitle());
            safeMoneyContentTextView.setText(HtmlCompat.fromHtml(this.flagMeta.getSecurityTips().getContent(), 0));
            safeMoneyContentTextView.setLinkTextColor(getResources().getColor(R.color.D));
            // The HTML content must already be set so its link spans can be swapped, and the
            // movement method is what makes those spans respond to taps.
            replaceUrlSpans(safeMoneyContentTextView);
            safeMoneyContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The rating shows only for a rateable seller, and a null getSellerRateable counts as not
        // rateable. The three status checks are separate ifs, but one status value matches at most
        // one of them.
        if (this.sellerRating != null && this.sellerRating.getSellerRateable() != null && this.sellerRating.getSellerRateable().booleanValue()) {
            if (this.sellerRating.getSellerScoreStatusType() == SellerScoreStatusType.INSUFFICIENT_SCORE) {
                sellerRatingComposeView.setVisibility(View.VISIBLE);
                RatingBarItemKt.InsufficientRating(sellerRatingComposeView, requireContext().getString(R.string.vB), 128 | 2);
            }
            if (this.sellerRating.getSellerScoreStatusType() == SellerScoreStatusType.SHOW_SCORE) {
                Double sellerSurfaceScore = this.sellerRating.getSellerStarViewScore();
                Double sellerCorporateScore = this.sellerRating.getSellerScore();
                String sellerCount = this.sellerRating.getSellerCompletedResponseCount();
                // If the star score, score or response count is missing, bindViews returns early
                // and the rating view keeps its layout visibility.
                if (sellerSurfaceScore == null || sellerCorporateScore == null || sellerCount == null) {
                    return;
                }
                sellerRatingComposeView.setVisibility(View.VISIBLE);
                RatingBarItemKt.ShowRating(sellerRatingComposeView, sellerSurfaceScore, sellerCorporateScore, sellerCount);
            }
            if (this.sellerRating.getSellerScoreStatusType() == SellerScoreStatusType.HIDE_SCORE) {
                sellerRatingComposeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the confirmation view only for a paris-flagged seller. Tapping its inner control
     * forwards to onWarningClicked, which does not dismiss; a null view is ignored.
     */
    public final void bindCallButton(View view) {
        if (view == null) {
            return;
        }
        if (this.hasParisFlag) {
            view.setVisibility(View.VISIBLE);
            ViewExtKt.colorizeText((AppCompatTextView) view.findViewById(R.id.eC), "ile", getResources().getColor(R.color.u));
            view.findViewById(R.id.cC).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clickedView) {
                    PhoneDetailsFragment.this.onWarningClicked(clickedView);
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Renders parisWarningMessage as HTML. A null message hides the view, while an empty one still
     * shows it with no text.
     */
    public final void bindWarningMessage(TextView warningTextView) {
        if (warningTextView == null) {
            return;
        }
        String warningMessage = this.parisWarningMessage;
        if (warningMessage != null) {
            warningTextView.setText(HtmlCompat.fromHtml(warningMessage, 0));
            warningTextView.setVisibility(View.VISIBLE);
        } else {
            warningTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tappable row per available number, in the order work, work GSM, home, mobile.
     * Explicit workPhone and mobilePhone strings take precedence over the UserPhone values, and an
     * empty string falls back to them. Numbers are not deduplicated, so one number given as both
     * work and home yields two rows.
     */
    public final void bindPhoneRows(LinearLayout phonesContainer, final View rootView) {
        String mobileNumber;
        String workNumber;
        List<PhoneWithTag> phoneWithTags = new ArrayList<>();
        CustomInfoView customInfoView = (CustomInfoView) rootView.findViewById(R.id.Br);
        LinearLayout securityLinkLayout = (LinearLayout) rootView.findViewById(R.id.bw);
        UserPhone userPhone = this.userPhone;
        String mobilePhoneNumber = userPhone == null ? null : userPhone.getMobilePhone();
        UserPhone userPhone2 = this.userPhone;
        String workPhoneNumber = userPhone2 == null ? null : userPhone2.getWorkPhone();
        if (!TextUtils.isEmpty(this.workPhone)) {
            workNumber = this.workPhone;
        } else {
            workNumber = workPhoneNumber;
        }
        if (!TextUtils.isEmpty(this.mobilePhone)) {
            mobileNumber = this.mobilePhone;
        } else {
            mobileNumber = mobilePhoneNumber;
        }
        // Rule for gated rows: a row shows when its flag is set or the screen did not come from
        // estate. Example: isComeFromEstate true and isWorkPhoneVisible false drop this row and a
        // corporate home row.
        if (!TextUtils.isEmpty(workNumber) && (this.isWorkPhoneVisible || !this.isComeFromEstate)) {
            phoneWithTags.add(new PhoneWithTag(getString(R.string.a2), workNumber, "Work"));
        }
        // The GSM work number is gated by the cell phone flag rather than the work flag, yet it is
        // still tagged Work.
        if (!TextUtils.isEmpty(this.workPhoneGsm) && (this.isCellPhoneVisible || !this.isComeFromEstate)) {
            phoneWithTags.add(new PhoneWithTag(getString(R.string.a2), this.workPhoneGsm, "Work"));
        }
        UserPhone userPhone3 = this.userPhone;
        String homePhoneNumber = userPhone3 == null ? null : userPhone3.getHomePhone();
        if (!TextUtils.isEmpty(homePhoneNumber)) {
            // A corporate seller's home number gets the work label, the Work tag and the work
            // visibility rule; an individual's home number is always listed, untagged, under its
            // own label.
            if (this.isCorporate) {
                if (this.isWorkPhoneVisible || !this.isComeFromEstate) {
                    phoneWithTags.add(new PhoneWithTag(getString(R.string.a2), homePhoneNumber, "Work"));
                }
            } else {
                phoneWithTags.add(new PhoneWithTag(getString(R.string.X1), homePhoneNumber));
            }
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            // A virtual number is always listed, untagged, and reveals the info view. When the
            // mobile number is empty or hidden by the rule, the info view keeps its layout
            // visibility.
            if (this.hasVirtualNumber) {
                phoneWithTags.add(new PhoneWithTag(getString(R.string.Z1), mobileNumber));
                customInfoView.setVisibility(View.VISIBLE);
            } else if (this.isCellPhoneVisible || !this.isComeFromEstate) {
                customInfoView.setVisibility(View.GONE);
                phoneWithTags.add(new PhoneWithTag(getString(R.string.Y1), mobileNumber, "Mobile"));
            }
        }
        if (!phoneWithTags.isEmpty()) {
            for (final PhoneWithTag phoneWithTag : phoneWithTags) {
                // Inflated with attachToRoot false so the row takes the container's layout params,
                // then added explicitly below.
                View phoneRow = LayoutInflater.from(getActivity()).inflate(R.layout.rd, (ViewGroup) phonesContainer, false);
                ((TextView) phoneRow.findViewById(R.id.CV)).setText(phoneWithTag.label);
                ((TextView) phoneRow.findViewById(R.id.gV)).setText(phoneWithTag.phone);
                // Each listener captures its own final loop element, so every row dials its own
                // number.
                phoneRow.findViewById(R.id.q7).setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        PhoneDetailsFragment.this.onPhoneRowClicked(phoneWithTag, view);
                    }
                });
                phonesContainer.addView(phoneRow);
            }
        }
        // In dialog style the security link stays as the layout defines it; otherwise safeMoney
        // decides whether it is shown and clickable.
        if (!this.useDialogStyle) {
            if (this.safeMoney) {
                securityLinkLayout.setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.hZ)).setText(Html.fromHtml(getResources().getString(R.string.aA)));
                securityLinkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        PhoneDetailsFragment.this.onSecurityLinkClicked(view);
                    }
                });
            } else {
                securityLinkLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Forwards the confirmation to the host without dismissing; without a host it does nothing.
     */
    public final void onWarningClicked(View view) {
        PhoneBottomSheetListener phoneBottomSheetListener = this.bottomSheetListener;
        if (phoneBottomSheetListener == null) {
            return;
        }
        phoneBottomSheetListener.onWarningConfirmed();
    }

    public final void onPhoneRowClicked(PhoneWithTag phoneWithTag, View view) {
        dialPhone(phoneWithTag);
    }

    /**
     * callHandled stays false here, so the dismiss that follows also fires onDismissed and the
     * host receives both events.
     */
    public final void onSecurityLinkClicked(View view) {
        // Checked for null, like the other listener calls.
        if (this.bottomSheetListener != null) {
            this.bottomSheetListener.onSecurityLinkOpened();
        }
        dismiss();
    }

    /**
     * Copies the current text into a SpannableString and replaces each URLSpan with an
     * UrlSpanNoUnderline over the same range and URL, so it must run after the text is set.
     */
    public final void replaceUrlSpans(TextView textView) {
        SpannableString ss = new SpannableString(textView.getText());
        for (URLSpan span : ss.getSpans(0, ss.length(), URLSpan.class)) {
            int start = ss.getSpanStart(span);
            int end = ss.getSpanEnd(span);
            ss.removeSpan(span);
            ss.setSpan(new UrlSpanNoUnderline(span.getURL()), start, end, 0);
        }
        textView.setText(ss);
    }

    /**
     * Tells the host first and sets callHandled, so the closing dismiss is not also reported as
     * onDismissed; the type sent is null for untagged rows. The call preferences are written only
     * when permission, estate category and login all hold. If no app handles the dial intent, the
     * exception is caught and the fragment still dismisses.
     */
    public final void dialPhone(PhoneWithTag phoneWithTag) {
        try {
            if (this.bottomSheetListener != null) {
                this.callHandled = true;
                this.bottomSheetListener.onCallDialed(phoneWithTag.type);
            }
            if (hasCallPermission().booleanValue() && this.isCategoryEstate && this.isLogin) {
                PreferencesHelper.putString(requireContext(), "PREFS_PHONE_CALL_KEY", "PREFS_PHONE_CALL", phoneWithTag.phone);
                PreferencesHelper.putString(requireContext(), "PREFS_CALLED_CLASSIFIED_ID_KEY", "PREFS_PHONE_CALL", this.classifiedId);
                PreferencesHelper.putString(requireContext(), "PREFS_CALLED_SELLER_ID_KEY", "PREFS_PHONE_CALL", this.sellerId);
            }
            startActivity(IntentFactory.createDialIntent(phoneWithTag.phone));
        } catch (ActivityNotFoundException e) {
        }
        dismiss();
    }

    /**
     * Host callbacks resolved in onCreate; after a dial, onCallDialed is sent and the following
     * dismissal is not reported as onDismissed.
     */
    public interface PhoneBottomSheetListener {
        void onCallDialed(String phoneType);
        void onDismissed();

        void onSecurityLinkOpened();

        void onWarningConfirmed();
    }

    /**
     * Immutable row data. label is the caption shown, phone is the number to dial, and type is
     * Work, Mobile, or null from the two-argument constructor.
     */
    public static final class PhoneWithTag {
        public final String label;
        public final String phone;
        public final String type;

        public PhoneWithTag(String label, String phone) {
            this.label = label;
            this.phone = phone;
            this.type = null;
        }

        public PhoneWithTag(String label, String phone, String type) {
            this.label = label;
            this.phone = phone;
            this.type = type;
        }
    }

    /**
     * Calls super first so URLSpan applies the link color set on the text view, then turns off the
     * underline it would otherwise draw.
     */
    public static class UrlSpanNoUnderline extends URLSpan {
        public UrlSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
