/*
 * Handles SET_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT. It parses the skipBnplQR flag, checks that the
 * key was actually sent, then forwards the flag to its interactor and replies with an empty
 * success.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse

class SetSkipQRCodeScanningForBNPLExternalWSApiCommand @Inject constructor(
	private val setSkipQRScanningForBNPLPaymentInteractor: SetSkipQRScanningForBNPLPaymentInteractor
): ExternalWSApiCommand() {
	
	data class Params(var skipBnplQR: Boolean)
	
	override val commandType: String = "SET_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT"
	
	override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<*> {
		val params: Params = getParams(payload, context)
		// Gson does not fail on absent keys, so {} would still parse. This check rejects it with
		// IllegalArgumentException, while {"skipBnplQR": true} passes.
		require(payload?.get("skipBnplQR")?.isJsonPrimitive == true) { "skipBnplQR is required" }
		setSkipQRScanningForBNPLPaymentInteractor.execute(params.skipBnplQR)
		return ExternalWSApiResponse.Success(null)
	}
}
