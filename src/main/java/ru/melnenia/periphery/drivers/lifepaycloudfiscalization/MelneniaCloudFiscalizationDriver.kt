/*
 * Turns device settings from a suspend callback into LIFE PAY cloud cash-register devices. find()
 * reads the settings first, then deactivates and forgets every device built earlier, and finally
 * builds a device for each settings entry that passes validation. createNewDevice builds one
 * device from one settings entry: a logger, request cache, WS URL store, PID, API factory, one
 * WebSocket session manager, sale and marking operation factories, a target-KKT provider and a
 * listener for unexpected WebSocket messages. The device list lives in the companion object, so
 * every driver instance shares it, and a find() on any instance deactivates devices that another
 * instance created. Any failure is rewrapped as DeviceNotInitializedPeripheryException.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import android.content.Context

import kotlinx.coroutines.Dispatchers

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrarDriver
import ru.melnenia.periphery.drivers.features.common.exceptions.DeviceNotInitializedPeripheryException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiFactoryImpl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.GetKktListRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.HandshakeRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.HandshakeRequestImpl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketConnectionFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.RequestCacheRepository
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.WSConnectionUrlRepository
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiCheckMarkingParamsFactory

/**
 * Keeps the context passed in. The request cache and PID receive its application context, but the
 * WS URL store receives it as given. The settings callback is run again on every find().
 */
@PublicApi
class MelneniaCloudFiscalizationDriver(
	private val _context: Context,
	/**
	 * Метод получения настроек устройств.
	 */
	private val _getDevicesSettings: suspend () -> List<DeviceSettings>
) : IFiscalRegistrarDriver {
	/**
	 * Also passed as the first argument of both exceptions thrown by find().
	 */
	override val name: String
		get() = "LIFE PAY Облачная касса"

	/**
	 * Метод поиска устройств: создает устройства по полученным настройкам.
	 */
	override suspend fun find(): List<IPeripheryDevice> {
		// The settings are fetched before anything is deactivated, so if the callback throws, the
		// earlier devices stay active and stay in the list.
		try {
			val deviceSettings = _getDevicesSettings()

			//Для каждого устройства сначала пытаемся деактивировать его, перед уничтожением
			_devices.forEach {
				// If deactivate throws, the loop stops, the list is not cleared, and the error is
				// rewrapped by the catch blocks below.
				it.deactivate()
			}
			//Все деактивированные девайсы очищаем из списка
			_devices.clear()

			// An entry is kept only if both apikey and id are non-empty and each of the three
			// optional timeouts is either null or positive. A null timeout counts as 1 here. For
			// example, holdWSConnectionTimeoutInMillis = 0 drops the entry, while null keeps it
			// and createNewDevice substitutes 120000. Rejected entries are dropped without any
			// error.
			return deviceSettings
				.filter { it.apikey.isNotEmpty() && it.id.isNotEmpty() && (it.holdWSConnectionTimeoutInMillis ?: 1L) > 0 && (it.queuedFiscalDocumentTimeoutInMillis ?: 1L) > 0 && (it.wsConnectionTimeoutInMillis ?: 1L) > 0 }
				.map { settings ->
					val device = createNewDevice(_context, settings)
					//Кэшируем девайс для последующей деактивации
					_devices.add(device)
					// Each device is recorded as soon as it is built, so if a later entry fails,
					// the devices already built stay in the list for the next find() to
					// deactivate.
					return@map device
                }
		}
		catch (e: FiscalRegistrarExceptionBase) {
			// Registrar errors keep their code. In both branches the stack trace goes in as text.
			throw DeviceNotInitializedPeripheryException(name, e.code, "Не удалось проинициализировать устройство", e.stackTraceToString())
		}
		catch (e: Throwable) {
			// Any other throwable is wrapped with a null code.
			throw DeviceNotInitializedPeripheryException(name, null, "Не удалось проинициализировать устройство", e.stackTraceToString())
		}
	}

	companion object {
		/**
		 * Holds the devices from the most recent successful find(). It is shared by all driver
		 * instances.
		 */
		private val _devices: MutableList<MelneniaCloudFiscalizationDeviceImpl> = mutableListOf()

        /**
         * Метод создания нового экземпляра облачной кассы
         * @param deviceSettings настройки устройства
         * @param context контекст приложения
         */
		private suspend fun createNewDevice(context: Context, deviceSettings: DeviceSettings): MelneniaCloudFiscalizationDeviceImpl {
            //Создаем логгер
            val logger: Logger = AndroidLogcatLogger()
            //Создем репозиторий кэша операций
            val operationCacheRepository = RequestCacheRepository(deviceSettings.id, context.applicationContext, logger)
            //Проверяем переполнен ли кэш и чистим его если нужно
            operationCacheRepository.checkCacheCapacityAndClearIfNeed()
            //Создаем репозиторий WS URL
            val wsConnectionUrlRepository = WSConnectionUrlRepository(deviceSettings.id, context)
            //Получаем PID
            val pid = PID(context.applicationContext)
            // The PID value is read once here and given to the handshake and both operation
            // factories. The PID object itself goes to RequestParamsFactory and
            // ApiCheckMarkingParamsFactory. The cache capacity check above runs before any other
            // component is built.
            val currentPid = pid.getPid()
            //Создаем менеджер для статуса
            val statusManager = DeviceStateManagerImpl(deviceSettings.id, logger)
            //Создаем фабрику параметров запросов
            val requestParamsFactory: RequestParamsFactory = RequestParamsFactory(pid)
            //Создаем фабрику Api
            val apiFactory: ApiFactory = ApiFactoryImpl(
                deviceSettings.environment.apiBaseUrl(),
                20000L, 30000L
            )

            //Создаем запрос рукопожатия
            val handshakeRequest: HandshakeRequest = HandshakeRequestImpl(
                currentPid,
                deviceSettings.apikey,
                "DRIVER/5.5.10",
                "android",
                apiFactory
            )

            //Создаем менеджер WS сессий
            val webSocketSessionManager = WebSocketSessionManager(
                handshakeRequest,
                wsConnectionUrlRepository,
                WebSocketConnectionFactory(Dispatchers.IO, logger),
                deviceSettings.wsConnectionTimeoutInMillis
                    ?: 30000L, //По умолчанию 30 секунд таймаут подключения к веб сокет
                3,
                Dispatchers.IO,
                logger
            )

            //Создаем фабрики операций продаж
            val fiscalOperationsFactory = FiscalOperationFactory(
                currentPid,
                deviceSettings.apikey,
                apiFactory,
                webSocketSessionManager,
                deviceSettings.queuedFiscalDocumentTimeoutInMillis
                    ?: 30000L, //По умолчанию 30 секунд таймаут ожидания синхронного ответа
                logger
            )

            //Создаем фабрику операций маркировки
            val markingOperationsFactory = MarkingOperationFactory(
                currentPid,
                deviceSettings.apikey,
                apiFactory,
                webSocketSessionManager,
                logger,
                ApiCheckMarkingParamsFactory(pid)
            )

            //Создаем запрос получения списка ККТ
            val getKktsListRequest = GetKktListRequest(apiFactory, deviceSettings.apikey)

            //Создаем поставщика целевой ККТ
            val kktsReceiver = TargetKktProvider(
                getKktsListRequest,
                deviceSettings.targetKktGroupUuid,
                deviceSettings.targetSerial,
                deviceSettings.minFfdVersion,
                deviceSettings.throwUnknownResultErrorIfTargetingKktFailed
            )

            //Создаем слушателя не ожидаемых данных с ВебСокетов транспорта
            val nonExpectWebSocketListener = NotExpectResponseMessageListener(
                webSocketSessionManager,
                deviceSettings.holdWSConnectionTimeoutInMillis ?: 120000L, //По умолчанию 120 секунд удержания WS соединения
                Dispatchers.IO,
                logger
            )

            // The same logger and the same WebSocketSessionManager instance are handed to the
            // device, both operation factories and the listener. The version string passed here
            // matches the one in the handshake's driver identifier.
            return MelneniaCloudFiscalizationDeviceImpl(
                deviceSettings.id,
                "LIFE PAY",
                "Облачная касса",
                null,
                "5.5.10",
                deviceSettings.friendlyName,
                deviceSettings.targetSerial,
                deviceSettings.targetKktGroupUuid,
                statusManager,
                operationCacheRepository,
                wsConnectionUrlRepository,
                webSocketSessionManager,
                requestParamsFactory,
                fiscalOperationsFactory,
                markingOperationsFactory,
                nonExpectWebSocketListener,
                kktsReceiver,
                logger
            )
        }
	}
}
