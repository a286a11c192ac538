/*
 * Animates a small equalizer: each draw paints four white bars of random height along the bottom
 * of the view. While not stopped, each draw posts another invalidate 160 ms later, so the heights
 * change about six times a second. start() and stop() only flip the stopped flag and request a
 * redraw; the loop itself lives in onDraw. onMeasure caches the measured height that drawing
 * needs.
 */
package cn.jzvd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.properties.Delegates
import kotlin.random.Random

/**
 * @Description: 正播放视频的动画效果
 */
class MusicWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val barCount = 4 // 条目数

    private val barStep = 6  // 条目宽度

    private val maxLevel = 40 // 条目最大高度

    private val minHeight = 10 // 条目最小高度

    private val barPadding = 3 // 条目间隔宽度

    private lateinit var paint: Paint // 画笔

    private var measured = false // 是否测量了布局

    private var viewWidth: Int by Delegates.notNull() // 组件宽度

    private var viewHeight: Int by Delegates.notNull()  // 组件高度

    private var stopped = true // 是否停止

    init {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    fun stop() {
        stopped = true
        invalidate()
    }

    fun start() {
        stopped = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!measured || canvas == null) return

        var left: Float
        var right: Float

        val bottom = viewHeight - barPadding
        for (i in 0 until barCount) {
            // Height is in 10..39, so the top sits between viewHeight-39 and viewHeight-10, and the
            // bottom at viewHeight-3.
            val barHeight = Random.nextInt(maxLevel - minHeight) + minHeight
            // Bars are 6 px wide with 3 px gaps, and their x positions don't depend on the view
            // width: i=0 spans 3..9, i=1 spans 12..18, and i=3 spans 30..36.
            left = (barStep * i + barPadding * (i + 1)).toFloat()
            right = (barStep * (i + 1) + barPadding * (i + 1)).toFloat()
            canvas.drawRect(left, (viewHeight - barHeight).toFloat(), right, bottom.toFloat(), paint)
        }
        // Each frame schedules the next; after stop() the chain ends once a draw finds the flag
        // set.
        if(!stopped) postDelayed({invalidate() }, 160)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // onDraw skips drawing until this is set, since viewHeight is unreadable before the first measure.
        measured = true
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        invalidate()
    }

}
