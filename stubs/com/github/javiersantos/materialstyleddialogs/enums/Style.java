package com.github.javiersantos.materialstyleddialogs.enums;

/**
 * Stand-in for the MaterialStyledDialog library's header styles, which no registry serves.
 */
public enum Style {
    /**
     * Only HEADER_WITH_ICON exists here; the library also offers HEADER_WITH_TITLE.
     */
    HEADER_WITH_ICON
}
