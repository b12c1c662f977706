/*
 * Builds SelectMarksWithCodeToBeDeletedViewModel with the injected PreferredScanTypeDetector when
 * a ViewModelProvider asks for it.
 */
package ru.melnenia.features.sales.edit.withcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector

class SelectMarksWithCodeToBeDeletedViewModelFactory @Inject constructor(
    private val preferredScanTypeDetector: PreferredScanTypeDetector
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because create is generic. The isAssignableFrom check guards it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes also pass this check: asking for ViewModel::class.java returns this view
        // model too. Any unrelated class reaches the throw.
        if (modelClass.isAssignableFrom(SelectMarksWithCodeToBeDeletedViewModel::class.java)) {
            return SelectMarksWithCodeToBeDeletedViewModel(preferredScanTypeDetector) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
