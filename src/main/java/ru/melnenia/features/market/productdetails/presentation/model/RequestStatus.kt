/*
 * Progress of the product request. isResult is true only for SUCCESS or FAILURE, so NONE and
 * IN_PROGRESS mean no result yet.
 */
package ru.melnenia.features.market.productdetails.presentation.model

enum class RequestStatus {
    NONE, IN_PROGRESS, SUCCESS, FAILURE;

    fun inProgress(): Boolean = this == IN_PROGRESS

    val isSuccess: Boolean
        get() = this == SUCCESS
    val isFailure: Boolean
        get() = this == FAILURE
    val isResult: Boolean
        get() = isSuccess || isFailure
}
