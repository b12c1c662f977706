package ru.melnenia.core.services.synchronization.base

import java.util.concurrent.CancellationException

import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.repository.ISyncableUpAndDownRepository
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolver
import ru.melnenia.core.services.synchronization.SynchronizationEvents
import ru.melnenia.telemetry.Telemetry

import timber.log.Timber

abstract class BaseUploader<T : ILifeCycleAware>(
    private val _repository: ISyncableUpAndDownRepository<T>,
    private val _request: IApiUploadRequest<T>,
    private val _readRequest: IApiReadRequest<T>,
    private val _telemetry: Telemetry,
    private val _notUniqueErrorResolver: NotUniqueErrorResolver,
    override val progressTitleResId: Int,
    override val type: Class<T>
) : IUploader<T> {

    /**
     * Server copy read for the current target. Telemetry and the not-unique resolver receive it
     * when that target fails.
     */
    @Volatile
    private var _lastSource: T? = null;

    /**
     * Synchronize target with server
     *
     * @param [target] Data object containing an identifier to be updated
     */
    private suspend fun updateEntity(target: T) {
        // Mark updated as synchronized to prevent re-send it
        _repository.markAsSynced(target)

        // Decide what to do: delete or update
        if (target.deletedAt != null) {
            // Notify server if object deleted
            _request.delete(target)
        } else {
            // Get current server version of entity
            val localActualCopy = _readRequest.read(target)
            // Stored before the update call so that a failing update still reports the server copy
            // it was based on.
            _lastSource = localActualCopy

            _request.update(target.guid, localActualCopy, target)
        }
    }

    /**
     * Uploads locally modified entities page by page.
     *
     * @throws Exception On execution error
     */
    override suspend fun upload(cancelSignal: () -> Boolean) {
        var currentPageOffset = 0
        val attemptedGuids = HashSet<Any?>()
        // The loop ends only when a fetched page is empty.
        do {
            val entities = _repository.getLocalCopiesOfModifiedEntities(currentPageOffset, 20)

            Timber.d("--------------------------------------\n")
            Timber.d("entities = ${entities}")
            Timber.d("currentPageOffset = ${currentPageOffset}")
            Timber.d("--------------------------------------\n")

            // Entities still modified after an attempt in this run come back in later pages and are not sent again
            val newEntities = entities.filter { attemptedGuids.add(it.guid) }

            for (target in newEntities) {

                // Cancellation is checked only between entities. Entities already sent stay marked
                // as synced.
                if (cancelSignal()) {
                    throw CancellationException()
                }

                // Reset so a failure here never reports the server copy read for the previous
                // target.
                _lastSource = null

                // Skips serializing the target to JSON when no log tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("--------------------------------------\n")
                    Timber.d("target = ${toJson(target)}")
                    Timber.d("--------------------------------------\n")
                }

                try {
                    // A target without createdAt has not been created on the server yet
                    if (target.createdAt != null) {
                        // We need to process it as update
                        updateEntity(target)
                    } else {
                        // Mark as synchronized to prevent creating the record again
                        _repository.markAsSynced(target)

                        // If it's just created and delete before uploading there no reason to send it to server
                        if (target.deletedAt == null) {
                            // Reached only for entities without createdAt that are not deleted.
                            // One created and deleted locally is marked synced and never sent.
                            val response = _request.create(target)
                            // Save the server version of the entity to the repository
                            _repository.saveServerCopyOfEntity(listOf(response))
                        }
                    }

                } catch (e: Exception) {
                    // Handled API error codes let the loop go on with the next target. Any other
                    // failure ends the whole upload.
                    handleException(target, e)
                }
            }

            if (newEntities.isEmpty()) {
                currentPageOffset += entities.size
            }

        } while (entities.isNotEmpty())
    }

    /**
     * @param [target]  model with exception during synchronization
     * @param [e]       exception caused on synchronization
     */
    private suspend fun handleException(target: T, e: Exception) {
        // Every failure first reverts the synced mark set before sending, so the entity is picked
        // up again later.
        _repository.markAsNotSynced(target)

        if (e !is ApiException) {
            _telemetry.logEvent(
                SynchronizationEvents.SynchronizationForItemFailure(
                    target,
                    _lastSource,
                    e.message,
                    e.javaClass.simpleName
                )
            )
            throw e
        }

        // Null when the exception carries no error. It is then logged and rethrown by the else
        // branch.
        val exceptionCode = e.error?.code

        // Don't count exception connection to the server as errors
        if (exceptionCode != ApiErrorCodes.CONNECTION_SERVER_ERROR &&
            exceptionCode != ApiErrorCodes.CONNECTION_TIMEOUT_ERROR
        ) {
            _telemetry.logEvent(
                SynchronizationEvents.SynchronizationForItemFailure(
                    target,
                    _lastSource,
                    e.error?.message,
                    e.error?.code?.name
                )
            )
        }

        when (exceptionCode) {
            // The target already exists on the server: process it as an update
            // and save the server copy
            ApiErrorCodes.DUPLICATE -> try {
                // The create call hit an existing record, so the target is sent as an update
                // instead.
                updateEntity(target)

                // In case the server applied changes successfully we have to get it an save to storage
                _repository.saveServerCopyOfEntity(
                    listOf(_readRequest.read(target))
                )
            } catch (ti: Exception) {
                // A failure of the retry goes through the same handling.
                handleException(target, ti)
            }

            // The entity is not present on the server: keep it marked as not synchronized
            ApiErrorCodes.NOT_FOUND -> {
                _repository.markAsNotSynced(target)
            }

            // The parent is archived: mark the target as not synchronized
            // and do not send it until its parent is restored
            ApiErrorCodes.NOT_ALLOWED_FOR_ARCHIVED -> {
                _repository.markAsNotSyncedBecauseParentIsArchived(target)
            }

            ApiErrorCodes.NOT_UNIQUE,
            ApiErrorCodes.NOT_NULL_OR_UNIQUE -> {
                // Receives null unless the failure happened after the server copy was read in
                // updateEntity.
                _notUniqueErrorResolver.resolve(target, _lastSource)
            }

            else -> throw e
        }
    }
}
