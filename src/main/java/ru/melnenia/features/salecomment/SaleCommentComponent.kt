/*
 * Dagger component that injects SaleCommentFragment using bindings from SaleCommentModule and
 * CoreAppComponent. The fragment builds it through the Factory, passing a module that holds the
 * sale GUID.
 */
package ru.melnenia.features.salecomment

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    modules = [SaleCommentModule::class],
    dependencies = [CoreAppComponent::class]
)
@PerModule
internal interface SaleCommentComponent {

    fun inject(fragment: SaleCommentFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: SaleCommentModule): SaleCommentComponent
    }
}
