/*
 * Builds three parts of the activate-workplace screen: the top bar, the bottom sheet content and
 * the code-entry body. Each composable holds no state of its own. Each passes its arguments and
 * callbacks on to AppNavigationBar, ContentBottomSheet or ActivateWorkplaceColumnContent, and adds
 * only modifiers and test tags, so behaviour changes belong in those callees.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.activateworkplace.R
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.libraries.support.model.SupportInfo

/**
 * Панель навигации экрана: назад слева, помощь справа. Тег позволяет тестам найти панель,
 * statusBarsPadding держит её ниже строки состояния.
 */
@Composable
internal fun ActivateWorkplaceTopBar(
    onBack: () -> Unit,
    onHelp: () -> Unit,
) {
    // Both icons pass a null contentDescription and have no click modifier, so taps reach onBack
    // and onHelp only through the bar's onNavigationClick and onOptionsClick. Because testTag
    // comes before statusBarsPadding, the tagged bounds include the status bar padding.
    AppNavigationBar(
        modifier = Modifier
            .testTag(ActivateWorkplaceTestTag.NAVIGATION_BAR)
            .statusBarsPadding(),
        navigationIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_new_back),
                contentDescription = null,
                modifier = Modifier.testTag(ActivateWorkplaceTestTag.BUTTON_BACK)
            )
        },
        optionsIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_help),
                contentDescription = null,
                modifier = Modifier.testTag(ActivateWorkplaceTestTag.BUTTON_HELP)
            )
        },
        onNavigationClick = onBack,
        onOptionsClick = onHelp,
    )
}

/**
 * Содержимое нижнего листа на всю ширину, не выше [maxHeight].
 */
@Composable
internal fun ActivateWorkplaceSheetContent(
    maxHeight: Dp,
    type: BottomSheetContentType,
    info: SupportInfo,
    onOpenOrInstallTeamViewer: () -> Unit,
    onGotItClick: () -> Unit,
) {
    // Unlike heightIn, requiredHeightIn overrides the parent's constraints, so the content may
    // take up to maxHeight even where the parent offers less. No minimum is set, so short content
    // stays short. For example, with maxHeight at 400.dp, content that wants 600.dp is measured at
    // 400.dp.
    ContentBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(max = maxHeight),
        contentType = type,
        supportInfo = info,
        onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer,
        onGotItInfoClick = onGotItClick,
    )
}

/**
 * Поле кода активации и клавиатура под ним, см. [ActivateWorkplaceColumnContent].
 */
@Composable
internal fun ActivateWorkplaceBody(
    paddings: PaddingValues,
    activationCode: String,
    isActivationCodeError: Boolean,
    wrongActivationCode: Boolean,
    signUpIsAllowed: Boolean,
    isCodeVerificationInProgress: Boolean,
    onNumberAdd: (Char) -> Unit,
    onNumberDelete: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onWhereIsActivationCodeClick: () -> Unit,
) {
    // ActivateWorkplaceColumnContent takes the state and callbacks and returns a function. That
    // function is called at once with paddings, so the column's padding comes from this
    // composable's caller.
    ActivateWorkplaceColumnContent(
        activationCode = activationCode,
        isActivationCodeError = isActivationCodeError,
        wrongActivationCode = wrongActivationCode,
        isCodeVerificationInProgress = isCodeVerificationInProgress,
        onWhereIsActivationCodeClick = onWhereIsActivationCodeClick,
        signUpIsAllowed = signUpIsAllowed,
        onCreateAccountClick = onCreateAccountClick,
        onNumberAdd = onNumberAdd,
        onNumberDelete = onNumberDelete,
    )(paddings)
}
