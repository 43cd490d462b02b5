/*
 * Two constants naming a detail page and its FAB variant.
 */
package com.jalvera.arch.model.request;

public enum TraceFunnelVehicleDamageInquiryTriggerPoint {
    ClassifiedDetailPage,
    ClassifiedDetailFAB
}
