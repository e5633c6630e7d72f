package com.hjq.http

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHandler
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.config.IRequestServer
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.HttpRequest
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Type
import java.net.InetSocketAddress
import java.net.ServerSocket
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EasyHttpTest {

    class SearchApi : IRequestApi {
        @HttpRename("vod_id")
        private val vodId = 7
        private val keyword = "sea"
        override fun getApi() = "/api/search"
    }

    private val received = mutableListOf<String>()
    private lateinit var server: HttpServer
    private lateinit var liveHost: String

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val line = "${exchange.requestMethod} ${exchange.requestURI} [$body] token=${exchange.requestHeaders.getFirst("token")}"
            synchronized(received) { received.add(line) }
            val answer = "answer".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        liveHost = "http://127.0.0.1:${server.address.port}"
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun stopServer() = server.stop(0)

    /** The first host refuses connections; a retry goes to the server's other host. */
    private fun configure(firstHost: String) {
        EasyConfig.with(OkHttpClient())
            .setServer(object : IRequestServer {
                override fun getHost() = firstHost
                override fun getAnotherHost() = liveHost
            })
            .setHandler(object : IRequestHandler {
                override fun requestSuccess(httpRequest: HttpRequest<*>, response: Response, type: Type): Any =
                    "${response.body!!.string()} as ${type.typeName}"

                override fun requestFail(httpRequest: HttpRequest<*>, throwable: Throwable) = throwable
            })
            .setRetryCount(1)
            .setRetryTime(10)
            .setInterceptor(object : IRequestInterceptor {
                override fun interceptArguments(httpRequest: HttpRequest<*>, params: HttpParams, headers: HttpHeaders) {
                    headers.put("token", "t1")
                }
            })
            .into()
    }

    @Test
    fun postSendsRenamedFieldsAsFormAndTheListenerGetsTheHandlersAnswerOnTheMainThread() {
        configure(liveHost)
        val events = mutableListOf<String>()
        val listener = object : OnHttpListener<Any> {
            override fun onHttpStart(api: IRequestApi) { events.add("start") }
            override fun onHttpSuccess(result: Any) { events.add("success $result on main ${Looper.myLooper() == Looper.getMainLooper()}") }
            override fun onHttpFail(throwable: Throwable) { events.add("fail $throwable") }
            override fun onHttpEnd(api: IRequestApi) { events.add("end") }
        }
        EasyHttp.post(owner).api(SearchApi()).request(object : HttpCallbackProxy<MutableList<String>>(listener) {})
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("POST /api/search [vod_id=7&keyword=sea] token=t1"), received)
        assertEquals(listOf("start", "success answer as java.util.List<java.lang.String> on main true", "end"), events)
    }

    @Test
    fun getExecutesSynchronouslyWithQueryParametersAndRetriesOnTheOtherHost() {
        val deadPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        configure("http://127.0.0.1:$deadPort")
        val result = EasyHttp.get(owner).api(SearchApi()).execute(object : ResponseClass<String>() {})
        assertEquals("answer as java.lang.String", result)
        assertEquals(listOf("GET /api/search?vod_id=7&keyword=sea [] token=t1"), received)
    }
}
