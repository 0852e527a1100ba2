/*
 * Immutable list item carrying one visitor's guest id, name and license plate.
 */
package com.velnovan.newaxessnow.domain.model.visitor

import br.com.dalvovex.lib.beagle.base.ListItem

data class VisitorViewHolder(
    val guestId: String,
    val name: String,
    val licensePlate: String
) : ListItem()
