/*
 * Sends events and page views to Application Insights from background jobs, so both public methods
 * return without waiting. Every job goes through runTelemetryAction, which configures and creates
 * the shared TelemetryClient once under a mutex and then hands it over. Page views are also
 * serialized by their own mutex and skipped when they repeat the last tracked screen.
 */
package ru.melnenia.telemetry

import com.microsoft.applicationinsights.TelemetryClient
import com.microsoft.applicationinsights.TelemetryConfiguration
import com.microsoft.applicationinsights.telemetry.EventTelemetry
import com.microsoft.applicationinsights.telemetry.PageViewTelemetry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TelemetryImpl constructor(
    private val _context: TelemetryContext,
    internal val _commonPropsProvider: CommonPropsProvider
) : Telemetry {

    /**
     * Written inside the init mutex before _initialized turns true, so any reader that sees the
     * flag set also sees the client.
     */
    @Volatile
    private lateinit var _client: TelemetryClient

    @Volatile
    private var _initialized: Boolean = false

    @Volatile
    internal var _lastScreenName: String? = null

    /**
     * SupervisorJob keeps one failed job from cancelling the others, and the empty handler drops
     * any exception a job throws.
     */
    private val _scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    private val _initMutex = Mutex()

    private val _screenMutex = Mutex()

    override fun logEvent(telemetryEvent: TelemetryEvent) {
        // Nothing orders these jobs relative to each other or to logScreen.
        _scope.launch {
            runTelemetryAction { client ->
                val commonProps = _commonPropsProvider.getCommonProps()
                val customProps = telemetryEvent.customProps
                val eventType = telemetryEvent.eventType
                val eventDescription = telemetryEvent.eventDescription
                // Later puts win: common {a=1} with custom {a=2, b=null} gives a=2 and no b, and
                // the event type overrides any same-named key.
                val telemetry = EventTelemetry(telemetryEvent.eventName).apply {
                    properties.putAll(commonProps)
                    properties.putAll(customProps.filterValues {it != null} as MutableMap<String, String>)
                    properties[CommonPropKeys.COMMON_EVENT_TYPE] = eventType.type

                    eventDescription?.let { value ->
                        properties[CommonPropKeys.COMMON_EVENT_NAME] =
                            value
                    }
                }

                client.trackEvent(telemetry)
            }
        }
    }

    override fun logScreen(screenName: String, renderingDuration: Long) {
        // Started on the caller's thread, so calls queue on the mutex in the order they were made.
        _scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Holding the lock across the whole action makes checking and updating _lastScreenName
            // atomic between screen calls.
            _screenMutex.withLock {
                runTelemetryAction telemetryAction@{ client ->

                    // The same screen is not tracked twice in a row
                    if (_lastScreenName == screenName)
                        return@telemetryAction

                    val commonProps = _commonPropsProvider.getCommonProps()

                    val telemetry = PageViewTelemetry(screenName).apply {
                        properties.putAll(commonProps)
                        properties[CommonPropKeys.COMMON_RENDERING_DURATION_KEY] = renderingDuration.toString()
                    }
                    client.trackPageView(telemetry)
                    // Set only after trackPageView succeeds, so a failed attempt is retried on the
                    // next call; the sequence A, A, B, A tracks A, B, A.
                    _lastScreenName = screenName
                }
            }
        }
    }

    internal suspend fun runTelemetryAction(action: suspend (TelemetryClient) -> Unit) {
        withContext(Dispatchers.IO) {
            // The fast path reads the volatile flag without locking, and the recheck inside stops
            // a caller that waited from rebuilding the client.
            if (!_initialized) _initMutex.withLock {
                if (_initialized) return@withLock
                val activeInstance = TelemetryConfiguration.getActive()
                activeInstance.instrumentationKey = _context.instrumentationKey

                TelemetryConfiguration.getActive().setTrackingIsDisabled(_context.isTrackingDisabled)

                _client = TelemetryClient()
                _client.context.user.id = _context.userId
                _client.context.cloud.role = _context.appName
                _initialized = true
            }

            action(_client)
        }
    }
}
