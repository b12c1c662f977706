/*
 * Describes a theme color document as a tree of per-component value objects. Each property is
 * bound to a JSON key through Gson's @SerializedName, so the key, not the Kotlin name, decides
 * which field of the input fills it. The extension toLPColorScheme walks this tree one section at
 * a time to build the runtime LPColorScheme, so the sections listed here and the arguments passed
 * there must stay in step.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * Each key must match the input exactly as spelled here, hyphens included, for example
 * "page-contol-pagination" and "bgradient". Renaming a property leaves parsing unchanged, but
 * editing a key changes which JSON field is read into it. All properties are non-null vals, so the
 * object cannot be changed once it is built.
 */
internal class ThemeSchemeValues (
    @SerializedName("text")
    val text: TextSchemeValues,
    @SerializedName("icon")
    val icon: IconSchemeValues,
    @SerializedName("button")
    val button: ButtonSchemeValues,
    @SerializedName("input")
    val input: InputSchemeValues,
    @SerializedName("page-contol-pagination")
    val pageControlPagination: PageControlPaginationSchemeValues,
    @SerializedName("background")
    val background: BackgroundSchemeValues,
    @SerializedName("separator")
    val separator: SeparatorSchemeValues,
    @SerializedName("checkbox-toggle-radio")
    val checkboxToggleRadio: CheckboxToggleRadioSchemeValues,
    @SerializedName("counter")
    val counter: CounterSchemeValues,
    @SerializedName("segmented")
    val segmented: SegmentedSchemeValues,
    @SerializedName("avatar")
    val avatar: AvatarSchemeValues,
    @SerializedName("dropdown")
    val dropdown: DropdownSchemeValues,
    @SerializedName("pop-up-informer-notification")
    val popUpInformerNotification: PopUpInformerNotificationSchemeValues,
    @SerializedName("stepper")
    val stepper: StepperSchemeValues,
    @SerializedName("badge")
    val badge: BadgeSchemeValues,
    @SerializedName("breadcrumb")
    val breadcrumb: BreadcrumbSchemeValues,
    @SerializedName("progress")
    val progress: ProgressSchemeValues,
    @SerializedName("slider")
    val slider: SliderSchemeValues,
    @SerializedName("tab")
    val tab: TabSchemeValues,
    @SerializedName("table")
    val table: TableSchemeValues,
    @SerializedName("filterchip")
    val filterchip: FilterchipSchemeValues,
    @SerializedName("loader")
    val loader: LoaderSchemeValues,
    @SerializedName("navbar")
    val navbar: NavbarSchemeValues,
    @SerializedName("graph")
    val graph: GraphSchemeValues,
    @SerializedName("calendar")
    val calendar: CalendarSchemeValues,
    @SerializedName("bgradient")
    val bGradientColors: BGradientSchemeValues
)
