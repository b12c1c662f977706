/*
 * Opens a new fiscal shift on a registrar that supports shift management and returns the shift
 * opening report. Any exception, including the one thrown when the registrar lacks shift
 * management, triggers a status read through the base proxy. A telemetry error event with that
 * status is then sent, after which the exception is rethrown unchanged.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.models.fiscalregistrars.input.FCOpenShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

/**
 * OpenFiscalShift proxy.
 * Прокси для открытия новой фискальной смены.
 */
internal object OpenFiscalShiftProxy : BaseFiscalRegistrarProxy() {
    /**
     * This identifies an open-shift failure in telemetry and differs from the event name used by
     * the last-document proxy.
     */
    private const val EVENT_NAME = "OpenFiscalShiftFailed"
    private const val EVENT_DESCRIPTION = "Не удалось открыть новую фискальную смену."

    /**
     * Invoke OpenFiscalShift.
     * Вызвать прокси для открытия новой фискальной смены.
     *
     * @param fiscalRegistrar Фискальный регистратор.
     * @param telemetry Телеметрия.
     */
    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry
    ): FDShiftOpeningReport {
        try {
            // The smart cast from this check gives access to openFiscalShift, and a failed check
            // is reported through the catch block below like any other error.
            if (fiscalRegistrar !is ISupportsFiscalShiftManagement) {
                throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsFiscalShiftManagement")
            }

            // The parameters are built with no arguments, so nothing from the caller reaches the
            // open-shift command.
            val fCOpenShiftParams = FCOpenShiftParams()

            return fiscalRegistrar.openFiscalShift(fCOpenShiftParams)
        } catch (e: Exception) {
            // Получение статуса регистратора.
            val fiscalRegistrarStatusOptional =
                getFiscalRegistrarStatusInternal(fiscalRegistrar = fiscalRegistrar)

            // Отправка телеметрии.
            sendTelemetryErrorEvent(
                telemetry = telemetry,
                eventName = EVENT_NAME,
                eventDescription = EVENT_DESCRIPTION,
                fiscalRegistrarStatus = fiscalRegistrarStatusOptional,
                exception = e,
            )

            // The caller receives the original exception only after the failure and registrar
            // status have been reported.
            throw e
        }
    }
}
