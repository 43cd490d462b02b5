/*
 * Holds the data for one uploaded image: identity through a temporary id or a numeric id, location
 * and names, dimensions, size and flags, and it can be parcelled via @Parcelize. Some private
 * fields get hand-written accessors, while superSize and main are read only by toString.
 * getVariants swaps the stored list for a Guava ImmutableList on first read. isMainImage and
 * isTemporary derive state from mainImage and id, and getAsMainImage builds a main-image copy from
 * them.
 */
package com.jalvera.model.publishing.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.publishing.entity.ImageMeta
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadImageResult(
    private var temporaryId: String? = null,
    private var variants: List<String>? = null,
    var url: String? = null,
    var path: String? = null,
    private var baseName: String? = null,
    var fileName: String? = null,
    private var unenhancedName: String? = null,
    var enhanced: Boolean? = false,
    var entryDateTime: Long = 0,
    var width: Int? = 0,
    var height: Int? = 0,
    var size: Long = 0,
    private var mainImage: Int? = null,
    var id: Long? = null,
    var imageMeta: ImageMeta? = null,
    private var superSize: Boolean? = false,
    private var main: Boolean? =  false,
    @Transient var uploadedImageCount: Int? = 0,
    @Transient var selectedCount: Int? = 0):Entity(), Cloneable {

    fun getTemporaryId(): String? = temporaryId

    fun setTemporaryId(temporaryId: String?) {
        this.temporaryId = temporaryId
    }

    fun getBaseName(): String? = baseName

    fun setBaseName(baseName: String?) {
        this.baseName = baseName
    }

    fun setUnenhancedName(unenhancedName: String?) {
        this.unenhancedName = unenhancedName
    }

    fun setMainImage(mainImage: Int?) {
        this.mainImage = mainImage
    }

    // Replaces the stored list with an immutable copy on first access and returns it.
    fun getVariants(): ImmutableList<String>? {
        // A null list stays null and is never wrapped.
        if (variants == null) return null
        // The check outside the lock skips locking once the list is already immutable.
        if (variants !is ImmutableList<*>) {
            synchronized(this) {
                val mutable = variants
                // Re-reads under the lock because another thread may have converted the list
                // between the outer check and here.
                if (mutable != null && mutable !is ImmutableList<*>) variants =
                    ImmutableList.copyOf(mutable)
            }
        }
        // The cast holds because any non-null value reaching this line is an ImmutableList built
        // from List<String>.
        @Suppress("UNCHECKED_CAST")
        return variants as ImmutableList<String>?
    }

    /**
     * Only the value 1 counts as main, so null, 0 or 2 all give false.
     */
    val isMainImage: Boolean get() = mainImage == 1

    /**
     * An image counts as temporary until it has a numeric id.
     */
    val isTemporary: Boolean get() = id == null

    /**
     * Already-main images are returned as the same instance, not copied.
     */
    fun getAsMainImage(): UploadImageResult {
        if (isMainImage) return this
        // The copy leaves id, fileName, enhanced and imageMeta at their defaults, so its id is
        // null and isTemporary returns true.
        val result = UploadImageResult()
        result.temporaryId = temporaryId
        // The same variants list instance is shared with the original.
        result.variants = variants
        result.url = url
        result.path = path
        result.baseName = baseName
        result.entryDateTime = entryDateTime
        result.width = width
        result.height = height
        result.size = size
        result.mainImage = 1
        return result
    }

    /**
     * Relies on the superclass clone, so fields such as variants and imageMeta refer to the same
     * objects as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): UploadImageResult = super.clone() as UploadImageResult

    override fun toString(): String = "UploadImageResult{" +
            "temporaryId='" + temporaryId + '\'' +
            ", variants=" + variants +
            ", url='" + url + '\'' +
            ", path='" + path + '\'' +
            ", baseName='" + baseName + '\'' +
            ", fileName='" + fileName + '\'' +
            ", unenhancedName='" + unenhancedName + '\'' +
            ", enhanced=" + enhanced +
            ", entryDateTime=" + entryDateTime +
            ", width=" + width +
            ", height=" + height +
            ", size=" + size +
            ", mainImage=" + mainImage +
            ", id=" + id +
            ", imageMeta=" + imageMeta +
            ", superSize=" + superSize +
            ", main=" + main +
            ", uploadedImageCount=" + uploadedImageCount +
            ", selectedCount=" + selectedCount +
            '}'

    /**
     * Sets fileName to null, superSize and main to false and both counts to 0, and requires
     * non-null width and height.
     */
    constructor(
        temporaryId: String?,
        variants: List<String>?,
        url: String?,
        path: String?,
        baseName: String?,
        entryDateTime: Long,
        width: Int,
        height: Int,
        size: Long,
        mainImage: Int?,
        id: Long?,
        enhanced: Boolean,
        unenhancedName: String?,
        imageMeta: ImageMeta?
    ) : this(
        temporaryId = temporaryId,
        variants = variants,
        url = url,
        path = path,
        baseName = baseName,
        entryDateTime = entryDateTime,
        width = width,
        height = height,
        size = size,
        mainImage = mainImage,
        id = id,
        enhanced = enhanced,
        unenhancedName = unenhancedName,
        imageMeta = imageMeta,
        fileName = null,
        superSize = false,
        main = false,
        uploadedImageCount = 0,
        selectedCount = 0)
}
