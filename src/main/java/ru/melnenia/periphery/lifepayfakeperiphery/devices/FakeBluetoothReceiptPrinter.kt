/*
 * Models a receipt printer whose QR-code, plain-text and simple-receipt print calls all return at
 * once without printing anything. Connection handling and device removal come from the Bluetooth
 * base class, which receives the settings and the removal callback unchanged.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsQrCodePrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleReceiptPrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver

internal class FakeBluetoothReceiptPrinter(deviceSettings: FakePeripheryDriver.DeviceSettings, removeDeviceCallback: () -> Unit) :
    FakeBluetoothPeripheryDevice(deviceSettings, removeDeviceCallback),
    IReceiptPrinter, ISupportsSimpleReceiptPrinting,
    ISupportsQrCodePrinting, ISupportsSimpleTextPrinting {
    override suspend fun printQrCode(qrCode: String) = Unit
    override suspend fun printText(text: String) = Unit
    override suspend fun printSimpleReceipt(body: String, qrCode: String, footer: String) = Unit
    /**
     * The tape width is a constant and is never read from the device settings.
     */
    override val tapeWidth: Short
        get() = 34

}
