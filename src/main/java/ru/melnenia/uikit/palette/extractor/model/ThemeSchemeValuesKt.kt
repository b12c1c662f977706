/*
 * Turns a parsed ThemeSchemeValues into the LPColorScheme used by the theme package by handing
 * each component section to its own converter and passing the results by parameter name. The
 * JvmName annotation fixes the generated class name as ThemeSchemeValuesKt. Without it, this file
 * would compile to ThemeSchemeValuesKtKt, and Java callers would have to use that name.
 */
@file:JvmName("ThemeSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.theme.LPColorScheme
import ru.melnenia.uikit.theme.colorscheme.AvatarColors
import ru.melnenia.uikit.theme.colorscheme.BGradientColors
import ru.melnenia.uikit.theme.colorscheme.BackgroundColors
import ru.melnenia.uikit.theme.colorscheme.BadgeColors
import ru.melnenia.uikit.theme.colorscheme.BreadcrumbColors
import ru.melnenia.uikit.theme.colorscheme.ButtonColors
import ru.melnenia.uikit.theme.colorscheme.CalendarColors
import ru.melnenia.uikit.theme.colorscheme.CheckboxToggleRadioColors
import ru.melnenia.uikit.theme.colorscheme.CounterColors
import ru.melnenia.uikit.theme.colorscheme.DropdownColors
import ru.melnenia.uikit.theme.colorscheme.FilterChipColors
import ru.melnenia.uikit.theme.colorscheme.GraphColors
import ru.melnenia.uikit.theme.colorscheme.IconColors
import ru.melnenia.uikit.theme.colorscheme.InputColors
import ru.melnenia.uikit.theme.colorscheme.LoaderColors
import ru.melnenia.uikit.theme.colorscheme.NavbarColors
import ru.melnenia.uikit.theme.colorscheme.PageControlPaginationColors
import ru.melnenia.uikit.theme.colorscheme.PopupInformerNotificationColors
import ru.melnenia.uikit.theme.colorscheme.ProgressColors
import ru.melnenia.uikit.theme.colorscheme.SegmentedColors
import ru.melnenia.uikit.theme.colorscheme.SeparatorColors
import ru.melnenia.uikit.theme.colorscheme.SliderColors
import ru.melnenia.uikit.theme.colorscheme.StepperColors
import ru.melnenia.uikit.theme.colorscheme.TabColors
import ru.melnenia.uikit.theme.colorscheme.TableColors
import ru.melnenia.uikit.theme.colorscheme.TextColors

/**
 * Builds the scheme in one expression with no state of its own. Each of the 26 sections is
 * converted exactly once and passed to the matching named argument, so these lines need not follow
 * the parameter order of LPColorScheme. Arguments are still evaluated top to bottom, so if a
 * converter throws, the later sections are not converted and no scheme is returned. Several names
 * differ between the two sides, such as popUpInformerNotification feeding
 * popupInformerNotificationColors and filterchip feeding filterChipColors, so adding a section
 * means adding both a property and an argument here.
 */
internal fun ThemeSchemeValues.toLPColorScheme(): LPColorScheme = LPColorScheme(
    textColors = text.toTextColors(),
    iconColors = icon.toIconColors(),
    buttonColors = button.toButtonColors(),
    inputColors = input.toInputColors(),
    pageControlPaginationColors = pageControlPagination.toPageControlPaginationColors(),
    backgroundColors = background.toBackgroundColors(),
    separatorColors = separator.toSeparatorColors(),
    checkboxToggleRadioColors = checkboxToggleRadio.toCheckboxToggleRadioColors(),
    counterColors = counter.toCounterColors(),
    segmentedColors = segmented.toSegmentedColors(),
    avatarColors = avatar.toAvatarColors(),
    dropdownColors = dropdown.toDropdownColors(),
    popupInformerNotificationColors = popUpInformerNotification.toPopUpInformerNotificationColors(),
    stepperColors = stepper.toStepperColors(),
    badgeColors = badge.toBadgeColors(),
    breadcrumbColors = breadcrumb.toBreadcrumbColors(),
    progressColors = progress.toProgressColors(),
    sliderColors = slider.toSliderColors(),
    tabColors = tab.toTabColors(),
    tableColors = table.toTableColors(),
    filterChipColors = filterchip.toFilterchipColors(),
    loaderColors = loader.toLoaderColors(),
    navbarColors = navbar.toNavbarColors(),
    graphColors = graph.toGraphColors(),
    calendarColors = calendar.toCalendarSchemeValues(),
    bGradientColors = bGradientColors.toBGradientColors()
)
