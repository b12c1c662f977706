package ru.melnenia.features.newbluetoothdevice.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import ru.melnenia.core.tools.extentions.toByteArray
import ru.melnenia.features.newbluetoothdevice.toBluetoothMajorDeviceClass
import ru.melnenia.periphery.models.common.BluetoothLEScanRecord
import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass
import java.util.concurrent.CancellationException

/**
 * Класс-обёртка для поиска устройств по Bluetooth Low Energy.
 */
class BluetoothLEDeviceSearcher(private val _coroutineScope: CoroutineScope, private val _context: Context) :
	BluetoothDeviceSearcher {

	/**
	 * Set on every searchDevices call and uninitialized before the first one, so stopScan calls go
	 * through runCatching.
	 */
	private lateinit var _scanner: BluetoothLeScanner
	private var _channel: Channel<BluetoothDeviceSearcher.Message>? = null
	/**
	 * Kept across pause and resume, so a resumed search reports a known device again only if its
	 * name or advertised bytes changed.
	 */
	private var _scanResults = mutableListOf<ScanResult>()

	override var state: BluetoothDeviceSearcher.State = BluetoothDeviceSearcher.State.INITIAL

	private val _scanCallback = object : ScanCallback() {
		override fun onScanResult(callbackType: Int, result: ScanResult?) {
			// A device going out of range produces no message; only found and updated devices are
			// reported.
			if (callbackType == ScanSettings.CALLBACK_TYPE_MATCH_LOST) {
				return
			}

			onDeviceFound(result)
		}

		override fun onBatchScanResults(results: MutableList<ScanResult>?) {
			results?.let { scanResults ->
				scanResults.forEach(this@BluetoothLEDeviceSearcher::onDeviceFound)
			}
		}

		override fun onScanFailed(errorCode: Int) {
			val errorMessage = when (errorCode) {
				ScanCallback.SCAN_FAILED_ALREADY_STARTED ->
					"Не удается поиск устройств по Bluetooth поскольку поиск устройств по Bluetooth уже запущен."
				ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED ->
					"Не удается поиск устройств по Bluetooth поскольку приложение не может быть зарегистрировано."
				ScanCallback.SCAN_FAILED_INTERNAL_ERROR ->
					"Не удается поиск устройств по Bluetooth из-за внутренней ошибки."
				ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED ->
					"Не удается поиск устройств по Bluetooth поскольку Bluetooth Low Energy не поддерживается устройством."
				ScanCallback.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES ->
					"Не удается поиск устройств по Bluetooth, так как не хватает аппаратных ресурсов."
				ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY ->
					"Не удается поиск устройств по Bluetooth из-за слишком частых попыток поиска."
				else -> "Не удалось начать поиск устройств по Bluetooth."
			}

			// Any scan failure is final: the state becomes CANCELED and the whole coroutine scope
			// is cancelled.
			cancel(BluetoothDeviceSearcher.SearchException(errorMessage))
		}
	}

	override fun pause(cause: CancellationException?) {
		// Only an active search can be paused; a later searchDevices call resumes it with a new
		// channel.
		if (state != BluetoothDeviceSearcher.State.ACTIVE) return

		state = BluetoothDeviceSearcher.State.PAUSED

		runCatching { _scanner.stopScan(_scanCallback) }

		_channel?.cancel(cause)
		_channel = null
	}

	override fun cancel(cause: CancellationException?) {
		state = BluetoothDeviceSearcher.State.CANCELED

		runCatching { _scanner.stopScan(_scanCallback) }

		_coroutineScope.cancel(cause)

		_channel?.cancel(cause)
		_channel = null
	}

	@SuppressLint("MissingPermission")
	override suspend fun searchDevices(): ReceiveChannel<BluetoothDeviceSearcher.Message> {
		// Allowed only from INITIAL or PAUSED; CANCELED cannot be left.
		if (setOf(
				BluetoothDeviceSearcher.State.ACTIVE,
				BluetoothDeviceSearcher.State.CANCELED
			)
				.contains(state)
		) {
			throw IllegalStateException("BluetoothLEDeviceSearcher is in an illegal state (${state.name}).")
		}
		state = BluetoothDeviceSearcher.State.ACTIVE

		val bluetoothManager: BluetoothManager =
			_context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
		// Unbuffered, so each send waits until the receiver takes the message.
		val channel = Channel<BluetoothDeviceSearcher.Message>()
		_channel = channel

		try {
			// The adapter gives no LE scanner while Bluetooth is off.
			_scanner = bluetoothManager.adapter.bluetoothLeScanner ?: throw IllegalStateException()
			_scanner.startScan(_scanCallback)
		} catch (e: Throwable) {
			// An IllegalStateException is reported as Bluetooth being off. The search ends PAUSED,
			// and the returned channel is already cancelled with this cause.
			val exceptionMessage = if (e is java.lang.IllegalStateException) {
				"Не удалось начать поиск устройств по Bluetooth, т.к. на устройстве не включен Bluetooth."
			} else {
				"Не удалось начать поиск устройств по Bluetooth. Неизвестная ошибка."
			}

			pause(BluetoothDeviceSearcher.SearchException(exceptionMessage))
		}

		// pause() may have cleared _channel, so the created channel is returned
		return channel
	}

	private fun onDeviceFound(scanResult: ScanResult?) {
		val macAddress: String? = scanResult?.device?.address
		val deviceName: String? = scanResult?.device?.name
		val scanRecord = BluetoothLEScanRecord(
			serviceUuids = scanResult?.scanRecord?.serviceUuids?.mapNotNull {
				it.uuid.toByteArray()
			},
			localName = scanResult?.scanRecord?.deviceName,
			rawData = scanResult?.scanRecord?.bytes ?: byteArrayOf()
		)

		// Results with no address or a blank one are dropped; devices are matched by address.
		macAddress?.let { address ->
			if (address.isBlank()) return@let

			val entryEquivalentToDiscoveredDevice =
				_scanResults.find { discoveredDevice ->
					discoveredDevice.device.address == address
				}

			val event: BluetoothDeviceSearcher.Event = if (entryEquivalentToDiscoveredDevice == null) {
				// Not null here, since the address was read from it.
				_scanResults.add(scanResult!!)
				BluetoothDeviceSearcher.Event.NEW_DEVICE_HAS_BEEN_FOUND
			} else {
				val similarItemIndex = _scanResults.indexOf(entryEquivalentToDiscoveredDevice)

				/**
				 * Если найденное устройство уже есть, и в его состоянии изменений
				 * не произошло, то просто пропускаем обработку.
				 */
				val serviceData = entryEquivalentToDiscoveredDevice.scanRecord?.bytes ?: byteArrayOf()
				if (
				// если у обнаруженного устройства изменится название, то тоже оповестим
					(entryEquivalentToDiscoveredDevice.device.name == deviceName &&
							// если поменяются передаваемые данные, то тоже оповестим
							serviceData.contentEquals(scanRecord.rawData))
				)
					return

				// При совпадении и изменении полученных по Bluetooth данных будем
				// перезаписывать позицию устройства в общем списке
				_scanResults.add(similarItemIndex, scanResult!!)
				_scanResults.removeAt(similarItemIndex + 1) // сдвиг из-за вставки

				BluetoothDeviceSearcher.Event.DEVICE_DATA_HAS_BEEN_UPDATED
			}

			val bluetoothDeviceClass: BluetoothMajorDeviceClass? =
				scanResult?.device?.bluetoothClass?.majorDeviceClass?.toBluetoothMajorDeviceClass()

			val message = BluetoothDeviceSearcher.Message(
				event = event,
				bluetoothMacAddress = address,
				bluetoothName = deviceName,
				bleScanRecord = scanRecord,
				bluetoothMajorDeviceClass = bluetoothDeviceClass,
			)
			// One coroutine per message keeps the scan callback from waiting on the receiver.
			// Each send starts at once on the callback's thread, so messages queue in the order
			// they were found. _channel is read when the send runs, so after pause or cancel the
			// message is dropped, and send failures are swallowed.
			_coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
				runCatching {
					_channel?.send(message)
				}
			}
		}
	}
}
