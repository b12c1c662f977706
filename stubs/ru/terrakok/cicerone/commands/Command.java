// Stand-in for Cicerone 5's ru.terrakok.cicerone.commands.Command (not served by any registry).
package ru.terrakok.cicerone.commands;

/** A navigation step a navigator carries out. */
public interface Command {
}
