package com.jalvera;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps data-binding ids to names for the app module. In what is shown, only the id-to-name table
 * in InnerBrLookup is filled; layoutIds is declared but nothing here adds entries to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The constructor argument 652 only sets the initial capacity of the SparseIntArray. It adds no
   * entries, so the map stays empty until something calls put on it, and get returns the caller's
   * default for every key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(652);
  /**
   * Holds a static lookup from binding-resource ids to the variable names used in layout binding
   * expressions. The table is built once, when the nested class is first loaded, not when the
   * outer class loads, so code that never asks for a name never pays for building it.
   */
  public static class InnerBrLookup {
    /**
     * The capacity is 301, which matches the dense key range 0 to 300 filled below, so the
     * SparseArray never grows during setup. Keys must stay unique. A second put with an existing
     * key silently replaces the earlier name instead of adding one, and a key missing from the
     * table makes get return null. Anything that reads names should expect null for ids outside 0
     * to 300.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(301);
    static {
      // Id 0 belongs to the name "_all", which sorts ahead of every other entry because it starts
      // with an underscore.
      brNames.put(0, "_all");
      // Names that start with an underscore sort before all the letters, so "_roomName",
      // "_tourName" and "_tourStatus" take ids 1 to 3.
      brNames.put(1, "_roomName");
      brNames.put(2, "_tourName");
      brNames.put(3, "_tourStatus");
      brNames.put(4, "abTestBelowLinkContentText");
      brNames.put(5, "abTestBelowLinkText");
      brNames.put(6, "abTestDescriptionText");
      brNames.put(7, "abType");
      brNames.put(8, "aboutProject");
      brNames.put(9, "accessResource");
      brNames.put(10, "accountItem");
      brNames.put(11, "accountSummary");
      brNames.put(12, "actionButtonText");
      brNames.put(13, "activityCode");
      brNames.put(14, "activityViewModel");
      brNames.put(15, "adapter");
      brNames.put(16, "addRemove");
      // The spelling "addresMaxLenght" is the key as it stands. It has to match the variable name
      // exactly for a lookup to work, so change it only together with whatever uses it.
      brNames.put(17, "addresMaxLenght");
      brNames.put(18, "address");
      brNames.put(19, "agePopulationsField");
      brNames.put(20, "agreementResource");
      brNames.put(21, "apartmentComplex");
      brNames.put(22, "apartmentComplexItem");
      brNames.put(23, "attribute");
      brNames.put(24, "availablePackage");
      brNames.put(25, "availableUsersSize");
      brNames.put(26, "averageCommissionRate");
      brNames.put(27, "bannerUrl");
      brNames.put(28, "barColor");
      brNames.put(29, "basicData");
      brNames.put(30, "branch");
      brNames.put(31, "breadcrumb");
      brNames.put(32, "budget");
      brNames.put(33, "bulkPromotion");
      brNames.put(34, "buttonText");
      brNames.put(35, "buyerGuideObject");
      brNames.put(36, "buyerReport");
      brNames.put(37, "canCreateList");
      brNames.put(38, "category");
      brNames.put(39, "change");
      brNames.put(40, "changeStatus");
      brNames.put(41, "changes");
      brNames.put(42, "checkAccountView");
      brNames.put(43, "checked");
      brNames.put(44, "checkedQuarter");
      brNames.put(45, "cityObject");
      brNames.put(46, "cityResource");
      brNames.put(47, "classifiedCount");
      brNames.put(48, "classifiedCountCategoryReport");
      brNames.put(49, "classifiedCountReportBySaleTypeData");
      brNames.put(50, "classifiedData");
      brNames.put(51, "client");
      brNames.put(52, "clientDirective");
      brNames.put(53, "commissionPrice");
      brNames.put(54, "companyInfoEnable");
      brNames.put(55, "comparisonChange");
      brNames.put(56, "comparisonDaysText");
      brNames.put(57, "contactAgreementText");
      brNames.put(58, "contactData");
      brNames.put(59, "content");
      brNames.put(60, "contract");
      brNames.put(61, "coordinate");
      brNames.put(62, "count");
      brNames.put(63, "cover");
      brNames.put(64, "creatingList");
      brNames.put(65, "currencyChange");
      brNames.put(66, "currentPeriod");
      brNames.put(67, "currentUser");
      brNames.put(68, "currentUserName");
      brNames.put(69, "data");
      brNames.put(70, "dataState");
      brNames.put(71, "date");
      brNames.put(72, "dateListener");
      brNames.put(73, "dateUtil");
      brNames.put(74, "dayCountForCustom");
      brNames.put(75, "depositInformationData");
      brNames.put(76, "description");
      brNames.put(77, "displayName");
      brNames.put(78, "dopingsResource");
      brNames.put(79, "editTextTitle");
      brNames.put(80, "editedTextField");
      brNames.put(81, "educationField");
      brNames.put(82, "email");
      brNames.put(83, "emailData");
      brNames.put(84, "emailDeliveryView");
      brNames.put(85, "emailField");
      brNames.put(86, "emailSuggestion");
      brNames.put(87, "emailTextField");
      brNames.put(88, "enableAll");
      brNames.put(89, "errorText");
      brNames.put(90, "expanded");
      brNames.put(91, "feedbackData");
      brNames.put(92, "filter");
      brNames.put(93, "filterItem");
      brNames.put(94, "firstChartTitle");
      brNames.put(95, "floorPlanDetail");
      brNames.put(96, "footerText");
      brNames.put(97, "footerTextVisibility");
      brNames.put(98, "forgetPasswordFlowView");
      brNames.put(99, "fromMyClassified");
      brNames.put(100, "giftPromotion");
      brNames.put(101, "gravity");
      brNames.put(102, "hasContainFullNameRule");
      brNames.put(103, "hasDetailCapability");
      brNames.put(104, "hasDivider");
      brNames.put(105, "hasEightCharactersRule");
      brNames.put(106, "hasLettersRule");
      brNames.put(107, "hasLowerCaseRule");
      brNames.put(108, "hasNumberRule");
      brNames.put(109, "hasPackageResponse");
      brNames.put(110, "hasSameLettersRule");
      brNames.put(111, "hasUpperCaseRule");
      brNames.put(112, "header");
      brNames.put(113, "headerData");
      brNames.put(114, "headerInformationText");
      brNames.put(115, "hideDivider");
      brNames.put(116, "hints");
      brNames.put(117, "iconRes");
      brNames.put(118, "imageShow");
      brNames.put(119, "imageUrl");
      brNames.put(120, "information");
      brNames.put(121, "initialLocation");
      brNames.put(122, "instantVisitorObject");
      brNames.put(123, "interval");
      brNames.put(124, "isAmortization");
      brNames.put(125, "isCodeExpire");
      brNames.put(126, "isCreatePassword");
      brNames.put(127, "isCurrentUser");
      brNames.put(128, "isCustomersEmpty");
      brNames.put(129, "isExpanded");
      brNames.put(130, "isFacebookAvailable");
      brNames.put(131, "isFirstItem");
      brNames.put(132, "isForDirectChangePassword");
      brNames.put(133, "isGroupEmpty");
      brNames.put(134, "isIncreased");
      brNames.put(135, "isLastItem");
      brNames.put(136, "isLayoutVisible");
      brNames.put(137, "isLiveSimilar");
      brNames.put(138, "isMessengerAvailable");
      brNames.put(139, "isNewTagVisible");
      brNames.put(140, "isQuotaFull");
      brNames.put(141, "isReadOnly");
      brNames.put(142, "isRegisterVisible");
      brNames.put(143, "isResponseArrived");
      brNames.put(144, "isSateliteAvailable");
      brNames.put(145, "isStore");
      brNames.put(146, "isSubContentVisible");
      brNames.put(147, "isTimerEnded");
      brNames.put(148, "isTimerOver");
      brNames.put(149, "isToggApp");
      brNames.put(150, "isTourEnable");
      brNames.put(151, "isTwitterAvailable");
      brNames.put(152, "isVideo");
      brNames.put(153, "isViewItem");
      brNames.put(154, "isWarningVisible");
      brNames.put(155, "isWhatsAppAvailable");
      brNames.put(156, "isWhatsAppBusinessAvailable");
      brNames.put(157, "item");
      brNames.put(158, "itemComparison");
      brNames.put(159, "itemData");
      brNames.put(160, "itemDescription");
      brNames.put(161, "itemGroup");
      brNames.put(162, "itemInfo");
      brNames.put(163, "itemTitle");
      brNames.put(164, "kvkkInfo");
      brNames.put(165, "label");
      brNames.put(166, "labelText");
      brNames.put(167, "listTitle");
      brNames.put(168, "listener");
      brNames.put(169, "location");
      brNames.put(170, "locationList");
      brNames.put(171, "locationNames");
      brNames.put(172, "logoUrl");
      brNames.put(173, "marriageField");
      brNames.put(174, "maskedGsmNumber");
      brNames.put(175, "maskedMailAddress");
      brNames.put(176, "message");
      brNames.put(177, "meta");
      brNames.put(178, "model");
      brNames.put(179, "monthText");
      brNames.put(180, "myDoping");
      brNames.put(181, "name");
      brNames.put(182, "nameData");
      brNames.put(183, "nameField");
      brNames.put(184, "nameTextField");
      brNames.put(185, "nativeAdContent");
      brNames.put(186, "navigatedFrom");
      brNames.put(187, "nearByPoi");
      brNames.put(188, "notificationCount");
      brNames.put(189, "opacity");
      brNames.put(190, "openType");
      brNames.put(191, "optionList");
      brNames.put(192, "optionSelectionView");
      brNames.put(193, "order");
      brNames.put(194, "orderNoText");
      brNames.put(195, "orderNoVisibility");
      brNames.put(196, "pair");
      brNames.put(197, "panaromaView");
      brNames.put(198, "parentViewModel");
      brNames.put(199, "passwordRuleItem");
      brNames.put(200, "passwordTextField");
      brNames.put(201, "pastQuery");
      brNames.put(202, "period");
      brNames.put(203, "phone");
      brNames.put(204, "phoneData");
      brNames.put(205, "phoneNumberField");
      brNames.put(206, "population");
      brNames.put(207, "position");
      brNames.put(208, "presenter");
      brNames.put(209, "priceEvaluationModel");
      brNames.put(210, "priceInfoListItemModel");
      brNames.put(211, "progressVisibility");
      brNames.put(212, "quarter");
      brNames.put(213, "quarterResource");
      brNames.put(214, "rate");
      brNames.put(215, "recoveryEmail");
      brNames.put(216, "registerLastStepView");
      brNames.put(217, "registerView");
      // "remaininTime" at 218 and "remaningTime" at 220 are separate names with separate ids.
      // Merging them into one name would change the ids of every entry that follows.
      brNames.put(218, "remaininTime");
      brNames.put(219, "remainingAmount");
      brNames.put(220, "remaningTime");
      brNames.put(221, "report");
      brNames.put(222, "reportData");
      brNames.put(223, "reportLabel");
      brNames.put(224, "reportListState");
      brNames.put(225, "reportType");
      brNames.put(226, "request");
      brNames.put(227, "resetPasswordView");
      brNames.put(228, "resource");
      brNames.put(229, "response");
      brNames.put(230, "routeType");
      brNames.put(231, "searchTextField");
      brNames.put(232, "secondChartTitle");
      brNames.put(233, "sectionTitle");
      brNames.put(234, "selectFilter");
      brNames.put(235, "selected");
      brNames.put(236, "selectedCategory");
      brNames.put(237, "selectedCount");
      brNames.put(238, "selectedFavorite");
      brNames.put(239, "selectedOption");
      brNames.put(240, "selectedPeriod");
      brNames.put(241, "selectedPhotoSize");
      brNames.put(242, "selectedUser");
      brNames.put(243, "sellerInfo");
      brNames.put(244, "sellerProfile");
      brNames.put(245, "sellerReport");
      brNames.put(246, "sellerStats");
      brNames.put(247, "sexField");
      brNames.put(248, "sheetEntity");
      brNames.put(249, "showAllVisible");
      brNames.put(250, "showBottomDivider");
      brNames.put(251, "showCaseProject");
      brNames.put(252, "showDiscount");
      brNames.put(253, "showLogo");
      brNames.put(254, "showNewBadgeHeader");
      brNames.put(255, "showProgress");
      brNames.put(256, "showStateType");
      brNames.put(257, "showView");
      brNames.put(258, "showWarningText");
      brNames.put(259, "showing");
      brNames.put(260, "showingItem");
      brNames.put(261, "similarClassified");
      brNames.put(262, "smsDeliveryView");
      brNames.put(263, "smsDescription");
      brNames.put(264, "sourceBitmap");
      brNames.put(265, "state");
      brNames.put(266, "stats");
      brNames.put(267, "status");
      brNames.put(268, "storeDescriptionText");
      brNames.put(269, "storeDetails");
      brNames.put(270, "subTitleBinding");
      brNames.put(271, "subTitleColor");
      brNames.put(272, "summary");
      brNames.put(273, "summaryResponse");
      brNames.put(274, "summaryType");
      brNames.put(275, "surnameData");
      brNames.put(276, "surnameTextField");
      brNames.put(277, "text");
      brNames.put(278, "textAppearence");
      brNames.put(279, "thirdChartTitle");
      brNames.put(280, "thumbnail");
      brNames.put(281, "title");
      brNames.put(282, "titleData");
      brNames.put(283, "titleText");
      brNames.put(284, "topic");
      brNames.put(285, "totalCount");
      brNames.put(286, "townResource");
      brNames.put(287, "type");
      // "uiCallBack" and "uiCallback" differ only by case, yet they are two distinct keys with
      // their own ids, because the names are compared with case sensitivity.
      brNames.put(288, "uiCallBack");
      brNames.put(289, "uiCallback");
      brNames.put(290, "unread");
      brNames.put(291, "usageReport");
      brNames.put(292, "useDopingsResource");
      brNames.put(293, "user");
      brNames.put(294, "userName");
      brNames.put(295, "userVerificationMethod");
      brNames.put(296, "verifyWithMobileView");
      brNames.put(297, "viewModel");
      brNames.put(298, "vrInfoVisible");
      brNames.put(299, "yearCount");
      // "years" at 300 is the last entry, so the highest id in use is 300. Adding a name that
      // sorts after it means using id 301 and raising the capacity above.
      brNames.put(300, "years");
    }
  }
}
