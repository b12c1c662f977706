/*
 * Runs the QPOS terminal commands of the mpossdk API under Robolectric, with the default Bluetooth
 * adapter switched on in setUp. Every call that needs the reader goes through onReader. The tests
 * cover reading the serial number on connect and a fresh transaction service. They also cover the
 * shared-preferences cache of the login session key, an unknown reader address, and a whole trade
 * driven command by command through QposTerminalCommandFactory.
 */
package ru.melnenia.mpossdk

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melnenia.core.tools.extentions.md5
import ru.melnenia.mpossdk.common.CVMResult
import ru.melnenia.mpossdk.qpos.QposConfigVersion
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposFirmwareVersion
import ru.melnenia.mpossdk.qpos.QposPspTransactionResultForTerminal
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.qpos.QposTerminalInformation
import ru.melnenia.mpossdk.qpos.terminal.QposTerminalCommandFactory
import ru.melnenia.mpossdk.terminal.InteractionMethod
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TPK
import ru.melnenia.standin.StandIns

/** The mpossdk terminal commands against the QPOS reader stand-in (callbacks come on the main looper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QposReaderTest {

    /**
     * The address every test connects to, except the unknown-address test. The expected serial
     * "QP001122334455" repeats its digits.
     */
    private val mac = "00:11:22:33:44:55"
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Switches the Robolectric shadow of the default adapter on, so the reader code finds
        // Bluetooth enabled.
        shadowOf(manager.adapter).setEnabled(true)
    }

    /** Runs [block] off the main thread while the main looper delivers the reader's callbacks. */
    private fun <T> onReader(block: suspend () -> T): T {
        // The block runs on Dispatchers.IO because the test thread is the main looper's thread
        // under Robolectric. That thread has to keep idling the looper so posted callbacks reach
        // the reader code. Awaiting the job there straight away would stop those callbacks.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // The loop pumps for at most 10 s. After that, runBlocking waits for the job without
        // idling the looper any more.
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // await rethrows whatever the block threw, which is how unknownAddressIsNotDetected gets
        // TerminalNoDetectedMposException.
        return runBlocking { job.await() }
    }

    @Test
    fun connectionServiceReadsTheSerialNumber() {
        val result = onReader { MposApi.createQposTerminalConnectionService(context, mac).connect() }
        assertEquals("QP001122334455", result.serialNumber)
    }

    @Test
    fun transactionServiceStartsIdleWithNoSettings() {
        // Only building the service is checked, and no reader call is made, so this test does not
        // need onReader.
        val service = MposApi.createQposTransactionService(context, mac, QposTransactionServiceConfig(Server.PRODUCTION, true))
        assertFalse(service.busy)
        assertTrue(service.settings.isEmpty())
    }

    @Test
    fun loginSessionKeyIsCachedWithoutAFastDigestOfThePassword() {
        // StandIns is stopped in finally, so it does not outlive this test even when an assertion
        // fails.
        val standIns = StandIns.start()
        try {
            val service = MposApi.createGetTransactionService(context)
            val credentials = LoginPassword("owner@romashka", "Romashka-2024")
            // Every value in the lp_sk_cache_file preferences becomes a string, and the list is
            // sorted. Two snapshots then compare equal regardless of map order.
            fun cached() = context.getSharedPreferences("lp_sk_cache_file", 0).all.values.map { it.toString() }.sorted()
            // runCatching keeps the test going whatever getTransaction returns or throws. Only
            // what it leaves in the cache is checked.
            onReader { runCatching { service.getTransaction(credentials, GetTransactionParameters("op-1")) } }
            val first = cached()
            val md5 = "owner@romashkaRomashka-2024".md5()
            // The credentials leave exactly two cached values, and neither may equal the MD5 of
            // the login followed directly by the password.
            assertEquals(2, first.size)
            assertFalse(first.toString(), md5 in first)
            // The second call is served from the cache, so nothing is written again.
            onReader { runCatching { service.getTransaction(credentials, GetTransactionParameters("op-1")) } }
            assertEquals(first, cached())
        } finally {
            standIns.stop()
        }
    }

    @Test
    fun unknownAddressIsNotDetected() {
        val error = runCatching {
            onReader { MposApi.createQposTerminalConnectionService(context, "reader").connect() }
        }.exceptionOrNull()
        // error.toString() is the failure message, so a failing check shows what was thrown
        // instead. A null error also fails the check.
        assertTrue(error.toString(), error is TerminalNoDetectedMposException)
    }

    @Test
    fun tradeGoesContactlessOrChipByAmountAndEndsAsTheHostSays() {
        val logger = AndroidLogLoggerImpl()
        // The factory is built by hand from its repository, error factory and logger instead of
        // through MposApi.
        val factory = QposTerminalCommandFactory(
            mac, QposRepository(context, mac), context, QposErrorFactory(ExceptionFactory()), logger
        )
        val information = QposTerminalInformation(QposFirmwareVersion("4.19.3.70"), null, QposConfigVersion.VERSION_1, "A1B2C3")
        onReader {
            // The commands run in order: initialize, connect and loadTPK before any transaction.
            // disconnect and deinitialize come last, in the reverse order.
            factory.initialize().execute()
            factory.connect().execute()
            factory.loadTPK(TPK("00112233445566778899AABBCCDDEEFF", "A1B2C3")).execute()

            // The two starts differ only in the second argument, 15000 here and 500000 below. That
            // value alone switches contactless with no CVM to chip with PIN entered.
            val tap = factory.startTransaction(information, 15000, {}, 40000).execute() as StartTransactionResponse.PspRequest
            assertEquals(InteractionMethod.EMV_CONTACTLESS, tap.terminalTransactionData.interactionMethod)
            assertEquals(CVMResult.NO_CVM, tap.terminalTransactionData.cvmResult)
            // The contactless transaction is broken off before the next startTransaction begins.
            factory.breakTransaction().execute()

            val chip = factory.startTransaction(information, 500000, {}, 40000).execute() as StartTransactionResponse.PspRequest
            assertEquals(InteractionMethod.EMV_CONTACT, chip.terminalTransactionData.interactionMethod)
            assertEquals(CVMResult.PIN_ENTERED, chip.terminalTransactionData.cvmResult)
            // The host's TLV result goes back to the reader, and the advice TLV it returns must
            // contain that same string.
            val advice = factory.sendPspTransactionResult(QposPspTransactionResultForTerminal("8A023030")).execute()
            assertTrue(advice.tlv, advice.tlv.contains("8A023030"))

            factory.disconnect().execute()
            factory.deinitialize().execute()
        }
    }
}
