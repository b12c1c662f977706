/*
 * Builds a config data result locally, with no download or network step. It combines the firmware
 * version from the request parameters with the EMV settings and trade mode held in the debug
 * parameters.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.terminal.PspConfigData

internal class QposDebugConfigDataPspCommand(
    private val params: QposPspGetConfigDataParams,
    private val debugConfigParams: QposDebugConfigParams
) : PspCommand<PspConfigData> {

    override suspend fun execute(): PspConfigData {
        return QposPspConfigData(
            params.firmwareVersion,
            QposPspConfigData.Config(
                debugConfigParams.emvAppConfig,
                debugConfigParams.emvCapkConfig,
                "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",
                debugConfigParams.emvAppConfigUrl
            ),
            QposPspConfigData.UpdateMode.MANDATORY,
            debugConfigParams.cardTradeMode
        )
    }
}
