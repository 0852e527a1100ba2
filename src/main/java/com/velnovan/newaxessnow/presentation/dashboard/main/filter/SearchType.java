package com.velnovan.newaxessnow.presentation.dashboard.main.filter;

/**
 * Determines the type of filter applied (name or license)
 */
public enum SearchType {
    /**
     * Chooses which vehicle field the search text is matched against.
     */
    NAME, LICENSE_PLATE
}
