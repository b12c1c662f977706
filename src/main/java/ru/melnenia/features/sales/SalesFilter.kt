/*
 * Carries the sales list filter choices as one Serializable value: three toggles, edit permissions
 * for two of them, status sets, and date and sum bounds kept as raw strings.
 */
package ru.melnenia.features.sales

import java.io.Serializable

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState

/**
 * As a data class, equality and copy cover every field, including isLiteMode, the only mutable
 * one, which defaults to false when omitted.
 */
data class SalesFilter(
    val currentSalesFilterForOpenedBy: Boolean,
    val currentSalesFilterForCurrentWorkplace: Boolean,
    val currentSalesFilterWithoutReceipt: Boolean,

    val canEditCurrentSalesFilterForOpenedBy: Boolean,
    val canEditCurrentSalesFilterForCurrentWorkplace: Boolean,

    val currentSalesFilterForState: Set<DealState>,

    val currentSalesFilterForPaymentStatus: Set<DealPaymentStatus>,
    val currentSalesFilterForShippingStatus: Set<DealShippingStatus>,

    val fromDateFilter: String,
    val beforeDateFilter: String,

    val fromSumFilter: String,
    val beforeSumFilter: String,

    var isLiteMode: Boolean = false,
) : Serializable
