/*
 * Wraps a fiscal registrar driver as an FptrInterface: identity values are read from it lazily,
 * and text is printed as fixed-width receipt rows. The formatRow overloads pad text with spaces to
 * receiptWidth and wrap long text into several rows with divideByRow. Each row then goes to the
 * single-row printString, which calls the driver's printText inside runBlocking. Printing requires
 * the registrar to implement ISupportsSimpleTextPrinting; otherwise the first row throws
 * UnexpectedClassException.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import kotlinx.coroutines.runBlocking
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting
import ru.melnenia.sharedfiscalizationservice.extensions.divideByRow
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.sharedfiscalizationservice.fptr.interfaces.FptrInterface
import timber.log.Timber
import java.util.ArrayList

abstract class BaseFptr(private val fiscalRegistrar: IFiscalRegistrar) : FptrInterface {

    override val serial: String? by lazy { fiscalRegistrar.serial }
    /**
     * Hex MD5 of "vendor_serial"; a null serial enters the hash as the text "null".
     */
    override val pid: String by lazy { String(Hex.encodeHex(DigestUtils.md5("${vendor}_$serial"))) }
    override val vendor: String by lazy { fiscalRegistrar.vendor }
    override val version: String? by lazy { fiscalRegistrar.softwareVersion }
    /**
     * Width in characters; registrars that are not IReceiptPrinter get 32.
     */
    override val receiptWidth: Int by lazy {
        when (fiscalRegistrar) {
            is IReceiptPrinter -> fiscalRegistrar.tapeWidth.toInt()
            else -> 32
        }
    }

    private val receiptLeftWidth by lazy { receiptWidth / 2 }
    /**
     * One character is kept as a gap between the columns: width 32 gives 16 left and 15 right.
     */
    private val receiptRightWidth by lazy { receiptWidth - receiptLeftWidth - 1 }

    /**
     * All padding is cut from this string, so a receiptWidth above 70 makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private val spaces = " ".repeat(70)

    data class FormattedRow(val row: String)

    override fun printString(row: FormattedRow) {
        runBlock {
            if (fiscalRegistrar !is ISupportsSimpleTextPrinting) {
                throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsSimpleTextPrinting")
            }
            fiscalRegistrar.printText(row.row)
        }
    }

    override fun printString(rows: Array<FormattedRow>) {
        rows.forEach { printString(it) }
    }

    override fun printString(text: String?, alignment: FptrInterface.Alignment) {
        if (text != null) {
            printString(formatRow(text, alignment))
        }
    }

    /**
     * If both texts are null, nothing is printed; a single text is right-aligned when only the
     * right one is given, and left-aligned when only the left one is given.
     */
    override fun printString(leftText: String?, rightText: String?) {
        if (leftText != null && rightText != null) {
            printString(formatRow(leftText, rightText))
        } else if (leftText == null && rightText != null) {
            printString(rightText, FptrInterface.Alignment.RIGHT)
        } else if (leftText != null && rightText == null) {
            printString(leftText)
        }
    }

    /**
     * Blocks the calling thread until the suspend block finishes. Only InterruptedException is
     * logged before it is rethrown; other exceptions propagate unlogged.
     */
    internal fun <T> runBlock(f: suspend () -> T): T {
        return try {
            runBlocking {
                f()
            }
        } catch (e: InterruptedException) {
            Timber.e(e)
            throw e
        }
    }

    private fun formatRow(left: String, right: String): Array<FormattedRow> {
        // Equal length also splits, since no space would be left between the texts: 20 + 12 at
        // width 32 goes to two columns.
        return if (left.length + right.length >= receiptWidth) {

            val leftRows = left.divideByRow(receiptLeftWidth)
            val rightRows = right.divideByRow(receiptRightWidth)

            val maxRowsCount = leftRows.size.coerceAtLeast(rightRows.size)
            // Right rows are aligned to the bottom: with 3 left rows and 1 right row, the offset
            // is 2, so only the last row pairs them.
            val rightRowsOffset = maxRowsCount - rightRows.size

            val commonRows = ArrayList<FormattedRow>()

            for (i in 0 until maxRowsCount) {
                if (i < leftRows.size) {
                    if (i >= rightRowsOffset) {
                        // Each piece is at most 16 + 15 = 31 chars at width 32, so this call takes
                        // the single-row branch and [0] is its only row.
                        commonRows.add(formatRow(leftRows[i], rightRows[i - rightRowsOffset])[0])
                    } else {
                        commonRows.add(formatRow(leftRows[i], FptrInterface.Alignment.LEFT)[0])
                    }
                } else {
                    // Reached only when the right text has more rows than the left text; the
                    // offset is then 0 and the extra right rows print alone.
                    commonRows.add(formatRow(rightRows[i], FptrInterface.Alignment.RIGHT)[0])
                }
            }
            commonRows.toTypedArray()
        } else {
            val result =
                "%s%s%s".format(
                    left,
                    spaces.substring(0, receiptWidth - left.length - right.length),
                    right
                )
            arrayOf(FormattedRow(result))
        }
    }

    private fun formatRow(
        text: String,
        alignment: FptrInterface.Alignment = FptrInterface.Alignment.LEFT
    ): Array<FormattedRow> {
        // Over-long text is wrapped, and each piece, which now fits, is aligned on its own.
        return if (text.length > receiptWidth) {
            val rows = text.divideByRow(receiptWidth)
            val commonRows = ArrayList<FormattedRow>()

            for (i in rows.indices) {
                commonRows.add(formatRow(rows[i], alignment)[0])
            }
            commonRows.toTypedArray()
        } else {
            val leftSpaces: String
            val rightSpaces: String
            when (alignment) {
                FptrInterface.Alignment.CENTER -> {
                    // An odd leftover goes to the right side: text of 5 at width 32 gets 13 spaces
                    // left and 14 right.
                    leftSpaces = spaces.substring(0, (receiptWidth - text.length) / 2)
                    rightSpaces =
                        spaces.substring(0, receiptWidth - leftSpaces.length - text.length)
                }
                FptrInterface.Alignment.RIGHT -> {
                    leftSpaces = spaces.substring(0, receiptWidth - text.length)
                    rightSpaces = ""
                }
                else -> {
                    leftSpaces = ""
                    rightSpaces = spaces.substring(0, receiptWidth - text.length)
                }
            }
            // Each resulting row is exactly receiptWidth characters long.
            val result = "%s%s%s".format(leftSpaces, text, rightSpaces)
            arrayOf(FormattedRow(result))
        }
    }

}
