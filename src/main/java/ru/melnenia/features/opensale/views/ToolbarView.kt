/*
 * Cart toolbar for the open-sale screen with an options button that toggles a popup group. The
 * view model reaches the layout through data binding in setViewModel. Taps inside the toolbar are
 * watched so they can close the popup.
 */
package ru.melnenia.features.opensale.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.opensale.OpenSaleViewModel
import ru.melnenia.features.opensale.databinding.ViewCartToolbarForOpenSaleBinding

internal class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding = ViewCartToolbarForOpenSaleBinding.inflate(LayoutInflater.from(context), this, true)

    private var _menuVisible = false
        set(value) {
            field = value
            _binding.toolbarPopupGroup.visible(value)
        }

    /**
     * Action of the previous intercepted touch event; it is null before the first one.
     */
    private var _lastAction: Int? = null

    fun setViewModel(viewModel: OpenSaleViewModel, lifecycleOwner: LifecycleOwner) {
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = lifecycleOwner
        _binding.executePendingBindings()
    }

    init {
        _binding.optionsButton.setOnClickListener { _menuVisible = !_menuVisible }
        _binding.optionsPopupOverlayView.setOnClickListener { _menuVisible = false }
        _binding.sumTextView.isSelected = true
    }

    /**
     * A tap counts as DOWN followed at once by UP, so a drag with MOVE events in between keeps the
     * menu open. Returning the superclass result leaves normal dispatch to the children unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Закрываем меню по тапу (DOWN, сразу за ним UP) внутри тулбара
        if (_lastAction != null && ev != null && _lastAction == MotionEvent.ACTION_DOWN && ev.action == MotionEvent.ACTION_UP) {
            _menuVisible = false
        }
        _lastAction = ev?.action
        return super.onInterceptTouchEvent(ev)
    }
}
