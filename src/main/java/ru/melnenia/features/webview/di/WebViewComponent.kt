/*
 * Dagger component for the web view screen. Its builder takes the URL, bound under the Url
 * qualifier, and the core app component that supplies other dependencies, then injects a
 * WebViewFragment.
 */
package ru.melnenia.features.webview.di

import dagger.BindsInstance
import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.webview.WebViewFragment

@Component(
    dependencies = [CoreAppComponent::class]
)
@PerModule
interface WebViewComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun url(@Url url: String): Builder

        fun coreAppComponent(coreAppComponent: CoreAppComponent): Builder

        fun build(): WebViewComponent
    }

    fun inject(fragment: WebViewFragment)
}
