/*
 * Dagger component that assembles the operations library: storage, repository, service, utility
 * and interactor modules are wired into one graph, and clients reach it only through the exposed
 * interactor properties. A caller builds it through the Builder, handing in the configuration and
 * an Android Context, then reads whichever interactors it needs, while the storages and
 * repositories behind them stay hidden behind those properties.
 */
package ru.melnenia.libraries.api.operations.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.melnenia.libraries.api.operations.di.module.InteractorModule
import ru.melnenia.libraries.api.operations.di.module.RepositoryModule
import ru.melnenia.libraries.api.operations.di.module.ServiceModule
import ru.melnenia.libraries.api.operations.di.module.StorageModule
import ru.melnenia.libraries.api.operations.di.module.UtilsModule
import ru.melnenia.libraries.api.operations.di.scope.LifePosApiOperationScope
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractor
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractor
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractor
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetTagMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.lint.annotations.PublicApi

/**
 * Every binding needed by an exposed interactor must come from these five modules or from the two
 * instances bound in the Builder; a missing binding fails at compile time.
 */
@Component(
    modules = [
        StorageModule::class,
        RepositoryModule::class,
        ServiceModule::class,
        UtilsModule::class,
        InteractorModule::class
    ]
)
/**
 * Bindings marked with this same scope are created once per component instance, so building a
 * second component yields separate copies of them.
 */
@LifePosApiOperationScope
@PublicApi
interface LifePosApiOperationsComponent {

    @Component.Builder
    @PublicApi
    interface Builder {

        /**
         * Both configuration and context must be set before build, since Dagger rejects a build
         * call with an unset bound instance by throwing IllegalStateException.
         */
        fun build(): LifePosApiOperationsComponent

        @BindsInstance
        fun configuration(configuration: LifePosApiOperationsConfiguration): Builder

        /**
         * This Context is what constructor-injected classes such as the SharedPreferences-backed
         * storages receive to open their preference files.
         */
        @BindsInstance
        fun context(context: Context): Builder
    }

    // region interactors
    val setOperationsApiAccessTokenInteractor: SetOperationsApiAccessTokenInteractor

    /**
     * Each interactor property is a provision method: every read asks the graph, so unscoped
     * bindings give a fresh object per read while scoped ones return the same instance.
     */
    val getOperationsApiAccessTokenInteractor: GetOperationsApiAccessTokenInteractor

    val createProfileInteractor: CreateProfileInteractor

    val getProfileInfoInteractor: GetProfileInfoInteractor

    val getOnboardingScreensInteractor: GetOnboardingScreensInteractor

    val getLegalEntitiesInteractor: GetLegalEntitiesInteractor

    val checkMarksInteractor: CheckMarksInteractor

    val getTagMarketListInteractor: GetTagMarketListInteractor

    val getProductMarketListInteractor: GetProductMarketListInteractor

    val getProductMarketListByCategoryIdInteractor: GetProductMarketListByCategoryIdInteractor

    val getProductMarketListBySubCategoryIdInteractor: GetProductMarketListBySubCategoryIdInteractor

    val getProductMarketByIdInteractor: GetProductMarketByIdInteractor

    val getCategoryMarketListInteractor: GetCategoryMarketListInteractor

    val getSubcategoryMarketByIdInteractor: GetSubcategoryMarketByIdInteractor

    val getCategoryMarketByIdInteractor: GetCategoryMarketByIdInteractor

    val fetchMarketDataInteractor: FetchMarketDataInteractor

    val getLastAppVersionInfoInteractor: GetLastAppVersionInfoInteractor

    val fetchLastAppVersionInfoInteractor: FetchLastAppVersionInfoInteractor

    // endregion
}
