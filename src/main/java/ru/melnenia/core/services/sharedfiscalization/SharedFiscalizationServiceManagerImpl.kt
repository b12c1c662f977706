/*
 * Starts and stops SharedFiscalizationService through the injected Context. launchService uses
 * ContextCompat.startForegroundService, so on newer Android the service must call startForeground
 * soon after it starts.
 */
package ru.melnenia.core.services.sharedfiscalization

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import javax.inject.Inject

class SharedFiscalizationServiceManagerImpl @Inject constructor(
        private val _context: Context
) : ISharedFiscalizationServiceManager {
    override fun launchService() {
        val intent = Intent(_context, SharedFiscalizationService::class.java)
        ContextCompat.startForegroundService(_context, intent)
    }

    override fun stopService() {
        val intent = Intent(_context, SharedFiscalizationService::class.java)
        _context.stopService(intent)
    }
}
