package com.jalvera.arch.model;

import com.jalvera.api.entities.Section;

public final class MetaItemKt {

    /**
     * Convert a MetaItem to a Section.Element.
     *
     * @return Section.Element
     */
    public static final Section.Element convertToSectionElement(MetaItem metaItem) {
        // Static form of a Kotlin extension function, where the parameter is the receiver. It
        // wraps the item in a new Section.Element.
        return new Section.Element(metaItem);
    }
}
