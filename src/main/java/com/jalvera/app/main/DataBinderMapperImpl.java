/*
 * Data-binding mapper for this package that holds no layouts of its own. Its layout tables are
 * created empty, so while they stay empty getLayoutId returns 0 and both getDataBinder overloads
 * return null. Real bindings are left to the two mappers that collectDependencies returns.
 * convertBrIdToString reads the static InnerBrLookup table, which its static initializer fills
 * once with the names for ids 0 through 300.
 */
package com.jalvera.app.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table starts empty, and SparseIntArray.get returns 0 for a missing key, so the > 0 test in
   * both getDataBinder methods is false for any layout id while nothing has been added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependency mappers are listed so that lookups fall through to the base adapters and to the
    // com.jalvera mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvera.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for an id with no entry, such as 301 or -1, so callers receive
    // null and no exception is thrown.
    return InnerBrLookup.BR_NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The table is checked first and the tag second, so an untagged view throws only when its
    // layout id is listed with a positive value.
    if (INTERNAL_LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Returning null means this mapper supplies no binding for the given layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // Testing for null before returning avoids the NullPointerException that unboxing a missing
    // Integer into an int would throw.
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. A null or empty array skips the check, which also
    // stops views[0] from being read out of range.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Map from tag to layout id, created empty with capacity 0 and never filled in this class.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(0);
  }

  // Binding variable id to its name
  public static class InnerBrLookup {
    /**
     * The capacity of 301 matches ids 0 through 300 below. Being a nested class, InnerBrLookup
     * runs its static block on first access, normally the first convertBrIdToString call.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<>(301);

    static {
      // Ids start at 0 and go up by one per entry, with the names in code-point order, so names
      // starting with an underscore come before lowercase ones; for example, _all is 0 and
      // abTestBelowLinkContentText is 4.
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "_roomName");
      BR_NAMES.put(2, "_tourName");
      BR_NAMES.put(3, "_tourStatus");
      BR_NAMES.put(4, "abTestBelowLinkContentText");
      BR_NAMES.put(5, "abTestBelowLinkText");
      BR_NAMES.put(6, "abTestDescriptionText");
      BR_NAMES.put(7, "abType");
      BR_NAMES.put(8, "aboutProject");
      BR_NAMES.put(9, "accessResource");
      BR_NAMES.put(10, "accountItem");
      BR_NAMES.put(11, "accountSummary");
      BR_NAMES.put(12, "actionButtonText");
      BR_NAMES.put(13, "activityCode");
      BR_NAMES.put(14, "activityViewModel");
      BR_NAMES.put(15, "adapter");
      BR_NAMES.put(16, "addRemove");
      // Because ordering is by code point, addresMaxLenght gets 17 and address gets 18, since 'M'
      // comes before 's'.
      BR_NAMES.put(17, "addresMaxLenght");
      BR_NAMES.put(18, "address");
      BR_NAMES.put(19, "agePopulationsField");
      BR_NAMES.put(20, "agreementResource");
      BR_NAMES.put(21, "apartmentComplex");
      BR_NAMES.put(22, "apartmentComplexItem");
      BR_NAMES.put(23, "attribute");
      BR_NAMES.put(24, "availablePackage");
      BR_NAMES.put(25, "availableUsersSize");
      BR_NAMES.put(26, "averageCommissionRate");
      BR_NAMES.put(27, "bannerUrl");
      BR_NAMES.put(28, "barColor");
      BR_NAMES.put(29, "basicData");
      BR_NAMES.put(30, "branch");
      BR_NAMES.put(31, "breadcrumb");
      BR_NAMES.put(32, "budget");
      BR_NAMES.put(33, "bulkPromotion");
      BR_NAMES.put(34, "buttonText");
      BR_NAMES.put(35, "buyerGuideObject");
      BR_NAMES.put(36, "buyerReport");
      BR_NAMES.put(37, "canCreateList");
      BR_NAMES.put(38, "category");
      BR_NAMES.put(39, "change");
      BR_NAMES.put(40, "changeStatus");
      BR_NAMES.put(41, "changes");
      BR_NAMES.put(42, "checkAccountView");
      BR_NAMES.put(43, "checked");
      BR_NAMES.put(44, "checkedQuarter");
      BR_NAMES.put(45, "cityObject");
      BR_NAMES.put(46, "cityResource");
      BR_NAMES.put(47, "classifiedCount");
      BR_NAMES.put(48, "classifiedCountCategoryReport");
      BR_NAMES.put(49, "classifiedCountReportBySaleTypeData");
      BR_NAMES.put(50, "classifiedData");
      BR_NAMES.put(51, "client");
      BR_NAMES.put(52, "clientDirective");
      BR_NAMES.put(53, "commissionPrice");
      BR_NAMES.put(54, "companyInfoEnable");
      BR_NAMES.put(55, "comparisonChange");
      BR_NAMES.put(56, "comparisonDaysText");
      BR_NAMES.put(57, "contactAgreementText");
      BR_NAMES.put(58, "contactData");
      BR_NAMES.put(59, "content");
      BR_NAMES.put(60, "contract");
      BR_NAMES.put(61, "coordinate");
      BR_NAMES.put(62, "count");
      BR_NAMES.put(63, "cover");
      BR_NAMES.put(64, "creatingList");
      BR_NAMES.put(65, "currencyChange");
      BR_NAMES.put(66, "currentPeriod");
      BR_NAMES.put(67, "currentUser");
      BR_NAMES.put(68, "currentUserName");
      BR_NAMES.put(69, "data");
      BR_NAMES.put(70, "dataState");
      BR_NAMES.put(71, "date");
      BR_NAMES.put(72, "dateListener");
      BR_NAMES.put(73, "dateUtil");
      BR_NAMES.put(74, "dayCountForCustom");
      BR_NAMES.put(75, "depositInformationData");
      BR_NAMES.put(76, "description");
      BR_NAMES.put(77, "displayName");
      BR_NAMES.put(78, "dopingsResource");
      BR_NAMES.put(79, "editTextTitle");
      BR_NAMES.put(80, "editedTextField");
      BR_NAMES.put(81, "educationField");
      BR_NAMES.put(82, "email");
      BR_NAMES.put(83, "emailData");
      BR_NAMES.put(84, "emailDeliveryView");
      BR_NAMES.put(85, "emailField");
      BR_NAMES.put(86, "emailSuggestion");
      BR_NAMES.put(87, "emailTextField");
      BR_NAMES.put(88, "enableAll");
      BR_NAMES.put(89, "errorText");
      BR_NAMES.put(90, "expanded");
      BR_NAMES.put(91, "feedbackData");
      BR_NAMES.put(92, "filter");
      BR_NAMES.put(93, "filterItem");
      BR_NAMES.put(94, "firstChartTitle");
      BR_NAMES.put(95, "floorPlanDetail");
      BR_NAMES.put(96, "footerText");
      BR_NAMES.put(97, "footerTextVisibility");
      BR_NAMES.put(98, "forgetPasswordFlowView");
      BR_NAMES.put(99, "fromMyClassified");
      BR_NAMES.put(100, "giftPromotion");
      BR_NAMES.put(101, "gravity");
      BR_NAMES.put(102, "hasContainFullNameRule");
      BR_NAMES.put(103, "hasDetailCapability");
      BR_NAMES.put(104, "hasDivider");
      BR_NAMES.put(105, "hasEightCharactersRule");
      BR_NAMES.put(106, "hasLettersRule");
      BR_NAMES.put(107, "hasLowerCaseRule");
      BR_NAMES.put(108, "hasNumberRule");
      BR_NAMES.put(109, "hasPackageResponse");
      BR_NAMES.put(110, "hasSameLettersRule");
      BR_NAMES.put(111, "hasUpperCaseRule");
      BR_NAMES.put(112, "header");
      BR_NAMES.put(113, "headerData");
      BR_NAMES.put(114, "headerInformationText");
      BR_NAMES.put(115, "hideDivider");
      BR_NAMES.put(116, "hints");
      BR_NAMES.put(117, "iconRes");
      BR_NAMES.put(118, "imageShow");
      BR_NAMES.put(119, "imageUrl");
      BR_NAMES.put(120, "information");
      BR_NAMES.put(121, "initialLocation");
      BR_NAMES.put(122, "instantVisitorObject");
      BR_NAMES.put(123, "interval");
      BR_NAMES.put(124, "isAmortization");
      BR_NAMES.put(125, "isCodeExpire");
      BR_NAMES.put(126, "isCreatePassword");
      BR_NAMES.put(127, "isCurrentUser");
      BR_NAMES.put(128, "isCustomersEmpty");
      BR_NAMES.put(129, "isExpanded");
      BR_NAMES.put(130, "isFacebookAvailable");
      BR_NAMES.put(131, "isFirstItem");
      BR_NAMES.put(132, "isForDirectChangePassword");
      BR_NAMES.put(133, "isGroupEmpty");
      BR_NAMES.put(134, "isIncreased");
      BR_NAMES.put(135, "isLastItem");
      BR_NAMES.put(136, "isLayoutVisible");
      BR_NAMES.put(137, "isLiveSimilar");
      BR_NAMES.put(138, "isMessengerAvailable");
      BR_NAMES.put(139, "isNewTagVisible");
      BR_NAMES.put(140, "isQuotaFull");
      BR_NAMES.put(141, "isReadOnly");
      BR_NAMES.put(142, "isRegisterVisible");
      BR_NAMES.put(143, "isResponseArrived");
      BR_NAMES.put(144, "isSateliteAvailable");
      BR_NAMES.put(145, "isStore");
      BR_NAMES.put(146, "isSubContentVisible");
      BR_NAMES.put(147, "isTimerEnded");
      BR_NAMES.put(148, "isTimerOver");
      BR_NAMES.put(149, "isToggApp");
      BR_NAMES.put(150, "isTourEnable");
      BR_NAMES.put(151, "isTwitterAvailable");
      BR_NAMES.put(152, "isVideo");
      BR_NAMES.put(153, "isViewItem");
      BR_NAMES.put(154, "isWarningVisible");
      BR_NAMES.put(155, "isWhatsAppAvailable");
      BR_NAMES.put(156, "isWhatsAppBusinessAvailable");
      BR_NAMES.put(157, "item");
      BR_NAMES.put(158, "itemComparison");
      BR_NAMES.put(159, "itemData");
      BR_NAMES.put(160, "itemDescription");
      BR_NAMES.put(161, "itemGroup");
      BR_NAMES.put(162, "itemInfo");
      BR_NAMES.put(163, "itemTitle");
      BR_NAMES.put(164, "kvkkInfo");
      BR_NAMES.put(165, "label");
      BR_NAMES.put(166, "labelText");
      BR_NAMES.put(167, "listTitle");
      BR_NAMES.put(168, "listener");
      BR_NAMES.put(169, "location");
      BR_NAMES.put(170, "locationList");
      BR_NAMES.put(171, "locationNames");
      BR_NAMES.put(172, "logoUrl");
      BR_NAMES.put(173, "marriageField");
      BR_NAMES.put(174, "maskedGsmNumber");
      BR_NAMES.put(175, "maskedMailAddress");
      BR_NAMES.put(176, "message");
      BR_NAMES.put(177, "meta");
      BR_NAMES.put(178, "model");
      BR_NAMES.put(179, "monthText");
      BR_NAMES.put(180, "myDoping");
      BR_NAMES.put(181, "name");
      BR_NAMES.put(182, "nameData");
      BR_NAMES.put(183, "nameField");
      BR_NAMES.put(184, "nameTextField");
      BR_NAMES.put(185, "nativeAdContent");
      BR_NAMES.put(186, "navigatedFrom");
      BR_NAMES.put(187, "nearByPoi");
      BR_NAMES.put(188, "notificationCount");
      BR_NAMES.put(189, "opacity");
      BR_NAMES.put(190, "openType");
      BR_NAMES.put(191, "optionList");
      BR_NAMES.put(192, "optionSelectionView");
      BR_NAMES.put(193, "order");
      BR_NAMES.put(194, "orderNoText");
      BR_NAMES.put(195, "orderNoVisibility");
      BR_NAMES.put(196, "pair");
      BR_NAMES.put(197, "panaromaView");
      BR_NAMES.put(198, "parentViewModel");
      BR_NAMES.put(199, "passwordRuleItem");
      BR_NAMES.put(200, "passwordTextField");
      BR_NAMES.put(201, "pastQuery");
      BR_NAMES.put(202, "period");
      BR_NAMES.put(203, "phone");
      BR_NAMES.put(204, "phoneData");
      BR_NAMES.put(205, "phoneNumberField");
      BR_NAMES.put(206, "population");
      BR_NAMES.put(207, "position");
      BR_NAMES.put(208, "presenter");
      BR_NAMES.put(209, "priceEvaluationModel");
      BR_NAMES.put(210, "priceInfoListItemModel");
      BR_NAMES.put(211, "progressVisibility");
      BR_NAMES.put(212, "quarter");
      BR_NAMES.put(213, "quarterResource");
      BR_NAMES.put(214, "rate");
      BR_NAMES.put(215, "recoveryEmail");
      BR_NAMES.put(216, "registerLastStepView");
      BR_NAMES.put(217, "registerView");
      // remaininTime (218), remainingAmount (219) and remaningTime (220) are three separate names
      // with three separate ids.
      BR_NAMES.put(218, "remaininTime");
      BR_NAMES.put(219, "remainingAmount");
      BR_NAMES.put(220, "remaningTime");
      BR_NAMES.put(221, "report");
      BR_NAMES.put(222, "reportData");
      BR_NAMES.put(223, "reportLabel");
      BR_NAMES.put(224, "reportListState");
      BR_NAMES.put(225, "reportType");
      BR_NAMES.put(226, "request");
      BR_NAMES.put(227, "resetPasswordView");
      BR_NAMES.put(228, "resource");
      BR_NAMES.put(229, "response");
      BR_NAMES.put(230, "routeType");
      BR_NAMES.put(231, "searchTextField");
      BR_NAMES.put(232, "secondChartTitle");
      BR_NAMES.put(233, "sectionTitle");
      BR_NAMES.put(234, "selectFilter");
      BR_NAMES.put(235, "selected");
      BR_NAMES.put(236, "selectedCategory");
      BR_NAMES.put(237, "selectedCount");
      BR_NAMES.put(238, "selectedFavorite");
      BR_NAMES.put(239, "selectedOption");
      BR_NAMES.put(240, "selectedPeriod");
      BR_NAMES.put(241, "selectedPhotoSize");
      BR_NAMES.put(242, "selectedUser");
      BR_NAMES.put(243, "sellerInfo");
      BR_NAMES.put(244, "sellerProfile");
      BR_NAMES.put(245, "sellerReport");
      BR_NAMES.put(246, "sellerStats");
      BR_NAMES.put(247, "sexField");
      BR_NAMES.put(248, "sheetEntity");
      BR_NAMES.put(249, "showAllVisible");
      BR_NAMES.put(250, "showBottomDivider");
      BR_NAMES.put(251, "showCaseProject");
      BR_NAMES.put(252, "showDiscount");
      BR_NAMES.put(253, "showLogo");
      BR_NAMES.put(254, "showNewBadgeHeader");
      BR_NAMES.put(255, "showProgress");
      BR_NAMES.put(256, "showStateType");
      BR_NAMES.put(257, "showView");
      BR_NAMES.put(258, "showWarningText");
      BR_NAMES.put(259, "showing");
      BR_NAMES.put(260, "showingItem");
      BR_NAMES.put(261, "similarClassified");
      BR_NAMES.put(262, "smsDeliveryView");
      BR_NAMES.put(263, "smsDescription");
      BR_NAMES.put(264, "sourceBitmap");
      BR_NAMES.put(265, "state");
      BR_NAMES.put(266, "stats");
      BR_NAMES.put(267, "status");
      BR_NAMES.put(268, "storeDescriptionText");
      BR_NAMES.put(269, "storeDetails");
      BR_NAMES.put(270, "subTitleBinding");
      BR_NAMES.put(271, "subTitleColor");
      BR_NAMES.put(272, "summary");
      BR_NAMES.put(273, "summaryResponse");
      BR_NAMES.put(274, "summaryType");
      BR_NAMES.put(275, "surnameData");
      BR_NAMES.put(276, "surnameTextField");
      BR_NAMES.put(277, "text");
      BR_NAMES.put(278, "textAppearence");
      BR_NAMES.put(279, "thirdChartTitle");
      BR_NAMES.put(280, "thumbnail");
      BR_NAMES.put(281, "title");
      BR_NAMES.put(282, "titleData");
      BR_NAMES.put(283, "titleText");
      BR_NAMES.put(284, "topic");
      BR_NAMES.put(285, "totalCount");
      BR_NAMES.put(286, "townResource");
      BR_NAMES.put(287, "type");
      // uiCallBack (288) and uiCallback (289) differ only in letter case and are separate entries;
      // convertBrIdToString returns the spelling that belongs to the id asked for.
      BR_NAMES.put(288, "uiCallBack");
      BR_NAMES.put(289, "uiCallback");
      BR_NAMES.put(290, "unread");
      BR_NAMES.put(291, "usageReport");
      BR_NAMES.put(292, "useDopingsResource");
      BR_NAMES.put(293, "user");
      BR_NAMES.put(294, "userName");
      BR_NAMES.put(295, "userVerificationMethod");
      BR_NAMES.put(296, "verifyWithMobileView");
      BR_NAMES.put(297, "viewModel");
      BR_NAMES.put(298, "vrInfoVisible");
      BR_NAMES.put(299, "yearCount");
      // 300 is the highest id, so the table holds 301 names and convertBrIdToString(300) returns
      // "years".
      BR_NAMES.put(300, "years");
    }
  }
}
