package com.jalrilio.duanju.ui.home.bean

/**
 * 倍速选项: name is the label shown ("1.25X"), selectors marks the chosen one.
 */
data class VodSpeedBean(
    var id: Int,
    var name: String,
    var selectors: Boolean
)
