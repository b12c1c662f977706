/*
 * Totals the accepted amounts of sale sessions in kopeck-free Long units: direct sessions add to
 * what can be refunded, reversal sessions count as already refunded, and sessions matching neither
 * filter are ignored.
 */
package ru.melnenia.features.sales

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.tools.extentions.acceptedSum
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal

fun List<ISaleSession>.sumAvailableToRefund(): Long {
    val refundingSessions = filter { it.isReversal() }
    val sessionsAvailableToRefund = filter { it.isDirect() }

    val refundingSum = refundingSessions.fold(0L) { sum, item ->
        sum + item.acceptedSum()
    }

    val sumAvailableToRefund = sessionsAvailableToRefund.fold(0L) { sum, item ->
        sum + item.acceptedSum()
    }
    // For example, direct sessions of 500 and 300 with one reversal of 200 give 600.
    return sumAvailableToRefund - refundingSum
}

fun List<ISaleSession>.refundedSum(): Long {
    return filter { it.isReversal() }.fold(0L) { sum, item ->
        sum + item.acceptedSum()
    }
}
