/*
 * Creates the SBP quick-payment devices. find asks the caller-supplied callback for device
 * settings, deactivates and drops the devices it made before, and then builds one device for each
 * settings entry that has a non-empty apikey and id. Each device gets its own logger, error set,
 * transaction repository, state manager, payment and refund APIs, and transaction factories. The
 * created devices are kept in a companion-object list, so every driver instance in the process
 * shares it. Any failure is rethrown as DeviceNotInitializedPeripheryException, and the code is
 * kept when the cause is a QuickPaymentsExceptionBase.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import android.content.Context

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminalDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.DeviceNotInitializedPeripheryException
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase
import ru.melnenia.periphery.drivers.lifepaysbp.api.ApiFactoryImpl
import ru.melnenia.periphery.drivers.lifepaysbp.api.PaymentApi
import ru.melnenia.periphery.drivers.lifepaysbp.api.RefundApi

/**
 * Драйвер СБП.
 * @param _context контекст приложения
 * @param _getDevicesSettings Функция с коллбеком для получения строкового идентификатора устройства (внешнего торгово-сервисного предприятия) и апи ключа
 */
@PublicApi
class MelneniaSbpDriver(
	private val _context: Context,
	private val _getDevicesSettings: suspend () -> List<DeviceSettings>
) : IQuickPaymentsTerminalDriver {

	override val name: String = this::class.java.simpleName

	override suspend fun find(): List<IPeripheryDevice> {
		try {
			val devicesSettings = _getDevicesSettings.invoke()

			// The settings callback runs before this loop, so if it throws, the old devices stay
			// active and stay listed.
			for (device in _devices) {
				device.deactivate()
			}
			_devices.clear()

			// Each device is added to the shared list as soon as it is created. If the third of
			// three creations fails, the first two stay in _devices even though find throws.
			val newDevices = devicesSettings
				.filter {
					it.apikey.isNotEmpty() && it.id.isNotEmpty()
				}.map { deviceSettings ->
					createNewDevice(_context, deviceSettings).also { _devices.add(it) }
				}

			return newDevices
		} catch (ex: QuickPaymentsExceptionBase) {
			// This catch comes before the Throwable catch so that the exception's code is kept.
			// Both branches put the full stack trace into logs.
			throw DeviceNotInitializedPeripheryException(driverName = name, code = ex.code, message = "Не удалось проинициализировать устройство", logs = ex.stackTraceToString())
		} catch (ex: Throwable) {
			throw DeviceNotInitializedPeripheryException(driverName = name, message = "Не удалось проинициализировать устройство", logs = ex.stackTraceToString())
		}
	}

	companion object {

		/**
		 * Because this list is held in the companion object, calling find on one driver instance
		 * deactivates and replaces the devices created by another instance.
		 */
		private val _devices = mutableListOf<MelneniaSbpDeviceImpl>()

		private suspend fun createNewDevice(context: Context, deviceSettings: DeviceSettings): MelneniaSbpDeviceImpl {
			val logger = AndroidLogcatLogger()
			val errors = Errors()
			val transactionRepository = TransactionRepository(
				id = deviceSettings.id,
				context = context.applicationContext,
				_logger = logger
			)
			transactionRepository.checkCacheCapacityAndClearIfNeed(
				maxCapacity = 1000,
				minCapacity = 800
			)
			val deviceStateManager = DeviceStateManagerImpl(
				deviceId = deviceSettings.id,
				_errors = errors,
				_logger = logger
			)

			// The base URL follows the settings' environment. The API factory gets a 30000 ms auth
			// timeout, a 40000 ms payment timeout and the logger's logging flag.
			val baseUrl = deviceSettings.environment.apiBaseUrl()
			val apiFactory = ApiFactoryImpl(
				baseUrl = baseUrl,
				authTimeoutMillis = 30000L,
				paymentTimeoutMillis = 40000L,
				logging = logger.logging
			)

			val deviceInfo = deviceSettings.friendlyName
			val deviceStatus = deviceStateManager
			// The payment and refund APIs share the same apikey, client string, factory and error
			// set. The shared error set is also passed to the state manager and the device.
			val paymentApi = PaymentApi(deviceSettings.apikey, "DRIVER/5.7.5", apiFactory, errors)
			val refundApi = RefundApi(deviceSettings.apikey, "DRIVER/5.7.5", apiFactory, errors)
			val transactionFactory = TransactionFactory(errors)
			val qpTransactionFactory = QPTransactionFactory()

			// The friendly name is passed as serial, and the firmware and software versions are
			// left null.
			return MelneniaSbpDeviceImpl(
				id = deviceSettings.id,
				vendor = "LIFE PAY",
				model = "СБП",
				firmwareVersion = null,
				softwareVersion = null,
				serial = deviceInfo,
				_deviceStateManager = deviceStatus,
				_errors = errors,
				_transactionRepository = transactionRepository,
				_paymentApi = paymentApi,
				_refundApi = refundApi,
				_transactionFactory = transactionFactory,
				_qpTransactionFactory = qpTransactionFactory,
				_logger = logger
			)
		}
	}
}
