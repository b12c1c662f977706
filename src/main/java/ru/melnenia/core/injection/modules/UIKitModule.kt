/*
 * Supplies UI kit values to the graph. These are the colour scheme given at construction, kept as
 * one instance per component, and the default notification display time chosen by build type.
 */
package ru.melnenia.core.injection.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.melnenia.core.CoreApp
import ru.melnenia.uikit.notification.NotificationVisibleInfo
import ru.melnenia.uikit.theme.LPColorScheme

@Module
internal class UIKitModule(private val _colorScheme: LPColorScheme) {

    @Provides
    @Singleton
    fun provideLPColorScheme(): LPColorScheme = _colorScheme

    @Provides
    fun provideNotificationDefaultDuration(
        buildType: CoreApp.BuildType,
    ): NotificationVisibleInfo.Duration = when (buildType) {
        // TEST builds get a fixed 10_000 ms (10 s) duration; every other build type gets
        // LongDuration.
        CoreApp.BuildType.TEST -> NotificationVisibleInfo.Duration.CustomDuration(NOTIFICATION_DEFAULT_DURATION_TEST_IN_MILLIS)
        else                   -> NotificationVisibleInfo.Duration.LongDuration
    }

    private companion object {
        @Deprecated("it's for testing")
        const val NOTIFICATION_DEFAULT_DURATION_TEST_IN_MILLIS = 10_000L
    }
}
