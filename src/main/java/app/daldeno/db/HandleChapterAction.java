/*
 * Wraps one chapter in an action callback that passes it to the helper's chapter handler and
 * returns the same chapter.
 */
package app.daldeno.db;

import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;

import stark.common.basic.utils.RxUtil;

public final class HandleChapterAction implements RxUtil.IActionCallback {

    public final LanChapter chapter;

    public HandleChapterAction(LanChapter chapter) {
        this.chapter = chapter;
    }

    @Override
    public final Object doAction() {
        DaldeNoDbHelper.handleChapter(this.chapter);
        // Returns the same object it was given, so the caller gets back whatever the handler
        // changed on it.
        return this.chapter;
    }
}
