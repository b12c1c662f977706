/*
 * Toolbar that inflates its data-binding layout into itself and binds it to an
 * AcceptedSaleViewModel; call setViewModel after construction.
 */
package ru.melnenia.features.acceptedsale.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import ru.melnenia.features.acceptedsale.AcceptedSaleViewModel
import ru.melnenia.features.acceptedsale.databinding.ViewToolbarForAcceptedSaleBinding

class ToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout directly as this view's child.
     */
    private val _binding = ViewToolbarForAcceptedSaleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        _binding.sumTextView.isSelected = true
    }

    fun setViewModel(viewModel: AcceptedSaleViewModel, lifecycleOwner: LifecycleOwner) {
        _binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not observe changes.
        _binding.setLifecycleOwner(lifecycleOwner)
        // Applies the bindings now instead of on the next frame.
        _binding.executePendingBindings()
    }
}
