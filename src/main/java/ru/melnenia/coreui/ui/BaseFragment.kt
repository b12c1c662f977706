/*
 * Base fragment that inflates the layout given by getLayoutRes and runs injectDependencies with
 * the core app component when it is attached. It looks up coordinators from the parent fragment,
 * or from the activity when there is none.
 */
package ru.melnenia.coreui.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class BaseFragment: Fragment(), SupportsBackNavigation {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    protected abstract fun injectDependencies(appComponent: CoreAppComponent)

    /**
     * The host is cast without a check, so it must implement ICoordinatorProvider or a
     * ClassCastException is thrown.
     */
    protected inline fun <reified T : ICoordinator> getCoordinator(): T =
        (if (parentFragment != null) parentFragment as ICoordinatorProvider else activity as ICoordinatorProvider)
            .getCoordinator(T::class.java)

    /**
     * Injection runs before super.onAttach, so injected fields are set before the base attach
     * logic runs.
     */
    override fun onAttach(context: Context) {
        injectDependencies(CoreApp.component)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    /**
     * False means the back press was not handled and is passed on.
     */
    override fun onBackPressed(): Boolean { return false }
}
