/*
 * Checks that `EncryptedStorage` writes a value to the "odt" key of the "odt_storage" preferences
 * in a form that doesn't contain the plain text. A fresh instance must read the value back, so the
 * value lives in the preferences rather than in one object. Unreadable stored text must read as an
 * empty string rather than throw.
 */
package com.welsavel.ignite.encryption.storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EncryptedStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsAValueEncryptedAndReadsItBack() {
        // Robolectric clears preferences between tests, so nothing is stored yet and the read
        // gives "".
        assertEquals("", EncryptedStorage(context).read())
        EncryptedStorage(context).write("token-42")
        assertEquals("token-42", EncryptedStorage(context).read())
        val stored = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE).getString("odt", null)!!
        // The stored form must not hold the plain value.
        assertFalse(stored.contains("token-42"))
    }

    @Test
    fun unreadableStoredDataReadsAsEmpty() {
        // `commit` writes synchronously, so the bad text is in place before the read.
        context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE).edit().putString("odt", "not json").commit()
        assertEquals("", EncryptedStorage(context).read())
    }
}
