/*
 * Binds the three storage interfaces to their implementations, two of them in-memory, under
 * LifePosApiOperationScope. The component holding that scope returns one shared instance of each
 * for its lifetime, so data written through a storage is visible to every class injected from that
 * component.
 */
package ru.melnenia.libraries.api.operations.di.module

import dagger.Binds
import dagger.Module
import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorage
import ru.melnenia.libraries.api.operations.data.LastAppVersionInfoStorageStorageInMemory
import ru.melnenia.libraries.api.operations.data.MarketStorage
import ru.melnenia.libraries.api.operations.data.MarketStorageInMemory
import ru.melnenia.libraries.api.operations.data.OperationsApiStorage
import ru.melnenia.libraries.api.operations.data.OperationsApiStorageImpl
import ru.melnenia.libraries.api.operations.di.scope.LifePosApiOperationScope

/**
 * Предоставляет экземпляры классов, реализующих интерфейсы хранилищ.
 * Все методы имеют аннотацию [@LifePosApiOperationScope] для сохранения объектов на время существования модуля.
 */
@Module
internal interface StorageModule {
    @Binds
    @LifePosApiOperationScope
    fun bindOperationsApiStorage(impl: OperationsApiStorageImpl): OperationsApiStorage

    @Binds
    @LifePosApiOperationScope
    fun bindLastAppVersionInfoStorage(impl: LastAppVersionInfoStorageStorageInMemory): LastAppVersionInfoStorage

    /**
     * Without the scope annotation, each request would get a separate instance unless the
     * implementation class is scoped itself.
     */
    @Binds
    @LifePosApiOperationScope
    fun bindMarketStorage(impl: MarketStorageInMemory): MarketStorage
}
