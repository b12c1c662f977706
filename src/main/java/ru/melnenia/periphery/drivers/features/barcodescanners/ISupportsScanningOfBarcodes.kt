/*
 * Declares a barcode-scanner capability that publishes each scanned code as a string on a shared
 * flow that many collectors can subscribe to.
 */
package ru.melnenia.periphery.drivers.features.barcodescanners

import kotlinx.coroutines.flow.SharedFlow
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner

interface ISupportsScanningOfBarcodes : IBarcodeScanner {
    val barcodesFlow: SharedFlow<String>
}
