package com.zalsarix.server.ctselves.utils

import android.content.Context
import com.zalsarix.server.ctselves.App

/** The context the network-defense parts (the vendor table) read their assets with. */
object DefenseInit {
    val appContext: Context
        get() = App.app
}
