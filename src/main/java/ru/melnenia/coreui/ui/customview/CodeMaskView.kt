/*
 * Renders a row of masked code cells, one for each HiddenSymbolView that is a direct child of the
 * inflated layout's root, and sets their states from the length of symbols and from isValid. The
 * styled type attribute picks the layout once, at construction. Assigning symbols or isValid
 * re-renders every cell. playCodeIsIncorrectAnimation shakes the whole view and then runs an
 * optional callback.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import ru.melnenia.coreui.R
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CodeMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val LAYOUT_TYPE_ACTIVATION: Int = 0
        const val LAYOUT_TYPE_PIN: Int = 1
    }

    /**
     * Cells in layout order; the order decides which cells count as filled.
     */
    private val _symbolsList: MutableList<HiddenSymbolView>
    var symbols: String = ""
        set(value) {
            field = value
            onSymbolsChanged()
        }
    private val _hiddenCodeShakeAnimation: Animation

    var isValid: Boolean = true
        set(value) {
            field = value
            onSymbolsChanged()
        }

    init {
        _symbolsList = mutableListOf()

        // Without attributes the activation layout is used; the when below maps 0 to activation
        // and any other value to pin.
        var layoutType = LAYOUT_TYPE_ACTIVATION
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeMaskView)
            try {
                layoutType = typedArray.getInt(R.styleable.CodeMaskView_type, LAYOUT_TYPE_ACTIVATION)
            } finally {
                typedArray.recycle()
            }
        }

        View.inflate(
            context,
            when (layoutType) {
                0 -> R.layout.view_code_mask_activation
                else -> R.layout.view_code_mask_pin
            },
            this)

        (getChildAt(0) as ViewGroup).run {
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view is HiddenSymbolView) {
                    _symbolsList.add(view)
                }
            }
        }

        _hiddenCodeShakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
    }


    fun playCodeIsIncorrectAnimation(onAnimationEnd: (() -> Unit)? = null) {
        // The listener is replaced on each call, and it clears itself when the animation ends, so
        // each callback runs at most once.
        _hiddenCodeShakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                _hiddenCodeShakeAnimation.setAnimationListener(null)
                onAnimationEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        startAnimation(_hiddenCodeShakeAnimation)
    }

    private fun onSymbolsChanged() {
        val symbolsCount = symbols.count()
        when {
            symbolsCount == 0 -> _symbolsList.forEach {
                it.setState(HiddenSymbolView.States.EMPTY)
            }

            // With 6 cells and symbols "12", the first two become FILLED, or INVALID when isValid
            // is false, and the other four become EMPTY.
            symbolsCount in 1.._symbolsList.size -> {
                _symbolsList.subList(0, symbolsCount).forEach {
                    it.setState(
                        when {
                            isValid -> HiddenSymbolView.States.FILLED
                            else -> HiddenSymbolView.States.INVALID
                        }
                    )
                }

                _symbolsList.subList(symbolsCount, _symbolsList.size).forEach {
                    it.setState(HiddenSymbolView.States.EMPTY)
                }
            }

            else -> _symbolsList.forEach {
                it.setState(
                    when {
                        isValid -> HiddenSymbolView.States.FILLED
                        else -> HiddenSymbolView.States.INVALID
                    }
                )
            }
        }
    }
}
