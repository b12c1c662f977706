/*
 * Gives QR code rows fixed top and bottom spacing taken from dimension resources, with no
 * horizontal inset. The view, parent and state are ignored, so every QR row gets the same offsets.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melnenia.feature.moneyoperationfinalizationnew.R

class QrCodesConcatItemDecorationDelegate @Inject constructor(
    resources: Resources,
) : ConcatItemDecoration.ConcatItemDecorationDelegate {

    /**
     * Both dimensions are resolved on the first layout pass and reused for all later rows.
     */
    private val marginTop by lazy {
        resources.getDimensionPixelOffset(R.dimen.finalization_qr_code_top_margin)
    }

    private val marginBottom by lazy {
        resources.getDimensionPixelOffset(R.dimen.finalization_qr_code_bottom_margin)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {

        outRect.set(
            0,
            marginTop,
            0,
            marginBottom,
        )
    }
}
