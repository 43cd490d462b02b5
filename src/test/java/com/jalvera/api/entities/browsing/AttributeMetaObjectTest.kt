/*
 * Checks that equality of AttributeMetaObject depends on its third constructor argument.
 */
package com.jalvera.api.entities.browsing

import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributeMetaObjectTest {

    @Test
    fun attributesWithDifferentLabelsAreNotEqual() {
        assertNotEquals(AttributeMetaObject("year", "#", "Yıl", 1), AttributeMetaObject("year", "#", "Model Yılı", 1))
    }
}
