/*
 * Home tab screen. initData registers a ListenerAdapter with the data manager, and the static
 * setters and getter let outside code fill and read the private chapter fields. Each onResume, and
 * each reshow after a hide, asks the database helper to recount the current chapter and passes the
 * result to the data manager. Taps on the entries are told apart in onClickCallback by view
 * identity and mapped to an integer type. openChapters or openError then stores that type in a
 * static field of the target activity before starting it.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import app.ads3.ListenerAdapter;

import com.valtaza.daldeno.lib.module.DaldeNoDataManager;
import com.valtaza.daldeno.lib.module.DaldeNoDbHelper;
import com.valtaza.daldeno.lib.module.bean.LanChapter;

import flc.ast.R;
import flc.ast.activity.ErrorActivity;
import flc.ast.activity.SelectChapterActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 首页: the selected chapter with its counts (filled by ListenerAdapter.updateChapter) and the
 * entries of the study modes, the error book and the collection.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Stays null until a chapter is delivered, and while it is null both refreshChapter and the
     * picker position update are skipped.
     */
    private LanChapter mChapter;
    /**
     * Holds a 1-based chapter number, and openChapters reads it only when mChapter is non-null.
     */
    private int mChapterNum;

    /**
     * These accessors take the fragment as an argument so code outside the class can reach the
     * private fields. They only store or return values and do not redraw anything.
     */
    public static void setChapter(HomeFragment f, LanChapter chapter) {
        f.mChapter = chapter;
    }

    public static void setChapterNum(HomeFragment f, int num) {
        f.mChapterNum = num;
    }

    public static int getChapterNum(HomeFragment f) {
        return f.mChapterNum;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Passes the binding's container view to the shared statistics proxy before the click
        // listeners are set.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        // All eight entries share this fragment as their listener, and onClickCallback tells them
        // apart.
        mDataBinding.tvStudy.setOnClickListener(this);
        mDataBinding.tvSeeChinaWrite.setOnClickListener(this);
        mDataBinding.tvSeeChinaSelect.setOnClickListener(this);
        mDataBinding.tvSeeThaiSelect.setOnClickListener(this);
        mDataBinding.tvListenSelectThai.setOnClickListener(this);
        mDataBinding.tvListenSelectChinese.setOnClickListener(this);
        mDataBinding.tvErrorBook.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The selected chapter arrives at once if known, else when the first chapter is picked.
        DaldeNoDataManager.getInstance().setListener(new ListenerAdapter(this, 20));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which covers coming back from the screens that openChapters and
        // openError start.
        refreshChapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is shown again after a hide gets no onResume call, so the recount for
        // that case is triggered here.
        if (!hidden) {
            refreshChapter();
        }
    }

    /**
     * Recounts the shown chapter, which studying changes, and shows the new counts.
     */
    private void refreshChapter() {
        if (mChapter != null) {
            // The recounted chapter is passed to the data manager's updateSelChapter, and that
            // manager is the one whose listener initData set.
            DaldeNoDbHelper.updateChapter(mChapter, chapter -> DaldeNoDataManager.getInstance().updateSelChapter(chapter));
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Error book and collection use 3 and 4. Study uses 2, and the five see/listen entries
        // take 5 to 9 in the order listed, so tapping tvSeeThaiSelect starts the picker with type
        // 7.
        if (v == mDataBinding.tvErrorBook) {
            openError(3);
        } else if (v == mDataBinding.tvCollect) {
            openError(4);
        } else if (v == mDataBinding.tvStudy) {
            openChapters(2);
        } else if (v == mDataBinding.tvSeeChinaWrite) {
            openChapters(5);
        } else if (v == mDataBinding.tvSeeChinaSelect) {
            openChapters(6);
        } else if (v == mDataBinding.tvSeeThaiSelect) {
            openChapters(7);
        } else if (v == mDataBinding.tvListenSelectThai) {
            openChapters(8);
        } else if (v == mDataBinding.tvListenSelectChinese) {
            openChapters(9);
        }
    }

    private void openChapters(int type) {
        // The picker highlights the shown chapter; numbers start at 1, positions at 0.
        if (mChapter != null) {
            // For example, chapter 3 becomes position 2. When no chapter is set, the position left
            // over from an earlier call stays as it was.
            SelectChapterActivity.selectChapterPos = mChapterNum - 1;
        }
        // The type is passed in a static field rather than an Intent extra, so it has to be set
        // before startActivity.
        SelectChapterActivity.selectChapterType = type;
        startActivity(new Intent(getContext(), SelectChapterActivity.class));
    }

    private void openError(int type) {
        // This receives 3 from the error book entry or 4 from the collection entry, and is set
        // before the activity starts.
        ErrorActivity.errorType = type;
        startActivity(new Intent(getContext(), ErrorActivity.class));
    }
}
