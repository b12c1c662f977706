package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

/**
 * PrintInterimShiftReport proxy.
 * Прокси для печати промежуточного отчета по текущей фискальной смене (X-отчета).
 */
internal object PrintInterimShiftReportProxy : BaseFiscalRegistrarProxy() {
    /**
     * A separate event name lets telemetry tell a failed X-report apart from other registrar
     * failures.
     */
    private const val EVENT_NAME = "PrintInterimShiftReportFailed"
    private const val EVENT_DESCRIPTION = "Не удалось распечатать промежуточный отчет по текущей фискальной смене (X-отчет)."

    /**
     * Invoke PrintInterimShiftReport.
     * Вызвать прокси для печати промежуточного отчета по текущей фискальной смене (X-отчета).
     *
     * @param fiscalRegistrar Фискальный регистратор.
     * @param telemetry Телеметрия.
     */
    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry
    ) {
        try {
            // This check is inside the try so that a registrar lacking X-report printing is still
            // reported before the exception propagates.
            if (fiscalRegistrar !is ISupportsPrintingOfInterimShiftReport) {
                throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsPrintingOfInterimShiftReport")
            }

            fiscalRegistrar.printInterimShiftReport()

            // Success returns no result, so only an exception signals that printing failed.
            return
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

            // The exception is rethrown after telemetry so the caller still sees the failure.
            throw e
        }
    }
}
