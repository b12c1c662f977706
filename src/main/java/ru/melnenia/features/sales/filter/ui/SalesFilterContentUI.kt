/*
 * Renders the sales list filter screen as a stateless Compose form: the filter values shown come
 * from the passed SaleFilterState, and each edit is reported through a callback, so nothing
 * changes on screen until the caller supplies a new state. The root column stacks a navigation
 * bar, a scrollable body and an Apply button kept below the body. One scroll state is shared by
 * the body and the bar's elevateOnScrolled modifier. The body is built from private helpers for
 * the date and sum ranges plus status sections, and CollapsableBlock is a reusable expandable
 * section that keeps its own open or closed flag.
 */
package ru.melnenia.features.sales.filter.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sales.filter.ui.model.DateFilterEnum
import ru.melnenia.features.sales.filter.ui.model.SaleFilterState
import ru.melnenia.features.sales.filter.ui.model.SaleFilterTestTag
import ru.melnenia.features.sales.filter.ui.visualtransformation.DateVisualTransformation
import ru.melnenia.features.sales.filter.ui.visualtransformation.SumVisualTransformation
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.counter.Counter
import ru.melnenia.uikit.counter.CounterSize
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.input.caption.InputCaption
import ru.melnenia.uikit.tag.Tag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.ripple.rememberRipple
import ru.melnenia.uikit.toggle.checkbox.CheckBox
import ru.melnenia.uikit.navigationbar.core.elevateOnScrolled

/**
 * Экран фильтрации списка "Продажи"
 *
 * @param state состояние фильтра
 *
 * @param onPaymentFilterChanged изменение статуса оплаты
 * @param onShippingFilterChanged изменение статуса отправки
 * @param onSaleFilterChanged изменение статуса актуальности
 *
 * @param onIsWithoutBillChanged изменение чекбокса "Без чека"
 * @param onIsOnlyMySalesChanged изменение чекбокса "Только мои продажи"
 * @param onIsOnlyWorkplaceSalesChanged изменение чекбокса "Только продажи с моего рабочего места"
 *
 * @param onFromDateChanged изменение даты С ...
 * @param onBeforeDateChanged изменение даты До ...
 * @param onDateTagClicked нажатие на популярные даты
 *
 * @param onFromSumChanged изменение суммы С ...
 * @param onBeforeSumChanged изменение суммы До ...
 *
 * @param onSaveFilters нажатие на кнопку Применить
 * @param onResetFilters нажатие на кнопку Сбросить
 *
 * @param onBack обработка возврата назад
 */
@Composable
fun SalesFilterContentUI(
    state: SaleFilterState,

    onPaymentFilterChanged: (isPaymentFilterEnabled: Boolean, paymentFilterStatus: DealPaymentStatus) -> Unit,
    onShippingFilterChanged: (isShippingFilterEnabled: Boolean, shippingFilterStatus: DealShippingStatus) -> Unit,
    onSaleFilterChanged: (isSalesFilterEnabled: Boolean, salesFilterStatus: DealState) -> Unit,

    onIsWithoutBillChanged: (isWithoutBillFilterEnabled: Boolean) -> Unit,
    onIsOnlyMySalesChanged: (isOnlyMySalesFilterEnabled: Boolean) -> Unit,
    onIsOnlyWorkplaceSalesChanged: (isOnlyWorkplaceSalesFilterEnabled: Boolean) -> Unit,

    onFromDateChanged: (from: String) -> Unit,
    onBeforeDateChanged: (before: String) -> Unit,
    onDateTagClicked: (dateTag: DateFilterEnum) -> Unit,

    onFromSumChanged: (from: String) -> Unit,
    onBeforeSumChanged: (before: String) -> Unit,

    onSaveFilters: () -> Unit,
    onResetFilters: () -> Unit,

    onBack: () -> Unit
) {
    // The same scroll state drives both the body column's verticalScroll and the navigation bar's
    // elevateOnScrolled, so the bar reacts to how far the body has been scrolled.
    val scrollState = rememberScrollState()
    // Ripple и источники взаимодействия для кнопок навигационного бара
    val backIndication = rememberRipple(radius = LPTheme.sizes.size20dp)
    // The back button and the reset button each get their own interaction source, so pressing one
    // does not start the press feedback of the other.
    val backInteractionSource = remember { MutableInteractionSource() }
    val resetIndication = rememberRipple()
    val resetInteractionSource = remember { MutableInteractionSource() }
    // The children of this column are the bar, the weighted scroll body and the Apply button, in
    // that order. The body takes the height left over after the bar and the button.
    Column(
        modifier = Modifier
            .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // Навигационный бар фильтра
        Box(
            modifier = Modifier
                .testTag(SaleFilterTestTag.NAVIGATION_BAR_ROOT)
                .fillMaxWidth()
                .height(LPTheme.sizes.size56dp)
                .zIndex(NAVIGATION_BAR_Z_INDEX)
                .elevateOnScrolled(scrollState),
            ) {
            // The inner box fills the outer one via matchParentSize and paints the bar background,
            // so the outer box keeps only sizing, the test tag, z-order and scroll elevation.
            Box(
                modifier = Modifier
                    .background(LPTheme.colorScheme.navbarColors.navbarBgLight)
                    .matchParentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding before clickable is a plain outer gap. The 16dp padding after
                // clickable lies inside the clickable area, which enlarges the touch target and
                // ripple around the arrow beyond the icon's own size.
                Icon(
                    modifier = Modifier
                        .testTag(SaleFilterTestTag.NAVIGATION_BAR_BACK_BUTTON)
                        .padding(start = LPTheme.sizes.size6dp)
                        .clickable(
                            indication = backIndication,
                            interactionSource = backInteractionSource,
                            role = Role.Button,
                            onClick = onBack
                        )
                        .padding(LPTheme.sizes.size16dp)
                        .align(alignment = Alignment.CenterStart),
                    painter = painterResource(id = R.drawable.ic_new_back),
                    contentDescription = null,
                    tint = LPTheme.colorScheme.navbarColors.navbarIconMain
                )
                // The title is centered in the full bar width rather than in the space between the
                // back arrow and reset, so it stays centered whether or not reset is shown.
                Text(
                    modifier = Modifier
                        .testTag(SaleFilterTestTag.NAVIGATION_BAR_TITLE)
                        .align(alignment = Alignment.Center),
                    style = LPTheme.typography.bodyMiddleB,
                    text = stringResource(id = R.string.sales_filter_header),
                    textAlign = TextAlign.Center
                )
                // When the flag is false the reset text is not composed at all, rather than being
                // shown disabled.
                if (state.isResetButtonEnabled) {
                    // The same padding pattern as the back arrow: 16dp end margin outside the
                    // click area, 10dp padding inside it as extra touch area.
                    Text(
                        modifier = Modifier
                            .testTag(SaleFilterTestTag.NAVIGATION_BAR_BUTTON_RESET)
                            .align(alignment = Alignment.CenterEnd)
                            .padding(end = LPTheme.sizes.size16dp)
                            .clickable(
                                indication = resetIndication,
                                interactionSource = resetInteractionSource,
                                role = Role.Button,
                                onClick = onResetFilters
                            )
                            .padding(LPTheme.sizes.size10dp),
                        text = stringResource(id = R.string.sales_filters_reset),
                        textAlign = TextAlign.Center,
                        color = LPTheme.colorScheme.buttonColors.buttonTextActive,
                        style = LPTheme.typography.bodySmallB
                    )
                }
            }
        }
        // weight(1f) is placed before verticalScroll so the column is given a bounded height
        // first. This keeps the Apply button outside the scrolling content and always visible at
        // the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // DateFilters and SumFilters are ColumnScope extensions, so their labels and rows are
            // emitted directly into this scrolling column rather than into a nested one.
            DateFilters(
                dateFilterState = state.dateFilterState,
                onFromChanged = onFromDateChanged,
                onBeforeChanged = onBeforeDateChanged,
                onDateTagClicked = onDateTagClicked
            )
            // A Spacer with only top padding has no content, so its height is just that padding,
            // here 24dp of vertical gap.
            Spacer(Modifier.padding(top = LPTheme.sizes.size24dp))
            SumFilters(
                sumFilterState = state.sumFilterState,
                onFromChanged = onFromSumChanged,
                onBeforeChanged = onBeforeSumChanged
            )
            // This spacer adds 24dp and the checkbox below adds its own 24dp top padding, so the
            // gap above the without-bill checkbox is 48dp.
            Spacer(Modifier.padding(top = LPTheme.sizes.size24dp))
            // The lambda ignores the value the checkbox reports and sends the inverse of the
            // state's flag instead. The box only appears toggled once the caller updates the
            // state; if the state is never updated, repeated taps keep sending the same value.
            CheckBox(
                modifier = Modifier
                    .testTag(SaleFilterTestTag.WITHOUT_BILL_CHECKBOX)
                    .padding(top = LPTheme.sizes.size24dp)
                    .padding(horizontal = LPTheme.sizes.size16dp),
                checked = state.isWithoutBillChecked,
                onCheckedChange = { onIsWithoutBillChanged.invoke(!state.isWithoutBillChecked) },
                title = stringResource(id = R.string.sales_without_bill)
            )
            Spacer(Modifier.padding(top = LPTheme.sizes.size24dp))
            // Each status section receives its part of the state and its callback unchanged; this
            // screen adds no logic of its own around them.
            SaleStatusFilterUI(state.saleStatusState, onSaleFilterChanged)
            Spacer(Modifier.padding(top = LPTheme.sizes.size20dp))
            PaymentStatusFilterUI(state.paymentStatusState, onPaymentFilterChanged)
            Spacer(Modifier.padding(top = LPTheme.sizes.size20dp))
            ShipmentStatusFilterUI(state.shipmentStatusState, onShippingFilterChanged)
            // The divider gets 24dp of vertical padding on each side, separating the status
            // sections from the checkboxes that follow.
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = LPTheme.sizes.size24dp,
                        horizontal = LPTheme.sizes.size16dp
                    ),
                color = LPTheme.colorScheme.separatorColors.separatorMid
            )
            Text(
                modifier = Modifier
                    .testTag(SaleFilterTestTag.SHOW_TEXT)
                    .padding(horizontal = LPTheme.sizes.size16dp),
                text = stringResource(id = R.string.sales_show),
                style = LPTheme.typography.bodyMiddleB
            )
            // The checked and enabled values come from separate state fields, so the caller
            // decides both what the box shows and whether it accepts taps.
            CheckBox(
                modifier = Modifier
                    .testTag(SaleFilterTestTag.ONLY_MY_CHECKBOX)
                    .padding(top = LPTheme.sizes.size24dp)
                    .padding(horizontal = LPTheme.sizes.size16dp),
                checked = state.isMySalesChecked,
                onCheckedChange = { onIsOnlyMySalesChanged.invoke(!state.isMySalesChecked) },
                title = stringResource(id = R.string.sales_filter_only_my),
                enabled = state.isMySalesFilterEnabled
            )
            // The same inversion pattern applies here: the callback receives the negation of
            // isWorkplaceSalesChecked, not the value the checkbox itself reports.
            CheckBox(
                modifier = Modifier
                    .testTag(SaleFilterTestTag.ONLY_WORKPLACE_CHECKBOX)
                    .padding(top = LPTheme.sizes.size24dp)
                    .padding(horizontal = LPTheme.sizes.size16dp),
                checked = state.isWorkplaceSalesChecked,
                onCheckedChange = { onIsOnlyWorkplaceSalesChanged.invoke(!state.isWorkplaceSalesChecked) },
                title = stringResource(id = R.string.sales_only_workplace_sales),
                enabled = state.isWorkplaceSalesFilterEnabled
            )
        }
        // The button sits outside the scroll column, so it stays in place while the body scrolls.
        // Whether it can be pressed comes only from isApplyButtonEnabled in the state.
        Button(
            modifier = Modifier
                .testTag(SaleFilterTestTag.APPLY_BUTTON)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size16dp),
            text = stringResource(id = R.string.sales_apply),
            enabled = state.isApplyButtonEnabled,
            onClick = onSaveFilters
        )
    }
}

/**
 * Shows the creation date range as two numeric inputs side by side, followed by a horizontally
 * scrollable row of quick period tags. Typed text goes to the from and before callbacks unchanged;
 * tags report only a DateFilterEnum, leaving the caller to turn it into dates.
 */
@Composable
private fun ColumnScope.DateFilters(
    dateFilterState: SaleFilterState.DateFilterState,
    onFromChanged: (String) -> Unit,
    onBeforeChanged: (String) -> Unit,
    onDateTagClicked: (DateFilterEnum) -> Unit
) {
    Text(
        modifier = Modifier
            .testTag(SaleFilterTestTag.DATE_FILTER_LABEL)
            .padding(horizontal = LPTheme.sizes.size16dp),
        text = stringResource(id = R.string.sales_filter_date_create),
        style = LPTheme.typography.bodyMiddleB
    )
    Row(
        modifier = Modifier
            .padding(horizontal = LPTheme.sizes.size16dp)
            .padding(top = LPTheme.sizes.size16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both inputs have weight 1f, so they get equal slots. The 16dp end padding sits inside
        // the first slot, so with 328dp available each slot is 164dp and the from field draws at
        // 148dp.
        Input(
            modifier = Modifier
                .testTag(SaleFilterTestTag.DATE_FROM)
                .weight(1f)
                .padding(end = 16.dp),
            label = stringResource(
                id = R.string.sales_filter_from
            ),
            value = dateFilterState.from,
            onValueChange = onFromChanged,
            visualTransformation = DateVisualTransformation(),
            isError = dateFilterState.isFromError || dateFilterState.isFromDateLargerThenBeforeDateError,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            caption = (when {
                // The branches are checked in order, so a format error on the from date hides the
                // range message. The field is marked as an error when either flag is set.
                dateFilterState.isFromError -> stringResource(id = R.string.sales_filter_date_error)
                // This caption appears only when the from date is well formed but the
                // larger-than-before flag is set.
                dateFilterState.isFromDateLargerThenBeforeDateError -> stringResource(id = R.string.sales_filter_from_date_larger_error)
                else -> null
            }).toInputCaption()
        )
        // The before field reacts only to its own format flag. The range error is shown on the
        // from field alone.
        Input(
            modifier = Modifier
                .testTag(SaleFilterTestTag.DATE_BEFORE)
                .weight(1f),
            label = stringResource(
                id = R.string.sales_filter_before
            ),
            value = dateFilterState.before,
            onValueChange = onBeforeChanged,
            visualTransformation = DateVisualTransformation(),
            isError = dateFilterState.isBeforeError,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            caption = (if (dateFilterState.isBeforeError)
                stringResource(id = R.string.sales_filter_date_error)
            else
                null).toInputCaption()
        )
    }
    // The tag row has start padding only and its own horizontal scroll state, so tags that do not
    // fit can scroll off the right edge instead of wrapping.
    Row(
        modifier = Modifier
            .padding(start = LPTheme.sizes.size16dp, top = LPTheme.sizes.size16dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each tag reports a fixed enum value. The caller is expected to fill the date inputs
        // through the state, since the tags do not change them here.
        Tag(
            modifier = Modifier
                .testTag(SaleFilterTestTag.DATE_TAG_TODAY)
                .height(LPTheme.sizes.size24dp)
                .padding(end = LPTheme.sizes.size8dp),
            title = stringResource(id = R.string.sales_filter_date_today),
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.Border,
            color = BadgeColorSchemes.Extra1,
            onClick = { onDateTagClicked.invoke(DateFilterEnum.TODAY) }
        )
        Tag(
            modifier = Modifier
                .testTag(SaleFilterTestTag.DATE_TAG_YESTERDAY)
                .height(LPTheme.sizes.size24dp)
                .padding(end = LPTheme.sizes.size8dp),
            title = stringResource(id = R.string.sales_filter_date_yesterday),
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.Border,
            color = BadgeColorSchemes.Extra1,
            onClick = { onDateTagClicked.invoke(DateFilterEnum.YESTERDAY) }
        )
        Tag(
            modifier = Modifier
                .testTag(SaleFilterTestTag.DATE_TAG_WEEK)
                .height(LPTheme.sizes.size24dp)
                .padding(end = LPTheme.sizes.size8dp),
            title = stringResource(id = R.string.sales_filter_date_week),
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.Border,
            color = BadgeColorSchemes.Extra1,
            onClick = { onDateTagClicked.invoke(DateFilterEnum.WEEK) }
        )
        Tag(
            modifier = Modifier
                .testTag(SaleFilterTestTag.DATE_TAG_MONTH)
                .padding(end = LPTheme.sizes.size8dp),
            title = stringResource(id = R.string.sales_filter_date_month),
            size = BadgeSize.Middle,
            background = BadgeBackgrounds.Border,
            color = BadgeColorSchemes.Extra1,
            onClick = { onDateTagClicked.invoke(DateFilterEnum.MONTH) }
        )
    }
}

/**
 * Shows the amount range as two numeric single-line inputs, passing raw text to the callbacks
 * while SumVisualTransformation changes only how it is displayed.
 */
@Composable
private fun ColumnScope.SumFilters(
    sumFilterState: SaleFilterState.SumFilterState,
    onFromChanged: (String) -> Unit,
    onBeforeChanged: (String) -> Unit,
) {
    Text(
        modifier = Modifier
            .testTag(SaleFilterTestTag.SUM_FILTER_LABEL)
            .padding(horizontal = LPTheme.sizes.size16dp),
        text = stringResource(id = R.string.sales_filter_sum_label),
        style = LPTheme.typography.bodyMiddleB
    )
    Row(
        modifier = Modifier
            .padding(horizontal = LPTheme.sizes.size16dp)
            .padding(top = LPTheme.sizes.size16dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the from field has an error flag and caption; its layout matches the date row, with
        // equal weights and 16dp taken from the first slot.
        Input(
            modifier = Modifier
                .testTag(SaleFilterTestTag.SUM_FROM)
                .weight(1f)
                .padding(end = 16.dp),
            label = stringResource(
                id = R.string.sales_filter_from
            ),
            value = sumFilterState.from,
            onValueChange = onFromChanged,
            visualTransformation = SumVisualTransformation(),
            isError = sumFilterState.isFromError,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true,
            caption = (if(sumFilterState.isFromError) stringResource(id = R.string.sales_filter_from_error) else null).toInputCaption()
        )
        // Unlike the from field, this input sets neither isError nor a caption, so no validation
        // is ever shown on it by this code.
        Input(
            modifier = Modifier
                .testTag(SaleFilterTestTag.SUM_BEFORE)
                .weight(1f),
            label = stringResource(
                id = R.string.sales_filter_before
            ),
            value = sumFilterState.before,
            onValueChange = onBeforeChanged,
            visualTransformation = SumVisualTransformation(),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }
}

/**
 * A header row with a title, an optional counter and a chevron toggles a local flag that shows or
 * hides the given content with animation. The flag lives in remember, so each block starts
 * collapsed, its state is not stored in the caller's state, and it is lost when the block leaves
 * composition.
 */
@Composable
fun ColumnScope.CollapsableBlock(
    title: Int,
    count: Int,
    content: @Composable () -> Unit
) {
    // This flag is the only state owned by this file; clicks on the header row flip it.
    val isExpanded = remember { mutableStateOf(false) }
    // Keyed on the flag, so a new target angle is created each time the block opens or closes: 180
    // degrees when open, 0 when closed.
    val angle = remember(isExpanded.value) {
        mutableStateOf(if (isExpanded.value) EXPANDED_DEGREES else NOT_EXPANDED_DEGREES)
    }
    // The rotation animates over 300 ms toward the current target, so one tap turns the chevron
    // from 0 to 180 degrees, and a tap during the animation reverses it from where it is.
    val rotationState = animateFloatAsState(
        targetValue = angle.value,
        animationSpec = tween(ANIMATION_DURATION)
    )

    // The whole row, not just the chevron, is the click target for toggling.
    Row(
        modifier = Modifier
            .testTag(SaleFilterTestTag.COLLAPSABLE_ROOT)
            .fillMaxWidth()
            .padding(horizontal = LPTheme.sizes.size16dp)
            .clickable { isExpanded.value = !isExpanded.value },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // title is a string resource id, resolved here rather than passed as text.
        Text(
            modifier = Modifier
                .testTag(SaleFilterTestTag.COLLAPSABLE_TITLE)
                .padding(end = LPTheme.sizes.size8dp),
            text = stringResource(id = title),
            color = LPTheme.colorScheme.textColors.textActive,
            style = LPTheme.typography.bodyMiddleB
        )
        // A count of zero or less shows no counter; for example, 3 shows a small counter reading 3
        // between the title and the chevron.
        if (count > 0) {
            Counter(
                modifier = Modifier
                    .testTag(SaleFilterTestTag.COLLAPSABLE_COUNTER)
                    .padding(end = LPTheme.sizes.size8dp),
                value = count,
                size = CounterSize.Small
            )
        }
        // The chevron icon points down at 0 degrees and is turned upside down at 180 degrees while
        // the block is open.
        Icon(
            modifier = Modifier
                .testTag(SaleFilterTestTag.COLLAPSABLE_ICON)
                .rotate(rotationState.value),
            painter = painterResource(id = R.drawable.ic_chevron_down_24dp),
            contentDescription = null,
            tint = LPTheme.colorScheme.textColors.textActive
        )
    }
    // The 20dp spacer sits inside the animated column, so the gap below the header appears and
    // disappears together with the content.
    AnimatedVisibility(visible = isExpanded.value) {
        Column(
            modifier = Modifier
        ) {
            Spacer(Modifier.padding(top = LPTheme.sizes.size20dp))
            content()
        }
    }
}

/**
 * The preview passes default sub-states, unchecked boxes and enabled flags, with every callback
 * empty. Taps change nothing, since the state is fixed.
 */
@Preview
@Composable
fun SalesFilterContentUIPreview() {
    LPTheme {
        SalesFilterContentUI(
            state = SaleFilterState(
                paymentStatusState = SaleFilterState.PaymentStatusState(),
                saleStatusState = SaleFilterState.SaleStatusState(),
                shipmentStatusState = SaleFilterState.ShipmentStatusState(),
                dateFilterState = SaleFilterState.DateFilterState(),
                sumFilterState = SaleFilterState.SumFilterState(),
                isWithoutBillChecked = false,
                isMySalesChecked = false,
                isWorkplaceSalesChecked = false,
                isMySalesFilterEnabled = true,
                isWorkplaceSalesFilterEnabled = true
            ),
            onPaymentFilterChanged = { _, _ -> },
            onShippingFilterChanged = { _, _ -> },
            onSaleFilterChanged = { _, _ -> },
            onIsWithoutBillChanged = {},
            onIsOnlyMySalesChanged = {},
            onIsOnlyWorkplaceSalesChanged = {},
            onFromDateChanged = {},
            onBeforeDateChanged = {},
            onDateTagClicked = { },
            onFromSumChanged = { },
            onBeforeSumChanged = { },
            onSaveFilters = {},
            onResetFilters = {},
            onBack = {}
        )
    }
}

/**
 * The duration in milliseconds of the chevron's rotation tween.
 */
private const val ANIMATION_DURATION = 300
/**
 * The chevron's rotation while a block is expanded, turning the down arrow upside down.
 */
private const val EXPANDED_DEGREES = 180f
/**
 * The chevron's rotation while a block is collapsed, leaving the icon as drawn.
 */
private const val NOT_EXPANDED_DEGREES = 0f
/**
 * Any z-index above the default 0 draws the navigation bar over its sibling columns, so the body
 * is drawn beneath the bar rather than on top of it.
 */
private const val NAVIGATION_BAR_Z_INDEX = 1f

/**
 * Текст ошибки под полем ввода; null — без подписи.
 */
private fun String?.toInputCaption(): InputCaption = this?.let { InputCaption.Text(it) } ?: InputCaption.None
