package ru.melnenia.uikit.theme

import ru.melnenia.uikit.theme.colorscheme.defaultAvatarColors
import ru.melnenia.uikit.theme.colorscheme.defaultBGradientColors
import ru.melnenia.uikit.theme.colorscheme.defaultBackgroundColors
import ru.melnenia.uikit.theme.colorscheme.defaultBadgeColors
import ru.melnenia.uikit.theme.colorscheme.defaultBreadcrumbColors
import ru.melnenia.uikit.theme.colorscheme.defaultButtonColors
import ru.melnenia.uikit.theme.colorscheme.defaultCalendarColors
import ru.melnenia.uikit.theme.colorscheme.defaultCheckboxToggleRadioColors
import ru.melnenia.uikit.theme.colorscheme.defaultCounterColors
import ru.melnenia.uikit.theme.colorscheme.defaultDropdownColors
import ru.melnenia.uikit.theme.colorscheme.defaultFilterChipColors
import ru.melnenia.uikit.theme.colorscheme.defaultGraphColors
import ru.melnenia.uikit.theme.colorscheme.defaultIconColors
import ru.melnenia.uikit.theme.colorscheme.defaultInputColors
import ru.melnenia.uikit.theme.colorscheme.defaultLoaderColors
import ru.melnenia.uikit.theme.colorscheme.defaultNavbarColors
import ru.melnenia.uikit.theme.colorscheme.defaultPageControlPaginationColors
import ru.melnenia.uikit.theme.colorscheme.defaultPopupInformerNotificationColors
import ru.melnenia.uikit.theme.colorscheme.defaultProgressColors
import ru.melnenia.uikit.theme.colorscheme.defaultSegmentedColors
import ru.melnenia.uikit.theme.colorscheme.defaultSeparatorColors
import ru.melnenia.uikit.theme.colorscheme.defaultSliderColors
import ru.melnenia.uikit.theme.colorscheme.defaultStepperColors
import ru.melnenia.uikit.theme.colorscheme.defaultTabColors
import ru.melnenia.uikit.theme.colorscheme.defaultTableColors
import ru.melnenia.uikit.theme.colorscheme.defaultTextColors

/**
 * Цветовая схема по умолчанию: набор цветов по умолчанию каждого компонента.
 */
fun defaultLPColorScheme(): LPColorScheme = LPColorScheme(
    avatarColors = defaultAvatarColors(),
    backgroundColors = defaultBackgroundColors(),
    badgeColors = defaultBadgeColors(),
    breadcrumbColors = defaultBreadcrumbColors(),
    buttonColors = defaultButtonColors(),
    calendarColors = defaultCalendarColors(),
    checkboxToggleRadioColors = defaultCheckboxToggleRadioColors(),
    counterColors = defaultCounterColors(),
    dropdownColors = defaultDropdownColors(),
    filterChipColors = defaultFilterChipColors(),
    graphColors = defaultGraphColors(),
    iconColors = defaultIconColors(),
    inputColors = defaultInputColors(),
    loaderColors = defaultLoaderColors(),
    navbarColors = defaultNavbarColors(),
    pageControlPaginationColors = defaultPageControlPaginationColors(),
    popupInformerNotificationColors = defaultPopupInformerNotificationColors(),
    progressColors = defaultProgressColors(),
    segmentedColors = defaultSegmentedColors(),
    separatorColors = defaultSeparatorColors(),
    sliderColors = defaultSliderColors(),
    stepperColors = defaultStepperColors(),
    tabColors = defaultTabColors(),
    tableColors = defaultTableColors(),
    textColors = defaultTextColors(),
    bGradientColors = defaultBGradientColors(),
)
