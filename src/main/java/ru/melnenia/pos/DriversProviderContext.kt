/*
 * Bundles the Android application context, sixteen interactors, storage, a permissions checker and
 * telemetry into one injectable object, so code that needs them can take a single parameter
 * instead of seventeen.
 */
package ru.melnenia.pos

import android.content.Context

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.periphery.CktSoftPosExtensionValidatorInteractor
import ru.melnenia.core.interactors.periphery.GetMelneniaCloudFiscalizationDevicesSettingsInteractor
import ru.melnenia.core.interactors.periphery.GetMelneniaSbpDevicesSettingsInteractor
import ru.melnenia.core.interactors.periphery.GetMelneniaSmartPosBase64EmvConfigInteractor
import ru.melnenia.core.interactors.periphery.GetNadexSoftPosVSNInteractor
import ru.melnenia.core.interactors.periphery.GetPodeliBNPLExtensionInteractor
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor
import ru.melnenia.core.storage.AppPeripheryDeviceSettingsStorage
import ru.melnenia.core.tools.PermissionsChecker
import ru.melnenia.telemetry.Telemetry

class DriversProviderContext @Inject constructor(
    val applicationContext: Context,
    val getCurrentAccessTokenInteractor: GetCurrentAccessTokenInteractor,
    val getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,
    val getCurrentEmployeeGuidInteractor: GetCurrentEmployeeGuidInteractor,
    val getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    val peripheryDeviceSettingsStorage: AppPeripheryDeviceSettingsStorage,
    val permissionsChecker: PermissionsChecker,
    val getMelneniaCloudFiscalizationDevicesSettingsInteractor: GetMelneniaCloudFiscalizationDevicesSettingsInteractor,
    val getMelneniaSbpDevicesSettingsInteractor: GetMelneniaSbpDevicesSettingsInteractor,
    val getNadexSoftPosVSNInteractor: GetNadexSoftPosVSNInteractor,
    val cktSoftPosExtensionValidatorInteractor: CktSoftPosExtensionValidatorInteractor,
    val getMelneniaSmartPosBase64EmvConfigInteractor: GetMelneniaSmartPosBase64EmvConfigInteractor,
    val getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    val getPodeliBNPLExtensionInteractor: GetPodeliBNPLExtensionInteractor,
    val telemetry: Telemetry,
    val getPreferredSoftPosDriverModeInteractor: GetPreferredSoftPosDriverModeInteractor
)
