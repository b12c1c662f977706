/*
 * Shows a payment QR code with a countdown of how long it stays valid, plus a styled hint below
 * it. onCreateView inflates and keeps the binding, onViewCreated subscribes to viewModel.state,
 * and each SavingQPTransaction or WaitingForQPTransaction emission redraws the whole screen
 * through updateUI. Other states are ignored. The two handled states differ only in whether the
 * timer views are shown. The binding is cleared in onDestroyView, so view access is limited to the
 * span between view creation and destruction.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.fragments

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import ru.melnenia.coreui.extentions.themeColorAccent
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.money_operation_by_quick_payments_feature.QrEncoder
import ru.melnenia.features.money_operation_by_quick_payments_feature.R
import ru.melnenia.features.money_operation_by_quick_payments_feature.State
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentPaymentOperationBinding

class PaymentOperationFragment : BaseQuickPaymentFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPaymentOperationBinding? = null
    /**
     * One encoder is reused for every state update.
     */
    private val qrEncoder = QrEncoder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaymentOperationBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to this view instance, so a
        // recreated view gets a fresh observer with its own binding.
        _binding?.also { bindToViewModel(it) }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held by the fragment.
        _binding = null

        super.onDestroyView()
    }

    private fun bindToViewModel(binding: FragmentPaymentOperationBinding) {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is State.SavingQPTransaction -> {
                    // While the transaction is being saved, the QR is shown but the timer,
                    // progress bar and operation text are hidden. requireNotNull throws if params
                    // carry no qrCodeIcon.
                    updateUI(
                        binding = binding,
                        urlBasedPayload = it.urlBasedPayload,
                        remainingAliveTimeInSeconds = it.remainingAliveTimeInSeconds,
                        qrTtlInSeconds = it.qrTtlInSeconds,
                        qrCodeIcon = requireNotNull(it.params.qrCodeIcon),
                        showTimer = false,
                    )
                }
                is State.WaitingForQPTransaction -> {
                    // While waiting for payment, the same layout is shown with the timer visible.
                    updateUI(
                        binding = binding,
                        urlBasedPayload = it.urlBasedPayload,
                        remainingAliveTimeInSeconds = it.remainingAliveTimeInSeconds,
                        qrTtlInSeconds = it.qrTtlInSeconds,
                        qrCodeIcon = requireNotNull(it.params.qrCodeIcon),
                        showTimer = true,
                    )
                }
                else -> Unit
            }
        }
    }

    private fun updateUI(
        binding: FragmentPaymentOperationBinding,
        urlBasedPayload: String,
        remainingAliveTimeInSeconds: Long,
        qrTtlInSeconds: Long,
        @DrawableRes qrCodeIcon: Int,
        showTimer: Boolean
    ) {
        binding.mainProgressBar.visible(showTimer)
        // The bar shows elapsed rather than remaining time. For example, ttl 300 with 120 left
        // gives max 300 and progress 180.
        binding.mainProgressBar.max = qrTtlInSeconds.toInt()
        binding.mainProgressBar.progress = (qrTtlInSeconds - remainingAliveTimeInSeconds).toInt()

        // The QR bitmap is re-encoded on every emission, even when the payload has not changed.
        binding.qrImageView.setImageBitmap(urlBasedPayload.toQR())
        binding.qrLabelImageView.setImageResource(qrCodeIcon)

        // INVISIBLE keeps the views' layout space, so the QR does not shift when the timer
        // appears.
        binding.operationTypeTextView.visibility = if (showTimer) View.VISIBLE else View.INVISIBLE
        binding.timerTextView.visibility = if (showTimer) View.VISIBLE else View.INVISIBLE

        val timerSecondsPerMinute: Long = 60
        // For example, 125 seconds left gives minutes 2 and seconds 5, which are then formatted by
        // the string resource.
        val minutes = remainingAliveTimeInSeconds / timerSecondsPerMinute
        val seconds = remainingAliveTimeInSeconds % timerSecondsPerMinute

        binding.timerTextView.text = resources.getString(R.string.quick_payments_timer_format, minutes, seconds)
        binding.awaitPaymentTextView.text = buildBottomHint()
    }

    /**
     * Joins three string resources: medium, bold in the theme accent colour, then medium again.
     */
    private fun buildBottomHint(): CharSequence {
        val medium = createTypefaceSpan(R.font.inter_medium_500, Typeface.NORMAL)
        val bold = createTypefaceSpan(R.font.inter_bold_700, Typeface.BOLD)

        val boldPart = SpannableString(resources.getString(R.string.quick_payments_pay_by_qr_code_hint_2)).also {
            it.setSpan(bold, 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.also {
            // requireNotNull(view) throws without a view. This method is only reached from the
            // view-lifecycle observer.
            it.setSpan(ForegroundColorSpan(requireNotNull(view).context.themeColorAccent()), 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The third part gets a new span instance because attaching an already-attached span
        // object moves it instead of copying it.
        return SpannableStringBuilder().apply {
            append(
                resources.getString(R.string.quick_payments_pay_by_qr_code_hint_1),
                medium,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            ).append(boldPart).append(
                resources.getString(R.string.quick_payments_pay_by_qr_code_hint_3),
                createTypefaceSpan(R.font.inter_medium_500, Typeface.NORMAL),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
    }

    /**
     * Loads the font resource and applies the style. The TypefaceSpan(Typeface) constructor exists
     * only from API 28, so older devices use the custom span.
     */
    private fun createTypefaceSpan(@FontRes fontRes: Int, style: Int): MetricAffectingSpan {
        val typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), fontRes), style)

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BelowAApi28CompatibleTypefaceSpan(typeface)
        } else {
            TypefaceSpan(typeface)
        }
    }

    /**
     * Needs the fragment attached, since it reads resources.
     */
    private fun String.toQR(): Bitmap {
        return qrEncoder.encode(
            data = this,
            resources = resources,
        )
    }

    /**
     * Sets the typeface for both drawing and measuring so that measured widths match what is
     * drawn.
     */
    class BelowAApi28CompatibleTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
