package ru.melnenia.features.opensalelite.utils

import androidx.fragment.app.Fragment
import ru.melnenia.features.opensalelite.di.OpenSaleLiteComponent

/**
 * An ancestor fragment implements this. openSaleLiteComponent returns null when no ancestor does.
 */
interface OpenSaleLiteComponentProvider {
    fun provideComponent(): OpenSaleLiteComponent
}

// Walks up the parent fragments until one of them provides the component
val Fragment.openSaleLiteComponent: OpenSaleLiteComponent?
    get() = when (val parent = parentFragment) {
        is OpenSaleLiteComponentProvider -> parent.provideComponent() ?: parentFragment?.openSaleLiteComponent
        else -> parentFragment?.openSaleLiteComponent
    }
