package android.slc.auth.repository.remote

import ad.anhao.uni.TestBackend
import android.os.Build
import android.os.Looper
import android.slc.bizapi.auth.repository.remote.AuthRepository
import backend.Backend
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthServiceRepositoryTest {

    @Before
    fun startBackend() {
        TestBackend.start()
    }

    /** The rows the backend stand-in holds for [userId] in [table]. */
    private fun rows(table: String, userId: Long): List<JsonObject> {
        @Suppress("UNCHECKED_CAST")
        val tables = Backend::class.java.getDeclaredField("TABLES").apply { isAccessible = true }.get(null) as Map<String, List<JsonObject>>
        return tables[table].orEmpty().filter { it.get("userId").asLong == userId }
    }

    private fun signIn(phone: String): Long = runBlocking {
        AuthRepository.smsCode(phone, 1, null)
        AuthServiceRepository.phoneCodeLogin(phone, Backend.smsCode(phone)).data.userId
    }

    // AUTH-04
    @Test
    fun loginReportsTheDevice() {
        val userId = signIn("13800000011")
        var device: List<JsonObject> = emptyList()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            device = rows("equipment", userId)
            if (device.isNotEmpty()) return@repeat
            Thread.sleep(50)
        }
        assertEquals(1, device.size)
        assertEquals(Build.MANUFACTURER, device[0].get("manFacturer").asString)
        assertEquals(Build.MODEL, device[0].get("unitType").asString)
        assertEquals("Android", device[0].get("oSystem").asString)
    }

    // AUTH-08
    @Test
    fun behaviourReportRecordsTheViewedPost() = runBlocking {
        val userId = signIn("13800000012")
        assertTrue(AuthServiceRepository.userBehavior("77").isSuccess)
        assertEquals(listOf(77L), rows("browse", userId).map { it.get("dynamicId").asLong })
    }
}
