/*
 * Turns a language type, and for titles an exercise type, into Chinese UI text. getInputTip picks
 * an input hint directly, while getExerciseTypeTitle dispatches to one helper per language, each
 * mapping five exercise types to a "look or listen, then pick or write" title and any other type
 * to an empty string. The two methods treat an unlisted language differently: the hint falls back
 * to a generic prompt, while the title stays null.
 */
package com.valtaza.daldeno.lib.module.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.daldeno.lib.module.constant.ExerciseType;
import com.valtaza.daldeno.lib.module.constant.DaldeNoType;

@Keep
public class DaldeNoUtil {

    /**
     * Returns the hint shown in the text input; for example THAI gives "请输入泰语", "please enter
     * Thai".
     */
    public static String getInputTip(@NonNull DaldeNoType daldeNoType) {
        String tip;
        switch (daldeNoType) {
            case THAI:
                tip = "请输入泰语";
                break;
            case VIETNAMESE:
                tip = "请输入越语";
                break;
            case SPAIN:
                tip = "请输入西班牙语";
                break;
            case FRENCH:
                tip = "请输入法语";
                break;
            case KOREA:
                tip = "请输入韩文";
                break;
            case JAPANESE:
                tip = "请输入日语";
                break;
            // Any other language gets the bare "please enter" prompt, so this method never returns
            // null.
            default:
                tip = "请输入";
                break;
        }
        return tip;
    }

    public static String getExerciseTypeTitle(@NonNull DaldeNoType daldeNoType, @NonNull ExerciseType exerciseType) {
        // Starts as null and the switch has no default branch, so a language outside the six cases
        // returns null; callers showing the title should allow for that.
        String title = null;
        switch (daldeNoType) {
            case THAI:
                title = getThai(exerciseType);
                break;
            case VIETNAMESE:
                title = getVietnamese(exerciseType);
                break;
            case SPAIN:
                title = getSpain(exerciseType);
                break;
            case FRENCH:
                title = getFrench(exerciseType);
                break;
            case KOREA:
                title = getKorea(exerciseType);
                break;
            case JAPANESE:
                title = getJapanese(exerciseType);
                break;
        }
        return title;
    }

    /**
     * The word before the dash is what the learner is given (看 look, 听 listen) and the one after
     * is the answer form (选 pick, 写 write); for LISTEN_SL_SEL_CN this gives "听泰语-选中文", hear Thai
     * and pick the Chinese.
     */
    private static String getThai(@NonNull ExerciseType exerciseType) {
        String title;
        switch (exerciseType) {
            case LOOK_SL_SEL_CN:
                title = "看泰语-选中文";
                break;
            case LOOK_CN_SEL_SL:
                title = "看中文-选泰语";
                break;
            case LISTEN_SL_SEL_SL:
                title = "听泰语-选泰语";
                break;
            case LISTEN_SL_SEL_CN:
                title = "听泰语-选中文";
                break;
            case LOOK_CN_WRITE_SL:
                title = "看中文-写泰语";
                break;
            // Exercise types beyond the five listed fall here and yield an empty title rather than
            // null.
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Same five mappings as getThai, with 越语 (Vietnamese) in place of 泰语.
     */
    private static String getVietnamese(@NonNull ExerciseType exerciseType) {
        String title;
        switch (exerciseType) {
            case LOOK_SL_SEL_CN:
                title = "看越语-选中文";
                break;
            case LOOK_CN_SEL_SL:
                title = "看中文-选越语";
                break;
            case LISTEN_SL_SEL_SL:
                title = "听越语-选越语";
                break;
            case LISTEN_SL_SEL_CN:
                title = "听越语-选中文";
                break;
            case LOOK_CN_WRITE_SL:
                title = "看中文-写越语";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Same mappings using 西班牙语 (Spanish); LOOK_CN_WRITE_SL gives "看中文-写西班牙语", see Chinese and
     * write Spanish.
     */
    private static String getSpain(@NonNull ExerciseType exerciseType) {
        String title;
        switch (exerciseType) {
            case LOOK_SL_SEL_CN:
                title = "看西班牙语-选中文";
                break;
            case LOOK_CN_SEL_SL:
                title = "看中文-选西班牙语";
                break;
            case LISTEN_SL_SEL_SL:
                title = "听西班牙语-选西班牙语";
                break;
            case LISTEN_SL_SEL_CN:
                title = "听西班牙语-选中文";
                break;
            case LOOK_CN_WRITE_SL:
                title = "看中文-写西班牙语";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Same mappings using 法语 (French).
     */
    private static String getFrench(@NonNull ExerciseType exerciseType) {
        String title;
        switch (exerciseType) {
            case LOOK_SL_SEL_CN:
                title = "看法语-选中文";
                break;
            case LOOK_CN_SEL_SL:
                title = "看中文-选法语";
                break;
            case LISTEN_SL_SEL_SL:
                title = "听法语-选法语";
                break;
            case LISTEN_SL_SEL_CN:
                title = "听法语-选中文";
                break;
            case LOOK_CN_WRITE_SL:
                title = "看中文-写法语";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Korean titles use 韩文, the same word getInputTip uses for KOREA.
     */
    private static String getKorea(@NonNull ExerciseType exerciseType) {
        String title;
        switch (exerciseType) {
            case LOOK_SL_SEL_CN:
                title = "看韩文-选中文";
                break;
            case LOOK_CN_SEL_SL:
                title = "看中文-选韩文";
                break;
            case LISTEN_SL_SEL_SL:
                title = "听韩文-选韩文";
                break;
            case LISTEN_SL_SEL_CN:
                title = "听韩文-选中文";
                break;
            case LOOK_CN_WRITE_SL:
                title = "看中文-写韩文";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    /**
     * Japanese titles use 日文 while getInputTip says 日语 for JAPANESE, so the two texts name the
     * language differently.
     */
    private static String getJapanese(@NonNull ExerciseType exerciseType) {
        String title;
        switch (exerciseType) {
            case LOOK_SL_SEL_CN:
                title = "看日文-选中文";
                break;
            case LOOK_CN_SEL_SL:
                title = "看中文-选日文";
                break;
            case LISTEN_SL_SEL_SL:
                title = "听日文-选日文";
                break;
            case LISTEN_SL_SEL_CN:
                title = "听日文-选中文";
                break;
            case LOOK_CN_WRITE_SL:
                title = "看中文-写日文";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }


}
