package com.valtaza.daldeno.lib.module.constant;

import androidx.annotation.Keep;

/**
 * SL is the third language, CN Chinese: what is shown (look/listen) and what is answered.
 */
@Keep
public enum ExerciseType {
    /**
     * LOOK_CN_WRITE_SL is the only type whose answer is written rather than chosen.
     */
    LOOK_SL_SEL_CN, LOOK_CN_SEL_SL, LISTEN_SL_SEL_SL, LISTEN_SL_SEL_CN, LOOK_CN_WRITE_SL
}
