package com.soltetec.gliese

import app.stock.StockApiHolder
import com.soltetec.base.data.PrivacyVersionRequest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class ServerReplacementTest {

    @Test
    fun theAppsOwnHolderReachesTheReplacementAndItKeepsWhatIsPosted() {
        val result = StockApiHolder.api.getPrivacyVersion(PrivacyVersionRequest(protocolCode = "3")).blockingFirst()
        assertEquals(true, result.isNewSuccess())
        assertEquals("1.0.0", result.data?.protocolVersion)
        assertEquals("3", server.posted("protocol/config/latest/get").last().get("protocolCode").asString)
    }

    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestServer.SERVER
        }
    }
}
