package ru.melnenia.core.services.synchronization

import ru.melnenia.api.models.base.ILifeCycleAware

interface NotUniqueErrorResolver {
    /**
     * Both copies share one ILifeCycleAware type: the local copy and the source it conflicts with,
     * null when the server copy was not read.
     */
    suspend fun <T : ILifeCycleAware> resolve(localCopy: T, source: T?)
}
