/*
 * A list item describing one gate, its in/out direction and the action to run on click.
 */
package com.velnovan.newaxessnow.domain.model.visitor

import br.com.dalvovex.lib.beagle.base.ListItem
import com.velnovan.newaxessnow.core.service.responses.InOut

data class GateActionItem(
    val id: String,
    val gateLabel: String,
    val inOut: InOut,
    val onClick: () -> Unit
) : ListItem()
