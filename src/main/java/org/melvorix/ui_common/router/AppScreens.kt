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
import com.github.terrakok.cicerone.Screen as q_2

/**
 * Factories return q_2 or BaseDialogScreen for a router to open; the show methods instead act at
 * once on the given FragmentManager and return nothing.
 */
interface AppScreens {

    fun gameDetailsScreen(
        gameId: Long,
        sportId: Long,
        vsTeams: Boolean,
        champId: Long
    ): q_2

    fun sportsPromoScreen(
        id: Int,
        title: String,
        callback: ScreenCallback?
    ): q_2

    fun authScreen(): q_2

    fun oneXGamesScreen(): q_2

    fun cashbackScreen(): q_2

    fun currentNavBarScreenType(): NavBarScreenTypes

    fun demoGamesScreen(isDemo: Boolean, vsGame: Boolean): q_2

    fun errorDialogScreen(
        message: String,
        onConfirm: () -> Unit,
        onFailure: (Throwable) -> Unit
    ): q_2

    fun favoritesScreen(): q_2

    fun profileScreen(): q_2

    fun paymentScreen(): q_2

    fun tournamentScreen(id: Int, title: String): q_2

    fun gameScreen(id: Int, matchId: Int, title: String): q_2

    fun historyScreen(): q_2

    fun settingsScreen(): q_2

    fun bonusScreen(id: Int): BaseDialogScreen

    fun bannerScreen(actionId: Int): q_2

    /**
     * Unlike its neighbours this returns FragmentScreen, not q_2.
     */
    fun sportsCalendarScreen(isLive: Boolean): FragmentScreen

    fun webScreen(url: String): q_2

    fun newsScreen(newsId: Int): q_2

    fun showBalanceDialog(fm: FragmentManager, balanceType: BalanceType, title: String)

    fun mainScreen(): q_2

    /**
     * Every argument has a default, so loginFragmentScreen() is a valid call; actionsCount
     * defaults to -1 and source to ANY.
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
    ): q_2

    fun registrationScreen(): q_2

    fun supportScreen(): q_2

    fun cashierScreen(): q_2

    fun bonusDetailsScreen(id: Long, balanceId: Long, title: String, isActivated: Boolean): q_2

    fun sportsHubScreen(): q_2

    fun promoCodeScreen(promoCode: String): q_2

    fun productScreen(id: Int, title: String): q_2

    fun notificationsScreen(): q_2

    fun championshipScreen(id: Int, sportId: Int, title: String): q_2

    fun lastGamesScreen(): q_2

    fun favoriteGamesScreen(sportIds: Set<Long>): q_2

    fun sportsDetailsScreen(): BaseDialogScreen

    fun gameFiltersScreen(sportId: Int): q_2

    fun defaultScreen(): q_2

    /**
     * Returns nothing, unlike the screen factories around it; all eleven arguments are required.
     */
    fun startExternalActivity(id: Long, balanceId: Long, isStream: Boolean, isGameDayFlow: Boolean, isLive: Boolean, isRestore: Boolean, isExport: Boolean, urlForRedirectAfterAuth: String, isLightTheme: Boolean, bundle: Bundle, context: Context)

    fun confirmationScreen(headerText: String, captionText: String, isNeedAuthorization: Boolean, showSnack: Boolean, onConfirm: () -> Unit, onFailure: (Throwable) -> Unit): q_2
    fun pinCodeScreen(): q_2

    fun balanceTypeScreen(balanceType: BalanceType): q_2
    fun navigationScreen(navigationEnum: NavigationEnum): q_2
    /**
     * All arguments have defaults, resendCount being -1 and navigationEnum UNKNOWN.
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
    ): q_2
    fun cuponScreen(): q_2
    fun dailyTaskScreen(openByButton: Int, dayNumber: Int, bonusId: Int, buttonState: Int): q_2
    fun phoneScreen(code: String, phone: String): q_2
    fun cashbackHistoryScreen(): q_2
    fun authenticatorScreen(isDeleteGoogleOtp : Boolean): q_2
    fun gamesScreen(): q_2
    fun tfaScreen(status: Boolean): q_2
    fun bonusesScreen(): q_2
    fun ticketsScreen(): q_2
    fun chatScreen(chatId: Int): q_2
    fun showLogoutDialogSimple(fragmentManager: FragmentManager, balanceId: String, time: String, title: String, button1: String = "", button2: String = "")
    /**
     * fragmentManager follows defaulted parameters and has no default itself, so callers that skip
     * a default must pass it by name.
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
     * source has no default although params and countryId before it do, so callers skipping those
     * must pass source by name.
     */
    fun rulesScreen(
        url: String,
        params: Map<String, String> = emptyMap(),
        countryId: String = "",
        source: Int,
        title: Boolean = false,
        showToolbar: Boolean = false
    ): q_2

    /**
     * source and resendCount are required, unlike the defaulted arguments before them.
     */
    fun activationByEmailFragmentScreen(
        type: ActivationParams = ActivationParams.empty(),
        text: String = "",
        hint: String = "",
        source: Int,
        resendCount: Long
    ): q_2

    fun bindingPhoneFragmentScreen(unBlockingAction: Int = 0): q_2
    fun restorePasswordScreen(): q_2
    fun loginScreen(isAuth: Boolean = false): q_2
    /**
     * A separate lookup from navBarScreenTypeOf; both map a Long id to NavBarScreenTypes.
     */
    fun navBarScreenTypeById(id: Long): NavBarScreenTypes
    fun oneXGameScreen(type: OneXGamesType): q_2
    fun betHistoryScreen(balanceId: String): q_2
    fun sportsListScreen(): BaseDialogScreen
    fun liveScreen(sportId: Int, isChampionship : Boolean): q_2
    fun showTimeoutDialog(fragmentManager: FragmentManager)
    fun newsDetailsScreen(id: Int): q_2
    fun matchScreen(id: Int, sportId: Int): q_2
    fun tournamentDetailsScreen(id: Int): q_2
    fun playerScreen(id: Int): q_2
    fun teamScreen(id: Int, title: String): q_2
    fun gameFavoritesScreen(): q_2
    fun sportsFilterScreen(sportId: Int, isShowGames: Boolean, isTops : Boolean, isStatistic : Boolean): q_2
    fun showAuthenticatorMigrationDialog(
        fragmentManager: FragmentManager,
        guid : String = "",
        needRedirectToAuthenticator : Boolean = false,
    )
    /**
     * All eight arguments are required, and callback is non-null here, unlike in
     * sportsPromoScreen.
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
     * As in activationByEmailFragmentScreen, source and resendCount have no default.
     */
    fun registrationActivationFragmentScreen(
        type: ActivationParams = ActivationParams.empty(),
        withoutSecondStep: String = "",
        linkModel: String = "",
        linkUrl: String = "",
        source: Int,
        resendCount: Long
    ): q_2
    fun oneXGamesPromoScreen(): q_2
    fun walletScreen(id: Int, title: String): q_2
    fun cuponDetailsScreen(id: Int, title: String, barCode: String): q_2
    fun depositScreen(fromGame: Boolean, balanceId: String): q_2
    fun withdrawScreen(
        account: Long,
        name: String,
        currencyId: Long,
        status: Boolean,
        phone: Long,
        email: Boolean,
        token: Long,
        response: Int
    ): q_2

    fun cashoutScreen(id: Int): q_2
    fun transferScreen(
        from: Int,
        to: Long,
        cryptoId: Int,
        balance: String,
        type: Int,
        comment: Long
    ): q_2
    fun navBarScreenTypeOf(id : Long) : NavBarScreenTypes
    fun exitScreen() : q_2
}
