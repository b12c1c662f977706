package ru.melnenia.features.bindtooutlet.ui.tag

/**
 * Список тегов для автотестов для BindToOutletUI
 */
enum class BindToOutletTestTag {
    /**
     * Тэг для корневого блока BindToOutletUI
     */
    BIND_TO_OUTLET_ROOT,

    /**
     * Тэг для NavigationBar
     */
    BIND_TO_OUTLET_NAV_BAR,

    /**
     * Тэг для иконки ic_help в NavigationBar
     */
    BIND_TO_OUTLET_NAV_BAR_ICON_HELP,

    /**
     * Тэг для заголовка
     */
    BIND_TO_OUTLET_TITLE,

    /**
     * Тэг для описания
     */
    BIND_TO_OUTLET_SUBTITLE,

    /**
     * Тэг для элемента списка
     */
    BIND_TO_OUTLET_LIST_ITEM,

    /**
     * Тэг для кнопки продолжения
     */
    BIND_TO_OUTLET_BUTTON_CONTINUE
}
