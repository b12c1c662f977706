/*
 * Reports the current network transport as WIFI, CELLULAR, ETHERNET, BLUETOOTH or NOT_CONNECTED,
 * or as ERROR when the connectivity service is unusable or any Throwable is thrown. It reads
 * NetworkCapabilities on API 23 and above and the older NetworkInfo below that.
 */
package ru.melnenia.core.services.synchronization

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject

class SynchronizationTelemetryHelper @Inject constructor(private val _context: Context) {

    fun getConnectionMethod(): String {
        return try {
            val connectivityService = _context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // A missing service, or one that is not a ConnectivityManager, falls through to ERROR.
            if (connectivityService is ConnectivityManager) {
                if (Build.VERSION.SDK_INT >= 23) {
                    val network = connectivityService.activeNetwork
                    if (network != null) {
                        val capabilities = connectivityService.getNetworkCapabilities(network)
                        // return@getConnectionMethod leaves the whole function from inside the
                        // inline let. The checks run in order, so a network with both Wi-Fi and
                        // cellular transports reports WIFI.
                        capabilities?.let { networkCapabilities ->
                            return@getConnectionMethod when {
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"

                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"

                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"

                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"

                                else -> "NOT_CONNECTED"
                            }
                        }
                    }

                    // Reached when there is no active network or its capabilities are null.
                    return "NOT_CONNECTED"
                } else {
                    // A null NetworkInfo gives NOT_CONNECTED, and so does a disconnected network
                    // or a type outside the four listed.
                    connectivityService.activeNetworkInfo?.let { activeNetworkInfo ->
                        if (!activeNetworkInfo.isConnected) {
                            return@getConnectionMethod "NOT_CONNECTED"
                        } else {
                            return@getConnectionMethod when (activeNetworkInfo.type) {

                                ConnectivityManager.TYPE_WIFI -> "WIFI"
                                ConnectivityManager.TYPE_MOBILE -> "CELLULAR"
                                ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
                                ConnectivityManager.TYPE_BLUETOOTH -> "BLUETOOTH"
                                else -> "NOT_CONNECTED"
                            }
                        }
                    }

                    return "NOT_CONNECTED"
                }
            }

            "ERROR"
        } catch (_: Throwable) {
            "ERROR"
        }
    }
}
