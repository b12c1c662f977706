/*
 * Handles the SET_SKIP_PINCODE_DIALOG_SETTINGS command. It reads an employee GUID and a dialog
 * flag from the payload, passes both to the interactor and replies with an empty success.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse

class SetSkipPincodeDialogSettingsExternalWSApiCommand @Inject constructor(
	private val setSkipPincodeDialogSettingsForEmployeeInteractor: SetSkipPincodeDialogSettingsForEmployeeInteractor
): ExternalWSApiCommand() {
	
	/**
	 * Field names must match the payload's JSON keys, because getParams maps them by name through
	 * Gson.
	 */
	data class Params(var employeeGuid: String, var isShowDialog: Boolean)
	
	override val commandType: String = "SET_SKIP_PINCODE_DIALOG_SETTINGS"
	
	override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<*> {
		val params: Params = getParams(payload, context)
		setSkipPincodeDialogSettingsForEmployeeInteractor.execute(params.employeeGuid, params.isShowDialog)
		return ExternalWSApiResponse.Success(null)
	}
}
