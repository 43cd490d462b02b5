package com.jalvera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.StoreUsersListItemBindingImpl;
import com.jalvera.databinding.StubSicilySpinnerBottomSheetDetailItemBindingImpl;
import com.jalvera.databinding.SummaryFragmentBindingImpl;
import com.jalvera.databinding.SummaryItemAcademyBindingImpl;
import com.jalvera.databinding.SummaryItemActiveClassifiedBindingImpl;
import com.jalvera.databinding.SummaryItemAvailableClassifiedBindingImpl;
import com.jalvera.databinding.SummaryItemAvailableClassifiedItemBindingImpl;
import com.jalvera.databinding.SummaryItemBaseBindingImpl;
import com.jalvera.databinding.SummaryItemClassifiedUsageBindingImpl;
import com.jalvera.databinding.SummaryItemClassifiedUsageChartBindingImpl;
import com.jalvera.databinding.SummaryItemClassifiedUsageOverflowBindingImpl;
import com.jalvera.databinding.SummaryItemClassifiedUsageOverflowChartBindingImpl;
import com.jalvera.databinding.SummaryItemClassifiedViewBindingImpl;
import com.jalvera.databinding.SummaryItemClientRequestBindingImpl;
import com.jalvera.databinding.SummaryItemClientRequestChartBindingImpl;
import com.jalvera.databinding.SummaryItemClientRequestListItemBindingImpl;
import com.jalvera.databinding.SummaryItemContractBindingImpl;
import com.jalvera.databinding.SummaryItemContractItemBindingImpl;
import com.jalvera.databinding.SummaryItemDopingBindingImpl;
import com.jalvera.databinding.SummaryItemDopingItemBindingImpl;
import com.jalvera.databinding.SummaryItemEmptyBindingImpl;
import com.jalvera.databinding.SummaryItemFilledCommunicationChartBindingImpl;
import com.jalvera.databinding.SummaryItemInstantVisitorBindingImpl;
import com.jalvera.databinding.SummaryItemInvoiceBindingImpl;
import com.jalvera.databinding.SummaryItemMostVisitedCityBindingImpl;
import com.jalvera.databinding.SummaryItemMostVisitedCityItemBindingImpl;
import com.jalvera.databinding.SummaryItemPerformanceBindingImpl;
import com.jalvera.databinding.SummaryItemPerformanceChildBindingImpl;
import com.jalvera.databinding.TourEntranceBindingImpl;
import com.jalvera.databinding.UserReportDetailAllUserHeaderItemBindingImpl;
import com.jalvera.databinding.UserReportDetailAllUserItemBindingImpl;
import com.jalvera.databinding.UserReportDetailBarChartItemBindingImpl;
import com.jalvera.databinding.UserReportDetailDopingItemBindingImpl;
import com.jalvera.databinding.UserReportDetailDopingListItemBindingImpl;
import com.jalvera.databinding.UserReportDetailLineChartItemBindingImpl;
import com.jalvera.databinding.UserReportGridItemBindingImpl;
import com.jalvera.databinding.ViewAgreementClassifiedInfoItemBindingImpl;
import com.jalvera.databinding.ViewAnimatedImageBindingImpl;
import com.jalvera.databinding.ViewClassifiedComparisonBasicInfoBindingImpl;
import com.jalvera.databinding.ViewClassifiedComparisonItemBindingImpl;
import com.jalvera.databinding.ViewClassifiedComparisonListBindingImpl;
import com.jalvera.databinding.ViewClassifiedComparisonOtherDataBindingImpl;
import com.jalvera.databinding.ViewClassifiedComparisonPriorDataBindingImpl;
import com.jalvera.databinding.ViewClassifiedComparisonResultDataBindingImpl;
import com.jalvera.databinding.ViewClassifiedMinimumOfferPriceItemBindingImpl;
import com.jalvera.databinding.ViewClassifiedOfferFlagItemBindingImpl;
import com.jalvera.databinding.ViewDateTimeClassifiedInfoItemBindingImpl;
import com.jalvera.databinding.ViewDefaultLegendBindingImpl;
import com.jalvera.databinding.ViewDefaultLineChartBindingImpl;
import com.jalvera.databinding.ViewDefaultLineChartMarkerDateItemBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes. Each case pairs one id with one
 * layout tag and one binding class, and all three must change together when a layout is added,
 * renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 551 to 600 after checking the root view's tag.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the root tag before constructing anything, so a binding is never created
    // for a view whose tag names another layout. The tag has the form "layout/<name>_0", with the
    // layout name between the prefix and the suffix.
    switch(internalId) {
      // Ids in this method run without gaps from 551 to 600, one per layout, in the same order as
      // the imports above. Inserting a layout in the middle shifts every later id, so the ids here
      // must stay in step with whatever assigns them.
      case  551: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // IllegalArgumentException below instead of a NullPointerException. The same holds for
        // every case in this switch.
        if ("layout/store_users_list_item_0".equals(tag)) {
          return new StoreUsersListItemBindingImpl(component, view);
        }
        // A tag that does not match means the view was not inflated from this layout, so building
        // this binding on it would be wrong. The message carries the received tag, which may be
        // null, to show what was found.
        throw new IllegalArgumentException("The tag for store_users_list_item is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/stub_sicily_spinner_bottom_sheet_detail_item_0".equals(tag)) {
          return new StubSicilySpinnerBottomSheetDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_sicily_spinner_bottom_sheet_detail_item is invalid. Received: " + tag);
      }
      case  553: {
        // The tag names the summary_fragment layout, and the binding is built on the view the
        // fragment passes in. Any other tag on that view throws below.
        if ("layout/summary_fragment_0".equals(tag)) {
          return new SummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_fragment is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/summary_item_academy_0".equals(tag)) {
          return new SummaryItemAcademyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_academy is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/summary_item_active_classified_0".equals(tag)) {
          return new SummaryItemActiveClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_active_classified is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/summary_item_available_classified_0".equals(tag)) {
          return new SummaryItemAvailableClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_available_classified is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/summary_item_available_classified_item_0".equals(tag)) {
          return new SummaryItemAvailableClassifiedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_available_classified_item is invalid. Received: " + tag);
      }
      case  558: {
        if ("layout/summary_item_base_0".equals(tag)) {
          return new SummaryItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_base is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/summary_item_classified_usage_0".equals(tag)) {
          return new SummaryItemClassifiedUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_classified_usage is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/summary_item_classified_usage_chart_0".equals(tag)) {
          return new SummaryItemClassifiedUsageChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_classified_usage_chart is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/summary_item_classified_usage_overflow_0".equals(tag)) {
          return new SummaryItemClassifiedUsageOverflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_classified_usage_overflow is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/summary_item_classified_usage_overflow_chart_0".equals(tag)) {
          return new SummaryItemClassifiedUsageOverflowChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_classified_usage_overflow_chart is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/summary_item_classified_view_0".equals(tag)) {
          return new SummaryItemClassifiedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_classified_view is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/summary_item_client_request_0".equals(tag)) {
          return new SummaryItemClientRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_client_request is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/summary_item_client_request_chart_0".equals(tag)) {
          return new SummaryItemClientRequestChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_client_request_chart is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/summary_item_client_request_list_item_0".equals(tag)) {
          return new SummaryItemClientRequestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_client_request_list_item is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/summary_item_contract_0".equals(tag)) {
          return new SummaryItemContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_contract is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/summary_item_contract_item_0".equals(tag)) {
          return new SummaryItemContractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_contract_item is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/summary_item_doping_0".equals(tag)) {
          return new SummaryItemDopingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_doping is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/summary_item_doping_item_0".equals(tag)) {
          return new SummaryItemDopingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_doping_item is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/summary_item_empty_0".equals(tag)) {
          return new SummaryItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_empty is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/summary_item_filled_communication_chart_0".equals(tag)) {
          return new SummaryItemFilledCommunicationChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_filled_communication_chart is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/summary_item_instant_visitor_0".equals(tag)) {
          return new SummaryItemInstantVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_instant_visitor is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/summary_item_invoice_0".equals(tag)) {
          return new SummaryItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_invoice is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/summary_item_most_visited_city_0".equals(tag)) {
          return new SummaryItemMostVisitedCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_most_visited_city is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/summary_item_most_visited_city_item_0".equals(tag)) {
          return new SummaryItemMostVisitedCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_most_visited_city_item is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/summary_item_performance_0".equals(tag)) {
          return new SummaryItemPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_performance is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/summary_item_performance_child_0".equals(tag)) {
          return new SummaryItemPerformanceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_item_performance_child is invalid. Received: " + tag);
      }
      case  579: {
        // This layout's name has no common prefix with its neighbours. Its place between the
        // summary items and the user report items follows the alphabetical order of the layout
        // names, which is the order the ids follow.
        if ("layout/tour_entrance_0".equals(tag)) {
          return new TourEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_entrance is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/user_report_detail_all_user_header_item_0".equals(tag)) {
          return new UserReportDetailAllUserHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_detail_all_user_header_item is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/user_report_detail_all_user_item_0".equals(tag)) {
          return new UserReportDetailAllUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_detail_all_user_item is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/user_report_detail_bar_chart_item_0".equals(tag)) {
          return new UserReportDetailBarChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_detail_bar_chart_item is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/user_report_detail_doping_item_0".equals(tag)) {
          return new UserReportDetailDopingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_detail_doping_item is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/user_report_detail_doping_list_item_0".equals(tag)) {
          return new UserReportDetailDopingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_detail_doping_list_item is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/user_report_detail_line_chart_item_0".equals(tag)) {
          return new UserReportDetailLineChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_detail_line_chart_item is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/user_report_grid_item_0".equals(tag)) {
          return new UserReportGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_report_grid_item is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/view_agreement_classified_info_item_0".equals(tag)) {
          return new ViewAgreementClassifiedInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_agreement_classified_info_item is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/view_animated_image_0".equals(tag)) {
          return new ViewAnimatedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_animated_image is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/view_classified_comparison_basic_info_0".equals(tag)) {
          return new ViewClassifiedComparisonBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classified_comparison_basic_info is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/view_classified_comparison_item_0".equals(tag)) {
          return new ViewClassifiedComparisonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classified_comparison_item is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/view_classified_comparison_list_0".equals(tag)) {
          return new ViewClassifiedComparisonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classified_comparison_list is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/view_classified_comparison_other_data_0".equals(tag)) {
          return new ViewClassifiedComparisonOtherDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classified_comparison_other_data is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/view_classified_comparison_prior_data_0".equals(tag)) {
          return new ViewClassifiedComparisonPriorDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classified_comparison_prior_data is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/view_classified_comparison_result_data_0".equals(tag)) {
          return new ViewClassifiedComparisonResultDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classified_comparison_result_data is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/view_classified_minimum_offer_price_item_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view, so
          // the one root is wrapped in a one-element array. Passing the bare view here would not
          // match that constructor.
          return new ViewClassifiedMinimumOfferPriceItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_classified_minimum_offer_price_item is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/view_classified_offer_flag_item_0".equals(tag)) {
          // As with the minimum offer price item, this binding is built from an array of roots, so
          // the single root view is wrapped in a one-element array.
          return new ViewClassifiedOfferFlagItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_classified_offer_flag_item is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/view_date_time_classified_info_item_0".equals(tag)) {
          // Unlike the two offer items just above, this one takes the single root view directly.
          return new ViewDateTimeClassifiedInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_time_classified_info_item is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/view_default_legend_0".equals(tag)) {
          return new ViewDefaultLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_legend is invalid. Received: " + tag);
      }
      case  599: {
        // The line chart layout and its marker date item below have separate ids and separate
        // tags. Each binding is built only when the tag names that exact layout, so neither can be
        // built from the other's view.
        if ("layout/view_default_line_chart_0".equals(tag)) {
          return new ViewDefaultLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_line_chart is invalid. Received: " + tag);
      }
      case  600: {
        // This is the last id this method accepts. A larger id skips the switch and returns null.
        if ("layout/view_default_line_chart_marker_date_item_0".equals(tag)) {
          return new ViewDefaultLineChartMarkerDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_default_line_chart_marker_date_item is invalid. Received: " + tag);
      }
    }
    // An id outside 551 to 600 matches no case and falls through to here, so the caller gets null
    // rather than an exception. Only a known id with a mismatched tag throws.
    return null;
  }

}
