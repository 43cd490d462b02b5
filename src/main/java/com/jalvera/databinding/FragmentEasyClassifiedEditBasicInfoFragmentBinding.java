/*
 * Holds direct, typed references to the views of the basic-info edit screen so callers reach each
 * one without a lookup. A subclass finds the views, casts each one and passes it into the
 * constructor, which stores it in a final field. The static inflate pair is the usual entry point:
 * it inflates the layout resource and returns a ready instance. The fields never change after
 * construction and nothing here tracks data, so adding or removing a view means changing the
 * layout, this constructor and the subclass together.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView;

/**
 * Abstract because only the subclass knows which id maps to which slot; callers should hold this
 * type, which is what both inflate methods return.
 */
public abstract class FragmentEasyClassifiedEditBasicInfoFragmentBinding extends ViewDataBinding {
  /**
   * Each field is set exactly once in the constructor. It is marked non-null, but it holds
   * whatever the subclass passes in, so a view missing from the layout would arrive here as null.
   */
  @NonNull
  public final AppCompatTextView agreementDescriptionFirst;

  @NonNull
  public final AgreementLinkClassifiedInfoItem agreementItemFirst;

  /**
   * Holds the Button the subclass reads from slot 24, and slot 24 is where the subclass maps the
   * confirmButton id.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final AgreementLinkClassifiedInfoItem itemAgreementSecond;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final AgreementLinkClassifiedInfoItem itemRulesAgreementFirst;

  @NonNull
  public final LinearLayout itemsAgreementContainer;

  @NonNull
  public final LinkClassifiedInfoItemView labelCreateEasyClassified;

  @NonNull
  public final View optionalDivider;

  /**
   * A CardView that wraps a section of the screen; hiding it hides everything it contains.
   */
  @NonNull
  public final CardView optionalRulesContainer;

  @NonNull
  public final LinkClassifiedInfoItemView textCheckCorrectness;

  @NonNull
  public final View textCheckCorrectnessDivider;

  @NonNull
  public final AppCompatTextView textExplainPhotos;

  @NonNull
  public final LinkClassifiedInfoItemView textWarningFlow;

  @NonNull
  public final View textWarningFlowDivider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views should not be toggled one by one as well.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Shows nothing until the caller gives it a layout manager and an adapter; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView verticalPhotoList;

  @NonNull
  public final View viewBottom;

  /**
   * As a ScrollView it may hold only one direct child, so more content has to go inside a
   * container within it.
   */
  @NonNull
  public final ScrollView viewScrollableRoot;

  @NonNull
  public final LinkClassifiedInfoItemView warningForFailEasyClassifiedEditTitle;

  @NonNull
  public final View warningForFailEasyClassifiedEditTitleDivider;

  @NonNull
  public final LinearLayout elementsContainer;

  @NonNull
  public final LinearLayout storeAndCargoContainer;

  @NonNull
  public final LinkClassifiedInfoItemView shippingInfoItem;

  @NonNull
  public final LinkClassifiedInfoItemView addressInfoItem;

  @NonNull
  public final LinkClassifiedInfoItemView contactInfoItem;

  @NonNull
  public final LinkClassifiedInfoItemView detailedInfoItem;

  @NonNull
  public final AgreementLinkClassifiedInfoItem salesAgreementItem;

  /**
   * Used as the name stands: an agreement row of the same custom type as the other agreement
   * items.
   */
  @NonNull
  public final AgreementLinkClassifiedInfoItem kvkkAgreementItem;

  @NonNull
  public final AgreementLinkClassifiedInfoItem autoPublishItem;

  @NonNull
  public final Button changeCategoryButton;

  @NonNull
  public final View shippingDivider;

  @NonNull
  public final View detailedInfoDivider;

  @NonNull
  public final AppCompatTextView categoryNameText;

  @NonNull
  public final AppCompatTextView photoCountText;

  @NonNull
  public final AppCompatTextView kvkkText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameters are positional and must stay in the order the subclass passes its casts. Swapping
   * two parameters of the same type, such as two AppCompatTextView, still compiles and runs but
   * binds each field to the wrong view.
   */
  public FragmentEasyClassifiedEditBasicInfoFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView agreementDescriptionFirst,
      AgreementLinkClassifiedInfoItem agreementItemFirst, Button backButton,
      AppCompatTextView descriptionText, View dividerFirst,
      AgreementLinkClassifiedInfoItem itemAgreementSecond, LinearLayout itemContainer,
      AgreementLinkClassifiedInfoItem itemRulesAgreementFirst, LinearLayout itemsAgreementContainer,
      LinkClassifiedInfoItemView labelCreateEasyClassified, View optionalDivider,
      CardView optionalRulesContainer, LinkClassifiedInfoItemView textCheckCorrectness,
      View textCheckCorrectnessDivider, AppCompatTextView textExplainPhotos,
      LinkClassifiedInfoItemView textWarningFlow, View textWarningFlowDivider, Group titleGroup,
      AppCompatTextView titleText, RecyclerView verticalPhotoList, View viewBottom,
      ScrollView viewScrollableRoot, LinkClassifiedInfoItemView warningForFailEasyClassifiedEditTitle,
      View warningForFailEasyClassifiedEditTitleDivider,
      LinearLayout elementsContainer,
      LinearLayout storeAndCargoContainer,
      LinkClassifiedInfoItemView shippingInfoItem,
      LinkClassifiedInfoItemView addressInfoItem,
      LinkClassifiedInfoItemView contactInfoItem,
      LinkClassifiedInfoItemView detailedInfoItem,
      AgreementLinkClassifiedInfoItem salesAgreementItem,
      AgreementLinkClassifiedInfoItem kvkkAgreementItem,
      AgreementLinkClassifiedInfoItem autoPublishItem,
      Button changeCategoryButton,
      View shippingDivider,
      View detailedInfoDivider,
      AppCompatTextView categoryNameText,
      AppCompatTextView photoCountText,
      AppCompatTextView kvkkText,
      LinearLayout contentLayout) {
    // The third argument is the count of observable local fields. The subclass passes 0, so the
    // base class watches nothing for changes.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order does not matter, but every final field must be assigned here or the
    // class will not compile.
    this.agreementDescriptionFirst = agreementDescriptionFirst;
    this.agreementItemFirst = agreementItemFirst;
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.dividerFirst = dividerFirst;
    this.itemAgreementSecond = itemAgreementSecond;
    this.itemContainer = itemContainer;
    this.itemRulesAgreementFirst = itemRulesAgreementFirst;
    this.itemsAgreementContainer = itemsAgreementContainer;
    this.labelCreateEasyClassified = labelCreateEasyClassified;
    this.optionalDivider = optionalDivider;
    this.optionalRulesContainer = optionalRulesContainer;
    this.textCheckCorrectness = textCheckCorrectness;
    this.textCheckCorrectnessDivider = textCheckCorrectnessDivider;
    this.textExplainPhotos = textExplainPhotos;
    this.textWarningFlow = textWarningFlow;
    this.textWarningFlowDivider = textWarningFlowDivider;
    this.titleGroup = titleGroup;
    this.titleText = titleText;
    this.verticalPhotoList = verticalPhotoList;
    this.viewBottom = viewBottom;
    this.viewScrollableRoot = viewScrollableRoot;
    this.warningForFailEasyClassifiedEditTitle = warningForFailEasyClassifiedEditTitle;
    this.warningForFailEasyClassifiedEditTitleDivider = warningForFailEasyClassifiedEditTitleDivider;
    this.elementsContainer = elementsContainer;
    this.storeAndCargoContainer = storeAndCargoContainer;
    this.shippingInfoItem = shippingInfoItem;
    this.addressInfoItem = addressInfoItem;
    this.contactInfoItem = contactInfoItem;
    this.detailedInfoItem = detailedInfoItem;
    this.salesAgreementItem = salesAgreementItem;
    this.kvkkAgreementItem = kvkkAgreementItem;
    this.autoPublishItem = autoPublishItem;
    this.changeCategoryButton = changeCategoryButton;
    this.shippingDivider = shippingDivider;
    this.detailedInfoDivider = detailedInfoDivider;
    this.categoryNameText = categoryNameText;
    this.photoCountText = photoCountText;
    this.kvkkText = kvkkText;
    this.contentLayout = contentLayout;
  }

  /**
   * Convenience overload that falls back to the process-wide default component. inflater must not
   * be null; root may be null when the view is not attached.
   */
  @NonNull
  public static FragmentEasyClassifiedEditBasicInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set as the default, which may be null; null is
    // accepted and passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
   * root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEasyClassifiedEditBasicInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and casts the resulting binding to the
    // requested type, so the layout must resolve to a subclass of this class or the call fails
    // with a ClassCastException.
    return ViewDataBinding.<FragmentEasyClassifiedEditBasicInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_easy_classified_edit_basic_info_fragment, root, attachToRoot, component);
  }
}
