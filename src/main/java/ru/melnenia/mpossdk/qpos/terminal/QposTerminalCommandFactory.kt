/*
 * Creates QPOS terminal commands, a new object for each call, apart from initialize, which returns
 * the one shared initialization command. Every command that talks to the terminal receives that
 * same instance, so they all act on the connection it holds. clearLocalCache and
 * setPspTerminalProperties work only through the repository, and completeTransaction takes no
 * dependencies. Arguments typed by the generic terminal interfaces are cast to their QPOS classes.
 * A different implementation makes most of these casts throw ClassCastException, but configure
 * passes null instead.
 */
package ru.melnenia.mpossdk.qpos.terminal

import android.bluetooth.BluetoothManager
import android.content.Context
import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.common.ContactCVMResultRecognition
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposPspConfigData
import ru.melnenia.mpossdk.qpos.QposPspTerminalProperties
import ru.melnenia.mpossdk.qpos.QposPspTransactionResultForTerminal
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.qpos.QposTerminalFinalAdviceData
import ru.melnenia.mpossdk.qpos.QposTerminalInformation
import ru.melnenia.mpossdk.terminal.ConfigInformation
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand
import ru.melnenia.mpossdk.terminal.PspConfigData
import ru.melnenia.mpossdk.terminal.PspTerminalProperties
import ru.melnenia.mpossdk.terminal.PspTransactionResultForTerminal
import ru.melnenia.mpossdk.terminal.StartTransactionProcessingStatus
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TPK
import ru.melnenia.mpossdk.terminal.TerminalCommand
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory
import ru.melnenia.mpossdk.terminal.TerminalInformation
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

/**
 * Команды терминала QPOS. Все команды работают через одну команду инициализации, которая держит
 * связь с QPOSService, поэтому фабрика обслуживает один терминал.
 */
@OptIn(CardReaderTypeExperimental::class)
internal class QposTerminalCommandFactory(
    private val bluetoothMacAddress: String?,
    private val qposRepository: QposRepository,
    private val context: Context,
    private val qposErrorFactory: QposErrorFactory,
    private val logger: Logger
) : TerminalCommandFactory {

    /**
     * Created once per factory and shared by every command built below.
     */
    private val initializeCommand = QposInitializeCommand(context, qposErrorFactory, logger)

    /**
     * Lets the connect command check whether Bluetooth is on before connecting.
     */
    private val bluetoothStatus = object : QposConnectCommand.BluetoothStatus {
        override fun isEnabled(): Boolean {
            // A missing Bluetooth service or adapter gives false rather than an error.
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            return manager?.adapter?.isEnabled == true
        }
    }

    /**
     * The MAC address may be null and is passed on unchanged.
     */
    override fun connect(): TerminalCommand<Unit> =
        QposConnectCommand(initializeCommand, bluetoothMacAddress, bluetoothStatus)

    /**
     * Disconnects through the shared initialization command, so it affects the connection that
     * connect opened.
     */
    override fun disconnect(): TerminalCommand<Unit> = QposDisconnectCommand(initializeCommand)

    /**
     * Returns the shared instance itself, not a new command.
     */
    override fun initialize(): TerminalCommand<Unit> = initializeCommand

    override fun deinitialize(): TerminalCommand<Unit> = QposDeinitializeCommand(initializeCommand)

    /**
     * Each call builds a new firmware version command around the shared initialization command.
     * The repository is passed alongside it.
     */
    override fun getTerminalInformation(): ConnectedTerminalCommand<QposTerminalInformation> =
        QposGetTerminalInformationCommand(QposGetFirmwareVersionCommand(initializeCommand), qposRepository)

    /**
     * The safe cast passes null both for null data and for a non-QPOS implementation.
     */
    override fun configure(pspConfigData: PspConfigData?): ConnectedTerminalCommand<Unit> =
        QposConfigureCommand(initializeCommand, pspConfigData as? QposPspConfigData, qposRepository)

    /**
     * The key is loaded through the shared initialization command, and the repository is passed as
     * well.
     */
    override fun loadTPK(tpk: TPK): ConnectedTerminalCommand<Unit> =
        QposLoadTPKCommand(initializeCommand, tpk, qposRepository)

    /**
     * Works on the repository alone, without the terminal connection.
     */
    override fun clearLocalCache(): TerminalCommand<Unit> = QposClearLocalCacheCommand(qposRepository)

    /**
     * Сбрасывать признак настроенности терминала можно, только если в него не загружена отладочная
     * конфигурация.
     */
    override fun setPspTerminalProperties(
        terminalInformation: TerminalInformation,
        properties: PspTerminalProperties
    ): TerminalCommand<Unit> = QposSetPspTerminalPropertiesCommand(
        !qposRepository.useDebugConfig(),
        properties as QposPspTerminalProperties,
        qposRepository
    )

    /**
     * Built the same way as getTerminalInformation: a new firmware version command on the shared
     * initialization command, plus the repository.
     */
    override fun getConfigInformation(): ConnectedTerminalCommand<ConfigInformation> =
        QposGetConfigInformationCommand(QposGetFirmwareVersionCommand(initializeCommand), qposRepository)

    /**
     * Время ожидания карты приходит в миллисекундах, а терминал принимает его в секундах.
     */
    override fun startTransaction(
        terminalInformation: TerminalInformation,
        amount: Long,
        processingStatusUpdatedCallback: (status: StartTransactionProcessingStatus) -> Unit,
        cardWaitingTimeout: Long
    ): TransactionModeTerminalCommand<StartTransactionResponse> = QposStartTransactionCommand(
        initializeCommand,
        amount,
        processingStatusUpdatedCallback,
        (cardWaitingTimeout / 1000).toInt(),
        qposRepository,
        createPspRequestFactory(terminalInformation)
    )

    /**
     * Acts on the transaction running in the shared initialization command.
     */
    override fun cancelApplicationSelection(): TransactionModeTerminalCommand<Unit> =
        QposCancelApplicationSelectionCommand(initializeCommand)

    /**
     * Builds its PSP request factory from the terminal information, just as startTransaction does.
     */
    override fun selectApplication(
        terminalInformation: TerminalInformation,
        applicationIndex: Int
    ): TransactionModeTerminalCommand<StartTransactionResponse.PspRequest> =
        QposSelectApplicationCommand(initializeCommand, applicationIndex, createPspRequestFactory(terminalInformation))

    /**
     * Throws ClassCastException if the result is not a QposPspTransactionResultForTerminal.
     */
    override fun sendPspTransactionResult(
        result: PspTransactionResultForTerminal
    ): TransactionModeTerminalCommand<QposTerminalFinalAdviceData> =
        QposSendPspTransactionResultCommand(initializeCommand, result as QposPspTransactionResultForTerminal)

    /**
     * Needs neither the initialization command nor the repository.
     */
    override fun completeTransaction(): ConnectedTerminalCommand<Unit> = QposCompleteTransactionCommand()

    /**
     * Interrupts the transaction through the shared initialization command.
     */
    override fun breakTransaction(): ConnectedTerminalCommand<Unit> = QposBreakTransactionCommand(initializeCommand)

    /**
     * Reads the serial number through the shared initialization command.
     */
    override fun getSerialNumber(): ConnectedTerminalCommand<TerminalSerialNumber> =
        QposGetSerialNumberCommand(initializeCommand)

    /**
     * A new request factory with fresh CVM result recognizers is built per call. A non-QPOS
     * terminal information throws ClassCastException here.
     */
    private fun createPspRequestFactory(terminalInformation: TerminalInformation) =
        QposStartTransactionResponsePspRequestFactory(
            initializeCommand,
            terminalInformation as QposTerminalInformation,
            ContactCVMResultRecognition(),
            QposContactlessCVMResultRecognition()
        )
}
