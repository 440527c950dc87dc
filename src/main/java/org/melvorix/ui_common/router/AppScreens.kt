/*
 * Declares the navigation contract the app's screens call. Factory methods turn ids, titles and
 * flags into Cicerone Screen objects that can be passed to router methods such as those of
 * BaseOneXRouter, a few lookups map ids to NavBarScreenTypes, and the show and start methods act
 * directly. Default argument values declared here apply to all calls through AppScreens, since
 * Kotlin forbids an overriding function from declaring its own defaults.
 */
package org.melvorix.ui_common.router

import activation.ActivationParams
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import callback.ScreenCallback
import com.xbet.onexuser.data.models.NavigationEnum
import com.xbet.onexuser.data.models.NeutralState
import com.xbet.onexuser.data.models.SourceScreen
import com.xbet.onexuser.domain.balance.model.BalanceType
import com.xbet.onexuser.domain.entity.onexgame.configs.OneXGamesType
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Screen

/**
 * Factories return Screen or BaseDialogScreen for a router to open; the show methods instead act at
 * once on the given FragmentManager and return nothing.
 */
interface AppScreens {

    /**
     * None of the four parameters has a default. sportId and champId are both Longs, so swapping
     * them compiles without a type error.
     */
    fun gameDetailsScreen(
        gameId: Long,
        sportId: Long,
        vsTeams: Boolean,
        champId: Long
    ): Screen

    fun sportsPromoScreen(
        id: Int,
        title: String,
        callback: ScreenCallback?
    ): Screen

    fun authScreen(): Screen

    fun oneXGamesScreen(): Screen

    fun cashbackScreen(): Screen

    fun currentNavBarScreenType(): NavBarScreenTypes

    fun demoGamesScreen(isDemo: Boolean, vsGame: Boolean): Screen

    fun errorDialogScreen(
        message: String,
        onConfirm: () -> Unit,
        onFailure: (Throwable) -> Unit
    ): Screen

    fun favoritesScreen(): Screen

    fun profileScreen(): Screen

    fun paymentScreen(): Screen

    fun tournamentScreen(id: Int, title: String): Screen

    fun gameScreen(id: Int, matchId: Int, title: String): Screen

    fun historyScreen(): Screen

    fun settingsScreen(): Screen

    fun bonusScreen(id: Int): BaseDialogScreen

    fun bannerScreen(actionId: Int): Screen

    /**
     * Unlike its neighbours this returns FragmentScreen, not Screen.
     */
    fun sportsCalendarScreen(isLive: Boolean): FragmentScreen

    fun webScreen(url: String): Screen

    fun newsScreen(newsId: Int): Screen

    fun showBalanceDialog(fm: FragmentManager, balanceType: BalanceType, title: String)

    fun mainScreen(): Screen

    /**
     * Every parameter has a default, so loginFragmentScreen() alone is a valid call. To set a
     * later value without the earlier ones, pass it by name, e.g. loginFragmentScreen(source =
     * SourceScreen.ANY).
     */
    fun loginFragmentScreen(
        balanceId: Long = 0,
        username: String = "",
        phoneNumber: String = "",
        isAuth: Boolean = true,
        isRegistrationFlow: Boolean = false,
        isOldYandex: Boolean = false,
        source: SourceScreen = SourceScreen.ANY,
        actionsCount: Long = -1
    ): Screen

    fun registrationScreen(): Screen

    fun supportScreen(): Screen

    fun cashierScreen(): Screen

    fun bonusDetailsScreen(id: Long, balanceId: Long, title: String, isActivated: Boolean): Screen

    fun sportsHubScreen(): Screen

    fun promoCodeScreen(promoCode: String): Screen

    fun productScreen(id: Int, title: String): Screen

    fun notificationsScreen(): Screen

    fun championshipScreen(id: Int, sportId: Int, title: String): Screen

    fun lastGamesScreen(): Screen

    /**
     * Takes a Set, so duplicate sport ids collapse to one before reaching the implementation.
     */
    fun favoriteGamesScreen(sportIds: Set<Long>): Screen

    fun sportsDetailsScreen(): BaseDialogScreen

    fun gameFiltersScreen(sportId: Int): Screen

    fun defaultScreen(): Screen

    /**
     * Acts immediately with the given Context instead of returning a Screen. Its six Boolean flags
     * are positional with no defaults, so a swapped pair compiles silently; named arguments keep
     * them apart.
     */
    fun startExternalActivity(id: Long, balanceId: Long, isStream: Boolean, isGameDayFlow: Boolean, isLive: Boolean, isRestore: Boolean, isExport: Boolean, urlForRedirectAfterAuth: String, isLightTheme: Boolean, bundle: Bundle, context: Context)

    fun confirmationScreen(headerText: String, captionText: String, isNeedAuthorization: Boolean, showSnack: Boolean, onConfirm: () -> Unit, onFailure: (Throwable) -> Unit): Screen
    fun pinCodeScreen(): Screen

    fun balanceTypeScreen(balanceType: BalanceType): Screen
    fun navigationScreen(navigationEnum: NavigationEnum): Screen
    /**
     * All ten parameters have defaults. ActivationParams.empty() is evaluated at each call that
     * omits type, and resendCount defaults to -1.
     */
    fun activationBySmsFragmentScreen(
        type: ActivationParams = ActivationParams.empty(),
        startFragment: NeutralState = NeutralState.NONE,
        phone: String = "",
        countryId: Int = 0,
        regionId: Int = 0,
        text: String = "",
        hint: String = "",
        isBind: Boolean = false,
        resendCount: Long = -1,
        navigationEnum: NavigationEnum = NavigationEnum.UNKNOWN
    ): Screen
    fun cuponScreen(): Screen
    /**
     * Four positional Ints with no defaults, so their order is the only thing that tells them
     * apart.
     */
    fun dailyTaskScreen(openByButton: Int, dayNumber: Int, bonusId: Int, buttonState: Int): Screen
    fun phoneScreen(code: String, phone: String): Screen
    fun cashbackHistoryScreen(): Screen
    fun authenticatorScreen(isDeleteGoogleOtp : Boolean): Screen
    fun gamesScreen(): Screen
    fun tfaScreen(status: Boolean): Screen
    fun bonusesScreen(): Screen
    fun ticketsScreen(): Screen
    fun chatScreen(chatId: Int): Screen
    /**
     * Shows the dialog on the given FragmentManager at once. button1 and button2 may be left out,
     * while balanceId, time and title are required Strings in that order.
     */
    fun showLogoutDialogSimple(fragmentManager: FragmentManager, balanceId: String, time: String, title: String, button1: String = "", button2: String = "")
    /**
     * fragmentManager has no default but comes after defaulted parameters, so a caller that skips
     * any default must name it, e.g. fragmentManager = fm.
     */
    fun showSuccessfulRegistrationDialog(
        type: Long,
        action: String,
        siteUrl: String = "",
        isClosable: Boolean = true,
        isLogout: Boolean = false,
        hasOkButton: Boolean = false,
        count: Long = -1,
        fragmentManager: FragmentManager
    )
    /**
     * source has no default but follows defaulted parameters, so it must be named whenever params
     * or countryId is skipped.
     */
    fun rulesScreen(
        url: String,
        params: Map<String, String> = emptyMap(),
        countryId: String = "",
        source: Int,
        title: Boolean = false,
        showToolbar: Boolean = false
    ): Screen

    /**
     * source and resendCount are required and come after defaulted parameters, so omitting text or
     * hint forces both to be named.
     */
    fun activationByEmailFragmentScreen(
        type: ActivationParams = ActivationParams.empty(),
        text: String = "",
        hint: String = "",
        source: Int,
        resendCount: Long
    ): Screen

    fun bindingPhoneFragmentScreen(unBlockingAction: Int = 0): Screen
    fun restorePasswordScreen(): Screen
    fun loginScreen(isAuth: Boolean = false): Screen
    /**
     * Has the same parameter and return types as navBarScreenTypeOf; the two are declared
     * separately, and an implementation defines each.
     */
    fun navBarScreenTypeById(id: Long): NavBarScreenTypes
    fun oneXGameScreen(type: OneXGamesType): Screen
    fun betHistoryScreen(balanceId: String): Screen
    fun sportsListScreen(): BaseDialogScreen
    fun liveScreen(sportId: Int, isChampionship : Boolean): Screen
    fun showTimeoutDialog(fragmentManager: FragmentManager)
    fun newsDetailsScreen(id: Int): Screen
    fun matchScreen(id: Int, sportId: Int): Screen
    fun tournamentDetailsScreen(id: Int): Screen
    fun playerScreen(id: Int): Screen
    fun teamScreen(id: Int, title: String): Screen
    fun gameFavoritesScreen(): Screen
    fun sportsFilterScreen(sportId: Int, isShowGames: Boolean, isTops : Boolean, isStatistic : Boolean): Screen
    fun showAuthenticatorMigrationDialog(
        fragmentManager: FragmentManager,
        guid : String = "",
        needRedirectToAuthenticator : Boolean = false,
    )
    /**
     * eventId and sportName are Longs, and id, eventType and sportIds are Ints, all positional, so
     * named arguments guard against swapped values. Unlike in sportsPromoScreen, callback is not
     * nullable here.
     */
    fun sportsEventScreen(
        id: Int,
        title: String,
        eventId: Long,
        eventType: Int,
        eventTitle: String,
        sportIds: Int,
        sportName: Long,
        callback: ScreenCallback
    ): BaseDialogScreen

    /**
     * As in activationByEmailFragmentScreen, source and resendCount have no defaults even though
     * they follow defaulted parameters.
     */
    fun registrationActivationFragmentScreen(
        type: ActivationParams = ActivationParams.empty(),
        withoutSecondStep: String = "",
        linkModel: String = "",
        linkUrl: String = "",
        source: Int,
        resendCount: Long
    ): Screen
    fun oneXGamesPromoScreen(): Screen
    fun walletScreen(id: Int, title: String): Screen
    fun cuponDetailsScreen(id: Int, title: String, barCode: String): Screen
    fun depositScreen(fromGame: Boolean, balanceId: String): Screen
    /**
     * None of these parameters has a default. account, currencyId, phone and token are all Longs,
     * so their order must match exactly.
     */
    fun withdrawScreen(
        account: Long,
        name: String,
        currencyId: Long,
        status: Boolean,
        phone: Long,
        email: Boolean,
        token: Long,
        response: Int
    ): Screen

    fun cashoutScreen(id: Int): Screen
    fun transferScreen(
        from: Int,
        to: Long,
        cryptoId: Int,
        balance: String,
        type: Int,
        comment: Long
    ): Screen
    fun navBarScreenTypeOf(id : Long) : NavBarScreenTypes
    fun exitScreen() : Screen
}
