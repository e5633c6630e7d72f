package com.yandex.div2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {
    @Test
    fun valueValidatorAcceptsItsBoxTypeAndRejectsAnother() {
        assertTrue(a0().isValid(5L))
        assertTrue(December_2().isValid(1.5))
        assertTrue(runCatching { a0().isValid(5) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun listValidatorAcceptsAFilledListAndRejectsAnEmptyOne() {
        assertTrue(February_2().isValid(listOf("item")))
        assertFalse(February_2().isValid(emptyList<Any>()))
    }
}
