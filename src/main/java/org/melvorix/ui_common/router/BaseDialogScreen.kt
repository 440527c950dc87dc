package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Extends FragmentScreen rather than BaseScreen, so dialog screens are not BaseScreen instances.
 */
abstract class BaseDialogScreen : FragmentScreen {

    /**
     * Abstract with no default, so every concrete dialog screen must state its cancelability.
     */
    abstract val isDialogCancelable: Boolean

}
