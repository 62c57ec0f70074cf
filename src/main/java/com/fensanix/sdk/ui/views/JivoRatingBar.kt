package com.fensanix.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of rating icons, its children: a tap on the n-th tells [onRate] n; the first [rating] of
 * them stand out.
 */
class JivoRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onRate: ((Int) -> Unit)? = null

    var rating = 0
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).alpha = if (i < value) 1f else 0.3f
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) getChildAt(i).setOnClickListener { onRate?.invoke(i + 1) }
        rating = 0
    }
}
