package br.com.dalvovex.lib.beagle.base

import androidx.databinding.BaseObservable

/** Base of the rows that the ItemAdapter lists; observable, as their bindings observe them. */
abstract class ListItem : BaseObservable()
