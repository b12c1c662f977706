/*
 * Fetches the last registered fiscal document from a fiscal registrar, after checking that the
 * registrar supports that feature. Any exception, including a failed feature check, leads the
 * proxy to read the registrar status through the base proxy. It then sends an error event with
 * that status and the exception to telemetry and rethrows the same exception.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

/**
 * GetLastFiscalDocument proxy.
 * Прокси для получения данных последнего зарегистрированного фискального документа.
 */
internal object GetLastFiscalDocumentProxy : BaseFiscalRegistrarProxy() {
    /**
     * The event name and description go with every failure report from this proxy, so telemetry
     * can tell these failures apart from those of the open-shift proxy.
     */
    private const val EVENT_NAME = "GetLastFiscalDocumentFailed"
    private const val EVENT_DESCRIPTION = "Не удалось получить данные последнего зарегистрированного фискального документа."

    /**
     * Invoke GetLastFiscalDocument.
     * Вызвать прокси для получения данных последнего зарегистрированного фискального документа.
     *
     * @param fiscalRegistrar Фискальный регистратор.
     * @param telemetry Телеметрия.
     */
    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry,
    ): IFD {
        try {
            // The smart cast from this check is what allows getLastFiscalDocument to be called. A
            // registrar without the feature fails here and takes the same telemetry path as a
            // driver error.
            if (fiscalRegistrar !is ISupportsGettingOfLastFiscalDocument) {
                throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsGettingOfLastFiscalDocument")
            }

            return fiscalRegistrar.getLastFiscalDocument()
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

            // Rethrowing the caught exception keeps its type and stack for the caller, while
            // telemetry only records it.
            throw e
        }
    }
}
