/*
 * Builds by hand the object graphs behind three public services: a QPOS terminal connection
 * service, a QPOS card transaction service and a service that looks up transactions on the PSP
 * host. Each factory method creates its own logger, exception factory and error factory, so
 * separate calls share none of these objects. Every QPOS service built here reads the same
 * qposTimeouts instance. The connection service uses only terminal commands. The transaction
 * service combines terminal commands with PSP host calls and login. The lookup service uses only
 * PSP host calls and login.
 */
package ru.melnenia.mpossdk

import android.content.Context
import ru.melnenia.mpossdk.psp.PspApiFactoryImpl
import ru.melnenia.mpossdk.psp.TransactionByOperationFactory
import ru.melnenia.mpossdk.psp.auth.LifeposCredentialsAuth
import ru.melnenia.mpossdk.psp.auth.LifeposCredentialsSessionKeyRepository
import ru.melnenia.mpossdk.psp.auth.LoginPasswordAuth
import ru.melnenia.mpossdk.psp.auth.LoginPasswordSessionKeyRepository
import ru.melnenia.mpossdk.psp.auth.PspAuthCommandFactoryImpl
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposReleaseSettingsService
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.qpos.QposTerminalConnectionService
import ru.melnenia.mpossdk.qpos.psp.QposPspCommandFactory
import ru.melnenia.mpossdk.qpos.psp.QposPspFailureTransactionRepository
import ru.melnenia.mpossdk.qpos.terminal.QposTerminalCommandFactory

/**
 * Точка входа SDK Melnenia
 */
object MposApi {
    /**
     * Timeouts for user actions and terminal commands, shared by both QPOS services.
     * startTransactionTerminalCommand at 240000 is the longest, and setPspTerminalProperties,
     * completeTransaction and clearLocalCache at 1000 are the shortest.
     */
    private val qposTimeouts =
        TransactionServiceTimeouts(
            failureAutoCancellationUserAction = 120000,
            signOnScreenUserAction = 40000,
            applicationSelectionUserAction = 40000,
            connectTerminalCommand = 10000,
            getSerialNumberTerminalCommand = 6000,
            getConfigInformationTerminalCommand = 10000,
            configureTerminalCommand = 60000,
            loadTpkTerminalCommand = 10000,
            getTerminalInformationTerminalCommand = 6000,
            startTransactionTerminalCommand = 240000,
            cardWaiting = 40000,
            selectApplicationTerminalCommand = 12000,
            cancelApplicationSelectionTerminalCommand = 10000,
            setPspTerminalPropertiesTerminalCommand = 1000,
            sendPspTransactionResultTerminalCommand = 12000,
            completeTransactionTerminalCommand = 1000,
            breakTransactionTerminalCommand = 6000,
            disconnectTerminalCommand = 10000,
            clearLocalCacheTerminalCommand = 1000
        )

    /**
     * HTTP connect and read timeouts in milliseconds for every PspApiFactoryImpl built here, in
     * both the transaction service and the lookup service.
     */
    private const val pspConnectTimeoutMs: Long = 10000
    private const val pspReadTimeoutMs: Long = 60000

    /**
     * Версия SDK
     */
    const val sdkVersion = "SDK/5.3.11"

    /**
     * Wires a connection service for the terminal at the given MAC address. One
     * QposTerminalCommandFactory is handed to the finishing executor, the busy-state manager and
     * the service, so all of them issue commands through the same factory and repository.
     */
    fun createQposTerminalConnectionService(
        context: Context,
        bluetoothMacAddress: String
    ): TerminalConnectionService {
        val logger = AndroidLogLoggerImpl()
        // Written with its full package name. This one instance feeds both
        // TransactionServiceErrorFactory and QposErrorFactory.
        val exceptionFactory = ru.melnenia.mpossdk.ExceptionFactory()
        val errorFactory = TransactionServiceErrorFactory(exceptionFactory)
        val qposErrorFactory = QposErrorFactory(exceptionFactory)

        // The repository gets the caller's Context as given, while the command factory below gets
        // the application context.
        val qposRepository = QposRepository(
            context = context,
            bluetoothMacAddress = bluetoothMacAddress
        )

        val transactionCommandFactory = QposTerminalCommandFactory(
            bluetoothMacAddress = bluetoothMacAddress,
            qposRepository = qposRepository,
            context = context.applicationContext,
            qposErrorFactory = qposErrorFactory,
            logger = logger
        )
        // Given StatusUpdatedCallbackCaller.DUMMY rather than a callback supplied by the caller.
        val finishingExecutor = TerminalFinishingExecutor(
            terminalCommandFactory = transactionCommandFactory,
            timeouts = qposTimeouts,
            callbackCaller = StatusUpdatedCallbackCaller.DUMMY
        )

        // The command executor and the returned service receive the same finishing executor
        // instance.
        val terminalCommandExecutor = TerminalCommandExecutor(
            errorFactory = errorFactory,
            terminalFinishingExecutor = finishingExecutor,
            logger = logger
        )

        val busyStateManager = BusyStateManagerImpl(
            terminalCommandFactory = transactionCommandFactory,
            errorFactory = errorFactory,
            logger = logger
        )

        return QposTerminalConnectionService(
            busyStateManager = busyStateManager,
            terminalCommandFactory = transactionCommandFactory,
            terminalCommandExecutor = terminalCommandExecutor,
            terminalFinishingExecutor = finishingExecutor,
            timeouts = qposTimeouts
        )
    }

    /**
     * bluetoothMacAddress may be null here. The command factory receives it unchanged, but the
     * repository needs a non-null value and gets "unknown" instead.
     */
    fun createQposTransactionService(
        context: Context,
        bluetoothMacAddress: String?,
        config: QposTransactionServiceConfig
    ): TransactionService {
        val logger = AndroidLogLoggerImpl()
        val exceptionFactory = ru.melnenia.mpossdk.ExceptionFactory()
        val errorFactory = TransactionServiceErrorFactory(exceptionFactory)

        // One API factory is built from config.server. The login commands and the PSP command
        // factory both receive it, so all host calls of this service go through it.
        val pspApiFactory = PspApiFactoryImpl(
            baseUrl = config.server.apiBaseUrl(),
            connectTimeoutMs = pspConnectTimeoutMs,
            readTimeoutMs = pspReadTimeoutMs,
            logging = logger.logging
        )
        // A single request-params factory is shared by the auth command factory and the PSP
        // command factory.
        val requestParamsFactory = PspRequestParamsFactory()
        // Shared by the PSP command factory and the executors factory, and built from the caller's
        // Context rather than the application context.
        val pspFailureTransactionRepository = QposPspFailureTransactionRepository(context = context)

        // Supports two kinds of credentials. LoginPassword and Lifepos credentials each get their
        // own auth command and their own session key repository, both over the application
        // context.
        val pspAuthCommandFactory = PspAuthCommandFactoryImpl(
            loginPasswordAuth = LoginPasswordAuth(
                pspApiFactory = pspApiFactory,
                exceptionFactory = exceptionFactory
            ),
            loginPasswordSessionKeyRepository = LoginPasswordSessionKeyRepository(
                context = context.applicationContext
            ),
            lifeposCredentialsAuth = LifeposCredentialsAuth(
                pspApiFactory = pspApiFactory,
                exceptionFactory = exceptionFactory
            ),
            lifeposCredentialsSessionKeyRepository = LifeposCredentialsSessionKeyRepository(
                context = context.applicationContext
            ),
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = requestParamsFactory,
            exceptionFactory = exceptionFactory
        )
        val qposErrorFactory = QposErrorFactory(exceptionFactory)
        val terminalCommandFactory = QposTerminalCommandFactory(
            bluetoothMacAddress = bluetoothMacAddress,
            qposRepository = QposRepository(
                context = context,
                bluetoothMacAddress = bluetoothMacAddress ?: "unknown"
            ),
            context = context.applicationContext,
            qposErrorFactory = qposErrorFactory,
            logger = logger
        )
        // Receives sdkVersion and the config's enableAutoCancellation flag, which come from the
        // caller's config.
        val pspCommandFactory = QposPspCommandFactory(
            sdkVersion = sdkVersion,
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = requestParamsFactory,
            failureTransactionRepository = pspFailureTransactionRepository,
            qposErrorFactory = qposErrorFactory,
            logger = logger,
            enableAutoCancellation = config.enableAutoCancellation
        )
        val busyStateManager = BusyStateManagerImpl(
            terminalCommandFactory = terminalCommandFactory,
            errorFactory = errorFactory,
            logger = logger
        )
        // Gets the same command factories, failure repository and timeouts as the rest of this
        // graph, so the executors it creates work against the same terminal and host objects.
        val transactionExecutorFactory = TransactionServiceExecutorsFactory(
            terminalCommandFactory = terminalCommandFactory,
            pspCommandFactory = pspCommandFactory,
            pspFailureTransactionRepository = pspFailureTransactionRepository,
            errorFactory = errorFactory,
            timeouts = qposTimeouts,
            logger = logger
        )
        // A fresh QposReleaseSettingsService is created on every call.
        return TransactionServiceImpl(
            busyStateManager = busyStateManager,
            transactionServiceExecutorsFactory = transactionExecutorFactory,
            pspAuthCommandFactory = pspAuthCommandFactory,
            terminalCommandFactory = terminalCommandFactory,
            timeouts = qposTimeouts,
            settingsService = QposReleaseSettingsService()
        )
    }

    /**
     * server defaults to Server.PRODUCTION. This method builds the same PSP API and auth wiring as
     * createQposTransactionService but no terminal objects, and it uses
     * GetTransactionServiceErrorFactory instead.
     */
    fun createGetTransactionService(
        context: Context,
        server: Server = Server.PRODUCTION
    ): GetTransactionService {
        val logger = AndroidLogLoggerImpl()
        val exceptionFactory = ru.melnenia.mpossdk.ExceptionFactory()
        val errorFactory = GetTransactionServiceErrorFactory(exceptionFactory)

        val pspApiFactory = PspApiFactoryImpl(
            baseUrl = server.apiBaseUrl(),
            connectTimeoutMs = pspConnectTimeoutMs,
            readTimeoutMs = pspReadTimeoutMs,
            logging = logger.logging
        )
        val pspRequestParamsFactory = PspRequestParamsFactory()
        // Built with the same arguments as in createQposTransactionService, so both services keep
        // session keys through repositories over the application context.
        val pspAuthCommandFactory = PspAuthCommandFactoryImpl(
            loginPasswordAuth = LoginPasswordAuth(
                pspApiFactory = pspApiFactory,
                exceptionFactory = exceptionFactory
            ),
            loginPasswordSessionKeyRepository = LoginPasswordSessionKeyRepository(
                context = context.applicationContext
            ),
            lifeposCredentialsAuth = LifeposCredentialsAuth(
                pspApiFactory = pspApiFactory,
                exceptionFactory = exceptionFactory
            ),
            lifeposCredentialsSessionKeyRepository = LifeposCredentialsSessionKeyRepository(
                context = context.applicationContext
            ),
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = pspRequestParamsFactory,
            exceptionFactory = exceptionFactory
        )
        return GetTransactionServiceImpl(
            sdkVersion = sdkVersion,
            pspApiFactory = pspApiFactory,
            pspRequestParamsFactory = pspRequestParamsFactory,
            pspAuthCommandFactory = pspAuthCommandFactory,
            transactionByOperationFactory = TransactionByOperationFactory(),
            errorFactory = errorFactory
        )
    }
}
