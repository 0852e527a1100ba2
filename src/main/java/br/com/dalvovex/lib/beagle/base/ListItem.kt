package br.com.dalvovex.lib.beagle.base

/** Base of the rows that the ItemAdapter lists. */
abstract class ListItem
