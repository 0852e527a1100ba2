/*
 * Tests the whole string against Android's email address pattern.
 */
package br.com.dalvovex.lib.beagle.extensions

import android.util.Patterns

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
