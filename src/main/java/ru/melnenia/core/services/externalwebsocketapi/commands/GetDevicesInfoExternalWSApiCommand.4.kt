/*
 * Declares response models for a device-info command: DeviceInfo bundles a device's identifiers
 * with one record per device capability, and two of those records, default-role flags and
 * connection options, are data classes declared beside it. A DeviceInfo must be built with every
 * record supplied, since none of its record parameters is nullable.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand

// Nested response data types that describe a device: its connection options, its default status
// flags and its general device record.
class GetDevicesInfoExternalWSApiCommand: ExternalWSApiCommand() {

	//region partial class
	class ResponseData {

		/**
		 * Only clazzName, id and model can be read from outside. Every other parameter is a
		 * private val, and as a plain class it compares by reference rather than by content.
		 */
		class DeviceInfo(
			var clazzName: String,
			var id: String,
			val model: String,
			private val vendor: String,
			private val firmwareVersion: String?,
			private val softwareVersion: String?,
			private val serial: String?,
			private val defaultStatusInfo: DefaultStatusInfo,
			private val connectableInfo: ConnectableInfo,
			private val deviceTypeInfo: DeviceTypeInfo,
			private val commonInfo: CommonInfo,
			private val fiscalRegistrarInfo: FiscalRegistrarInfo,
			private val paymentTerminalInfo: PaymentTerminalInfo,
			private val quickPaymentsTerminalInfo: QuickPaymentsTerminalInfo,
			private val receiptPrinterInfo: ReceiptPrinterInfo,
			private val barcodeScannerInfo: BarcodeScannerInfo
		)

		/**
		 * Holds one flag per device role. As a data class built from vars, its flags can change
		 * after construction, and equality compares all five.
		 */
		data class DefaultStatusInfo(
			var isDefaultFiscalRegistrar: Boolean,
			var isDefaultPaymentTerminal: Boolean,
			var isDefaultQuickPaymentsTerminal: Boolean,
			var isDefaultReceiptPrinter: Boolean,
			var isDefaultBarcodeScanner: Boolean,
		)

		/**
		 * The Bluetooth and third-party-app strings are nullable, so a device without that
		 * connection path can leave them null while the boolean flags stay required.
		 */
		data class ConnectableInfo(
			var iConnectableAsEmbedded: Boolean,
			var iConnectableAsThirdPartyApp: Boolean,
			var iConnectableByBluetooth: Boolean,
			var iConnectableByLan: Boolean,
			var iConnectableByUsb: Boolean,
			var iConnectableByWan: Boolean,
			var iConnectableManually: Boolean,
			var bluetoothMacAddress: String?,
			var bluetoothName: String?,
			var thirdPartyApplicationName: String?,
			var thirdPartyApplicationVersion: String?,
		)
		//endregion partial class

	}

}
