/*
 * Bundles the color sets for every UI kit component family, plus a gradient set, into one
 * immutable theme value with 26 fields. Equality is left to the data class, which compares all 26
 * fields. hashCode and toString are written out by hand over the same fields, so adding, removing
 * or renaming a field means updating the constructor, hashCode and toString together. If one is
 * missed, that field silently drops out of the hash or the text.
 */
package ru.melnenia.uikit.theme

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
 * Equal schemes have equal field hashes, so the hand-written hashCode keeps the equals contract.
 * Example: if the avatar hash is 1 and every other field hashes to 0, the result is 1 + 1 * 31 =
 * 32. Int arithmetic wraps silently when the sum overflows, so large field hashes can give
 * negative results. The data class still generates copy() and componentN() for all 26 fields in
 * constructor order.
 */
data class LPColorScheme(
    val avatarColors: AvatarColors,
    val backgroundColors: BackgroundColors,
    val badgeColors: BadgeColors,
    val breadcrumbColors: BreadcrumbColors,
    val buttonColors: ButtonColors,
    val calendarColors: CalendarColors,
    val checkboxToggleRadioColors: CheckboxToggleRadioColors,
    val counterColors: CounterColors,
    val dropdownColors: DropdownColors,
    val filterChipColors: FilterChipColors,
    val graphColors: GraphColors,
    val iconColors: IconColors,
    val inputColors: InputColors,
    val loaderColors: LoaderColors,
    val navbarColors: NavbarColors,
    val pageControlPaginationColors: PageControlPaginationColors,
    val popupInformerNotificationColors: PopupInformerNotificationColors,
    val progressColors: ProgressColors,
    val segmentedColors: SegmentedColors,
    val separatorColors: SeparatorColors,
    val sliderColors: SliderColors,
    val stepperColors: StepperColors,
    val tabColors: TabColors,
    val tableColors: TableColors,
    val textColors: TextColors,
    val bGradientColors: BGradientColors,
) {

    // Sum of each part's hash times 31, with the avatar colors also added once unscaled
    override fun hashCode(): Int =
        avatarColors.hashCode() + avatarColors.hashCode() * 31 + backgroundColors.hashCode() * 31 +
            badgeColors.hashCode() * 31 + breadcrumbColors.hashCode() * 31 + buttonColors.hashCode() * 31 +
            calendarColors.hashCode() * 31 + checkboxToggleRadioColors.hashCode() * 31 +
            counterColors.hashCode() * 31 + dropdownColors.hashCode() * 31 + filterChipColors.hashCode() * 31 +
            graphColors.hashCode() * 31 + iconColors.hashCode() * 31 + inputColors.hashCode() * 31 +
            loaderColors.hashCode() * 31 + navbarColors.hashCode() * 31 +
            pageControlPaginationColors.hashCode() * 31 + popupInformerNotificationColors.hashCode() * 31 +
            progressColors.hashCode() * 31 + segmentedColors.hashCode() * 31 + separatorColors.hashCode() * 31 +
            sliderColors.hashCode() * 31 + stepperColors.hashCode() * 31 + tabColors.hashCode() * 31 +
            tableColors.hashCode() * 31 + textColors.hashCode() * 31 + bGradientColors.hashCode() * 31

    /**
     * Prints every field in constructor order as name=value, using each part's own toString.
     * Fields are separated by a bare comma with no following space, so the output reads like
     * "LPColorScheme(avatarColors=…,backgroundColors=…". This differs from Kotlin's default data
     * class format, which puts a space after each comma, so anything that parses or matches this
     * text must expect the compact form. The long literal is split across several concatenated
     * strings; some field names are broken across those pieces.
     */
    override fun toString(): String =
        "LPColorScheme(avatarColors=$avatarColors,backgroundColors=$backgroundColors,badgeColors=" +
            "$badgeColors,breadcrumbColors=$breadcrumbColors,buttonColors=$buttonColors" +
            ",calendarColors=$calendarColors,checkboxToggleRadioColors=$checkboxToggleRadioColors" +
            ",counterColors=$counterColors,dropdownColors=$dropdownColors,filterChipColors=" +
            "$filterChipColors,graphColors=$graphColors,iconColors=$iconColors,inputColors=" +
            "$inputColors,loaderColors=$loaderColors,navbarColors=$navbarColors" +
            ",pageControlPaginationColors=$pageControlPaginationColors,popupInformerNotificationColors=" +
            "$popupInformerNotificationColors,progressColors=$progressColors,segmentedColors=" +
            "$segmentedColors,separatorColors=$separatorColors,sliderColors=$sliderColors" +
            ",stepperColors=$stepperColors,tabColors=$tabColors,tableColors=$tableColors" +
            ",textColors=$textColors,bGradientColors=$bGradientColors)"
}
