/*
 * Dagger module that makes a single Cicerone and gives out its router and navigator holder, so
 * commands sent through the router reach the navigator set on the holder.
 */
package ru.melnenia.core.injection.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class AppNavigation {

    /**
     * Singleton scope keeps both providers below on this one Cicerone instance.
     */
    @Provides @Singleton fun provideAppCicerone(): Cicerone<Router> = Cicerone.create()

    @Provides @Singleton fun provideAppRouter(cicerone: Cicerone<Router>): Router = cicerone.router

    @Provides @Singleton fun provideAppNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.navigatorHolder

}
