/*
 * Expands a header by dragging down the content below it. Child 0 must be a BaseStateLayout header
 * and child 1 the main content. A vertical drag moves the main view's top margin between 0 and the
 * header's measured height and reports each offset to the header. On release the view animates
 * either open to headerHeight or closed to 0. Touches go to an inner scrolling child while it can
 * still scroll in the drag direction. onFinishInflate must set up the children before any touch or
 * measure pass, since those force-unwrap them.
 */
package zalbetor.apk.ui.widget.pullextend

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ScrollingView
import kotlin.math.abs
import app.stateview.BaseStateLayout
import app.stateview.LayoutState
import app.stateview.PullExtendUpdateListener

class PullExtendLayout : FrameLayout {

  companion object {
    const val defaultValue = 0x0

    @JvmStatic
    fun findScrollChild(view: ViewGroup): View? {
      for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (child is RecyclerView || child is NestedScrollView) {
          return child
        }
        if (child is ViewGroup) {
          val found = findScrollChild(child)
          if (found != null) {
            return found
          }
        }
      }
      return null
    }
  }

  /**
   * Refreshed on every measure; it is both the clamp for the top margin and the open target on
   * release.
   */
  private var headerHeight: Int = 0
  private var downY: Float = -1f
  //上一次手势点
  private var lastY: Float = -1f

  //是否拦截事件
  private var intercepted: Boolean = false

  //下拉刷新临界值
  private val refreshThreshold = 300

  //主内容布局
  private var mainView: View? = null

  // The main content, whose top margin the pull animation moves.
  val contentView: View?
    get() = mainView

  //需要滑动的子布局，如 recyclerView、nestedScrollView等
  private var scrollChild: View? = null

  //头部扩展布局
  var headerExtendLayout: BaseStateLayout? = null

  /**
   * Kept so that starting a new settle animation can cancel one that is still running.
   */
  private var animator: ValueAnimator? = null

  //偏移系数
  var offsetRadio = 1f

  //默认开启下拉刷新
  var pullRefreshEnabled = true

  /**
   * The platform's minimum movement, in pixels, before a move counts as a drag.
   */
  private var touchSlop: Int = 0

  constructor(context: Context) : this(context, null)

  /**
   * Passes defaultValue (0) as the default style attribute.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, defaultValue) {
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    //不需要下拉刷新时，不拦截事件
    if (!pullRefreshEnabled || headerExtendLayout == null) {
      return false
    }
    // DOWN, UP and CANCEL reset the claim, and once a drag has been claimed every later event is
    // intercepted without further checks.
    when (event.action) {
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        intercepted = false
        return false
      }
      MotionEvent.ACTION_DOWN -> {
        downY = event.y
        lastY = event.y
        intercepted = false
      }
      else -> if (intercepted) {
        return true
      }
    }

    when (event.action) {
      MotionEvent.ACTION_MOVE -> {
        // lastY only advances after the slop is crossed, so small moves add up until they exceed
        // it.
        val offsetY = event.y - lastY
        if (headerExtendLayout != null && headerExtendLayout!!.childScrollView != null) {
          // When the header is expanded to list height, its own scrolling child keeps any drag it
          // can still scroll.
          if (headerExtendLayout!!.state == LayoutState.arrivedListHeight) {
            if (headerExtendLayout!!.childScrollView is ScrollingView) {
              val view = headerExtendLayout!!.childScrollView!!
              //向上滑动，不处理
              if (view.canScrollVertically(1) && offsetY < 0f) {
                return false
              }
              //向下滑动，不处理
              if (view.canScrollVertically(-1) && offsetY > 0f) {
                return false
              }
            }
          }
        }
        if (!canPull(offsetY)) {
          return false
        }
        //是否滑动超过触发下拉刷新距离
        if (abs(offsetY) > touchSlop) {
          // Restarting from here makes onTouchEvent's first offset relative to the point of
          // interception.
          lastY = event.y
          intercepted =
            pullRefreshEnabled && headerExtendLayout != null && (getMainViewTopMargin() > 0 || offsetY > 0.5f || offsetY < -0.5f)
        }
      }
    }
    Log.d("PullExtend", "是否拦截：$intercepted")
    return intercepted
  }

  /**
   * Returning false on DOWN leaves the gesture to the children; moves arrive here once
   * onInterceptTouchEvent claims them.
   */
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        downY = ev.y
        lastY = ev.y
        intercepted = false
        return false
      }
      MotionEvent.ACTION_MOVE -> {
        val offsetY = ev.y - lastY
        lastY = ev.y
        //下拉刷新关闭，不处理事件
        if (!pullRefreshEnabled || headerExtendLayout == null || (getMainViewTopMargin() <= 0 && offsetY <= 0)) {
          intercepted = false
          return false
        }
        if (!canPull(offsetY)) {
          return false
        }
        //缩放偏移距离，间接做到拖不动的感觉
        val distance = (offsetY / offsetRadio)
        // Worked example: with top margin 100, a 40px move and offsetRadio 1, the new margin is
        // 140; with offsetRadio 2 it is 120. The result is then clamped to the range 0 to
        // headerHeight.
        val layoutParams = mainView!!.layoutParams as LayoutParams
        //拖动距离加上顶部已经偏移的距离才为顶部偏移距离
        var topMargin = (layoutParams.topMargin + distance).toInt()
        //需要滑动的距离最小为0，最大为headerHeight
        topMargin = when {
          topMargin <= 0 -> 0
          topMargin >= headerHeight -> headerHeight
          else -> topMargin
        }
        layoutParams.topMargin = topMargin
        // Reassigning the params requests a new layout, which moves the content.
        mainView!!.layoutParams = layoutParams
        //下拉刷新提示view动态显示
        headerExtendLayout!!.onOffsetChanged(topMargin)
        return true
      }

      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        // Settling only happens for a drag this view claimed.
        if (intercepted) {
          intercepted = false
          if (getMainViewTopMargin() > 0) {
            //需要滑动的距离最小为0，最大为headerHeight
            val topMargin = when {
              // A net upward drag since DOWN resets the header and closes the view. Otherwise a
              // top of 320 opens it to headerHeight (320 is at least 300), and a top of 250 closes
              // it.
              lastY - downY < 0f -> {
                headerExtendLayout!!.state = LayoutState.RESET
                0
              }
              getMainViewTopMargin() >= refreshThreshold -> headerHeight
              else -> 0
            }
            animateMainView(topMargin)
          }
        }
      }
      else -> {

      }
    }
    return false
  }

  private fun getMainViewTopMargin(): Int {
    // Reads the laid-out top rather than layoutParams.topMargin, so the value reflects the last
    // layout pass.
    return mainView!!.top
  }

  /**
   * Only while the content is closed: a negative offsetY (finger moving up) is refused if the
   * child can scroll further down, and a positive one is refused if it can scroll back up.
   */
  fun canPull(offsetY: Float): Boolean {
    if (scrollChild != null && getMainViewTopMargin() <= 0) {
      if (scrollChild is ScrollingView) {
        val view = scrollChild!!
        //向上滑动，不处理
        if (view.canScrollVertically(1) && offsetY < 0f) {
          return false
        }
        //向下滑动，不处理
        if (view.canScrollVertically(-1) && offsetY > 0f) {
          return false
        }
      }
    }
    return true
  }

  /**
   * Animates for 250 ms from the current top to the target and hands each frame to
   * PullExtendUpdateListener.
   */
  fun animateMainView(top : Int){
    animator?.let {
      if (it.isRunning) {
        it.cancel()
      }
    }
    val animator = ValueAnimator.ofInt(getMainViewTopMargin(), top)
    this.animator = animator
    animator.duration = 250
    animator.addUpdateListener(PullExtendUpdateListener(this))
    animator.start()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Requires at least two children with a BaseStateLayout first, and throws otherwise.
    if (childCount < 2) {
      throw IllegalStateException("布局异常，至少2个子布局")
    }
    headerExtendLayout = getChildAt(0) as? BaseStateLayout
    if (headerExtendLayout == null) {
      throw IllegalStateException("布局异常，缺少【ExtendLayout】")
    }
    mainView = getChildAt(1)
    scrollChild = if (mainView is ScrollingView) {
      mainView
    } else {
      // If the main view is neither scrolling nor a ViewGroup, scrollChild stays null and canPull
      // allows every drag.
      findScrollChild(mainView as? ViewGroup ?: return)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    headerHeight = headerExtendLayout!!.measuredHeight
  }

}
