/*
 * Builds the about screen in code as a one-row list titled with the app's name and version. Row
 * taps go to a ViewClickDispatcher. handleItemClick opens a row's url in a viewing activity when
 * the row has one.
 */
package com.valtaza.more.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.more.entity.AboutItem;

import java.util.Collections;

import R.ViewClickDispatcher;

/**
 * The about screen: the app's name and version; a row with a url opens it.
 */
public class DefAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setOnItemClickListener(new ViewClickDispatcher(0, this, adapter));
        // The only row gets a null url, so handleItemClick starts nothing for it.
        adapter.setList(Collections.singletonList(
                new AboutItem(AppUtils.getAppName() + " " + AppUtils.getAppVersionName(), null)));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    /**
     * Reads the row at position from itemAdapter and, when its url is neither null nor empty,
     * starts ACTION_VIEW on the parsed url; otherwise it returns without effect.
     */
    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter,
                                       BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AboutItem item = itemAdapter.getItem(position);
        // TextUtils.isEmpty is true for both null and "", so the version row made in onCreate
        // stops here.
        if (!TextUtils.isEmpty(item.url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
        }
    }
}
