/*
 * Lets an implementer hand out the shared Dagger CoreAppComponent.
 */
package ru.melnenia.core

import ru.melnenia.core.injection.components.CoreAppComponent

interface CoreAppComponentProvider {

    fun provideCoreAppComponent(): CoreAppComponent
}
