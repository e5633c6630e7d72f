/*
 * Checks which urls of a redirect chain are recorded. After a three-url chain with no error, the
 * recorded list must hold the first and last urls, each with b true and c equal to
 * q.INTERNAL_REDIRECT. An exception result, or an owner whose e is already set, must leave the
 * list empty. chain() wraps the urls with a fixed HTML body.
 */
package com.fyber.inneractive.sdk.click

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedirectCallbackTest {
    private fun chain(vararg urls: String) = c_2(arrayListOf(*urls), "<html/>")

    @Test
    fun recordsEveryRedirectBesideTheLandingUrl() {
        val owner = r()
        m(owner, "https://a.test", "ref").a(chain("https://a.test", "https://b.test", "https://c.test"), null, false)
        assertEquals(listOf("https://a.test", "https://c.test"), owner.f.map { it.a })
        assertTrue(owner.f.all { it.b && it.c == q.INTERNAL_REDIRECT })
    }

    @Test
    fun recordsNothingOnFailureOrOnceFinished() {
        val failed = r()
        m(failed, "https://a.test", "ref").a(null, Exception("down"), false)
        assertTrue(failed.f.isEmpty())
        val finished = r().apply { e = true }
        m(finished, "https://a.test", "ref").a(chain("https://a.test", "https://b.test"), null, false)
        assertTrue(finished.f.isEmpty())
    }
}
