/*
 * Callback that receives an activity result: request code, result code and returned intent.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

import android.content.Intent

internal interface OnResultHandler {

    fun onResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    )
}
