package com.jalvera.arch.util.extension

/**
 * Resource types told apart by the type name Android reports for a resource id
 * (Resources.getResourceTypeName), e.g. "color" for R.color ids and "drawable" for R.drawable ids.
 */
enum class AndroidResourceType(val typeName: String) {
    COLOR("color"),
    DRAWABLE("drawable"),
    MIPMAP("mipmap"),
    STRING("string"),
    DIMEN("dimen"),
    LAYOUT("layout"),
    ID("id"),
    ATTR("attr"),
    STYLE("style"),
    RAW("raw"),
    FONT("font"),
    ANIM("anim"),
    ANIMATOR("animator"),
    BOOL("bool"),
    INTEGER("integer"),
    ARRAY("array"),
    PLURALS("plurals"),
    XML("xml"),
    MENU("menu");

    companion object {
        /** The type for this type name; null for a null or unknown name. */
        fun findByType(typeName: String?): AndroidResourceType? =
            entries.firstOrNull { it.typeName == typeName }
    }
}
