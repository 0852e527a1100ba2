package com.velnovan.newaxessnow.presentation.userRegistration

/**
 * The registration screen's steps in order: the location, then how the code is sent, then the code.
 * next() and previous() stay on the last and the first step.
 */
enum class RegistrationStep {
    /**
     * The declaration order is the step order; next() and previous() follow ordinal.
     */
    LOCATION, AUTHENTICATION, REGISTRATION;

    fun next() = values().getOrElse(ordinal + 1) { this }

    fun previous() = values().getOrElse(ordinal - 1) { this }
}
