/*
 * Returns the device classes whose new-device request is still pending. As a side effect, it
 * prunes expired timers from Prefs.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetPendingDeviceRequestsInteractor @Inject constructor(
    private val _prefs: Prefs
    ) {

  /**
   * Prefs is read and written on the IO dispatcher.
   */
  suspend fun execute(): List<DeviceClass> = withContext(Dispatchers.IO) {
      // Timers 24 hours old or more are removed, and the trimmed map is written back before the
      // keys are read. For example, a request stamped 25 hours ago is dropped.
      _prefs.newDeviceRequestTimers = _prefs.newDeviceRequestTimers.filter {
          OffsetDateTime.now().isBefore(it.value.plusHours(PENDING_REQUEST_TIME_HOURS))
      }.toMutableMap()
      return@withContext _prefs.newDeviceRequestTimers.keys.toList()
    }

  companion object{
    private const val PENDING_REQUEST_TIME_HOURS = 24L
  }
}
