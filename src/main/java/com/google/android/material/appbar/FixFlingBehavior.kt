/*
 * One canScroll flag gates both ways the app bar can move under this behavior: the drag callback
 * set in init and the nested scroll start check. Clearing the flag freezes the bar for new drags
 * and new nested scrolls.
 */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * An app bar behavior that can be told not to scroll: then it starts no nested scroll and
 * cannot be dragged.
 */
class FixFlingBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    private var canScroll = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = canScroll
        })
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ) = canScroll && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
}
