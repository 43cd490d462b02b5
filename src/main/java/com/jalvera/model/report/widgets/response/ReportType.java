/*
 * Lists the report widget kinds and gives each one the Android resource ids for its title and
 * subtitle and for its empty state: an image, a message, whether a button shows and the button's
 * text. Constants with six arguments use the plain constructor and keep their values as written.
 * Constants with eight arguments go through the defaults constructor, which swaps in a fixed
 * default for each argument whose bit is set in the mask and then calls the plain constructor. The
 * getters only return the stored values.
 */
package com.jalvera.model.report.widgets.response;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jalvera.R;

import unnamed.DefaultArgsMarker;

public enum ReportType {
	/**
	 * Mask 60 is 4 + 8 + 16 + 32, so all four empty-state arguments are replaced: the 0, 0, false,
	 * 0 written here end up as svg_empty_available_classified, accountmng_address_title, true and
	 * summary_item_available_show_all.
	 */
	PERFORMANCE(R.string.summary_performance_title, R.string.summary_performance_sub_title, 0, 0, false, 0, 60, null),
	INSTANT_VISITOR(R.string.summary_instant_visitor_title, R.string.summary_instant_visitor_sub_title, 0, 0, false, 0, 60, null),
	INVOICE(R.string.summary_invoice_title, R.string.summary_invoice_sub_title, 0, 0, false, 0, 60, null),
	CLASSIFIED_USAGE(R.string.summary_classified_usage_title, R.string.summary_classified_usage_sub_title, 0, 0, false, 0, 60, null),
	CLASSIFIED_USAGE_OVERFLOW(R.string.summary_classified_usage_title, R.string.summary_classified_usage_sub_title, 0, 0, false, 0, 60, null),
	/**
	 * Six arguments select the plain constructor, so this constant keeps its own empty image,
	 * message and button text, with the button hidden.
	 */
	CLIENT_REQUEST(R.string.summary_client_request_title, R.string.summary_client_request_sub_title, R.drawable.svg_empty_contract, R.string.summary_empty_available_classified_message, false, R.string.summary_empty_available_classified_button_text),
	ACTIVE_CLASSIFIED(R.string.summary_active_classified_title, R.string.summary_active_classified_sub_title, 0, 0, false, 0, 60, null),
	AVAILABLE_CLASSIFIED(R.string.summary_available_classified_title, R.string.summary_available_classified_sub_title, R.drawable.svg_empty_available_classified, R.string.summary_empty_available_classified_message, true, R.string.summary_empty_available_classified_button_text),
	/**
	 * Mask 32 replaces only the button text, so the 0 becomes summary_item_available_show_all,
	 * while the contract image, the message and the hidden button stay as written.
	 */
	CONTRACT(R.string.summary_coontract_title, R.string.summary_coontract_sub_title, R.drawable.svg_empty_contract, R.string.summary_empty_contract_message, false, 0, 32, null),
	DOPING(R.string.summary_doping_title, R.string.summary_doping_sub_title, R.drawable.svg_empty_doping, R.string.summary_empty_doping_message, false, R.string.summary_empty_doping_button_text),
	REMINDER_DOPING(R.string.summary_doping_title, R.string.summary_doping_sub_title, R.drawable.svg_empty_doping, R.string.summary_empty_doping_message, false, R.string.summary_empty_doping_button_text),
	VISIT_COUNT(R.string.summary_instant_visitor_title, R.string.summary_instant_visitor_sub_title, 0, 0, false, 0, 60, null),
	STORE_PERFORMANCE(R.string.summary_performance_title, R.string.summary_performance_sub_title, 0, 0, false, 0, 60, null),
	INVOICES(R.string.summary_invoice_title, R.string.summary_invoice_sub_title, 0, 0, false, 0, 60, null),
	CLASSIFIED_VIEWS(R.string.summary_classified_views_title, R.string.summary_classified_views_sub_title, 0, 0, false, 0, 60, null),
	EXTERNAL_CLASSIFIED_VIEWS(R.string.summary_external_classified_views_title, R.string.summary_external_classified_views_sub_title, 0, 0, false, 0, 60, null),
	MOST_VISITED_CLASSIFIEDS_BY_CITY(R.string.summary_most_visited_classifieds_by_city_title, R.string.summary_most_visited_classifieds_by_city_sub_title, 0, 0, false, 0, 60, null),
	TOP_VISIT_BY_CITY(R.string.summary_top_visit_by_city_title, R.string.summary_top_visit_by_city_sub_title, 0, 0, false, 0, 60, null),
	MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE(R.string.summary_most_visited_classifieds_by_flat_type_title, R.string.summary_most_visited_classifieds_by_flat_type_sub_title, 0, 0, false, 0, 60, null),
	FILLED_COMMUNICATION_FORMS(R.string.summary_filled_communication_forms_title, R.string.summary_filled_communication_forms_sub_title, 0, 0, false, 0, 60, null),
	JALVERA_ACADEMY(R.string.summary_jalvera_academy_title, R.string.summary_jalvera_academy_sub_title, 0, 0, false, 0, 60, null),
	/**
	 * Uses accountmng_address_title as both title and subtitle, and mask 60 gives it the same
	 * default empty state as the other masked constants.
	 */
	UNEXPECTED_TYPE(R.string.accountmng_address_title, R.string.accountmng_address_title, 0, 0, false, 0, 60, null);

	private final int titleResource;

	private final int subTitleResource;

	private final int emptyImageResource;

	private final int emptyContentResource;

	private final boolean emptyButtonVisibility;

	private final int emptyButtonText;

	/**
	 * The resource annotations let lint check that callers pass string or drawable ids. Both
	 * constructors store the title and subtitle exactly as given.
	 */
	ReportType(@StringRes int titleResource, @StringRes int subTitleResource, @DrawableRes int emptyImageResource, @StringRes int emptyContentResource, boolean emptyButtonVisibility, @StringRes int emptyButtonText) {
		this.titleResource = titleResource;
		this.subTitleResource = subTitleResource;
		this.emptyImageResource = emptyImageResource;
		this.emptyContentResource = emptyContentResource;
		this.emptyButtonVisibility = emptyButtonVisibility;
		this.emptyButtonText = emptyButtonText;
	}

	public final int getEmptyButtonText() {
		return this.emptyButtonText;
	}

	public final boolean getEmptyButtonVisibility() {
		return this.emptyButtonVisibility;
	}

	public final int getEmptyContentResource() {
		return this.emptyContentResource;
	}

	public final int getEmptyImageResource() {
		return this.emptyImageResource;
	}

	public final int getSubTitleResource() {
		return this.subTitleResource;
	}

	public final int getTitleResource() {
		return this.titleResource;
	}

	// Bits set in defaultsMask replace the matching argument with its default value.
	ReportType(int titleResource, int subTitleResource, int emptyImageResource, int emptyContentResource, boolean emptyButtonVisibility, int emptyButtonText, int defaultsMask, DefaultArgsMarker marker) {
		// Bits 4, 8, 16 and 32 select the image, message, visibility and button-text defaults, in
		// that order. No bit touches the title or subtitle.
		this(titleResource, subTitleResource, (defaultsMask & 4) != 0 ? R.drawable.svg_empty_available_classified : emptyImageResource, (defaultsMask & 8) != 0 ? R.string.accountmng_address_title : emptyContentResource,
				(defaultsMask & 16) != 0 ? true : emptyButtonVisibility, (defaultsMask & 32) != 0 ? R.string.summary_item_available_show_all : emptyButtonText);
	}
}
