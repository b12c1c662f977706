/*
 * Returns true only if the camera service exists and at least one camera reports a back-facing
 * lens; devices that have only front or external cameras get false.
 */
package ru.melnenia.core.interactors.global

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import androidx.core.content.ContextCompat

import javax.inject.Inject

class GetCameraIsAvailableInteractorImpl @Inject constructor(
    private val _context: Context,
) : GetCameraIsAvailableInteractor {

    override fun execute(): Boolean {
        val cameraManager = ContextCompat.getSystemService(_context, CameraManager::class.java) ?: return false

        return cameraManager.cameraIdList.any { cameraId ->
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            // A camera that reports no lens-facing value compares unequal here, so it does not
            // count.
            cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }
    }
}
