/*
 * Supplies SelectMarksWithoutCodeToBeDeletedViewModelFactory instances: get asks the stored
 * provider for a FillDealPositionFieldsInteractor on every call and passes it to newInstance, so
 * each get returns a new factory.
 */
package ru.melnenia.features.sales.edit.withoutcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor;

public final class SelectMarksWithoutCodeToBeDeletedViewModelFactory_Factory implements Factory<SelectMarksWithoutCodeToBeDeletedViewModelFactory> {
    private final Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider;

    public SelectMarksWithoutCodeToBeDeletedViewModelFactory_Factory(
            Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
        this._fillDealPositionFieldsInteractorProvider = _fillDealPositionFieldsInteractorProvider;
    }

    @Override
    public SelectMarksWithoutCodeToBeDeletedViewModelFactory get() {
        return newInstance(_fillDealPositionFieldsInteractorProvider.get());
    }

    /**
     * Only stores the provider; no interactor is requested until get runs.
     */
    public static SelectMarksWithoutCodeToBeDeletedViewModelFactory_Factory create(
            Provider<FillDealPositionFieldsInteractor> _fillDealPositionFieldsInteractorProvider) {
        return new SelectMarksWithoutCodeToBeDeletedViewModelFactory_Factory(_fillDealPositionFieldsInteractorProvider);
    }

    /**
     * Builds a factory from an interactor already in hand, with no provider involved; the
     * component in this package calls the constructor itself instead.
     */
    public static SelectMarksWithoutCodeToBeDeletedViewModelFactory newInstance(
            FillDealPositionFieldsInteractor _fillDealPositionFieldsInteractor) {
        return new SelectMarksWithoutCodeToBeDeletedViewModelFactory(_fillDealPositionFieldsInteractor);
    }
}
