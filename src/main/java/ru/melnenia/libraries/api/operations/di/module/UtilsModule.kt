/*
 * Provides an OnboardingImageDownloader built from a Context and the OkHttpClient marked with
 * LifePosApiOperationsQualifier.
 */
package ru.melnenia.libraries.api.operations.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.melnenia.libraries.api.operations.di.qualifier.LifePosApiOperationsQualifier
import ru.melnenia.libraries.api.operations.utils.OnboardingImageDownloader

@Module
internal object UtilsModule {
    /**
     * The qualifier selects that specific client, so an unqualified OkHttpClient binding would not
     * satisfy this parameter.
     */
    @Provides
    fun provideOnboardingImageDownloader(context: Context, @LifePosApiOperationsQualifier client: OkHttpClient): OnboardingImageDownloader {
        return OnboardingImageDownloader.newInstance(context, client)
    }
}
