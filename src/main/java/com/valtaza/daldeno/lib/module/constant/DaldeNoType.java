package com.valtaza.daldeno.lib.module.constant;

import androidx.annotation.Keep;

/**
 * The third language a course teaches.
 */
@Keep
public enum DaldeNoType {
    /**
     * Reordering these changes ordinal() and the order of values() for any code that uses them.
     */
    THAI, VIETNAMESE, SPAIN, FRENCH, KOREA, JAPANESE
}
