package com.velnovan.newaxessnow.presentation.dashboard.main.filter;

/**
 * Determines the type of filter applied.
 */
public enum FilterType {
    /**
     * ALL applies no restriction.
     */
    ALL,
    IN,
    OUT,
    VISITOR
}
