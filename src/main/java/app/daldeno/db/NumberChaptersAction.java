/*
 * Renumbers every chapter the DAO returns, starting at 1 in list order, and passes each one back
 * to the chapter handler.
 */
package app.daldeno.db;

import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class NumberChaptersAction implements RxUtil.IActionCallback {
    @Override
    public final Object doAction() {
        List<LanChapter> chapters = DaldeNoDbHelper.dao().getChapters();
        if (chapters != null) {
            int i = 1;
            for (LanChapter chapter : chapters) {
                // Numbers follow list order, so three chapters get 1, 2 and 3. A null list skips
                // the loop and is returned as null.
                chapter.num = i;
                DaldeNoDbHelper.handleChapter(chapter);
                i++;
            }
        }
        return chapters;
    }
}
