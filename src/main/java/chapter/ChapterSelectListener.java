package chapter;

import com.valtaza.daldeno.lib.module.bean.LanChapter;

/**
 * Told the selected chapter whenever it changes.
 */
public interface ChapterSelectListener {
    /**
     * Called on every change, not only on the first selection.
     */
    void updateChapter(LanChapter chapter);
}
