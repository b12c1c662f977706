/*
 * Checks MelneniaCloudFiscalizationDriver on a Robolectric application. find builds devices only
 * from the settings in the list its lambda returns, skipping unusable entries.
 * RequestCacheRepository stores a request and later its response under the request id. It keeps
 * the first row when an id is saved again, and when trimmed to capacity it drops the least
 * recently touched rows.
 */
package ru.melnenia.periphery

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.DeviceSettings
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Environment
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.FfdVersion
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.MelneniaCloudFiscalizationDriver
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.RequestCacheRepository

/** The cloud registrar driver on the Android host: which settings make devices, and its request cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudFiscalizationDriverTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds TEST-environment FFD 1.2 settings where only the id, apikey and the two timeouts
     * vary. The display name is "Касса " followed by the id, and the other fields are fixed or
     * null.
     */
    private fun settings(id: String, apikey: String = "key-1", wsTimeout: Long? = null, queuedTimeout: Long? = null) = DeviceSettings(
        id, "Касса $id", Environment.TEST, apikey, null, null, FfdVersion.V1_2, null, wsTimeout, queuedTimeout, false
    )

    @Test
    fun devicesAreMadeOnlyFromUsableSettings() = runBlocking<Unit> {
        // The lambda supplies the settings list that the driver reads when find is called.
        val driver = MelneniaCloudFiscalizationDriver(context) {
            listOf(
                settings("cloud-1"),
                settings("cloud-2", apikey = ""),
                settings("", apikey = "key-3"),
                settings("cloud-4", wsTimeout = 0),
                settings("cloud-5", queuedTimeout = -1),
                settings("cloud-6", wsTimeout = 5000, queuedTimeout = 5000),
            )
        }
        // Only cloud-1 and cloud-6 survive. A blank apikey or id, a zero ws timeout and a negative
        // queued timeout each drop their settings. Null and positive timeouts are kept, and device
        // order follows the list.
        assertEquals(listOf("cloud-1", "cloud-6"), driver.find().map { it.id })
    }

    @Test
    fun requestCacheKeepsNewestRequestsWithinCapacity() = runBlocking<Unit> {
        // A logger that ignores everything, because only the cache contents are checked.
        val logger = object : Logger {
            override fun log(text: String, cause: Throwable?) {}
            override fun error(text: String, cause: Throwable?) {}
        }
        val cache = RequestCacheRepository("cache-test", context, logger)
        fun params(id: String) = RequestParams(id, "ext-$id", "00106700012345", "1.2", null, true)

        for (id in listOf("r-1", "r-2", "r-3")) {
            cache.saveRequest(params(id), "receipt", "{\"n\":\"$id\"}")
            // The 5 ms pause gives r-1, r-2 and r-3 distinct, increasing save times for the
            // recency order that the capacity check relies on.
            Thread.sleep(5)
        }
        // a request id already cached keeps its first row
        cache.saveRequest(params("r-1"), "receipt_of_correction", "{}")
        assertEquals("receipt", cache.get("r-1")!!.type)
        assertEquals(params("r-2"), cache.get("r-2")!!.requestParams)
        assertNull(cache.get("r-2")!!.response)

        // saveResponse fills the response of the existing r-2 row, which was null after
        // saveRequest.
        cache.saveResponse("r-2", "{\"done\":true}")
        assertEquals("{\"done\":true}", cache.get("r-2")!!.response)

        // over capacity only the most recently touched requests stay
        cache.capacity = 2
        cache.checkCacheCapacityAndClearIfNeed()
        assertFalse(cache.containsInCache("r-1"))
        assertTrue(cache.containsInCache("r-2"))
        assertTrue(cache.containsInCache("r-3"))

        // After deleteAll, getAll gives an empty list rather than null.
        cache.deleteAll()
        assertEquals(emptyList<Any>(), cache.getAll())
    }
}
