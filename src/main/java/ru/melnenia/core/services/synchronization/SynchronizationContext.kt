/*
 * Holds which downloader and uploader classes a run covers, and whether to schedule another run.
 */
package ru.melnenia.core.services.synchronization

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SynchronizationContext(
    val downloaders: Set<Class<out ILifeCycleAware>>,
    val uploaders: Set<Class<out ILifeCycleAware>>,
    val scheduleNextSynchronization: Boolean
)
