/*
 * Fills one Dagger map from SignUpIntention class to its IntentionHandler, one entry per method
 * below, nineteen in all. Each method contributes exactly one pair: @IntoMap adds the bound
 * implementation as the value and @IntentionHandlerKey supplies the intention class as the key.
 * Dagger rejects the graph at build time if two methods use the same key, so each intention class
 * may appear once. An intention subclass with no method here has no entry, so a lookup for it in
 * the injected map yields null.
 */
package ru.melnenia.features.sign.up.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melnenia.features.sign.up.di.key.IntentionHandlerKey
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.handler.HandlerDisplayInstallTeamViewerError
import ru.melnenia.features.sign.up.presentation.handler.HandlerGoBack
import ru.melnenia.features.sign.up.presentation.handler.HandlerHelp
import ru.melnenia.features.sign.up.presentation.handler.HandlerInitializeState
import ru.melnenia.features.sign.up.presentation.handler.HandlerNavigateToEnteringUserData
import ru.melnenia.features.sign.up.presentation.handler.HandlerOffer
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnAddSymbolToVerificationCode
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeCaptchaVisibility
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeFirstAndLastName
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangePhoneNumber
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeVerificationCode
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeVerificationCodeResendTimerValue
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnDeleteLastSymbolFromVerificationCode
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnGetCaptchaToken
import ru.melnenia.features.sign.up.presentation.handler.HandlerOpenOrInstallTeamViewer
import ru.melnenia.features.sign.up.presentation.handler.HandlerRequestVerificationCode
import ru.melnenia.features.sign.up.presentation.handler.HandlerSignIn
import ru.melnenia.features.sign.up.presentation.handler.HandlerSignUp
import ru.melnenia.features.sign.up.presentation.handler.HandlerTermsOfUse
import ru.melnenia.features.sign.up.presentation.handler.IntentionHandler

@Module
internal interface HandlerModule {
    /**
     * Entry for captcha visibility change intentions.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnChangeCaptchaVisibility::class)
    fun bindHandlerChangeCaptchaVisibility(
        impl: HandlerOnChangeCaptchaVisibility
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for first and last name edits.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnChangeFirstAndLastName::class)
    fun bindHandlerChangeFirstAndLastName(
        impl: HandlerOnChangeFirstAndLastName
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for phone number edits.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnChangePhoneNumber::class)
    fun bindHandlerChangePhoneNumber(
        impl: HandlerOnChangePhoneNumber
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for whole verification code changes, separate from the per-symbol add and delete
     * entries below.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnChangeVerificationCode::class)
    fun bindHandlerChangeVerificationCode(
        impl: HandlerOnChangeVerificationCode
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for resend timer value updates.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnChangeVerificationCodeResendTimerValue::class)
    fun bindHandlerChangeVerificationCodeResendTimerValue(
        impl: HandlerOnChangeVerificationCodeResendTimerValue
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for the TeamViewer install error intention.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.DisplayInstallTeamViewerError::class)
    fun bindHandlerDisplayInstallTeamViewerError(
        impl: HandlerDisplayInstallTeamViewerError
    ): IntentionHandler<out SignUpIntention>

    /**
     * Key OnGetToken is handled by HandlerOnGetCaptchaToken; the key and handler names differ, so
     * look up by key.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnGetToken::class)
    fun bindHandlerGetCaptchaToken(
        impl: HandlerOnGetCaptchaToken
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for back navigation.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.GoBack::class)
    fun bindHandlerGoBack(
        impl: HandlerGoBack
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for the help intention.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.Help::class)
    fun bindHandlerHelp(
        impl: HandlerHelp
    ): IntentionHandler<out SignUpIntention>

    /**
     * Key is InitializeState even though the method is named bindHandlerInitializeSupport; only
     * the key matters to the map.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.InitializeState::class)
    fun bindHandlerInitializeSupport(
        impl: HandlerInitializeState
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for moving to the user data entry step.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.NavigateToEnteringUserData::class)
    fun bindHandlerNavigateToEnteringUserData(
        impl: HandlerNavigateToEnteringUserData
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for the offer intention.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.Offer::class)
    fun bindHandlerOffer(
        impl: HandlerOffer
    ): IntentionHandler<out SignUpIntention>

    /**
     * Key OnAddNumberToVerificationCode maps to the Symbol-named add handler.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnAddNumberToVerificationCode::class)
    fun bindHandlerOnAddSymbolToVerificationCode(
        impl: HandlerOnAddSymbolToVerificationCode
    ): IntentionHandler<out SignUpIntention>

    /**
     * Key OnDeleteLastNumberFromVerificationCode maps to the Symbol-named delete handler.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OnDeleteLastNumberFromVerificationCode::class)
    fun bindHandlerOnDeleteLastSymbolFromVerificationCode(
        impl: HandlerOnDeleteLastSymbolFromVerificationCode
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for opening or installing TeamViewer.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.OpenOrInstallTeamViewer::class)
    fun bindHandlerOpenOrInstallTeamViewer(
        impl: HandlerOpenOrInstallTeamViewer
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for requesting a verification code.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.RequestVerificationCode::class)
    fun bindHandlerRequestVerificationCode(
        impl: HandlerRequestVerificationCode
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for the sign-in intention.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.SignIn::class)
    fun bindHandlerSignIn(
        impl: HandlerSignIn
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for the sign-up intention.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.SignUp::class)
    fun bindHandlerSignUp(
        impl: HandlerSignUp
    ): IntentionHandler<out SignUpIntention>

    /**
     * Entry for the terms of use intention.
     */
    @Binds
    @IntoMap
    @IntentionHandlerKey(SignUpIntention.TermsOfUse::class)
    fun bindHandlerTermsOfUse(
        impl: HandlerTermsOfUse
    ): IntentionHandler<out SignUpIntention>
}
