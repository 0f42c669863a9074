package app.lan;

import android.database.Cursor;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import callback.SdkResultCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.more.entity.MoreItem;
import com.valtaza.daldeno.lib.module.DaldeNoDatabase_Impl;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.dao.LanSentenceDao;
import com.valtaza.translator.TranslateFragment;
import com.valtaza.translator.adapter.GeneralLanAdapter;
import com.valtaza.translator.databinding.FragmentTrlTranslateBinding;

import connection.Exchange;
import connection.WebSocketStreams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.db.sentence.SentenceUpdateAdapter;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import text.Strings;

import util.IoUtils;

import ws.RealWebSocket;

/**
 * One class serving many unrelated roles, picked by kind: 1 is a WebSocket upgrade callback, 3 is
 * the Room DAO over the lang table, 4 is a language-picker click handler, 6 carries a string and
 * an array, 8 formats a name and version pair, and other values fall to the MoreItem click path.
 * Fields target and payload are cast per role, so calling a method meant for another kind fails
 * with ClassCastException.
 */
public final class LanSentenceDaoImpl implements Callback, LanSentenceDao, OnItemClickListener, SdkResultCallback, PermissionUtils.OnRationaleListener.ShouldRequest {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    public static volatile LanSentenceDaoImpl instance;
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind: a Request, an update adapter, a fragment or a
     * string array.
     */
    public Object payload;
    /**
     * Untyped slot whose meaning depends on kind: a RealWebSocket, the database, an adapter or a
     * string.
     */
    public Object target;

    public LanSentenceDaoImpl(int kind) {
        this.kind = kind;
    }

    public LanSentenceDaoImpl(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * WebSocket role: onResponse and onFailure cast target to RealWebSocket and payload to
     * Request.
     */
    public LanSentenceDaoImpl(RealWebSocket realWebSocket, Request request) {
        kind = 1;
        target = realWebSocket;
        payload = request;
    }

    /**
     * DAO role: every query casts target to the database, and updateSentence casts payload to the
     * update adapter built here.
     */
    public LanSentenceDaoImpl(DaldeNoDatabase_Impl daldeNoDatabase_Impl) {
        kind = 3;
        target = daldeNoDatabase_Impl;
        payload = new SentenceUpdateAdapter(daldeNoDatabase_Impl);
    }

    /**
     * The second string is not stored; only first and rest are kept.
     */
    public LanSentenceDaoImpl(String first, String second, String[] rest) {
        kind = 6;
        target = first;
        payload = rest;
    }

    /**
     * Lazy singleton with kind 0, so its target and payload stay null and any role method on it
     * that casts them will fail or hit null.
     */
    public static LanSentenceDaoImpl getInstance() {
        if (instance == null) {
            synchronized (LanSentenceDaoImpl.class) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two instances.
                if (instance == null) {
                    instance = new LanSentenceDaoImpl(0);
                }
            }
        }
        return instance;
    }

    public boolean hasPayload() {
        // Throws ClassCastException if payload holds anything but a Boolean; unboxing is not done,
        // so a null payload returns false.
        return ((Boolean) payload) != null;
    }

    /**
     * A false argument closes the activity at once; true hands it to the t_2 payload.
     */
    public void again(boolean z) {
        UtilsTransActivity activity = (UtilsTransActivity) target;
        if (!z) {
            activity.finish();
            return;
        }
        t_2.b((t_2) payload, activity);
    }

    @Override
    public List getAllSentence() {
        // Room requires the query to be acquired with its argument count, here 0, and released in
        // finally so the pooled object is reused.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from lang where type=='sentence'", 0);
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        // Room rejects a blocking query from inside a suspending transaction; this check fails
        // fast instead of deadlocking.
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(daldeNoDatabase_Impl, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eng");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chinese");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "third_lang");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "third_prou");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "third_audio");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "grasp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "learned");
            // Sized from the row count so the list does not regrow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = query.getString(columnIndexOrThrow8);
                }
                // Grasp and learned are stored as integers with NULL allowed: NULL maps to null, 0
                // to false, any other value to true, so 2 also reads as true.
                Integer num = null;
                Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                Boolean bool = true;
                boolean z = false;
                if (valueOf == null) {
                    bool = null;
                } else if (valueOf.intValue() == 0) {
                    bool = false;
                }
                lanSentence.setGrasp(bool);
                if (!query.isNull(columnIndexOrThrow10)) {
                    num = Integer.valueOf(query.getInt(columnIndexOrThrow10));
                }
                Boolean valueOf2 = num == null ? null : Boolean.valueOf(num.intValue() != 0 ? true : z);
                lanSentence.setLearned(valueOf2);
                arrayList.add(lanSentence);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List getChapters() {
        // Only four columns are selected, so they are read by position 0 to 3, which must follow
        // the select list order. The chapter column fills the title field.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select eng,chinese,third_lang,chapter from lang where type=='chapter_title'", 0);
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(daldeNoDatabase_Impl, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LanChapter lanChapter = new LanChapter();
                if (query.isNull(0)) {
                    lanChapter.eng = null;
                } else {
                    lanChapter.eng = query.getString(0);
                }
                if (query.isNull(1)) {
                    lanChapter.chinese = null;
                } else {
                    lanChapter.chinese = query.getString(1);
                }
                if (query.isNull(2)) {
                    lanChapter.third_lang = null;
                } else {
                    lanChapter.third_lang = query.getString(2);
                }
                if (query.isNull(3)) {
                    lanChapter.title = null;
                } else {
                    lanChapter.title = query.getString(3);
                }
                arrayList.add(lanChapter);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List getSentence(int i4, int i7) {
        // LIMIT is bound first and OFFSET second, so the arguments are swapped: i7 is the page
        // size and i4 the start row. For example, (20, 10) returns rows 21 to 30.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from lang where type=='sentence' limit ? offset ?", 2);
        acquire.bindLong(1, i7);
        acquire.bindLong(2, i4);
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(daldeNoDatabase_Impl, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eng");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chinese");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "third_lang");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "third_prou");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "third_audio");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "grasp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "learned");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = query.getString(columnIndexOrThrow8);
                }
                Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                // Same mapping as getAllSentence: NULL gives null, 0 gives false, nonzero gives
                // true.
                Boolean bool = null;
                if (valueOf == null) {
                    bool = null;
                } else {
                    boolean z = true;
                    if (valueOf.intValue() == 0) {
                        z = false;
                    }
                    bool = Boolean.valueOf(z);
                }
                lanSentence.setGrasp(bool);
                Integer valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                lanSentence.setLearned(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                arrayList.add(lanSentence);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List getSentenceByChapter(String str) {
        // In SQL, chapter == NULL is never true, so a null chapter binds NULL and returns an empty
        // list rather than unchaptered rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from lang where type=='sentence' and chapter==?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(daldeNoDatabase_Impl, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eng");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chinese");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "third_lang");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "third_prou");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "third_audio");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "grasp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "learned");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = query.getString(columnIndexOrThrow8);
                }
                Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                Boolean bool = null;
                if (valueOf == null) {
                    bool = null;
                } else {
                    boolean z = true;
                    if (valueOf.intValue() == 0) {
                        z = false;
                    }
                    bool = Boolean.valueOf(z);
                }
                lanSentence.setGrasp(bool);
                Integer valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                lanSentence.setLearned(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                arrayList.add(lanSentence);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List getSentenceById(List list) {
        // The IN list is built with one placeholder per element. An empty list yields "in ()",
        // which SQLite accepts as matching nothing. Very large lists can exceed SQLite's
        // bound-variable limit.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("select * from lang where id in (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size + 0);
        // Bind indexes start at 1. Elements must be Integer or null; any other type throws
        // ClassCastException. A null id matches no row.
        int i4 = 1;
        for (Object obj : list) {
            if (obj == null) {
                acquire.bindNull(i4);
            } else {
                acquire.bindLong(i4, ((Integer) obj).intValue());
            }
            i4++;
        }
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(daldeNoDatabase_Impl, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eng");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chinese");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "third_lang");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "third_prou");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "third_audio");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "chapter");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "grasp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "learned");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = query.getString(columnIndexOrThrow8);
                }
                Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                Boolean bool = null;
                if (valueOf == null) {
                    bool = null;
                } else {
                    boolean z = true;
                    if (valueOf.intValue() == 0) {
                        z = false;
                    }
                    bool = Boolean.valueOf(z);
                }
                lanSentence.setGrasp(bool);
                Integer valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow10));
                lanSentence.setLearned(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                arrayList.add(lanSentence);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int getSentenceCount() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(id) from lang where type=='sentence'", 0);
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(daldeNoDatabase_Impl, acquire, false, null);
        try {
            // count() always returns one row, so the 0 fallback only guards an unexpected empty
            // cursor.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The HTTP call for the upgrade failed before any response, so there is no response to pass.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        ((RealWebSocket) target).failWebSocket(iOException, null);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i4) {
        switch (kind) {
            case 4: {
                GeneralLanAdapter generalLanAdapter = (GeneralLanAdapter) target;
                LanCode selLanCode = generalLanAdapter.getItem(i4);
                TranslateFragment translateFragment = (TranslateFragment) payload;
                // The fragment and adapter are updated only on a real change, which avoids
                // redrawing the whole list when the same language is tapped again. Translate still
                // runs either way.
                if (translateFragment.mCurSelLanCode != selLanCode) {
                    translateFragment.mCurSelLanCode = selLanCode;
                    if (generalLanAdapter.selLanCode != selLanCode) {
                        generalLanAdapter.selLanCode = selLanCode;
                        generalLanAdapter.notifyDataSetChanged();
                    }
                }
                translateFragment.translate();
                return;
            }
            // Every kind except 4 lands here and assumes a MoreItemAdapter target and a
            // MoreInfoActivity payload.
            default:
                ((MoreItem) ((MoreItemAdapter) target).getItem(i4)).action((MoreInfoActivity) payload);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        RealWebSocket webSocket = (RealWebSocket) target;
        Exchange exchange = Exchange.of(response);
        try {
            // Validates the 101 upgrade response before the exchange is turned into raw streams. A
            // rejected handshake throws IOException and goes to the outer catch.
            webSocket.checkUpgradeSuccess(response, exchange);
            WebSocketStreams streams = exchange.newWebSocketStreams();
            try {
                // The URL is redacted so credentials or query values do not appear in the thread
                // name.
                webSocket.initReaderAndWriter("OkHttp WebSocket " + ((Request) payload).url().redact(), streams);
                webSocket.listener.onOpen(webSocket, response);
                // Blocks this callback thread reading frames until the socket closes.
                webSocket.loopReader();
            } catch (Exception e5) {
                webSocket.failWebSocket(e5, null);
            }
        } catch (IOException e6) {
            // The exchange can be null when the response has no exchange. When present, it is
            // marked complete so the connection is released before the response is closed.
            if (exchange != null) {
                exchange.bodyComplete(-1L, true, true, null);
            }
            webSocket.failWebSocket(e6, response);
            IoUtils.closeQuietly(response);
        }
    }

    @Override
    public void onResult(boolean z3, String str, Object obj) {
        TranslateRet translateRet = (TranslateRet) obj;
        TranslateFragment translateFragment = (TranslateFragment) payload;
        // The callback can arrive after the fragment is detached. Touching its views or dialog
        // then would crash, so the result is dropped.
        if (!translateFragment.isAdded()) {
            return;
        }
        translateFragment.dismissDialog();
        if (translateRet != null) {
            // Records the text that was translated, taken from target, so the fragment can tell if
            // the input has changed since.
            translateFragment.mPrevContent = (String) target;
            ((FragmentTrlTranslateBinding) translateFragment.mDataBinding).tvResult.setText(translateRet.getResult());
            return;
        }
        // A null result is treated as failure, and the message str is shown instead.
        ToastUtils.showShort(str);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8:
                // Renders, for example, "RomInfo{name=a, version=b}" from target and payload.
                return Strings.concat(new StringBuilder("RomInfo{name=").append((String) target).append(", version="),
                        (String) payload, "}");
            default:
                return super.toString();
        }
    }

    @Override
    public void updateSentence(LanSentence lanSentence) {
        DaldeNoDatabase_Impl daldeNoDatabase_Impl = (DaldeNoDatabase_Impl) target;
        daldeNoDatabase_Impl.assertNotSuspendingTransaction();
        // The update runs inside a transaction, so a throw in handle skips
        // setTransactionSuccessful and endTransaction rolls it back.
        daldeNoDatabase_Impl.beginTransaction();
        try {
            ((SentenceUpdateAdapter) payload).handle(lanSentence);
            daldeNoDatabase_Impl.setTransactionSuccessful();
        } finally {
            daldeNoDatabase_Impl.endTransaction();
        }
    }
}
