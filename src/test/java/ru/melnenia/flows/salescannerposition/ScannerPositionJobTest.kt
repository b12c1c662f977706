package ru.melnenia.flows.salescannerposition

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.features.opensale.R
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * B4: a barcode read by the Bluetooth scanner adds the good to the open sale. The scanner is the
 * external WebSocket API's fake one (ScannerSteps): its script attaches and reads two barcodes. The
 * marked juice is added at once; the water (sold by the piece) goes through the scanner flow
 * (SaleScannerPositionFlow), which asks for the quantity.
 * (The camera can't: Robolectric's camera hands CameraX no frame with pixels.)
 */
@RunWith(RobolectricTestRunner::class)
class ScannerPositionJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }

        const val WATER = "4601234500012"
        const val JUICE = "4601234567893"
    }

    @Test
    fun aScannedBarcodeAddsItsGoodToTheSale() {
        val a = Journey.toHome()
        // The scanner's first attach (the open sale) reads the juice, then the water.
        val api = ScannerSteps.pair(a, listOf(JUICE, WATER))

        SaleSteps.newSale(a)
        // The juice is marked: it is added at once (its mark is asked at payment).
        Journey.until(a, "juice") { Screen.shows("Сок яблочный 1 л") }
        // The good is sold by the piece: the scanner flow asks for the quantity first.
        Journey.until(a, "quantity") { "SalePositionIntegerQuantityFragment" in Journey.screens(a) && Screen.shows("1 шт") }
        Screen.press("⌫")
        Screen.press("3")
        SaleSteps.waitFor(a, "3 шт")
        SaleSteps.click(a, R.id.saveButton)
        Journey.until(a, "scanned position") { "OpenSaleFragment" in Journey.screens(a) && Screen.shows("Вода питьевая 0,5 л") }
        val guid = SaleSteps.saleGuid(a)
        assertEquals(listOf(Triple("Сок яблочный 1 л", JUICE, 12900L), Triple("Вода питьевая 0,5 л", WATER, 16500L)),
            SaleSteps.stored(guid)!!.positions.map { Triple(it.name, it.barcode, it.totalSum.value) })

        api.stop()
    }
}
