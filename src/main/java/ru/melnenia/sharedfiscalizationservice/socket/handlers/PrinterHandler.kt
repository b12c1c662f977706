/*
 * Runs printer commands that arrive over the socket connection so that repeating a command with
 * the same id does not execute it twice. Each public handler passes its printer call to one of two
 * wrappers. Both wrappers hold a per-id lock and check the repository record stored under that id.
 * They either return the saved response, refuse the command, or run the printer call inside a new
 * IN_PROGRESS record. The finished record is then rewritten with the serialized response and its
 * final status. The fiscal wrapper also uses the printer's last fiscal document to resolve a
 * record left IN_PROGRESS by an earlier attempt.
 */
package ru.melnenia.sharedfiscalizationservice.socket.handlers

import com.google.common.util.concurrent.Striped
import com.google.gson.Gson

import java.util.concurrent.locks.Lock

import kotlinx.coroutines.runBlocking

import ru.melnenia.sharedfiscalizationservice.SocketClient
import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRecord
import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRepository
import ru.melnenia.sharedfiscalizationservice.api.Status
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.FptrException
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.RegisterException
import ru.melnenia.sharedfiscalizationservice.fptr.interfaces.FptrFiscalInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface
import ru.melnenia.sharedfiscalizationservice.models.CashIn
import ru.melnenia.sharedfiscalizationservice.models.CashOut
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.IdSocketData
import ru.melnenia.sharedfiscalizationservice.models.MarkingCheckData
import ru.melnenia.sharedfiscalizationservice.models.SharedFiscalizationRecord
import ru.melnenia.sharedfiscalizationservice.socket.exceptions.UnknownProcessingStatusException
import ru.melnenia.sharedfiscalizationservice.socket.models.CloudPrintResponseData
import ru.melnenia.sharedfiscalizationservice.socket.models.HandleStatus
import ru.melnenia.sharedfiscalizationservice.telemetry.SharedFiscalizationTelemetryEvents
import ru.melnenia.telemetry.Telemetry

import timber.log.Timber

/**
 * The printer is shared with BaseHandler, and the repository holds one record per command id. Each
 * handler blocks its calling thread until the printer call and the record update finish.
 */
class PrinterHandler(
    override val fptr: FptrFiscalInterface,
    socketClient: SocketClient,
    private val sharedFiscalizationRepository: ISharedFiscalizationRepository,
    private val telemetry: Telemetry
) :
    BaseHandler(
        fptr,
        socketClient
    ) {

    /**
     * Guava stripes the lock across 16 locks chosen by the key's hash, created lazily and weakly
     * held. Calls with the same id always serialize. Two different ids can also wait on each other
     * if they land on the same stripe.
     */
    private val locks: Striped<Lock> = Striped.lazyWeakLock(16)

    /**
     * Receipts, corrections and shift open or close use the fiscal wrapper. That wrapper can
     * resume after an IN_PROGRESS record by comparing fiscal document data.
     */
    fun handleFiscalPrint(data: FiscalPrint) = handleDuplicateSafetyFiscalCommand(data) {
        fptr.printFiscalReceipt(data)
    }

    fun handleFiscalPrintFfd12(data: FiscalPrintFfd12) =
        handleDuplicateSafetyFiscalCommand(data) { fptr.printFiscalReceiptFfd12(data) }

    fun handlePrintChequeCorrection(data: ChequeCorrection) =
        handleDuplicateSafetyFiscalCommand(data) { fptr.printChequeCorrection(data) }

    /**
     * Builds a new MarkingCheckData from uuid and the markings alone. That new object, not data,
     * supplies the id used for the lock and the record, and it is what the printer receives.
     */
    fun handleMarkingCheck(data: MarkingCheckData, uuid: String): CloudPrintResponseData {
        val markingCheckSocketData = MarkingCheckData(uuid, data.markings)
        return handleDuplicateSafetyNonFiscalCommand(markingCheckSocketData) {
            fptr.markingCheck(markingCheckSocketData)
        }
    }

    fun handleCloseShift(data: IdSocketData) = handleDuplicateSafetyFiscalCommand(data) {
        fptr.closeShift()
    }

    fun handleOpenShift(data: IdSocketData) = handleDuplicateSafetyFiscalCommand(data) {
        fptr.openShift()
    }

    /**
     * X report, cash in and cash out go through the non-fiscal wrapper. In that wrapper any
     * leftover IN_PROGRESS record for the id is reported as an error.
     */
    fun handleXReport(data: IdSocketData) = handleDuplicateSafetyNonFiscalCommand(data) {
        fptr.xReport()
    }

    fun handleCashIn(data: CashIn) = handleDuplicateSafetyNonFiscalCommand(data) {
        fptr.cashIn(data)
    }

    fun handleCashOut(data: CashOut) = handleDuplicateSafetyNonFiscalCommand(data) {
        fptr.cashOut(data)
    }

    /**
     * Because this function is inline, the caller's return@runBlock can exit from inside f. The
     * finally block still releases the lock on that path.
     */
    private inline fun <T> runWithLock(key: String, f: () -> T): T {
        val lock = locks[key]
        try {
            lock.lock()
            return f()
        } finally {
            lock.unlock()
        }
    }

    /**
     * The blocks passed here never suspend, so runBlocking simply runs them on the current thread.
     * An interrupt is logged and rethrown rather than turned into an error response.
     */
    private fun <T> runBlock(f: suspend () -> T): T = try {
        runBlocking { f() }
    } catch (e: InterruptedException) {
        Timber.e(e)
        throw e
    }

    private fun logPrinterHandlerError(e: Throwable) {
        telemetry.logEvent(
            SharedFiscalizationTelemetryEvents.SharedFiscalizationError(
                exception = e,
                eventName = "PrinterHandlerError",
                eventDescription = "Произошла ошибка во время обработки команды с сокет сервера"
            )
        )
    }

    /**
     * Returns a CloudPrintResponseData for every outcome. Errors are reported through status,
     * errorCode and errorMessage instead of being thrown. The only exceptions that escape come
     * from interruption or from the repository update in finally.
     */
    private fun <T> handleDuplicateSafetyFiscalCommand(
        baseSocketData: SocketDataInterface,
        f: () -> T
    ): CloudPrintResponseData = runBlock {
        val gson = Gson()
        val data = CloudPrintResponseData()

        var repositoryRecord: ISharedFiscalizationRecord? = null
        runWithLock(baseSocketData.id) {
            try {
                val recordById = sharedFiscalizationRepository.read(baseSocketData.id)
                if (recordById != null) {
                    // An ERROR record, or a SUCCESS record with no stored response, falls through
                    // to deletion. The command is then executed again.
                    when (recordById.status) {
                        Status.IN_PROGRESS -> {
                            val lastFiscalDocument = fptr.lastFiscalDocument
                            val recordByFnSn =
                                sharedFiscalizationRepository.findByFnSnAndStatusOrderByProcessedTimestampDesc(
                                    lastFiscalDocument.fnSn,
                                    Status.SUCCESS
                                )
                            // If the newest SUCCESS record for this storage serial has the same
                            // fpd as the printer's last document, then the earlier attempt's
                            // document is not the printer's latest, and the command is rerun.
                            // Otherwise the outcome of that attempt cannot be told, and the
                            // IN_PROGRESS record stays in place. Every later call with this id
                            // then hits this branch again until the fpd values match.
                            if (recordByFnSn?.fpd != lastFiscalDocument.fpd) {
                                throw UnknownProcessingStatusException()
                            }
                        }

                        Status.SUCCESS -> {
                            val response = recordById.response
                            if (response != null) {
                                // Returns the saved response without touching the printer.
                                // repositoryRecord is still null here, so the finally block writes
                                // nothing.
                                return@runBlock gson.fromJson(response, CloudPrintResponseData::class.java)
                            }
                        }

                        Status.ERROR -> {}
                    }
                    sharedFiscalizationRepository.delete(recordById)
                }
                // The IN_PROGRESS record is stored before f runs. A crash during printing
                // therefore leaves evidence that the next call with this id must resolve.
                repositoryRecord = SharedFiscalizationRecord(
                    baseSocketData.id,
                    Status.IN_PROGRESS
                ).also {
                    sharedFiscalizationRepository.create(it)
                }
                data.printer = fptr.vendor
                data.fiscalData = f()
                data.status = HandleStatus.success
            } catch (e: RegisterException) {
                data.status = HandleStatus.error
                data.errorCode = e.code
                data.errorMessage = e.message
            } catch (e: UnknownProcessingStatusException) {
                data.status = HandleStatus.error
                data.errorCode = e.code
                data.errorMessage = e.message
                logPrinterHandlerError(e)
            } catch (e: FptrException) {
                data.status = HandleStatus.error
                data.errorCode = e.code
                data.errorMessage = e.message
                logPrinterHandlerError(e)
            } catch (e: Throwable) {
                data.status = HandleStatus.error
                data.errorMessage = e.message
                logPrinterHandlerError(e)
                Timber.e(e)
            } finally {
                // Runs only if a record was created. Failures before that point, such as a
                // repository read error or an unresolved IN_PROGRESS record, change nothing in the
                // repository.
                repositoryRecord?.let {
                    it.processedTimestamp = System.currentTimeMillis()
                    it.fnSn = fptr.fnSn
                    it.response = gson.toJson(data)
                    if (data.status == HandleStatus.success) {
                        it.status = Status.SUCCESS
                        // Document numbers are stored only for successfully processed commands
                        try {
                            // The saved fpd is what a later IN_PROGRESS check compares against. If
                            // reading it fails, the record is still saved as SUCCESS, just without
                            // document numbers.
                            val lastFiscalDocument = fptr.lastFiscalDocument
                            it.fpd = lastFiscalDocument.fpd
                            it.fdNum = lastFiscalDocument.fdNum
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    } else {
                        it.status = Status.ERROR
                    }
                    sharedFiscalizationRepository.update(it)
                }
            }
        }
        return@runBlock data
    }

    /**
     * Same flow as the fiscal wrapper, except that an IN_PROGRESS record is never resolved and no
     * document numbers are stored.
     */
    private fun <T> handleDuplicateSafetyNonFiscalCommand(
        baseSocketData: SocketDataInterface,
        f: () -> T
    ): CloudPrintResponseData = runBlock {
        val gson = Gson()
        val data = CloudPrintResponseData()
        var sharedFiscalizationRecord: ISharedFiscalizationRecord? = null
        runWithLock(baseSocketData.id) {
            try {
                val recordById = sharedFiscalizationRepository.read(baseSocketData.id)
                if (recordById != null) {
                    when (recordById.status) {
                        Status.IN_PROGRESS -> {
                            // Non-fiscal commands leave no document that could show whether the
                            // earlier attempt completed. The record is therefore kept, and this id
                            // keeps failing with this error.
                            throw UnknownProcessingStatusException()
                        }

                        Status.SUCCESS -> {
                            val json = recordById.response
                            if (json != null) return@runBlock gson.fromJson(
                                json,
                                CloudPrintResponseData::class.java
                            )
                        }

                        Status.ERROR -> {}
                    }
                    sharedFiscalizationRepository.delete(recordById)
                }
                sharedFiscalizationRecord = SharedFiscalizationRecord(
                    baseSocketData.id,
                    Status.IN_PROGRESS
                ).also {
                    sharedFiscalizationRepository.create(it)
                }
                data.printer = fptr.vendor
                data.fiscalData = f()
                data.status = HandleStatus.success
            } catch (e: RegisterException) {
                data.status = HandleStatus.error
                data.errorCode = e.code
                data.errorMessage = e.message
            } catch (e: UnknownProcessingStatusException) {
                data.status = HandleStatus.error
                data.errorCode = e.code
                data.errorMessage = e.message
                logPrinterHandlerError(e)
            } catch (e: FptrException) {
                data.status = HandleStatus.error
                data.errorCode = e.code
                data.errorMessage = e.message
                logPrinterHandlerError(e)
            } catch (e: Throwable) {
                data.status = HandleStatus.error
                data.errorMessage = e.message
                logPrinterHandlerError(e)
                Timber.e(e)
            } finally {
                sharedFiscalizationRecord?.let {
                    // The response is serialized whether the command succeeded or failed. A later
                    // call finds a SUCCESS record and replays it, or finds an ERROR record, which
                    // is deleted so the command runs again.
                    it.status = if (data.status == HandleStatus.success) Status.SUCCESS else Status.ERROR
                    it.processedTimestamp = System.currentTimeMillis()
                    it.fnSn = fptr.fnSn
                    it.response = gson.toJson(data)
                    sharedFiscalizationRepository.update(it)
                }
            }
        }
        return@runBlock data
    }
}
