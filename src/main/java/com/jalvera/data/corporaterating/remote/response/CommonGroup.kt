/*
 * Holds a decoded group with a name, titles, a description and an optional list of components. It
 * compares, hashes and prints by value over all five fields.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
class CommonGroup(
        val name: String?,
        val title: String?,
        val subTitle: String?,
        val description: String?,
        val components: List<Component>?
) {
    /**
     * Components are compared with the list's own equality: same size and pairwise-equal elements
     * in order. A null list equals only another null list.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is CommonGroup) false
        else name == other.name &&
                title == other.title &&
                subTitle == other.subTitle &&
                description == other.description &&
                components == other.components
    }

    /**
     * Hashing uses the same five fields as equals, so equal groups get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (components?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonGroup(name=$name, title=$title, subTitle=$subTitle, description=$description, components=$components)"
    }
}
