// Build-only for the storage branch (ValidationRegister.formatDateTime); the beagle branch provides
// the library's real extensions: drop this file at merge.
package br.com.dalvovex.lib.beagle.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
