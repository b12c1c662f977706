package ru.melnenia.mpossdk.terminal

/**
 * Возможные способы взаимодействия с картой
 */
public enum class InteractionMethod {

    /**
     * Магнитная полоса
     */
    MAGNETIC_STRIPE,

    /**
     * Контактный канал EMV
     */
    EMV_CONTACT,

    /**
     * Бесконтактный канал EMV
     */
    EMV_CONTACTLESS
}
