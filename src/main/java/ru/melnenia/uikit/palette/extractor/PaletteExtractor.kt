package ru.melnenia.uikit.palette.extractor

import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.io.readText
import kotlin.text.Charsets
import ru.melnenia.uikit.palette.extractor.model.ThemeSchemeValues
import ru.melnenia.uikit.palette.extractor.model.toLPColorScheme
import ru.melnenia.uikit.theme.LPColorScheme

/**
 * Заполняет [LPColorScheme] на основе JSON-файла.
 */
object PaletteExtractor {

    /**
     * Заполняет [LPColorScheme] на основе данных из входного потока, содержащего данные в формате JSON.
     * @param stream входной поток с данными
     * @param gson объект Gson для парсинга JSON
     * @return [LPColorScheme]
     */
    fun fromJsonStream(stream: InputStream, gson: Gson): LPColorScheme {
        // The reader is closed by use, which also closes the caller's stream, so the stream cannot
        // be read again afterwards. Bytes are decoded as UTF-8, and invalid sequences become
        // replacement characters rather than failing.
        val json = InputStreamReader(stream, Charsets.UTF_8).use { reader -> reader.readText() }
        // The whole document is held in memory as one string before parsing.
        return from(json, gson)
    }

    /**
     * Заполняет [LPColorScheme] на основе строки json.
     * @param json строка json
     * @param gson объект Gson для парсинга JSON
     * @return [LPColorScheme]
     */
    fun from(json: String, gson: Gson): LPColorScheme =
        gson.fromJson(json, ThemeSchemeValues::class.java).toLPColorScheme()
}

/**
 * Заполняет [LPColorScheme] из входного потока с JSON, используя новый объект Gson.
 */
fun PaletteExtractor.fromJsonStream(stream: InputStream): LPColorScheme =
    fromJsonStream(stream, Gson())

/**
 * Заполняет [LPColorScheme] из строки json, используя новый объект Gson.
 */
fun PaletteExtractor.from(json: String): LPColorScheme =
    from(json, Gson())
