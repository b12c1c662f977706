/*
 * Tracks whether the app is in the foreground by counting started activities. It tells the
 * registered ApplicationCallbacks only when the count crosses between 0 and 1. Until setCallbacks
 * is called, the count still changes but no transition is reported.
 */
package ru.melnenia.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStateManager @Inject constructor() : Application.ActivityLifecycleCallbacks {
    @Volatile private var _callbacks: List<ApplicationCallbacks>? = null
    @Volatile private var _startedActivitiesCount = 0

    @Synchronized
    fun isAppForeground(): Boolean {
        return _startedActivitiesCount > 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        // Postfix increment yields the old count, so going from 0 to 1 gives prevState 0 and
        // currentState 1, which reports foreground.
        val prevState = _startedActivitiesCount++
        maybeInvokeCallback(prevState, _startedActivitiesCount, activity)
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        // Going from 1 to 0 gives prevState 1 and currentState 0, which reports background with
        // the stopping activity's isFinishing flag.
        val prevState = _startedActivitiesCount--
        maybeInvokeCallback(prevState, _startedActivitiesCount, activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    private fun maybeInvokeCallback(previousState: Int, currentState: Int, activity: Activity) {
        if (_callbacks == null) {
            return
        }

        // Switching between activities does not report anything. The new one starts (1→2) before
        // the old one stops (2→1).
        if (previousState > currentState && currentState == 0) {
            _callbacks?.forEach { it.onApplicationWentBackground(activity.isFinishing) }
        } else if (previousState < currentState && currentState == 1) {
            _callbacks?.forEach { it.onApplicationWentForeground() }
        }
    }

    fun setCallbacks(callbacks: List<ApplicationCallbacks>) {
        this._callbacks = callbacks
    }
}
