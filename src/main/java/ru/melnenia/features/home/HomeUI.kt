/*
 * Draws the home screen from the view model's state stream and routes every user action back to
 * the view model as a method reference. HomeUI wraps the screen in a bottom sheet scaffold. The
 * sheet shows either support or profile content, and the main area shows either a full-screen
 * spinner or the scrollable Content layout. The view model's one-off side effects open the sheet
 * or the TeamViewer error dialog. The side effect collector sets the sheet content type before
 * expanding the sheet. The private composables below split the layout into toolbar, banners, menu
 * and bottom buttons, and each reads only flags and strings from UIState.
 */
package ru.melnenia.features.home

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import ru.melnenia.uikit.theme.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.toImmutableList
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.home.profile.ProfileUI
import ru.melnenia.features.home.profile.ProfileUIState
import ru.melnenia.features.home.ui.Banner
import ru.melnenia.features.utils.parseColorFromHex
import ru.melnenia.libraries.support.ui.BottomSheetSupportUi
import ru.melnenia.libraries.support.ui.TeamViewerInstallErrorDialog
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.Badge
import ru.melnenia.uikit.badge.core.BadgeSize
import ru.melnenia.uikit.badge.core.BadgeTextStyle
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.pagecontrol.PageControl
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Root of the screen. UI-only state such as which sheet is shown and whether the dialog is open
 * lives here in remember. Data comes from the view model.
 */
@Composable
fun HomeUI(viewModel: HomeViewModel) {
    // The empty UIState() is what gets drawn until the state flow emits its first value.
    val uiState: UIState by viewModel.state.collectAsState(initial = UIState())
    val scaffoldState = rememberBottomSheetScaffoldState()
    // Chooses which branch the shared sheet renders. It starts at SUPPORT and changes only in the
    // side effect handler below, right before the sheet is expanded.
    var sheetContentType by remember { mutableStateOf(BottomSheetContentType.SUPPORT) }
    // This scroll state is remembered at this level, not inside the sheet branch. The support
    // sheet's scroll position therefore persists while HomeUI stays composed, even after switching
    // to the profile sheet and back.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Visibility flag for the dialog drawn after the scaffold. A side effect sets it to true, and
    // dismissing the dialog sets it back to false.
    var teamViewerInstallErrorDialogExpanded by remember { mutableStateOf(false) }

    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetContent = {
            when (sheetContentType) {
                // If supportState is null, this branch draws nothing, and an expanded sheet would
                // be empty.
                BottomSheetContentType.SUPPORT -> {
                    val supportInfo = uiState.supportState
                    if (supportInfo != null)
                        BottomSheetSupportUi(
                            modifier = Modifier.verticalScroll(scrollState),
                            uiState = supportInfo,
                            onCopyContact = CopyContactToClipboard(context),
                            onOpenContact = OpenContactOrCopy(context),
                            onOpenOrInstallTeamViewer = OpenTeamViewerAction(viewModel, context),
                        )
                }
                // As with support, the profile sheet renders only once the state carries a
                // ProfileUIState. The sign-out action goes straight to the view model.
                BottomSheetContentType.PROFILE -> {
                    val profileState = uiState.profileState
                    if (profileState != null)
                        ProfileUI(profileState, signOut = viewModel::signOut)
                }
            }
        },
        modifier = Modifier
            .navigationBarsPadding()
            .systemBarsPadding()
            .fillMaxSize(),
        sheetPeekHeight = Dp.Hairline,
        backgroundColor = LPTheme.colorScheme.backgroundColors.pageBgBackdrop,
    ) {
        // While isProgress is set, the white box with a centred spinner replaces Content entirely.
        // Menu items and buttons are therefore not composed or tappable during loading.
        if (uiState.isProgress)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .testTag(HomeTestTag.PROGRESS_BAR)
                )
            }
        else
            Content(
                state = uiState,
                modifier = Modifier
                    .navigationBarsPadding()
                    .statusBarsPadding(),
                goToSupport = viewModel::goToSupport,
                goToMarket = viewModel::goToMarket,
                goToSales = viewModel::goToSales,
                goToImportOrders = viewModel::goToImportOrders,
                goToCashOperations = viewModel::goToCashOperations,
                goToSettings = viewModel::goToSettings,
                goToNewSale = viewModel::goToNewSale,
                goToProfile = viewModel::goToProfile,
                onBannerClick = viewModel::executeBannerAction,
            )
    }

    // The dialog sits outside the scaffold, so it can open no matter what the sheet is doing.
    TeamViewerInstallErrorDialog(
        expanded = teamViewerInstallErrorDialogExpanded,
        onDismissRequest = { teamViewerInstallErrorDialogExpanded = false },
    )

    // Keying on the sheet's currentValue means this effect is cancelled and restarted whenever the
    // sheet settles into a new state. Collection of sideEffect then begins again from a new
    // collect call.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        // Each branch sets the sheet content type before expand() suspends. This way the sheet
        // opens already showing the matching content. Side effects not listed here fall to else
        // and are ignored by this screen.
        viewModel.sideEffect.collect { sideEffect ->
            when (sideEffect) {
                HomeSideEffect.ShowSupport -> {
                    sheetContentType = BottomSheetContentType.SUPPORT
                    scaffoldState.bottomSheetState.expand()
                }
                HomeSideEffect.ShowProfile -> {
                    sheetContentType = BottomSheetContentType.PROFILE
                    scaffoldState.bottomSheetState.expand()
                }
                HomeSideEffect.ShowTeamViewerErrorDialog -> teamViewerInstallErrorDialogExpanded = true
                else -> Unit
            }
        }
    }
}

/**
 * Lays out the loaded screen as three stacked parts. The toolbar is fixed at the top, a scrollable
 * middle part follows, and the action buttons are pinned at the bottom.
 */
@Composable
private fun Content(
    state: UIState,
    modifier: Modifier,
    goToSupport: () -> Unit,
    goToMarket: () -> Unit,
    goToSales: () -> Unit,
    goToImportOrders: () -> Unit,
    goToCashOperations: () -> Unit,
    goToSettings: () -> Unit,
    goToNewSale: () -> Unit,
    goToProfile: () -> Unit,
    onBannerClick: (BannerClickAction) -> Unit,
) {
    // The white background is applied after the caller's modifier. In HomeUI that modifier carries
    // the bar paddings, so the padded area is outside the white fill.
    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize()
            .testTag(HomeTestTag.CONTENT_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar sits outside the scrolling column, so it stays visible while the list
        // scrolls.
        Toolbar(state = state, goToSupport = goToSupport, goToProfile = goToProfile)
        val listScrollState = rememberScrollState()
        // weight(1f) makes this column take only the height left after the toolbar and the bottom
        // button column. It scrolls inside that space, so the bottom buttons never scroll off
        // screen.
        Column(
            modifier = Modifier
                .verticalScroll(listScrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Banners, the market entry and the cash operations item are each shown only when
            // their availability flag in the state is set.
            if (state.isBannersAvailable)
                HomeBannersPager(
                    banners = state.banners,
                    onBannerClick = onBannerClick
                )

            if (state.isMarketAvailable)
                MarketButton(
                    modifier = Modifier.padding(LPTheme.sizes.size16dp),
                    goToMarket = goToMarket,
                )

            MenuList(
                modifier = Modifier,
                state = state,
                goToSales = goToSales,
                goToCashOperations = goToCashOperations,
                goToSettings = goToSettings
            )
        }

        // This column is drawn after the weighted scroll area, so it always sits at the bottom
        // edge.
        Column(
            modifier = Modifier.padding(LPTheme.sizes.size16dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (state.isNewSaleAvailable)
                NewSaleButton(
                    modifier = Modifier.testTag(HomeTestTag.NEW_SALE_BUTTON),
                    goToNewSale = goToNewSale
                )
            // The import button adds 8dp of top padding to separate it from the new sale button.
            // It keeps that gap even when the new sale button is hidden.
            if (state.isImportOrderAvailable)
                Button(
                    onClick = { goToImportOrders() },
                    modifier = Modifier
                        .testTag(HomeTestTag.IMPORT_ORDER_BUTTON)
                        .fillMaxWidth()
                        .padding(top = LPTheme.sizes.size8dp),
                    text = stringResource(ru.melnenia.features.home.R.string.home_import_order),
                    leftIcon = painterResource(ru.melnenia.features.home.R.drawable.ic_periphery_command_arrow_down),
                    type = ButtonType.PrimaryExtra1,
                    size = ButtonSize.Big,
                )
        }
    }
}

/**
 * Shows banners one per page in a horizontal pager. A page indicator is shown only when there is
 * something to swipe to.
 */
@Composable
private fun HomeBannersPager(
    banners: List<BannerUIData>,
    onBannerClick: (BannerClickAction) -> Unit,
) {
    // The page count is read through the lambda, so the pager follows the current size of the
    // list. An empty list gives zero pages and draws no banner.
    val pagerState = rememberPagerState { banners.size }
    // The count is recomputed only when a different banners list is passed. For example, a list of
    // 2 gives count 2, which enables swiping and shows a PageControl with 2 pages. A list of 1
    // turns both off.
    val count = remember(banners) { banners.size }
    val isBannerSwipeAvailable = remember(count) { count > 1 }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pages are keyed by banner title. Pager keys must be unique, so two banners with the same
        // title in one list are not allowed. Each page's click passes that banner's own action to
        // onBannerClick.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = LPTheme.sizes.size16dp),
            pageSpacing = LPTheme.sizes.size16dp,
            userScrollEnabled = isBannerSwipeAvailable,
            key = { index -> banners[index].title },
        ) { index ->
            Banner(
                bannerData = banners[index],
                onClick = { onBannerClick(banners[index].action) },
            )
        }
        // With one banner, the indicator is left out, matching the disabled swipe above.
        if (isBannerSwipeAvailable)
            PageControl(
                activePage = pagerState.currentPage,
                numberOfPages = count,
                modifier = Modifier.padding(top = LPTheme.sizes.size16dp)
            )
    }
}

/**
 * Sales and settings items are always present. The cash operations item between them depends on a
 * flag and shows the shift-opened text as its badge.
 */
@Composable
private fun MenuList(
    modifier: Modifier,
    state: UIState,
    goToSales: () -> Unit,
    goToCashOperations: () -> Unit,
    goToSettings: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each item receives its click handler through the modifier. MenuItem applies that
        // modifier before its own padding, so the whole padded row is the tap target.
        MenuItem(
            modifier = Modifier.clickable { goToSales() },
            titleRes = ru.melnenia.features.home.R.string.home_sales,
            iconRes = ru.melnenia.features.home.R.drawable.ic_package,
            baseTestTag = HomeTestTag.SALES_MENU_ITEM,
        )
        if (state.isCashOperationsAvailable)
            MenuItem(
                modifier = Modifier.clickable { goToCashOperations() },
                titleRes = ru.melnenia.features.home.R.string.home_cash_transactions,
                iconRes = ru.melnenia.features.home.R.drawable.ic_bill,
                badgeText = state.shiftOpenedTime,
                baseTestTag = HomeTestTag.CASH_OPERATIONS_MENU_ITEM,
            )
        MenuItem(
            modifier = Modifier.clickable { goToSettings() },
            titleRes = ru.melnenia.features.home.R.string.home_settings,
            iconRes = ru.melnenia.features.home.R.drawable.ic_settings,
            baseTestTag = HomeTestTag.SETTINGS_MENU_ITEM,
        )
    }
}

/**
 * Draws one menu row: a leading icon, then a title with an optional badge, then a trailing
 * chevron. Every part gets a test tag built from the base tag's name, an underscore and a part
 * postfix, so tests can find each part of each row.
 */
@Composable
private fun MenuItem(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    badgeText: String? = null,
    baseTestTag: HomeTestTag,
) {
    // The caller's modifier comes first in the chain. A clickable passed in therefore covers the
    // horizontal padding too.
    Row(
        modifier = modifier
            .padding(horizontal = LPTheme.sizes.size16dp)
            .fillMaxWidth()
            .testTag(baseTestTag.name + "_" + MenuItemTestTagPostfix.BUTTON),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = LPTheme.sizes.size16dp)
                .size(LPTheme.sizes.size32dp)
                .testTag(baseTestTag.name + "_" + MenuItemTestTagPostfix.ICON),
            tint = LPTheme.colorScheme.iconColors.iconActive
        )

        // The title starts 18dp down. The spacer at the bottom then sets how tall the text block
        // is.
        Column(
            modifier = Modifier
                .padding(start = LPTheme.sizes.size16dp)
                .padding(top = LPTheme.sizes.size18dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.testTag(baseTestTag.name + "_" + MenuItemTestTagPostfix.TITLE),
                color = LPTheme.colorScheme.textColors.textMain,
                style = LPTheme.typography.bodyBigB,
            )
            // Null and empty badge text are treated alike, and both get the plain layout. With a
            // badge, a 4dp gap and the badge follow the title, closed by 8dp. Without one, an 18dp
            // spacer mirrors the 18dp top padding.
            if (!badgeText.isNullOrEmpty()) {
                Badge(
                    modifier = Modifier
                        .testTag(baseTestTag.name + "_" + MenuItemTestTagPostfix.TIME_BADGE)
                        .padding(top = LPTheme.sizes.size4dp),
                    title = badgeText,
                    textStyle = BadgeTextStyle.Bold,
                    size = BadgeSize.Middle,
                    color = BadgeColorSchemes.GrayExtra1,
                    background = BadgeBackgrounds.Fill
                )
                Spacer(Modifier.height(LPTheme.sizes.size8dp))
            } else Spacer(Modifier.height(LPTheme.sizes.size18dp))
        }

        // The chevron's 20dp vertical padding around its 24dp size makes it 64dp tall. That equals
        // the leading icon's 16 + 32 + 16, so both icons line up.
        Icon(
            painter = painterResource(ru.melnenia.features.home.R.drawable.ic_chevron_right_2),
            contentDescription = null,
            modifier = Modifier
                .testTag(baseTestTag.name + "_" + MenuItemTestTagPostfix.ARROW)
                .padding(vertical = LPTheme.sizes.size20dp)
                .size(LPTheme.sizes.size24dp),
        )
    }
}

/**
 * Full-width 60dp entry to the market, with a title and a chevron centred vertically.
 */
@Composable
private fun MarketButton(
    modifier: Modifier,
    goToMarket: () -> Unit,
) {
    // clip comes before background and clickable. Both the fill and the press ripple are therefore
    // cut to the 20dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(LPTheme.sizes.size60dp)
            .clip(RoundedCornerShape(LPTheme.sizes.size20dp))
            .background(LPTheme.colorScheme.buttonColors.buttonBgSecondary)
            .testTag(HomeTestTag.MARKET_BUTTON)
            .clickable { goToMarket() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(ru.melnenia.features.home.R.string.home_market_btn_title),
            modifier = Modifier
                .padding(start = LPTheme.sizes.size24dp)
                .align(Alignment.CenterVertically)
                .testTag(HomeTestTag.MARKET_TITLE),
            color = LPTheme.colorScheme.textColors.textActive,
            style = LPTheme.typography.bodyBigB,
        )
        Spacer(modifier = Modifier.size(LPTheme.sizes.size4dp))
        Icon(
            painter = painterResource(ru.melnenia.features.home.R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = LPTheme.sizes.size2dp)
                .testTag(HomeTestTag.MARKET_ARROW_ICON)
        )
    }
}

/**
 * Header row showing the user's avatar, name and tariff or role badge, plus a help icon. Tapping
 * anywhere on the row opens the profile.
 */
@Composable
private fun Toolbar(
    state: UIState,
    goToSupport: () -> Unit,
    goToProfile: () -> Unit,
) {
    // clickable is applied before padding, so the 16dp padding area is also tappable.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                onClick = { goToProfile() }
            )
            .padding(LPTheme.sizes.size16dp)
            .testTag(HomeTestTag.TOOLBAR_ROOT),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Color.Unspecified turns off tinting, so the avatar drawable keeps its own colours.
        Icon(
            painter = painterResource(ru.melnenia.features.home.R.drawable.ic_avatar),
            contentDescription = null,
            modifier = Modifier
                .testTag(HomeTestTag.AVATAR_IMAGE),
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = LPTheme.sizes.size12dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name row is skipped for an empty name, leaving only the badge in the column.
            if (state.name.isNotEmpty())
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight with fill = false lets a long name shrink and end in an ellipsis on
                    // its single line. The chevron stays right next to the name instead of being
                    // pushed off.
                    Text(
                        text = state.name,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag(HomeTestTag.NAME_TEXT),
                        style = LPTheme.typography.bodyMiddle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(Modifier.size(LPTheme.sizes.size4dp))
                    Icon(
                        painter = painterResource(ru.melnenia.features.home.R.drawable.ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(LPTheme.sizes.size16dp)
                            .align(Alignment.CenterVertically)
                            .testTag(HomeTestTag.NAME_ARROW_ICON)
                    )
                }
            // The tariff plan is null when it's not set
            val tariff = state.tariff
            // Exactly one badge is shown. The tariff badge wins when a tariff exists, and the role
            // badge is the fallback.
            if (tariff != null) {
                Spacer(Modifier.size(LPTheme.sizes.size4dp))
                TariffBadge(tariff)
            } else {
                Spacer(modifier = Modifier.size(LPTheme.sizes.size4dp))
                RoleBadge(state)
            }
        }
        // The help icon has its own clickable, nested inside the row's clickable. A tap on it goes
        // to support rather than profile. Its ripple is unbounded, so it is not clipped to the
        // icon's bounds.
        Icon(
            painter = painterResource(ru.melnenia.features.home.R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = { goToSupport() }
                )
                .testTag(HomeTestTag.HELP_BUTTON)
        )
    }
}

/**
 * Pastel badge whose text and colour scheme both come from the tariff type through the two helpers
 * below.
 */
@Composable
private fun TariffBadge(tariff: Tariff) {
    Badge(
        modifier = Modifier.testTag(HomeTestTag.TARIFF_BADGE),
        title = getTariffTitle(tariff),
        textStyle = BadgeTextStyle.Bold,
        size = BadgeSize.Small,
        color = getTariffBadgeTitleColor(tariff),
        background = BadgeBackgrounds.FillPastel
    )
}

/**
 * Shows the role from the profile state. If the profile state or its role is null, the title is an
 * empty string.
 */
@Composable
private fun RoleBadge(state: UIState) {
    val role = state.profileState?.role
    Badge(
        modifier = Modifier.testTag(HomeTestTag.ROLE_BADGE),
        title = role ?: "",
        textStyle = BadgeTextStyle.Bold,
        size = BadgeSize.Small,
        color = BadgeColorSchemes.Extra1,
        background = BadgeBackgrounds.FillPastel
    )
}

/**
 * Full-width primary button starting a new sale. The caller's modifier, such as a test tag, is
 * placed before fillMaxWidth.
 */
@Composable
private fun NewSaleButton(
    modifier: Modifier,
    goToNewSale: () -> Unit
) {
    Button(
        onClick = { goToNewSale() },
        modifier = modifier.fillMaxWidth(),
        text = stringResource(ru.melnenia.features.home.R.string.home_new_sale),
        leftIcon = painterResource(ru.melnenia.features.home.R.drawable.ic_plus),
        type = ButtonType.PrimaryExtra3,
        size = ButtonSize.Big
    )
}

/**
 * Maps each tariff to its display string. The when has no else branch, so a new Tariff variant
 * must be handled here and in getTariffBadgeTitleColor before the code compiles.
 */
@Composable
private fun getTariffTitle(tariff: Tariff): String {
    return when (tariff) {
        is Tariff.TrialTariff -> {
            // days is both the plural quantity and the format argument. For example, days = 3
            // picks the plural form for 3 and puts 3 into it.
            pluralStringResource(
                id = ru.melnenia.features.home.R.plurals.home_trial_tariff_plural,
                count = tariff.days,
                tariff.days,
            )
        }

        is Tariff.LiteTariff -> stringResource(ru.melnenia.features.home.R.string.home_lite_tariff)
        Tariff.BasicTariff -> stringResource(ru.melnenia.features.home.R.string.home_basic_tariff)
        Tariff.StartTariff -> stringResource(ru.melnenia.features.home.R.string.home_start_tariff)
        Tariff.AdvancedTariff -> stringResource(ru.melnenia.features.home.R.string.home_advanced_tariff)
    }
}

/**
 * Picks the badge colour per tariff. Lite and Advanced share Extra4, so those two badges differ
 * only by text.
 */
@Composable
private fun getTariffBadgeTitleColor(tariff: Tariff): BadgeColorSchemes {
    return when (tariff) {
        is Tariff.TrialTariff -> BadgeColorSchemes.Extra2
        is Tariff.LiteTariff -> BadgeColorSchemes.Extra4
        Tariff.BasicTariff -> BadgeColorSchemes.Extra1
        Tariff.StartTariff -> BadgeColorSchemes.Extra3
        Tariff.AdvancedTariff -> BadgeColorSchemes.Extra4
    }
}

/**
 * Design-time preview that draws Content directly with sample data and no-op callbacks. It has no
 * view model, no bottom sheet and no dialog.
 */
@Preview(name = "Home", showSystemUi = true)
@Composable
fun HomePreview() {
    // The sample has market, banners, new sale and cash operations turned on, and import turned
    // off. The two banners have distinct titles, as the pager's title keys require.
    val state = UIState(
        name = "Иванов И.",
        supportState = null,
        profileState = ProfileUIState(role = "Кассир"),
        isMarketAvailable = true,
        isBannersAvailable = true,
        isNewSaleAvailable = true,
        shiftOpenedTime = "Смена открыта: 2ч 35м",
        isCashOperationsAvailable = true,
        isImportOrderAvailable = false,
        banners = listOf(
            BannerUIData(
                title = "QPOS <color>mini</color>",
                subtitle = "Принимайте платежи в\u00A0любое время и\u00A0в\u00A0любом месте",
                actionName = "Подробнее",
                backgroundColor = "#FAEBDD".parseColorFromHex(),
                backgroundImageResId = R.drawable.banner_qpos,
                action = BannerClickAction.Url(url = "https://vendor.example/catalog/mobile-terminals/qpos-mini/")
            ),
            BannerUIData(
                title = "<color>Расширенный</color> режим",
                subtitle = "Каталог, маркировка, фискализация",
                actionName = "Подключить",
                backgroundColor = "#F3F8FC".parseColorFromHex(),
                backgroundImageResId = R.drawable.banner_extended_mode,
                action = BannerClickAction.ExtendedMode
            )
        ).toImmutableList()
    )

    // Calling Content directly skips the isProgress check, so the preview always shows the loaded
    // layout.
    Content(
        state = state,
        modifier = Modifier.fillMaxSize(),
        goToSupport = {},
        goToMarket = {},
        goToSales = {},
        goToImportOrders = {},
        goToCashOperations = {},
        goToSettings = {},
        goToNewSale = {},
        goToProfile = {},
        onBannerClick = { },
    )
}
