/*
 * Sets the viewModelFactory field on SelectMarksWithoutCodeToBeDeletedFragment. injectMembers
 * takes a factory from the stored Provider on each call and writes it through the static
 * injectViewModelFactory. DaggerSelectMarksWithoutCodeToBeDeletedComponent calls that static
 * method directly with a ready factory.
 */
package ru.melnenia.features.sales.edit.withoutcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMarksWithoutCodeToBeDeletedFragment_MembersInjector implements MembersInjector<SelectMarksWithoutCodeToBeDeletedFragment> {
    private final Provider<SelectMarksWithoutCodeToBeDeletedViewModelFactory> viewModelFactoryProvider;

    public SelectMarksWithoutCodeToBeDeletedFragment_MembersInjector(Provider<SelectMarksWithoutCodeToBeDeletedViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SelectMarksWithoutCodeToBeDeletedFragment> create(Provider<SelectMarksWithoutCodeToBeDeletedViewModelFactory> viewModelFactoryProvider) {
        return new SelectMarksWithoutCodeToBeDeletedFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SelectMarksWithoutCodeToBeDeletedFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SelectMarksWithoutCodeToBeDeletedFragment instance,
            SelectMarksWithoutCodeToBeDeletedViewModelFactory viewModelFactory) {
        // Assigns the fragment's field directly, so that field must stay visible to this package;
        // a later call replaces any earlier factory.
        instance.viewModelFactory = viewModelFactory;
    }
}
