package org.melvorix.ui_common.router

import q4.d_2

/**
 * Extends d_2 rather than BaseScreen, so dialog screens are not BaseScreen instances.
 */
abstract class BaseDialogScreen : d_2 {

    /**
     * Abstract with no default, so every concrete dialog screen must state its cancelability.
     */
    abstract val isDialogCancelable: Boolean

}
