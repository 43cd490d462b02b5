/*
 * Holds a nullable url, title and content. The class gets value equality over all three
 * properties, and hashCode combines them in the same order, so equal instances hash alike.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

class KVKKInfoDomainModel(val url: String?, val title: String?, val content: String?) :
    BaseDomainModel() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is KVKKInfoDomainModel) return false
        if (url != o.url) return false
        if (title != o.title) return false
        if (content != o.content) return false
        return true
    }

    /**
     * With all three properties null, the hash is 0. If only content is set, the hash is
     * hash(content).
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KVKKInfoDomainModel(url=$url, title=$title, content=$content)"
    }
}
