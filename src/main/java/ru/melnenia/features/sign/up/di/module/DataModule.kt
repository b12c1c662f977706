/*
 * Dagger module mapping the sign-up repository and storage interfaces to their implementations, so
 * consumers inject interfaces only.
 */
package ru.melnenia.features.sign.up.di.module

import dagger.Binds
import dagger.Module

import ru.melnenia.features.sign.up.data.SignUpRepository
import ru.melnenia.features.sign.up.data.SignUpRepositoryImpl
import ru.melnenia.features.sign.up.data.SignUpStorage
import ru.melnenia.features.sign.up.data.SignUpStorageImpl

@Module
internal interface DataModule {
    /**
     * Requests for SignUpRepository are served by SignUpRepositoryImpl.
     */
    @Binds
    fun bindSignUpRepository(impl: SignUpRepositoryImpl): SignUpRepository

    /**
     * Requests for SignUpStorage are served by SignUpStorageImpl.
     */
    @Binds
    fun bindSignUpStorage(impl: SignUpStorageImpl): SignUpStorage
}
