/*
 * Keeps an ordered list of notifications whose first entry is the one on show, and feeds it
 * through a debounced pending queue. Calls to show collect entries in a mutex-guarded queue and,
 * after a short pause with no further call, move them all to the front of the list. Each change of
 * the front entry restarts a timer that removes it after its duration and then starts the timer
 * for the next entry. The extension builds an entry from plain arguments and passes it to show.
 */
package ru.melnenia.uikit.notification

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign

class NotificationScaffoldState(
	private val coroutineScope: CoroutineScope
) {

	/**
	 * Read by the UI; index 0 is the active notification, and new batches go in before older
	 * entries.
	 */
	val notifications: SnapshotStateList<NotificationVisibleInfo> = mutableStateListOf()

	private var activeNotificationDismissJob: Job? = null
	private var debounceNotificationAddJob: Job? = null

	/**
	 * Entries waiting for the debounce to end, with the newest at index 0.
	 */
	private val notificationVisibleInfoQuery = LinkedList<NotificationVisibleInfo>()
	private val notificationVisibleInfoQueryMutex = Mutex()

	fun show(info: NotificationVisibleInfo) {
		// Cancelling the earlier job drops its flush, but an entry it already queued stays, so
		// calls less than 100 ms apart are published together by the last job.
		debounceNotificationAddJob?.cancel()
		debounceNotificationAddJob = null
		debounceNotificationAddJob = coroutineScope.launch {
			notificationVisibleInfoQueryMutex.withLock {
				notificationVisibleInfoQuery.add(0, info)
			}
			delay(NotificationPublishDebounceInMillis)
			// tryLock skips the flush if another job holds the queue lock at that moment; the
			// queued entries then wait for a later flush.
			if (isActive && notificationVisibleInfoQueryMutex.tryLock()) {
				notifications.addAll(0, notificationVisibleInfoQuery)
				notificationVisibleInfoQuery.clear()
				notificationVisibleInfoQueryMutex.unlock()
			}
			if (isActive) {
				// Restarts the close timer so it counts down for the new front entry.
				launchNotificationDisplayJob()
			}
		}
	}

	fun dismissCurrent() {
		dismissActiveNotification()
	}

	internal fun cancelNotificationCloseTimer() {
		activeNotificationDismissJob?.cancel()
		activeNotificationDismissJob = null
	}

	internal fun launchNotificationCloseTimer() {
		val activeNotification = notifications.firstOrNull()
		// A null duration starts no timer, so that entry stays until it is dismissed.
		activeNotification?.duration?.let { duration ->
			activeNotificationDismissJob = coroutineScope.launch {
				delay(duration.durationMillis)
				dismissActiveNotification()
			}
		}
	}

	private fun dismissActiveNotification() {
		// Does nothing on an empty list; otherwise the next entry becomes active and gets its own
		// timer.
		notifications.removeFirstOrNull()
		launchNotificationDisplayJob()
	}

	private fun launchNotificationDisplayJob() {
		cancelNotificationCloseTimer()
		launchNotificationCloseTimer()
	}

	private companion object {
		@Deprecated("")
		const val NotificationPublishDebounceInMillis = 100L
	}
}

fun NotificationScaffoldState.show(
    title: String,
    message: String,
    purpose: NotificationPurpose = NotificationPurpose.Info,
    titleTextAlign: TextAlign = TextAlign.Start,
    messageTextAlign: TextAlign = TextAlign.Start,
    controls: @Composable (RowScope.() -> Unit)? = null,
    customContent: @Composable (() -> Unit)? = null,
    displayDismiss: Boolean = false,
    duration: NotificationVisibleInfo.Duration = NotificationVisibleInfo.Duration.ShortDuration,
) {
    // Arguments are passed by position, so their order must match the NotificationVisibleInfo
    // constructor.
    val visibleInformerNotification = NotificationVisibleInfo(
        title,
        message,
        purpose,
        titleTextAlign,
        messageTextAlign,
        controls,
        customContent,
        displayDismiss,
        duration
    )
    show(visibleInformerNotification)
}

/**
 * Создаёт и запоминает [NotificationScaffoldState]
 *
 * @param scope [CoroutineScope] для показа нотификаций снэкбара нотификаций
 * @return новый [NotificationScaffoldState]
 */
@Composable
fun rememberNotificationScaffoldState(
    scope: CoroutineScope = rememberCoroutineScope(),
) = remember(scope) { NotificationScaffoldState(scope) }
