/*
 * Supplies fixed sample banners for Compose previews of Banner. The four values cover both kinds
 * of click action, titles with and without a color tag, and a bold tag inside a subtitle. Together
 * they show how each markup case renders. Background colors are parsed from hex strings with
 * parseColorFromHex.
 */
package ru.melnenia.features.home.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.melnenia.features.home.BannerClickAction
import ru.melnenia.features.home.BannerUIData
import ru.melnenia.features.home.R
import ru.melnenia.features.utils.parseColorFromHex

class BannerDataProvider : PreviewParameterProvider<BannerUIData> {
    /**
     * This is a getter, not a stored property, so each read builds new BannerUIData objects and
     * parses the colors again.
     */
    override val values: Sequence<BannerUIData>
        get() = sequenceOf(
        BannerUIData(
            title = "QPOS <color>mini</color>",
            subtitle = "Принимайте платежи в любое время и в любом месте",
            actionName = "Подробнее",
            action = BannerClickAction.Url("https://shop.example/catalog/mobile-terminals/qpos-mini/"),
            backgroundColor = "#FAEBDD".parseColorFromHex(),
            backgroundImageResId = R.drawable.banner_qpos
        ),
        BannerUIData(
            title = "<color>Расширенный</color> режим",
            subtitle = "Каталог, маркировка, фискализация",
            actionName = "Подключить",
            action = BannerClickAction.ExtendedMode,
            backgroundColor = "#F3F8FC".parseColorFromHex(),
            backgroundImageResId = R.drawable.banner_extended_mode,
        ),
        BannerUIData(
            title = "Частые вопросы",
            subtitle = "Собрали ответы на самые популярные вопросы",
            actionName = "Подробнее",
            action = BannerClickAction.Url(""),
            backgroundColor = "#F3F8FC".parseColorFromHex(),
            backgroundImageResId = R.drawable.banner_faq
        ),
        BannerUIData(
            title = "Все о приложении",
            subtitle = "Получите подробную инструкцию в <b>Базе знаний</b>",
            actionName = "Подробнее",
            action = BannerClickAction.Url(""),
            backgroundColor = "#F3F8FC".parseColorFromHex(),
            backgroundImageResId = R.drawable.banner_help
        )
    )
}
