// Stand-in for Cicerone 5's ru.terrakok.cicerone.Navigator (not served by any registry).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out navigation commands, in the order given.
 */
public interface Navigator {
    void applyCommands(Command[] commands);
}
