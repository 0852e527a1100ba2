/*
 * A settings menu entry usable as a ListItem, with enableOptions false by default.
 */
package com.velnovan.newaxessnow.domain.model.settings

import br.com.dalvovex.lib.beagle.base.ListItem

data class SettingsMenu(
    val id: Int,
    val title: String,
    val enableOptions: Boolean = false
): ListItem()
