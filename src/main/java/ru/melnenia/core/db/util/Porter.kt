package ru.melnenia.core.db.util

/**
 * Стеммер Портера для русского языка. Отсекает окончание слова, чтобы поиск по началу слова
 * находил и другие его формы ("молока" даёт "молок", и "молок*" находит "молоко").
 */
internal object Porter {
    private val PERFECTIVE_GERUND = Regex("((ив|ивши|ившись|ыв|ывши|ывшись)|((?<=[ая])(в|вши|вшись)))$")
    private val REFLEXIVE = Regex("(с[яь])$")
    private val ADJECTIVE = Regex("(ее|ие|ые|ое|ими|ыми|ей|ий|ый|ой|ем|им|ым|ом|его|ого|ему|ому|их|ых|ую|юю|ая|яя|ою|ею)$")
    private val PARTICIPLE = Regex("((ивш|ывш|ующ)|((?<=[ая])(ем|нн|вш|ющ|щ)))$")
    private val VERB = Regex("((ила|ыла|ена|ейте|уйте|ите|или|ыли|ей|уй|ил|ыл|им|ым|ен|ило|ыло|ено|ят|ует|уют|ит|ыт|ены|ить|ыть|ишь|ую|ю)|((?<=[ая])(ла|на|ете|йте|ли|й|л|ем|н|ло|но|ет|ют|ны|ть|ешь|нно)))$")
    private val NOUN = Regex("(а|ев|ов|ие|ье|е|иями|ями|ами|еи|ии|и|ией|ей|ой|ий|й|иям|ям|ием|ем|ам|ом|о|у|ах|иях|ях|ы|ь|ию|ью|ю|ия|ья|я)$")
    private val RV = Regex("^(.*?[аеиоуыэюя])(.*)$")
    private val DERIVATIONAL = Regex(".*[^аеиоуыэюя]+[аеиоуыэюя].*ость?$")
    private val DER = Regex("ость?$")
    private val SUPERLATIVE = Regex("(ейше|ейш)$")
    private val I = Regex("и$")
    private val SOFT_SIGN = Regex("ь$")
    private val NN = Regex("нн$")

    /**
     * Only an ending is cut, so the stem is a beginning of the word as given, in its own case.
     */
    fun stem(word: String): String {
        val lower = word.lowercase().replace('ё', 'е')
        val match = RV.find(lower) ?: return word
        val start = match.groupValues[1]
        var rv = match.groupValues[2]

        var temp = PERFECTIVE_GERUND.replace(rv, "")
        if (temp == rv) {
            rv = REFLEXIVE.replace(rv, "")
            temp = ADJECTIVE.replace(rv, "")
            if (temp != rv) {
                rv = PARTICIPLE.replace(temp, "")
            } else {
                temp = VERB.replace(rv, "")
                rv = if (temp == rv) NOUN.replace(rv, "") else temp
            }
        } else {
            rv = temp
        }

        rv = I.replace(rv, "")
        if (DERIVATIONAL.matches(rv)) {
            rv = DER.replace(rv, "")
        }

        temp = SOFT_SIGN.replace(rv, "")
        if (temp == rv) {
            rv = SUPERLATIVE.replace(rv, "")
            rv = NN.replace(rv, "н")
        } else {
            rv = temp
        }
        return word.substring(0, start.length + rv.length)
    }
}
