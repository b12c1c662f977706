// Stand-in for Cicerone 5's ru.terrakok.cicerone.commands.Back (not served by any registry).
package ru.terrakok.cicerone.commands;

/** Closes the current screen. */
public class Back implements Command {
}
