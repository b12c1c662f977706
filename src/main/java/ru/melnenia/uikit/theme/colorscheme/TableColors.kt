/*
 * Keeps a set of nineteen table colors where a write to any one property invalidates only the
 * composables that read that property. Each constructor argument only seeds its state holder. From
 * then on the current value lives in the delegate, and only code in this module can replace it,
 * through the internal setters. copy builds a separate instance with fresh holders and fills
 * unnamed colors from the current values. toString reads every property in declaration order.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

// Each color is held in snapshot state so composables reading it recompose when it changes.
@Stable
class TableColors(
    tableBgMain: Color,
    tableBgSecondary: Color,
    tableBgActive: Color,
    tableBgSeparator: Color,
    tableBgSeparatorOp: Color,
    tableTextMain: Color,
    tableTextSecondary: Color,
    tableTextSecondaryDark: Color,
    tableTextActive: Color,
    tableTextSuccess: Color,
    tableTextNegative: Color,
    tableTextWarning: Color,
    tableIconMain: Color,
    tableIconSecondary: Color,
    tableIconActive: Color,
    tableIconActiveDark: Color,
    tableIconSuccess: Color,
    tableIconNegative: Color,
    tableIconWarning: Color
) {
    /**
     * The constructor parameter of the same name seeds this holder once. structuralEqualityPolicy
     * compares the old and new Color with equals, so assigning an equal color records no change
     * and causes no recomposition, while a different color invalidates every reader. The same
     * pattern repeats for each property below.
     */
    var tableBgMain by mutableStateOf(tableBgMain, structuralEqualityPolicy())
        internal set
    var tableBgSecondary by mutableStateOf(tableBgSecondary, structuralEqualityPolicy())
        internal set
    var tableBgActive by mutableStateOf(tableBgActive, structuralEqualityPolicy())
        internal set
    var tableBgSeparator by mutableStateOf(tableBgSeparator, structuralEqualityPolicy())
        internal set
    var tableBgSeparatorOp by mutableStateOf(tableBgSeparatorOp, structuralEqualityPolicy())
        internal set
    var tableTextMain by mutableStateOf(tableTextMain, structuralEqualityPolicy())
        internal set
    var tableTextSecondary by mutableStateOf(tableTextSecondary, structuralEqualityPolicy())
        internal set
    var tableTextSecondaryDark by mutableStateOf(tableTextSecondaryDark, structuralEqualityPolicy())
        internal set
    var tableTextActive by mutableStateOf(tableTextActive, structuralEqualityPolicy())
        internal set
    var tableTextSuccess by mutableStateOf(tableTextSuccess, structuralEqualityPolicy())
        internal set
    var tableTextNegative by mutableStateOf(tableTextNegative, structuralEqualityPolicy())
        internal set
    var tableTextWarning by mutableStateOf(tableTextWarning, structuralEqualityPolicy())
        internal set
    var tableIconMain by mutableStateOf(tableIconMain, structuralEqualityPolicy())
        internal set
    var tableIconSecondary by mutableStateOf(tableIconSecondary, structuralEqualityPolicy())
        internal set
    var tableIconActive by mutableStateOf(tableIconActive, structuralEqualityPolicy())
        internal set
    var tableIconActiveDark by mutableStateOf(tableIconActiveDark, structuralEqualityPolicy())
        internal set
    var tableIconSuccess by mutableStateOf(tableIconSuccess, structuralEqualityPolicy())
        internal set
    var tableIconNegative by mutableStateOf(tableIconNegative, structuralEqualityPolicy())
        internal set
    var tableIconWarning by mutableStateOf(tableIconWarning, structuralEqualityPolicy())
        internal set

    /**
     * Returns a new TableColors and leaves this one unchanged. Each default reads the current
     * property at call time, so copy(tableTextMain = x) keeps the other eighteen colors and
     * replaces only tableTextMain. The result gets its own state holders, so later writes through
     * the internal setters of either instance do not reach the other. Calling copy during
     * composition reads every state and so subscribes the caller to all nineteen.
     */
    fun copy(
        tableBgMain: Color = this.tableBgMain,
        tableBgSecondary: Color = this.tableBgSecondary,
        tableBgActive: Color = this.tableBgActive,
        tableBgSeparator: Color = this.tableBgSeparator,
        tableBgSeparatorOp: Color = this.tableBgSeparatorOp,
        tableTextMain: Color = this.tableTextMain,
        tableTextSecondary: Color = this.tableTextSecondary,
        tableTextSecondaryDark: Color = this.tableTextSecondaryDark,
        tableTextActive: Color = this.tableTextActive,
        tableTextSuccess: Color = this.tableTextSuccess,
        tableTextNegative: Color = this.tableTextNegative,
        tableTextWarning: Color = this.tableTextWarning,
        tableIconMain: Color = this.tableIconMain,
        tableIconSecondary: Color = this.tableIconSecondary,
        tableIconActive: Color = this.tableIconActive,
        tableIconActiveDark: Color = this.tableIconActiveDark,
        tableIconSuccess: Color = this.tableIconSuccess,
        tableIconNegative: Color = this.tableIconNegative,
        tableIconWarning: Color = this.tableIconWarning
    ): TableColors = TableColors(
        tableBgMain,
        tableBgSecondary,
        tableBgActive,
        tableBgSeparator,
        tableBgSeparatorOp,
        tableTextMain,
        tableTextSecondary,
        tableTextSecondaryDark,
        tableTextActive,
        tableTextSuccess,
        tableTextNegative,
        tableTextWarning,
        tableIconMain,
        tableIconSecondary,
        tableIconActive,
        tableIconActiveDark,
        tableIconSuccess,
        tableIconNegative,
        tableIconWarning
    )

    /**
     * Reads all nineteen states, so calling this inside composition or under a snapshot observer
     * subscribes to every color. Entries are joined by a comma with no space, giving
     * TableColors(tableBgMain=…,tableBgSecondary=…,…,tableIconWarning=…) with each value in
     * Color's own string form.
     */
    override fun toString(): String {
        return "TableColors(" +
            "tableBgMain=$tableBgMain," +
            "tableBgSecondary=$tableBgSecondary," +
            "tableBgActive=$tableBgActive," +
            "tableBgSeparator=$tableBgSeparator," +
            "tableBgSeparatorOp=$tableBgSeparatorOp," +
            "tableTextMain=$tableTextMain," +
            "tableTextSecondary=$tableTextSecondary," +
            "tableTextSecondaryDark=$tableTextSecondaryDark," +
            "tableTextActive=$tableTextActive," +
            "tableTextSuccess=$tableTextSuccess," +
            "tableTextNegative=$tableTextNegative," +
            "tableTextWarning=$tableTextWarning," +
            "tableIconMain=$tableIconMain," +
            "tableIconSecondary=$tableIconSecondary," +
            "tableIconActive=$tableIconActive," +
            "tableIconActiveDark=$tableIconActiveDark," +
            "tableIconSuccess=$tableIconSuccess," +
            "tableIconNegative=$tableIconNegative," +
            "tableIconWarning=$tableIconWarning" +
            ")"
    }
}
