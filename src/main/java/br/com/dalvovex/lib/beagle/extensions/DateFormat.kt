package br.com.dalvovex.lib.beagle.extensions

import com.velnovan.newaxessnow.util.DateFormatUtils
import java.util.Date

/** The date in the given pattern (US locale); a missing date gives "". */
fun Date?.formatDate(format: String): String = DateFormatUtils.formatDate(this, format).orEmpty()
