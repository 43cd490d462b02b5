/*
 * Page where an expertise funnel event happens; the classified detail page is its only value.
 */
package com.jalvera.model.edr.funnel.auto360.expertise.request

enum class Auto360VehicleExpertisePage {

    ClassifiedDetailPage
}
