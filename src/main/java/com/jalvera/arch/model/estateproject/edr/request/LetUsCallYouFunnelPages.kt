/*
 * Enum of the pages in a call-request funnel, in declared order.
 */
package com.jalvera.arch.model.estateproject.edr.request

enum class LetUsCallYouFunnelPages {
    ProjectDetailPage,
    ProjectClassifiedDetailPage,
    ContactForm,
    SMSVerification,
    SuccessPage;
}
