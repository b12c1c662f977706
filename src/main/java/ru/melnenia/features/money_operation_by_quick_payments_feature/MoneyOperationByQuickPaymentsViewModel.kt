package ru.melnenia.features.money_operation_by_quick_payments_feature

// Макс. количество минут ожидания транзакции возврата
private const val AWAIT_REFUND_TRANSACTION_TIMEOUT_IN_MINUTES = 2L
