/*
 * Holds the app's build identity and feature switches as one immutable value, with generated
 * equality and copy that compare and copy every field.
 */
package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class AppConfiguration(
    val buildType: CoreApp.BuildType,
    val versionName: String,
    val versionCode: Int,
    val telemetryKey: String,
    val isRegistrarAutoRegistrationAllowed: Boolean,
    val isRegistrarAutoRegistrationAdminareaAllowed: Boolean,
    val isAllowedNewDeviceRequest: Boolean,
    val isPeripheryInitializationServiceAutoLaunchEnabled: Boolean,
    val isSignUpAllowed: Boolean,
    val qrCodeIcon: Int,
)
