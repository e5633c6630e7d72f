/*
 * Sends real EasyHttp requests to a BackendServer on a free loopback port and checks how
 * RequestHandler turns the answers into HttpData. setUp starts the server and rewrites EasyConfig
 * before each test so that both hosts point at it, with no retries; tearDown stops the server.
 * Each test executes its request on the calling thread. It passes a ResponseClass subclass that
 * keeps the generic type, so the handler knows which HttpData to build.
 */
package com.jalrilio.duanju.http.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jalrilio.backend.BackendServer
import com.jalrilio.duanju.http.api.DeleteAccountApi
import com.jalrilio.duanju.http.api.InitApi
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestServer
import com.hjq.http.model.ResponseClass
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's answers from its backend (the stand-in, on loopback) read through RequestHandler
 * into HttpData of the type the caller asks for.
 */
@RunWith(RobolectricTestRunner::class)
class RequestHandlerTest {

    private lateinit var server: BackendServer

    /**
     * A lifecycle owner that is already RESUMED, for post(owner). createUnsafe builds a registry
     * that does not check it is used on the main thread.
     */
    private val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry.createUnsafe(this).apply {
            currentState = Lifecycle.State.RESUMED
        }

        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        // Port 0 lets the server take a free port, which baseUrl then reports.
        server = BackendServer(0).start()
        // EasyConfig is global, so every setUp replaces it with one aimed at this test's server. A
        // retry count of 0 means a refused call is sent only once.
        EasyConfig.with(OkHttpClient())
            .setServer(object : IRequestServer {
                override fun getHost(): String = server.baseUrl()
                override fun getAnotherHost(): String = server.baseUrl()
            })
            .setHandler(RequestHandler(RuntimeEnvironment.getApplication()))
            .setRetryCount(0)
            .into()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun initAnswerIsReadIntoTheCallersBean() {
        // execute blocks and returns the parsed object. The anonymous ResponseClass keeps
        // HttpData<InitApi.Bean> visible to the parser.
        val result = EasyHttp.post(owner).api(InitApi())
            .execute(object : ResponseClass<HttpData<InitApi.Bean>>() {})

        assertTrue(result.isSuccess())
        assertEquals(HttpData.SUCCESS_CODE, result.getCode())
        // Init answered a user whose token is not empty.
        assertFalse(result.getData()!!.user_info!!.token.isEmpty())
        assertEquals(1, result.getData()!!.sys_conf!!.is_show_tab)
    }

    @Test
    fun refusalReachesTheCallerWithItsCodeAndMessage() {
        // no token header: the backend refuses with "log in again"
        val result = EasyHttp.post(owner).api(DeleteAccountApi().setParams("nobody", "secret"))
            .execute(object : ResponseClass<HttpData<Any>>() {})

        assertFalse(result.isSuccess())
        // The backend's refusal code reaches the caller unchanged as the HttpData code.
        assertEquals(10001, result.getCode())
        assertFalse(result.getMessage().isNullOrEmpty())
    }
}
