/*
 * Defines the closed set of telemetry events raised while a payment is split into parts. There are
 * four payment kinds: cash, card, a quick kind whose texts say СПБ, and cashless. Each kind has
 * the same five events: part selected, selection removed, payment of the part requested, refund of
 * the part requested, and part removed. One more event opens the screen for adding parts, and
 * another reports the parts added. Every event reports TelemetryEventType.INFORMATION with a fixed
 * Russian description, and only the events that carry values override customProps.
 */
package ru.melnenia.features.splitsettlement

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Being sealed, the set of subtypes is fixed at compile time, so a when over
 * SplitSettlementTelemetryEvents can be exhaustive without an else branch.
 */
sealed class SplitSettlementTelemetryEvents : TelemetryEvent() {
	/**
	 * Events with no data are objects, so one shared instance serves every occurrence and equality
	 * is identity.
	 */
	object AddPaymentPartsSelected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Вызван экран добавления дополнительных частей оплаты"
	}

	/**
	 * The cash group sets the pattern that the card, quick and cashless groups repeat: selected,
	 * unselected, payment requested, refund requested, removed.
	 */
	object CashSplitPaymentSelected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Выбрана часть оплаты наличными"
	}

	object CashSplitPaymentUnselected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Снят выбор с части оплаты наличными"
	}

	/**
	 * The amount is taken as a String and forwarded unchanged, so any formatting is the caller's.
	 * As a data class, two events with the same amount string compare equal. For example,
	 * CashPartSplitPaymentPaymentRequested("150.00") gives customProps {payment_amount=150.00}.
	 */
	data class CashPartSplitPaymentPaymentRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		/**
		 * The map is rebuilt on every read from the private amount, which is reachable only
		 * through this property.
		 */
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтверждена часть оплаты наличными"
	}

	/**
	 * Uses the same payment_amount key as the payment request, so payment and refund records
	 * differ only by event class and description, not by their props.
	 */
	data class CashPartSplitPaymentRefundRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтвержден возврат части оплаты наличными"
	}

	/**
	 * Removal carries no amount, unlike the payment and refund events of the same kind.
	 */
	object CashPartSplitPaymentRemoved: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Удалена часть оплаты наличными "
	}

	/**
	 * The card events mirror the cash group one for one and differ only in description text.
	 */
	object CardSplitPaymentSelected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Выбрана часть оплаты картой"
	}

	object CardSplitPaymentUnselected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Снят выбор с части оплаты картой"
	}

	data class CardPartSplitPaymentPaymentRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтверждена часть оплаты картой"
	}

	data class CardPartSplitPaymentRefundRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтвержден возврат части оплаты картой"
	}

	object CardPartSplitPaymentRemoved: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Удалена часть оплаты по карте "
	}

	/**
	 * The quick payment events mirror the cash group, with descriptions that name the kind as СПБ.
	 */
	object QuickSplitPaymentSelected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Выбрана часть оплаты СПБ"
	}

	object QuickSplitPaymentUnselected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Снят выбор с части оплаты СПБ"
	}

	data class QuickPartSplitPaymentPaymentRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтверждена часть оплаты СПБ"
	}

	data class QuickPartSplitPaymentRefundRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтвержден возврат части оплаты СПБ"
	}

	object QuickPartSplitPaymentRemoved: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Удалена часть оплаты СПБ "
	}

	/**
	 * The cashless events complete the fourth kind with the same five-event pattern.
	 */
	object CashlessSplitPaymentSelected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Выбрана часть оплаты безналичными"
	}

	object CashlessSplitPaymentUnselected: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Снят выбор с части оплаты безналичными"
	}

	data class CashlessPartSplitPaymentPaymentRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтверждена часть оплаты безналичными"
	}

	data class CashlessPartSplitPaymentRefundRequested(private val paymentAmount: String): SplitSettlementTelemetryEvents() {
		override val customProps: Map<String, String>
			get() = mapOf("payment_amount" to paymentAmount)
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Подтвержден возврат части оплаты безналичными"
	}

	object CashlessPartSplitPaymentRemoved: SplitSettlementTelemetryEvents() {
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Удалена часть оплаты безналичными "
	}

	/**
	 * One event carries a String for each of the four kinds at once, rather than one event per
	 * added part.
	 */
	data class NewPaymentPartsAdded(
		private val cash: String,
		private val card: String,
		private val cashless: String,
		private val quickPayment: String
	): SplitSettlementTelemetryEvents() {
		/**
		 * Keys here are capitalised kind names rather than payment_amount, so consumers must read
		 * Cash, Card, Cashless and QuickPayment. For example, NewPaymentPartsAdded("100", "0",
		 * "50", "0") gives four entries with those values in that order, since mapOf keeps
		 * insertion order.
		 */
		override val customProps: Map<String, String>
			get() = mapOf(
				"Cash" to cash,
				"Card" to card,
				"Cashless" to cashless,
				"QuickPayment" to quickPayment
			)
		/**
		 * Like every event in this hierarchy, this reports the INFORMATION level.
		 */
		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION
		override val eventDescription: String
			get() = "Добавлены новые части оплаты"
	}
}
