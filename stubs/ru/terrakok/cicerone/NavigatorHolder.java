// Stand-in for Cicerone 5's ru.terrakok.cicerone.NavigatorHolder (not served by any registry).
package ru.terrakok.cicerone;

/**
 * Where the screen that shows the navigation sets its navigator while it can navigate.
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
