package com.fensanix.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text shown in a few lines, in full after a tap, and shortened again after another.
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        maxLines = COLLAPSED
        setOnClickListener { maxLines = if (maxLines == COLLAPSED) Int.MAX_VALUE else COLLAPSED }
    }

    private companion object {
        const val COLLAPSED = 3
    }
}
