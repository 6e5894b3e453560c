/*
 * Slides the child view down by its full height when nested scrolling has a positive dy, and
 * slides it back up when dy is negative. Only vertical nested scrolls are accepted. Each direction
 * lazily builds a 200 ms translationY animator, which is reused afterwards and is not restarted
 * while it is running.
 */
package com.solsavel.wisdomcity.widget.behavior

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class BottomNavigationBehavior(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int
    ): Boolean {

        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    private var outAnimator: ObjectAnimator? = null
    private var inAnimator: ObjectAnimator? = null
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        if (dy > 0) {
            //向下滑动隐藏
            if (outAnimator == null) {
                // The animator is built once from the height at first use, so the slide distance
                // stays fixed even if the child's height changes later.
                outAnimator = ObjectAnimator.ofFloat(child, "translationY", 0F, child.height.toFloat())
                outAnimator!!.duration = 200
            }
            //判断是否正在执行动画
            if (outAnimator!!.isRunning){

            }else{
                //判断是否应该隐藏
                if (child.translationY <= 0){
                    // The slide starts only from the fully shown position (translationY at most
                    // 0), so further positive-dy events do not restart it from an offset.
                    outAnimator!!.start()
                }
            }
        } else if (dy < 0) {
            //向上滑动显示
            if (inAnimator == null) {
                inAnimator = ObjectAnimator.ofFloat(child, "translationY", child.height.toFloat(), 0F)
                inAnimator!!.duration = 200
            }
            //判断是否正在执行动画
            if (inAnimator!!.isRunning){

            }else{
                //判断是否应该显示
                if (child.translationY >= child.height){
                    // The slide starts only after the view has moved its full height down, which
                    // means the hide slide has finished.
                    inAnimator!!.start()
                }
            }
        }
    }

}
