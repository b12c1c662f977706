package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.Uom
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMeasuresOfQuantity

const val NOTSPECIFIED_UOM_SYMBOL = "NOTSPECIFIED"

// Codes that are set must denote a piece, and the symbol must be a piece as well
val Uom.isPiece: Boolean
    get() = !isFractional
            && (codeUnece == null
            || codeUnece?.contains("PCE", ignoreCase = true) == true
            || codeUnece?.contains("NMB", ignoreCase = true) == true)
            && (codeRuOkei == null || codeRuOkei?.contains("796") == true)
            && FEMeasuresOfQuantity.fromReadableForm(symbol) == FEMeasuresOfQuantity.PIECE

/**
 * Same value for every Uom; none of the receiver's fields are read.
 */
val Uom.retailLiteModeSymbol
    get() = NOTSPECIFIED_UOM_SYMBOL
