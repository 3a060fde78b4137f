package com.evrador.digthegemstone.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical LinearLayoutManager for lists that size to their content. */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context)
