/*
 * Deprecated public ConstraintLayout subclass with no behaviour of its own, kept so existing
 * layouts that declare it still inflate.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
@Deprecated("Use ConstraintLayout")
class TransitionLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr)
