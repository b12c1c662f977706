/*
 * Dagger module that binds each interactor interface to its implementation. Every @Provides method
 * takes the concrete class, which Dagger must be able to build from the graph, and returns it
 * typed as the interface, so consumers depend only on the interface. No method adds logic, so any
 * change in behaviour belongs in the implementations. Only the LogEventInteractor binding is
 * scoped. All other bindings follow whatever scope their implementation class has, and each
 * injection calls the method again.
 */
package ru.melnenia.core.injection.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractorImpl
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.GetFirstOFDRegCodeInteractorImpl
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractor
import ru.melnenia.core.interactors.global.SetFirstOFDRegCodeInteractorImpl
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractorImpl
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractorImpl
import ru.melnenia.core.interactors.salesession.CreateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.DeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.GetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.ListSaleSessionsInteractor
import ru.melnenia.core.interactors.salesession.UpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractorImpl

/**
 * Kotlin internal, so only components in the same Kotlin module can install it. It holds no
 * constructor state, so Dagger can create it without it being passed to the component builder.
 */
@Module
internal class Interactors {
    @Provides
    fun provideGetFirstOFDRegCodeInteractor(
        getFirstOFDRegCodeInteractorImpl: GetFirstOFDRegCodeInteractorImpl
    ): GetFirstOFDRegCodeInteractor {
        return getFirstOFDRegCodeInteractorImpl
    }

    @Provides
    fun provideSetFirstOFDRegCodeInteractor(
        setFirstOFDRegCodeInteractorImpl: SetFirstOFDRegCodeInteractorImpl
    ): SetFirstOFDRegCodeInteractor {
        return setFirstOFDRegCodeInteractorImpl
    }

    @Provides
    fun provideInitializePeripheryInteractor(
        initializePeripheryInteractorImpl: InitializePeripheryInteractorImpl
    ): InitializePeripheryInteractor {
        return initializePeripheryInteractorImpl
    }

    @Provides
    fun provideGetPeripheryDevicesInteractor(
        getPeripheryDevicesInteractorImpl: GetPeripheryDevicesInteractorImpl
    ): GetPeripheryDevicesInteractor {
        return getPeripheryDevicesInteractorImpl
    }

    @Provides
    @Singleton
    fun provideLogEventInteractor(
        logEventInteractorImpl: LogEventInteractorImpl
    ): LogEventInteractor {
        return logEventInteractorImpl
    }

    @Provides
    fun provideGetCameraIsAvailableInteractor(
        impl: GetCameraIsAvailableInteractorImpl
    ): GetCameraIsAvailableInteractor {
        return impl
    }

    /**
     * The sale-session bindings reverse the naming: the unsuffixed class is the implementation,
     * and the I-prefixed type is what consumers request.
     */
    @Provides
    fun provideCreateSaleSessionInteractor(impl: CreateSaleSessionInteractor): ICreateSaleSessionInteractor {
        return impl
    }

    @Provides
    fun provideUpdateSaleSessionInteractor(impl: UpdateSaleSessionInteractor): IUpdateSaleSessionInteractor {
        return impl
    }

    @Provides
    fun provideGetSaleSessionInteractor(impl: GetSaleSessionInteractor): IGetSaleSessionInteractor {
        return impl
    }

    @Provides
    fun provideDeleteSaleSessionInteractor(impl: DeleteSaleSessionInteractor): IDeleteSaleSessionInteractor {
        return impl
    }

    @Provides
    fun provideListSaleSessionsInteractor(impl: ListSaleSessionsInteractor): IListSaleSessionsInteractor {
        return impl
    }
}
