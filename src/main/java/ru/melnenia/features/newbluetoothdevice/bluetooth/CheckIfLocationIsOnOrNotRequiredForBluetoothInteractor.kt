/*
 * Reports whether location services are on, but on Android 12 (API level S) and later it answers
 * true at once, without asking the location manager; below that it returns the location manager's
 * enabled state.
 */
package ru.melnenia.features.newbluetoothdevice.bluetooth

import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject

class CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor @Inject constructor(
	private val _context: Context,
) {

	fun execute(): Boolean {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			true
		} else {
			val locationManager = _context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
			LocationManagerCompat.isLocationEnabled(locationManager)
		}
	}
}
