/*
 * A list item pairing a title with its displayed value.
 */
package com.velnovan.newaxessnow.domain.model.visitor

import br.com.dalvovex.lib.beagle.base.ListItem

data class VisitDetail(
    val title: String,
    val value: String
): ListItem()
