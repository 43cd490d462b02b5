/*
 * Seven share-channel constants; Whatsapp and WhatsappBusiness are separate values.
 */
package com.jalvera.model.request

enum class ShareChannelEdrType {
    Messenger,
    Twitter,
    Facebook,
    Whatsapp,
    Email,
    SMS,
    WhatsappBusiness
}
