/*
 * Gives any view the LayoutInflater of its own context.
 */
package org.melvorix.ui_common.utils

import android.view.LayoutInflater
import android.view.View

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
