package com.jalvera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.FragmentCustomerBindingImpl;
import com.jalvera.databinding.FragmentCustomerDetailBindingImpl;
import com.jalvera.databinding.FragmentCustomerFormBindingImpl;
import com.jalvera.databinding.FragmentCustomerGroupBindingImpl;
import com.jalvera.databinding.FragmentCustomerGroupDetailBindingImpl;
import com.jalvera.databinding.FragmentCustomerRequestFormBindingImpl;
import com.jalvera.databinding.FragmentCustomerRequestSuccessBindingImpl;
import com.jalvera.databinding.FragmentCustomerRequestSuccessBindingLandImpl;
import com.jalvera.databinding.FragmentCustomerRequestsBindingImpl;
import com.jalvera.databinding.FragmentCustomerShowingFormBindingImpl;
import com.jalvera.databinding.FragmentCustomerShowingsBindingImpl;
import com.jalvera.databinding.FragmentDemandConnectDateBindingImpl;
import com.jalvera.databinding.FragmentDemandCustomerBindingImpl;
import com.jalvera.databinding.FragmentDemographicInfoBindingImpl;
import com.jalvera.databinding.FragmentDepositAmountBindingImpl;
import com.jalvera.databinding.FragmentDepositContactInfoBindingImpl;
import com.jalvera.databinding.FragmentDepositDetailBindingImpl;
import com.jalvera.databinding.FragmentDepositFinalizationBindingImpl;
import com.jalvera.databinding.FragmentDepositLandingPageBindingImpl;
import com.jalvera.databinding.FragmentDepositLastVisitBindingImpl;
import com.jalvera.databinding.FragmentDepositProcessCompletionBindingImpl;
import com.jalvera.databinding.FragmentDepositSuccessBindingImpl;
import com.jalvera.databinding.FragmentDigitalAuthCameraBindingImpl;
import com.jalvera.databinding.FragmentDopingAgreementBindingImpl;
import com.jalvera.databinding.FragmentEasyClassifiedEditBasicInfoFragmentBindingImpl;
import com.jalvera.databinding.FragmentEasyClassifiedEditCentralOfficeAddressBindingImpl;
import com.jalvera.databinding.FragmentEasyClassifiedEditShippingBindingImpl;
import com.jalvera.databinding.FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBindingImpl;
import com.jalvera.databinding.FragmentEidsUserConfirmationFirstStepBindingImpl;
import com.jalvera.databinding.FragmentEidsUserConfirmationSecondStepBindingImpl;
import com.jalvera.databinding.FragmentEidsValidationBindingImpl;
import com.jalvera.databinding.FragmentEidsWebviewBindingImpl;
import com.jalvera.databinding.FragmentEmailDeliveryBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsClassifiedsLayoutBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsClassifiedsPagerLayoutBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsDetailLayoutBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsLayoutBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsListLayoutBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsListPagerLayoutBindingImpl;
import com.jalvera.databinding.FragmentEstateProjectsSearchBindingImpl;
import com.jalvera.databinding.FragmentFeaturedCategoryResultBindingImpl;
import com.jalvera.databinding.FragmentFilterApartmentComplexSelectionBindingImpl;
import com.jalvera.databinding.FragmentFlorenceLandingBindingImpl;
import com.jalvera.databinding.FragmentFrameAgreementBindingImpl;
import com.jalvera.databinding.FragmentGimbalDeviceSelectionBindingImpl;
import com.jalvera.databinding.FragmentGimbalErrorBindingImpl;
import com.jalvera.databinding.FragmentGimbalIntroBindingImpl;
import com.jalvera.databinding.FragmentGimbalIntroPageBindingImpl;
import com.jalvera.databinding.FragmentGimbalIntroVideoBindingImpl;
import com.jalvera.databinding.FragmentGimbalSearchBindingImpl;
import com.jalvera.databinding.FragmentGimbalUpdateBindingImpl;

/**
 * Maps a layout id together with its root view's tag to the matching binding class, for layout ids
 * 151 to 200 only. Each id here accepts exactly one tag string, except 157, which accepts two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
    public final ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent dataBindingComponent, View view, int i,
            Object obj) {
        // Every case either returns a binding or throws, so no case falls through into the next
        // one. Ids outside 151 to 200 reach the default branch and get null instead of an
        // exception. A caller can therefore tell "not my range" (null) apart from "right id, wrong
        // tag" (exception). Adding a layout to this method means adding a case inside this numeric
        // range. An id placed outside the range silently yields null here.
        switch (i) {
            // Case labels are the integer layout ids. The string in each check is the tag expected
            // on the root view inflated for that layout. Both must agree for a binding to be
            // built. If a layout's id shifts without its case moving, the old case will reject the
            // view's tag and throw.
            case 151:
                // The literal is on the left of equals, so a null tag just fails the match instead
                // of raising a NullPointerException. The same is true of a tag that is not a
                // String, since String.equals only matches another String with identical
                // characters. Either way, control reaches the throw below.
                if ("layout/fragment_customer_0".equals(obj)) {
                    // The binding receives the same component and root view that were passed in.
                    // No view lookup or tag check happens in this method beyond the string
                    // comparison above.
                    return new FragmentCustomerBindingImpl(dataBindingComponent, view);
                }
                // A known id paired with a tag that does not match is treated as an error, not as
                // "no binding". The message puts the received tag value into the text, which
                // prints as "null" when the tag was absent. That tells whoever reads the message
                // whether the tag was missing or just different.
                throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + obj);
            case 152:
                if ("layout/fragment_customer_detail_0".equals(obj)) {
                    return new FragmentCustomerDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_detail is invalid. Received: " + obj);
            case 153:
                if ("layout/fragment_customer_form_0".equals(obj)) {
                    return new FragmentCustomerFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_form is invalid. Received: " + obj);
            case 154:
                if ("layout/fragment_customer_group_0".equals(obj)) {
                    return new FragmentCustomerGroupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_group is invalid. Received: " + obj);
            case 155:
                if ("layout/fragment_customer_group_detail_0".equals(obj)) {
                    return new FragmentCustomerGroupDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_group_detail is invalid. Received: " + obj);
            case 156:
                if ("layout/fragment_customer_request_form_0".equals(obj)) {
                    return new FragmentCustomerRequestFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_request_form is invalid. Received: " + obj);
            case 157:
                if ("layout/fragment_customer_request_success_0".equals(obj)) {
                    return new FragmentCustomerRequestSuccessBindingImpl(dataBindingComponent, view);
                }
                // This layout also has a landscape variant, tagged with the "layout-land/" prefix,
                // and that variant gets its own binding class. The two tags differ in their
                // prefix, so at most one check can match. Swapping the order of the two checks
                // would not change the result. A layout that gains more resource variants needs
                // one such check per variant tag, placed before the throw.
                if ("layout-land/fragment_customer_request_success_0".equals(obj)) {
                    return new FragmentCustomerRequestSuccessBindingLandImpl(dataBindingComponent, view);
                }
                // This throw is reached only when the tag matches neither the portrait nor the
                // landscape form.
                throw new IllegalArgumentException("The tag for fragment_customer_request_success is invalid. Received: " + obj);
            case 158:
                if ("layout/fragment_customer_requests_0".equals(obj)) {
                    return new FragmentCustomerRequestsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_requests is invalid. Received: " + obj);
            case 159:
                if ("layout/fragment_customer_showing_form_0".equals(obj)) {
                    return new FragmentCustomerShowingFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_showing_form is invalid. Received: " + obj);
            case 160:
                if ("layout/fragment_customer_showings_0".equals(obj)) {
                    return new FragmentCustomerShowingsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_showings is invalid. Received: " + obj);
            case 161:
                if ("layout/fragment_demand_connect_date_0".equals(obj)) {
                    return new FragmentDemandConnectDateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_demand_connect_date is invalid. Received: " + obj);
            case 162:
                if ("layout/fragment_demand_customer_0".equals(obj)) {
                    return new FragmentDemandCustomerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_demand_customer is invalid. Received: " + obj);
            case 163:
                if ("layout/fragment_demographic_info_0".equals(obj)) {
                    return new FragmentDemographicInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_demographic_info is invalid. Received: " + obj);
            case 164:
                if ("layout/fragment_deposit_amount_0".equals(obj)) {
                    return new FragmentDepositAmountBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_amount is invalid. Received: " + obj);
            case 165:
                if ("layout/fragment_deposit_contact_info_0".equals(obj)) {
                    return new FragmentDepositContactInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_contact_info is invalid. Received: " + obj);
            case 166:
                if ("layout/fragment_deposit_detail_0".equals(obj)) {
                    return new FragmentDepositDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_detail is invalid. Received: " + obj);
            case 167:
                if ("layout/fragment_deposit_finalization_0".equals(obj)) {
                    return new FragmentDepositFinalizationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_finalization is invalid. Received: " + obj);
            case 168:
                if ("layout/fragment_deposit_landing_page_0".equals(obj)) {
                    return new FragmentDepositLandingPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_landing_page is invalid. Received: " + obj);
            case 169:
                if ("layout/fragment_deposit_last_visit_0".equals(obj)) {
                    return new FragmentDepositLastVisitBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_last_visit is invalid. Received: " + obj);
            case 170:
                if ("layout/fragment_deposit_process_completion_0".equals(obj)) {
                    return new FragmentDepositProcessCompletionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_process_completion is invalid. Received: " + obj);
            case 171:
                if ("layout/fragment_deposit_success_0".equals(obj)) {
                    return new FragmentDepositSuccessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_success is invalid. Received: " + obj);
            // This layout's own name ends in "_fragment". The tag and the class name repeat that
            // word, so both must keep it exactly as written for the match to succeed.
            case 172:
                if ("layout/fragment_digital_auth_camera_0".equals(obj)) {
                    return new FragmentDigitalAuthCameraBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_digital_auth_camera is invalid. Received: " + obj);
            case 173:
                if ("layout/fragment_doping_agreement_0".equals(obj)) {
                    return new FragmentDopingAgreementBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_doping_agreement is invalid. Received: " + obj);
            case 174:
                if ("layout/fragment_easy_classified_edit_basic_info_fragment_0".equals(obj)) {
                    return new FragmentEasyClassifiedEditBasicInfoFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_easy_classified_edit_basic_info_fragment is invalid. Received: " + obj);
            case 175:
                if ("layout/fragment_easy_classified_edit_central_office_address_0".equals(obj)) {
                    return new FragmentEasyClassifiedEditCentralOfficeAddressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_easy_classified_edit_central_office_address is invalid. Received: " + obj);
            case 176:
                if ("layout/fragment_easy_classified_edit_shipping_0".equals(obj)) {
                    return new FragmentEasyClassifiedEditShippingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_easy_classified_edit_shipping is invalid. Received: " + obj);
            case 177:
                if ("layout/fragment_easy_classified_edit_shipping_ecommerce_regulation_info_0".equals(obj)) {
                    return new FragmentEasyClassifiedEditShippingEcommerceRegulationInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_easy_classified_edit_shipping_ecommerce_regulation_info is invalid. Received: " + obj);
            case 178:
                if ("layout/fragment_eids_user_confirmation_first_step_0".equals(obj)) {
                    return new FragmentEidsUserConfirmationFirstStepBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eids_user_confirmation_first_step is invalid. Received: " + obj);
            case 179:
                if ("layout/fragment_eids_user_confirmation_second_step_0".equals(obj)) {
                    return new FragmentEidsUserConfirmationSecondStepBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eids_user_confirmation_second_step is invalid. Received: " + obj);
            case 180:
                if ("layout/fragment_eids_validation_0".equals(obj)) {
                    return new FragmentEidsValidationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eids_validation is invalid. Received: " + obj);
            case 181:
                if ("layout/fragment_eids_webview_0".equals(obj)) {
                    return new FragmentEidsWebviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eids_webview is invalid. Received: " + obj);
            case 182:
                if ("layout/fragment_email_delivery_0".equals(obj)) {
                    return new FragmentEmailDeliveryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_delivery is invalid. Received: " + obj);
            case 183:
                if ("layout/fragment_estate_projects_classifieds_layout_0".equals(obj)) {
                    return new FragmentEstateProjectsClassifiedsLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_classifieds_layout is invalid. Received: " + obj);
            case 184:
                if ("layout/fragment_estate_projects_classifieds_pager_layout_0".equals(obj)) {
                    return new FragmentEstateProjectsClassifiedsPagerLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_classifieds_pager_layout is invalid. Received: " + obj);
            case 185:
                if ("layout/fragment_estate_projects_detail_layout_0".equals(obj)) {
                    return new FragmentEstateProjectsDetailLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_detail_layout is invalid. Received: " + obj);
            case 186:
                if ("layout/fragment_estate_projects_layout_0".equals(obj)) {
                    return new FragmentEstateProjectsLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_layout is invalid. Received: " + obj);
            case 187:
                if ("layout/fragment_estate_projects_list_layout_0".equals(obj)) {
                    return new FragmentEstateProjectsListLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_list_layout is invalid. Received: " + obj);
            case 188:
                if ("layout/fragment_estate_projects_list_pager_layout_0".equals(obj)) {
                    return new FragmentEstateProjectsListPagerLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_list_pager_layout is invalid. Received: " + obj);
            case 189:
                if ("layout/fragment_estate_projects_search_0".equals(obj)) {
                    return new FragmentEstateProjectsSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_estate_projects_search is invalid. Received: " + obj);
            case 190:
                if ("layout/fragment_featured_category_result_0".equals(obj)) {
                    return new FragmentFeaturedCategoryResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_featured_category_result is invalid. Received: " + obj);
            case 191:
                if ("layout/fragment_filter_apartment_complex_selection_0".equals(obj)) {
                    return new FragmentFilterApartmentComplexSelectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_apartment_complex_selection is invalid. Received: " + obj);
            case 192:
                if ("layout/fragment_florence_landing_0".equals(obj)) {
                    return new FragmentFlorenceLandingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_florence_landing is invalid. Received: " + obj);
            case 193:
                if ("layout/fragment_frame_agreement_0".equals(obj)) {
                    return new FragmentFrameAgreementBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_frame_agreement is invalid. Received: " + obj);
            case 194:
                if ("layout/fragment_gimbal_device_selection_0".equals(obj)) {
                    return new FragmentGimbalDeviceSelectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_device_selection is invalid. Received: " + obj);
            case 195:
                if ("layout/fragment_gimbal_error_0".equals(obj)) {
                    return new FragmentGimbalErrorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_error is invalid. Received: " + obj);
            case 196:
                if ("layout/fragment_gimbal_intro_0".equals(obj)) {
                    return new FragmentGimbalIntroBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_intro is invalid. Received: " + obj);
            case 197:
                if ("layout/fragment_gimbal_intro_page_0".equals(obj)) {
                    return new FragmentGimbalIntroPageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_intro_page is invalid. Received: " + obj);
            case 198:
                if ("layout/fragment_gimbal_intro_video_0".equals(obj)) {
                    return new FragmentGimbalIntroVideoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_intro_video is invalid. Received: " + obj);
            case 199:
                if ("layout/fragment_gimbal_search_0".equals(obj)) {
                    return new FragmentGimbalSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_search is invalid. Received: " + obj);
            case 200:
                if ("layout/fragment_gimbal_update_0".equals(obj)) {
                    return new FragmentGimbalUpdateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gimbal_update is invalid. Received: " + obj);
            // Null here means this method does not handle the id. It does not mean the view lacks
            // a tag. Callers must check for null before using the result.
            default:
                return null;
        }
    }
}
