/*
 * Holds one corporate rating detail as deserialized through kotlinx.serialization, with every
 * field nullable. Derived getters expose the audio duration limits from configuration. They also
 * expose page components, which findComponent looks up by type name inside the NOW_RATE_GROUP
 * entry of properties.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CorporateRatingDetailResponseModel(
    val classified: Classified?,
    val ratingScoreOptionTypes: RatingScoreOptionType?,
    val communicationTypes: List<CommunicationTypes>?,
    val contentTypes: List<ContentType>?,
    val configuration: Configuration?,
    val properties: Map<PropertyName, CommonGroup>?,
    val id: Long?,
    val userId: Long?,
    val seller: Seller?,
    val classifiedId: Long?,
    val status: Status?,
    val score: Score?,
    val contentType: ContentTypeName?,
    val comment: Comment?,
    val media: Media?,
    val communication: Communication?,
    val createdDate: Long?,
    val updatedDate: Long?,
    val completedDate: Long?
) {
    /**
     * Reads the maximum audio duration in seconds, and the next getter reads the minimum; both are
     * null when configuration is absent.
     */
    val configurationValue: Int? get() = configuration?.audioMaxDurationSeconds
    val configurationAlternateValue: Int? get() = configuration?.audioMinDurationSeconds

    // Every page component is looked up inside the NOW_RATE_GROUP entry of the properties.
    fun findComponent(name: PropertyName): Component? {
        // Maps each supported page name to the exact componentType string it must match; any other
        // PropertyName yields null at once.
        val targetComponentTypeName = when (name) {
            PropertyName.NOW_RATE_PAGE -> "NOW_RATE_PAGE"
            PropertyName.CANCEL_RATE_TOAST_INFO_COMPONENT -> "CANCEL_RATE_TOAST_INFO_COMPONENT"
            PropertyName.DELETE_AUDIO_PAGE -> "DELETE_AUDIO_PAGE"
            PropertyName.DELETE_COMMENT_PAGE -> "DELETE_COMMENT_PAGE"
            PropertyName.MICROPHONE_PERMISSION_ACCESS -> "MICROPHONE_PERMISSION_ACCESS"
            PropertyName.RATE_NOT_SEND_PAGE -> "RATE_NOT_SEND_PAGE"
            else -> return null
        }

        // Gives null when properties or the group is missing; with duplicate types, find returns
        // the first match.
        val commonGroup = properties?.get(PropertyName.NOW_RATE_GROUP)
        return commonGroup?.components?.find { it.componentType == targetComponentTypeName }
    }

    /**
     * Each getter reruns the lookup on every read; nothing is cached.
     */
    val deleteAudioPageComponent: Component? get() = findComponent(PropertyName.DELETE_AUDIO_PAGE)
    val rateNotSendPageComponent: Component? get() = findComponent(PropertyName.RATE_NOT_SEND_PAGE)
    val deleteCommentPageComponent: Component? get() = findComponent(PropertyName.DELETE_COMMENT_PAGE)
    val nowRatePageComponent: Component? get() = findComponent(PropertyName.NOW_RATE_PAGE)
    val microphonePermissionAccessComponent: Component? get() = findComponent(PropertyName.MICROPHONE_PERMISSION_ACCESS)
}
