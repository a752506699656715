package com.soltetec.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** An indeterminate loading spinner. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
