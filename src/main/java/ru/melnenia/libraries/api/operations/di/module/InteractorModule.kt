/*
 * Dagger module that maps each public interactor interface of the operations API to its internal
 * implementation. Code that injects an interface gets the matching Impl class, which Dagger builds
 * through its @Inject constructor. The @Binds methods are abstract and Dagger only reads them at
 * compile time; they are never called. The implementations shown each take an
 * OperationsRepository, which RepositoryModule supplies, and pass the work on to it. None of these
 * bindings carries a scope annotation, unlike those in StorageModule.
 */
package ru.melnenia.libraries.api.operations.di.module

import dagger.Binds
import dagger.Module
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractor
import ru.melnenia.libraries.api.operations.interactor.CheckMarksInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractor
import ru.melnenia.libraries.api.operations.interactor.FetchLastAppVersionInfoInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractor
import ru.melnenia.libraries.api.operations.interactor.FetchMarketDataInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketListInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractor
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketByIdInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.GetTagMarketListInteractor
import ru.melnenia.libraries.api.operations.interactor.GetTagMarketListInteractorImpl
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractorImpl

/**
 * Предоставляет экземпляры классов, реализующих интерфейсы взаимодействий.
 */
@Module
internal interface InteractorModule {
    /**
     * The token getter and setter are bound separately. Each Impl parameter type must be a subtype
     * of the interface it returns, or Dagger fails at compile time.
     */
    @Binds
    fun bindGetOperationApiAccessTokenInteractor(impl: GetOperationsApiAccessTokenInteractorImpl): GetOperationsApiAccessTokenInteractor

    /**
     * Dagger resolves a binding by its return type only. The method name plays no part in
     * injection, so renaming it does not affect callers.
     */
    @Binds
    fun bindSetOperationApiAccessTokenInteractor(impl: SetOperationsApiAccessTokenInteractorImpl): SetOperationsApiAccessTokenInteractor

    /**
     * The bound implementation passes all eight arguments, nullable ones included, to
     * OperationsRepository.createProfile and returns its String.
     */
    @Binds
    fun bindCreateProfileInteractor(impl: CreateProfileInteractorImpl): CreateProfileInteractor

    /**
     * This pairs with the fetch binding below. The get side returns the repository's nullable
     * AppVersionInfo, while the fetch side only calls repository.fetchLastAppVersionInfo and
     * returns nothing.
     */
    @Binds
    fun bindGetLastAppVersionInfoInteractor(impl: GetLastAppVersionInfoInteractorImpl): GetLastAppVersionInfoInteractor

    @Binds
    fun bindFetchLastAppVersionInfoInteractor(impl: FetchLastAppVersionInfoInteractorImpl): FetchLastAppVersionInfoInteractor

    /**
     * Callers pass optional filters and a query, both null by default in the interface, and these
     * reach repository.fetchMarketData unchanged.
     */
    @Binds
    fun bindFetchMarketDataInteractor(impl: FetchMarketDataInteractorImpl): FetchMarketDataInteractor

    @Binds
    fun bindGetProductMarketListInteractor(impl: GetProductMarketListInteractorImpl): GetProductMarketListInteractor

    /**
     * Both category interactors read repository.getMarketCategories. The list one returns that
     * list as is, and the by-id one picks an element from it.
     */
    @Binds
    fun bindGetCategoryMarketListInteractor(impl: GetCategoryMarketListInteractorImpl): GetCategoryMarketListInteractor

    @Binds
    fun bindGetSubcategoryMarketIdInteractor(impl: GetSubcategoryMarketByIdInteractorImpl): GetSubcategoryMarketByIdInteractor

    /**
     * Its implementation uses first with a predicate, so it throws NoSuchElementException when no
     * category has the requested id.
     */
    @Binds
    fun bindGetCategoryMarketIdInteractor(impl: GetCategoryMarketByIdInteractorImpl) : GetCategoryMarketByIdInteractor

    @Binds
    fun bindGetProductMarketByIdInteractor(impl: GetProductMarketByIdInteractorImpl) : GetProductMarketByIdInteractor

    @Binds
    fun bindGetTagMarketListInteractor(impl: GetTagMarketListInteractorImpl) : GetTagMarketListInteractor

    @Binds
    fun bindGetLegalEntitiesInteractor(impl: GetLegalEntitiesInteractorImpl) : GetLegalEntitiesInteractor

    @Binds
    fun bindGetOnboardingScreensInteractor(impl: GetOnboardingScreensInteractorImpl) : GetOnboardingScreensInteractor

    @Binds
    fun bindGetProfileInfoInteractor(impl: GetProfileInfoInteractorImpl) : GetProfileInfoInteractor

    @Binds
    fun bindGetProductMarketListByCategoryIdInteractor(impl: GetProductMarketListByCategoryIdInteractorImpl) : GetProductMarketListByCategoryIdInteractor

    @Binds
    fun bindGetProductMarketListBySubCategoryIdInteractor(impl: GetProductMarketListBySubCategoryIdInteractorImpl) : GetProductMarketListBySubCategoryIdInteractor

    @Binds
    fun bindCheckMarksInteractor(impl: CheckMarksInteractorImpl) : CheckMarksInteractor
}
