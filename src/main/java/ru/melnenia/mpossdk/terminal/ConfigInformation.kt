package ru.melnenia.mpossdk.terminal

/**
 * Конфигурационная информация
 *
 * @property tpkLoadingRequired Требуется ли загрузка TPK в терминал
 * @property configurationRequired Требуется ли конфигурирование терминала
 * @property pspConfigDataRequired Требуется ли ПСП-специфическая конфигурация терминала
 * @property pspGetConfigDataParams ПСП-специфические параметры конфигурации (нужны для получения [PspConfigData])
 */
public class ConfigInformation(
    val tpkLoadingRequired: Boolean,
    val configurationRequired: Boolean,
    val pspConfigDataRequired: Boolean,
    val pspGetConfigDataParams: PspGetConfigDataParams?
)
