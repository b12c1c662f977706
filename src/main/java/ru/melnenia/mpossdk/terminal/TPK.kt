package ru.melnenia.mpossdk.terminal

/**
 * Ключ платёжного модуля
 *
 * @property key Сам ключ
 * @property kcv Контрольная сумма ключа
 */
public class TPK(
    val key: String,
    val kcv: String
)
