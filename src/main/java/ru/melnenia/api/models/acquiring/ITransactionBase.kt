/*
 * Sets out the shared transaction contract: a mutable non-null amount, registration time and
 * operation type, built on top of ILifeCycleAware.
 */
package ru.melnenia.api.models.acquiring

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.ILifeCycleAware

interface ITransactionBase : ILifeCycleAware {
	var amount: Money

	var registeredAt: OffsetDateTime

	var operation: TransactionOperationTypes
}
