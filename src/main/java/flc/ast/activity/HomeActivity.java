/*
 * Shows either the home fragment or the translate fragment in one container, switching by
 * visibility rather than by replacement. initView creates and adds both fragments once, so each
 * keeps its views and state across switches. onClickCallback needs the two fields that initView
 * fills.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TranslateFragment;

/**
 * Main screen: the home tab and the translate tab, one shown at a time.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private HomeFragment mHomeFragment;
    private TranslateFragment mTranslateFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mHomeFragment = new HomeFragment();
        mTranslateFragment = new TranslateFragment();
        // Both fragments are added and the translate one hidden in a single transaction. commitNow
        // applies it before the tab listeners exist, so no click can reach a fragment that is not
        // yet added.
        getSupportFragmentManager().beginTransaction()
                .add(mDataBinding.flContainer.getId(), mHomeFragment)
                .add(mDataBinding.flContainer.getId(), mTranslateFragment)
                .hide(mTranslateFragment)
                .commitNow();
        mDataBinding.tvHomeTab.setSelected(true);
        mDataBinding.tvHomeTab.setOnClickListener(this);
        mDataBinding.tvTranslateTab.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        boolean home = v == mDataBinding.tvHomeTab;
        if (!home && v != mDataBinding.tvTranslateTab) {
            return;
        }
        // Tapping the translate tab shows mTranslateFragment and hides mHomeFragment. Tapping the
        // tab that is already active repeats the same pair, which leaves the screen unchanged.
        getSupportFragmentManager().beginTransaction()
                .show(home ? mHomeFragment : mTranslateFragment)
                .hide(home ? mTranslateFragment : mHomeFragment)
                .commit();
        // Exactly one tab label ends up selected, and it always matches the visible fragment.
        mDataBinding.tvHomeTab.setSelected(home);
        mDataBinding.tvTranslateTab.setSelected(!home);
    }
}
