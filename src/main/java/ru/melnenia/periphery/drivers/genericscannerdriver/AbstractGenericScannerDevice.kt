/*
 * Base for generic barcode scanners: subclasses supply the controller their flows and calls rely
 * on, while device info is fixed here, with no serial, no firmware version and a constant software
 * version.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver

import ru.melnenia.periphery.drivers.features.barcodescanners.ISupportsScanningOfBarcodes
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice
import ru.melnenia.periphery.drivers.genericscannerdriver.executors.IBarCodeDeviceController

internal abstract class AbstractGenericScannerDevice : ISupportsScanningOfBarcodes, IAttachableDevice {

    abstract val barCodeDeviceController: IBarCodeDeviceController


    override val serial: String?
        get() = null

    override val firmwareVersion: String?
        get() = null

    override val softwareVersion: String
        get() = "5.7.13"

}
