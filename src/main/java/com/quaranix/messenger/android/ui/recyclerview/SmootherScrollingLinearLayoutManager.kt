/*
 * Replaces the manager's smooth scroll with a LinearSmoothScroller tuned by the constructor's
 * values.
 */
package com.quaranix.messenger.android.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scroll moves at millisecondsPerInch, stops snapOffset pixels
 * past the target's edge, and snaps the target to the end when snapToEnd, else to the start.
 */
class SmootherScrollingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val snapOffset: Int,
    private val snapToEnd: Boolean,
    private val millisecondsPerInch: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // One preference serves both axes, so the same rule holds in either orientation.
            private val snap = if (snapToEnd) SNAP_TO_END else SNAP_TO_START

            override fun getHorizontalSnapPreference() = snap

            override fun getVerticalSnapPreference() = snap

            // The offset is added to the distance the default fit computes, so a snapOffset of 0
            // stops exactly where the default would.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + snapOffset

            // Time per pixel: with millisecondsPerInch at 25 on a 420 dpi screen, each pixel takes
            // about 0.06 ms, so a larger value scrolls slower.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                millisecondsPerInch.toFloat() / displayMetrics.densityDpi
        }
        // The scroller needs its target set before it starts.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
