/*
 * Turns a MarksValidationUiState into view properties through data-binding attributes: the icon
 * tint, the headline text, a detailed error text, and whether the progress indicator, marks list
 * and controls are shown. The adapters keep no state of their own, so each call depends only on
 * the view and the state passed in. The tint and message adapters use `when` expressions with no
 * `else` branch, so the compiler makes them cover every state type. The error-text adapter builds
 * its message from the exception held by an error state. When it cannot get a usable message, it
 * falls back to a generic service-unavailable string resource.
 */
package ru.melnenia.features.marksvalidationnew.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.UnknownHostException

import retrofit2.HttpException

import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.coreui.extentions.resolveColorAttribute
import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.themeColorWarning
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState.ChestniyZnakCheckInProgress
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState.ChestniyZnakCheckNotAvailable
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState.ChestniyZnakErrorPositionsList
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState.FiscalCheckError
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState.FiscalCheckInProgress
import ru.melnenia.features.marksvalidationnew.MarksValidationUiState.FiscalCheckMarkPositionsList
import ru.melnenia.features.marksvalidationnew.R
import ru.melnenia.features.marksvalidationnew.isFiscalCheckMarkPositionsList
import ru.melnenia.features.marksvalidationnew.isInProgress
import ru.melnenia.libraries.api.operations.service.response.marks.CheckMarksErrorResponse
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

object MarksValidationBindingAdapter {

    /**
     * Error states get the theme error color, both in-progress states get the accent attribute,
     * and the not-available state and the fiscal mark list get the warning color.
     * `setColorFilter(int)` tints the drawable with the SRC_ATOP mode.
     */
    @JvmStatic
    @BindingAdapter("applyMarksValidationIconTint")
    fun bindApplyMarksValidationIconTint(view: ImageView, uiState: MarksValidationUiState) {
        view.setColorFilter(
            when (uiState) {
                is FiscalCheckError -> view.context.themeColorError()
                is FiscalCheckInProgress -> view.context.resolveColorAttribute(R.attr.themeColorAccent)
                is FiscalCheckMarkPositionsList -> view.context.themeColorWarning()
                is ChestniyZnakCheckInProgress -> view.context.resolveColorAttribute(R.attr.themeColorAccent)
                is ChestniyZnakCheckNotAvailable -> view.context.themeColorWarning()
                is ChestniyZnakErrorPositionsList -> view.context.themeColorError()
            }
        )
    }

    /**
     * Each state maps to exactly one string resource, resolved through the view's context so that
     * the current locale applies.
     */
    @JvmStatic
    @BindingAdapter("applyMarksValidationMessage")
    fun bindApplyMarksValidationMessage(view: TextView, uiState: MarksValidationUiState) {
        view.text = view.context.getString(
            when (uiState) {
                is FiscalCheckError -> R.string.marks_validation_new_fiscal_check_message_error
                is FiscalCheckInProgress -> R.string.marks_validation_new_fiscal_check_message_in_progress
                is FiscalCheckMarkPositionsList -> R.string.marks_validation_new_fiscal_check_message_not_valid_list
                is ChestniyZnakCheckInProgress -> R.string.marks_validation_new_chestniy_znak_check_message_in_progress
                is ChestniyZnakCheckNotAvailable -> R.string.marks_validation_new_chestniy_znak_check_message_not_available
                is ChestniyZnakErrorPositionsList -> R.string.marks_validation_new_chestniy_znak_check_message_error
            }
        )
    }

    @JvmStatic
    @BindingAdapter("applyMarksValidationProgressViewVisibility")
    fun bindApplyMarksValidationProgressViewVisibility(view: View, uiState: MarksValidationUiState) {
        view.visibility = when {
            // The ChestniyZnakCheckInProgress check is separate from `isInProgress`, so that state
            // shows the progress view whatever the extension returns for it.
            uiState.isInProgress.not() && (uiState is ChestniyZnakCheckInProgress).not() -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Only FiscalCheckError, ChestniyZnakCheckNotAvailable and ChestniyZnakErrorPositionsList show
     * this view; any other state hides it and leaves the old text in place.
     */
    @JvmStatic
    @BindingAdapter("applyMarksValidationMessageError")
    fun bindApplyMarksValidationMessageError(view: TextView, uiState: MarksValidationUiState) {
        when (uiState) {
            is FiscalCheckError -> {
                val errorMessage = uiState.error.run {
                    if (this is FiscalRegistrarExceptionBase) {
                        // Registrar errors join the code and message with ": ". For example, code
                        // 12 with message "X" gives "#12: X", and a null message gives just "#12".
                        listOfNotNull(
                            "#" + code,
                            this.message
                        ).takeIf { it.isEmpty().not() }?.joinToString(": ")
                    } else {
                        // Other exceptions show their raw message. If that message is null, the
                        // TextView receives null and appears empty.
                        message
                    }
                }

                view.visibility = View.VISIBLE
                view.text = errorMessage
            }
            is ChestniyZnakCheckNotAvailable -> {
                // The text is chosen by exception type. Only ApiException and HttpException can
                // surface a message from the server; the other types use fixed resources.
                val errorMessage = uiState.error.run {
                    when (this) {
                        is ApiException -> {
                            // For ApiException only the nested error's message is used. When that
                            // message is null, the service-unavailable text is shown instead.
                            error?.message
                                ?: view.context.getString(R.string.marks_validation_new_service_unavailable)
                        }
                        is UnknownHostException -> {
                            view.context.getString(R.string.marks_validation_new_service_check_internet_connection)
                        }
                        is HttpException -> {
                            // The HTTP error body is read as a string and parsed by Gson into
                            // CheckMarksErrorResponse. Reading the OkHttp body consumes it, so
                            // this message can be extracted only once per response.
                            try {
                                val error = response()
                                    ?.errorBody()
                                    ?.string()
                                    ?.let { Gson().fromJson(it, CheckMarksErrorResponse::class.java)?.message }
                                // A null at any step, whether there is no response, no body or no
                                // message field, falls back to the service-unavailable text.
                                error ?: view.context.getString(R.string.marks_validation_new_service_unavailable)
                            } catch (ex: JsonSyntaxException) {
                                // A body that is not valid JSON produces the same fallback as a
                                // missing message.
                                view.context.getString(R.string.marks_validation_new_service_unavailable)
                            }
                        }
                        else ->
                            view.context.getString(R.string.marks_validation_new_service_unavailable)
                    }
                }

                view.visibility = View.VISIBLE
                view.text = errorMessage
                view.visibility = View.VISIBLE
            }
            is ChestniyZnakErrorPositionsList -> {
                view.visibility = View.VISIBLE
                // This state has no exception to report, so a fixed description is shown.
                view.text = view.context.getString(R.string.marks_validation_new_chestniy_znak_check_message_error_description)
            }
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyMarksValidationMarksListVisibility")
    fun bindApplyMarksValidationMarksListVisibility(view: View, uiState: MarksValidationUiState) {
        view.visibility = when {
            // The list is shown for the fiscal mark positions list, as detected by the extension,
            // and for ChestniyZnakErrorPositionsList. Every other state hides it.
            uiState.isFiscalCheckMarkPositionsList.not() && (uiState is ChestniyZnakErrorPositionsList).not() -> View.GONE
            else -> View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("applyMarksValidationControlsVisibility")
    fun bindApplyMarksValidationControlsVisibility(view: View, uiState: MarksValidationUiState) {
        view.visibility = when {
            // The check compares exact KClass values rather than using `is`, so a subclass of one
            // of these four states would hide the controls. Both in-progress states hide them.
            listOf(
                FiscalCheckError::class,
                FiscalCheckMarkPositionsList::class,
                ChestniyZnakCheckNotAvailable::class,
                ChestniyZnakErrorPositionsList::class
            ).contains(uiState::class).not() -> View.GONE
            else -> View.VISIBLE
        }
    }
}
