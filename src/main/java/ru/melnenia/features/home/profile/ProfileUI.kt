/*
 * Renders a profile screen from a ProfileUIState: a small rounded bar at the top, the user's name
 * and role, a card with the juridical and outlet names, and a full-width logout button at the
 * bottom. ProfileUI adds the system-bar insets and passes the state and the signOut callback to
 * Content. Content lays the parts out top to bottom in one Column. None of these composables hold
 * state: each text reads directly from the passed state, and the button click goes straight to
 * signOut. Each element has a ProfileTestTag so UI tests can find it.
 */
package ru.melnenia.features.home.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.home.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun ProfileUI(
    uiState: ProfileUIState,
    signOut: () -> Unit,
) {
    // The inset padding comes before fillMaxSize, so the content fills only the area between the
    // status bar and the navigation bar.
    Content(
        state = uiState,
        modifier =
            Modifier
                .navigationBarsPadding()
                .statusBarsPadding()
                .fillMaxSize(),
        signOut = signOut,
    )
}

@Composable
private fun Content(
    state: ProfileUIState,
    modifier: Modifier,
    signOut: () -> Unit,
) {
    // The caller's inset modifier comes first, so the white background starts inside the insets.
    // The 24dp side padding and 16dp bottom padding come after the background, so they act as
    // inner spacing: the white area stays full size and only the children move in.
    val boxModifier =
        modifier
            .background(Color.White)
            .padding(horizontal = LPTheme.sizes.size24dp)
            .padding(bottom = LPTheme.sizes.size16dp)
            .fillMaxSize()
            .testTag(ProfileTestTag.CONTENT_ROOT)

    Column(
        modifier = boxModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(LPTheme.sizes.size6dp))
        // This is called inside the Column, which supplies the ColumnScope that
        // BottomSheetSeparator needs as its receiver.
        BottomSheetSeparator()

        NameText(
            modifier = Modifier.padding(top = LPTheme.sizes.size14dp),
            state = state,
        )

        RoleText(
            modifier = Modifier.padding(top = LPTheme.sizes.size4dp),
            state = state,
        )

        Spacer(modifier = Modifier.height(LPTheme.sizes.size24dp))

        OutletBadge(state)

        // Pushes the logout button to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // The logout button is the last child, so the weighted spacer above it takes all leftover
        // height. If the content is taller than the space, the spacer gets zero height and the
        // button sits right after the card.
        LogOutBtn(signOut)
    }
}

@Composable
private fun NameText(
    modifier: Modifier,
    state: ProfileUIState,
) {
    // The caller's top padding is applied before fillMaxWidth, so the padding adds space above the
    // text without making it narrower.
    Text(
        text = state.name,
        modifier = modifier.fillMaxWidth().testTag(ProfileTestTag.NAME_TEXT),
        color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
        style = LPTheme.typography.headlineMiddle,
    )
}

@Composable
private fun RoleText(
    modifier: Modifier,
    state: ProfileUIState,
) {
    Text(
        text = state.role,
        modifier = modifier.fillMaxWidth().testTag(ProfileTestTag.ROLE_TEXT),
        color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextSecondary,
        style = LPTheme.typography.bodyMiddle,
    )
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally), so this can only be called
 * inside a Column. Because clip comes before background, the 44x4dp bar is drawn with rounded
 * ends.
 */
@Composable
private fun ColumnScope.BottomSheetSeparator() {
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(LPTheme.sizes.size4dp))
                .size(
                    width = LPTheme.sizes.size44dp,
                    height = LPTheme.sizes.size4dp,
                ).background(color = LPTheme.colorScheme.separatorColors.separatorMid)
                .align(Alignment.CenterHorizontally),
    )
}

@Composable
private fun LogOutBtn(signOut: () -> Unit) {
    // A click calls signOut directly, with no confirmation step here.
    Button(
        onClick = signOut,
        text = stringResource(R.string.profile_logout),
        modifier = Modifier.fillMaxWidth().testTag(ProfileTestTag.LOGOUT_BTN),
        leftIcon = painterResource(R.drawable.ic_logout),
        type = ButtonType.Secondary,
        purpose = ButtonPurpose.Negative,
        size = ButtonSize.Big,
    )
}

@Composable
private fun OutletBadge(state: ProfileUIState) {
    // Because clip comes before background, the card gets 16dp rounded corners. The padding comes
    // after the background, so it is inner spacing and the card still spans the full width.
    val boxModifier =
        Modifier
            .clip(RoundedCornerShape(LPTheme.sizes.size16dp))
            .background(color = LPTheme.colorScheme.backgroundColors.pageBgLight)
            .padding(horizontal = LPTheme.sizes.size24dp, vertical = LPTheme.sizes.size16dp)
            .fillMaxWidth()
            .testTag(ProfileTestTag.OUTLET_ROOT)

    Row(
        modifier = boxModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative. Color.Unspecified turns off
        // tinting, so the drawable keeps its own colors.
        Icon(
            painter = painterResource(R.drawable.ic_shop),
            contentDescription = null,
            modifier = Modifier.size(LPTheme.sizes.size40dp).testTag(ProfileTestTag.OUTLET_ICON),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(LPTheme.sizes.size16dp))
        // The Row measures this Column after the 40dp icon and 16dp spacer, so the fillMaxWidth
        // texts use only the width that remains.
        Column {
            Text(
                text = state.juridicalName,
                modifier = Modifier.fillMaxWidth().testTag(ProfileTestTag.JURIDICAL_NAME_TEXT),
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                style = LPTheme.typography.bodyMicro,
            )
            Text(
                text = state.outletName,
                modifier = Modifier.fillMaxWidth().testTag(ProfileTestTag.OUTLET_NAME_TEXT),
                color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
                style = LPTheme.typography.bodyMiddleB,
            )
        }
    }
}

/**
 * Fixed sample state and a no-op signOut let the IDE preview render the screen without a real data
 * source.
 */
@Preview
@Composable
fun ProfilePreview() {
    ProfileUI(
        uiState =
            ProfileUIState(
                name = "Смирнов А.",
                role = "Владелец",
                juridicalName = "ООО Прекрасные изделия",
                outletName = "Торговая точка в мск",
            ),
        signOut = {},
    )
}
