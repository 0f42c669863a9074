/*
 * Builds the "more" screen entirely in code: a vertical RecyclerView whose adapter holds a single
 * MoreItem row leading to DefAboutActivity. Row taps are routed to a LanSentenceDaoImpl listener.
 */
package com.valtaza.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.entity.MoreItem;

import java.util.Collections;

import app.lan.LanSentenceDaoImpl;

/**
 * The "more" screen: a list of MoreItems; a tap runs the item's action (LanSentenceDaoImpl's
 * MoreItem click path).
 */
public class MoreInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MoreItemAdapter adapter = new MoreItemAdapter();
        // The listener is attached before the list is set, and is built with kind 7 together with
        // this activity and the adapter.
        adapter.setOnItemClickListener(new LanSentenceDaoImpl(7, this, adapter));
        adapter.setList(Collections.singletonList(new MoreItem("关于我们", DefAboutActivity.class)));
        recyclerView.setAdapter(adapter);
        // The RecyclerView itself becomes the content view, so no layout resource is inflated for
        // this screen.
        setContentView(recyclerView);
    }
}
