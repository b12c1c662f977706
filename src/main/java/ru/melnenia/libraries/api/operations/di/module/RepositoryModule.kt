/*
 * Binds OperationsRepository to OperationsRepositoryImpl, which every shown interactor
 * implementation receives through its constructor.
 */
package ru.melnenia.libraries.api.operations.di.module

import dagger.Binds
import dagger.Module
import ru.melnenia.libraries.api.operations.repository.OperationsRepository
import ru.melnenia.libraries.api.operations.repository.OperationsRepositoryImpl

/**
 * Предоставляет экземпляр класса, реализующего репозиторий.
 */
@Module
internal interface RepositoryModule {
    /**
     * This binding carries no scope annotation, unlike the storage bindings.
     */
    @Binds
    fun bindRepository(impl: OperationsRepositoryImpl): OperationsRepository
}
