/*
 * Bundles several unrelated roles in one class, picked by the constructor used and recorded in
 * kind, with target and payload holding the objects that role needs. Built from the database, it
 * acts as a Room-style DAO over the lang table. Its read methods run a query and map each cursor
 * row into LanSentence or LanChapter objects, and updateSentence writes through the
 * SentenceUpdateAdapter held in payload inside a transaction. Built from a RealWebSocket and a
 * Request, it is the OkHttp callback that finishes the WebSocket upgrade or reports failure; other
 * instances serve as an item click listener, a translation result callback, a permission rationale
 * answer or a RomInfo text. Each method casts target and payload to the types its own role
 * expects, so it must only be called on an instance built for that role.
 */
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
import com.valtaza.daldeno.lib.module.DaldeNoDatabase_Impl;
import com.valtaza.daldeno.lib.module.bean.LanChapter;
import com.valtaza.daldeno.lib.module.bean.LanSentence;
import com.valtaza.daldeno.lib.module.dao.LanSentenceDao;
import com.valtaza.translator.TranslateFragment;
import com.valtaza.translator.adapter.GeneralLanAdapter;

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

public final class LanSentenceDaoImpl implements Callback, LanSentenceDao, OnItemClickListener, SdkResultCallback, PermissionUtils.OnRationaleListener.ShouldRequest {

    /**
     * Lazily created by getInstance; volatile so that a thread which sees it non-null also sees
     * the fully built object under double-checked locking.
     */
    public static volatile LanSentenceDaoImpl instance;
    /**
     * Role tag set once per constructor: 0 for the shared instance, 1 for the WebSocket callback,
     * 3 for the DAO and 6 for the string triple. onItemClick treats 4 as the translator language
     * list, and toString treats 8 as a RomInfo.
     */
    public final int kind;
    /**
     * Second role object, whose runtime type differs per kind (Request, SentenceUpdateAdapter,
     * String[], TranslateFragment, MoreInfoActivity or String). It is typed Object and cast at
     * each use.
     */
    public Object payload;
    /**
     * Main role object, such as the RealWebSocket, the database, an adapter, an activity or a
     * string; methods cast it without checking kind.
     */
    public Object target;

    /**
     * Leaves target and payload null, for uses that need only kind.
     */
    public LanSentenceDaoImpl(int kind) {
        this.kind = kind;
    }

    /**
     * General form for roles such as 4 and 8, where the caller supplies both objects in the types
     * the matching methods cast them to. For kind 4, target is the GeneralLanAdapter and payload
     * the TranslateFragment.
     */
    public LanSentenceDaoImpl(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * WebSocket role: onResponse and onFailure read the socket from target, and onResponse reads
     * the upgrade request from payload.
     */
    public LanSentenceDaoImpl(RealWebSocket realWebSocket, Request request) {
        kind = 1;
        target = realWebSocket;
        payload = request;
    }

    /**
     * DAO role: keeps the database for queries and builds one SentenceUpdateAdapter over it, which
     * updateSentence reuses for every write.
     */
    public LanSentenceDaoImpl(DaldeNoDatabase_Impl database) {
        kind = 3;
        target = database;
        payload = new SentenceUpdateAdapter(database);
    }

    /**
     * Keeps first in target and rest in payload under kind 6; second is not kept.
     */
    public LanSentenceDaoImpl(String first, String second, String[] rest) {
        kind = 6;
        target = first;
        payload = rest;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static LanSentenceDaoImpl getInstance() {
        if (instance == null) {
            synchronized (LanSentenceDaoImpl.class) {
                if (instance == null) {
                    instance = new LanSentenceDaoImpl(0);
                }
            }
        }
        return instance;
    }

    /**
     * True when payload holds a non-null reference; payload must be a Boolean or null for the cast
     * to succeed.
     */
    public boolean hasPayload() {
        return ((Boolean) payload) != null;
    }

    /**
     * Answer to a permission rationale prompt, with target as the UtilsTransActivity. A refusal
     * finishes that activity; otherwise the payload and the activity are passed to t_2.b.
     */
    public void again(boolean shouldRequest) {
        UtilsTransActivity activity = (UtilsTransActivity) target;
        if (!shouldRequest) {
            activity.finish();
            return;
        }
        t_2.b((t_2) payload, activity);
    }

    /**
     * Loads every row whose type is 'sentence' into one list; an empty table yields an empty list,
     * not null.
     */
    @Override
    public List getAllSentence() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from lang where type=='sentence'", 0);
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        // Room throws here when this is called inside a suspending transaction, where a blocking
        // query like this one is not allowed.
        database.assertNotSuspendingTransaction();
        // Passes false and null, so no cursor copy and no cancellation signal are requested, and
        // the cursor is read directly.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are looked up by name, so the mapping holds under select * whatever the
            // column order. A missing column throws IllegalArgumentException before any row is
            // read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int engIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eng");
            int chineseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chinese");
            int thirdLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_lang");
            int thirdProuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_prou");
            int thirdAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_audio");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int graspIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grasp");
            int learnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learned");
            // Sized from the row count so the list need not grow while rows are added.
            ArrayList sentences = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = cursor.getInt(idIndex);
                // Each text column stays null when the stored value is NULL, rather than turning
                // into an empty string.
                if (cursor.isNull(engIndex)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = cursor.getString(engIndex);
                }
                if (cursor.isNull(chineseIndex)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = cursor.getString(chineseIndex);
                }
                if (cursor.isNull(thirdLangIndex)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = cursor.getString(thirdLangIndex);
                }
                if (cursor.isNull(thirdProuIndex)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = cursor.getString(thirdProuIndex);
                }
                if (cursor.isNull(thirdAudioIndex)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = cursor.getString(thirdAudioIndex);
                }
                if (cursor.isNull(chapterIndex)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = cursor.getString(chapterIndex);
                }
                if (cursor.isNull(typeIndex)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = cursor.getString(typeIndex);
                }
                Integer learnedInt = null;
                // grasp maps three ways: NULL stays null, 0 becomes false and any other number
                // true. For example, a stored 2 keeps the initial true.
                Integer graspInt = cursor.isNull(graspIndex) ? null : Integer.valueOf(cursor.getInt(graspIndex));
                Boolean grasp = true;
                if (graspInt == null) {
                    grasp = null;
                } else if (graspInt.intValue() == 0) {
                    grasp = false;
                }
                lanSentence.setGrasp(grasp);
                if (!cursor.isNull(learnedIndex)) {
                    learnedInt = Integer.valueOf(cursor.getInt(learnedIndex));
                }
                // learned follows the same rule through the != 0 test, so 0 gives false, 5 gives
                // true and NULL gives null.
                Boolean learned = learnedInt == null ? null : Boolean.valueOf(learnedInt.intValue() != 0);
                lanSentence.setLearned(learned);
                sentences.add(lanSentence);
            }
            return sentences;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads the chapter title rows, whose type is 'chapter_title', selecting only four columns.
     */
    @Override
    public List getChapters() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select eng,chinese,third_lang,chapter from lang where type=='chapter_title'", 0);
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList chapters = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LanChapter lanChapter = new LanChapter();
                // Columns are read by position, which must match the select list order eng,
                // chinese, third_lang, chapter.
                if (cursor.isNull(0)) {
                    lanChapter.eng = null;
                } else {
                    lanChapter.eng = cursor.getString(0);
                }
                if (cursor.isNull(1)) {
                    lanChapter.chinese = null;
                } else {
                    lanChapter.chinese = cursor.getString(1);
                }
                if (cursor.isNull(2)) {
                    lanChapter.third_lang = null;
                } else {
                    lanChapter.third_lang = cursor.getString(2);
                }
                // The chapter column goes into the chapter's title field.
                if (cursor.isNull(3)) {
                    lanChapter.title = null;
                } else {
                    lanChapter.title = cursor.getString(3);
                }
                chapters.add(lanChapter);
            }
            return chapters;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List getSentence(int offset, int limit) {
        // LIMIT is bound first and OFFSET second, so the arguments are swapped: limit is the page
        // size and offset the start row. For example, (20, 10) returns rows 21 to 30.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from lang where type=='sentence' limit ? offset ?", 2);
        statement.bindLong(1, limit);
        statement.bindLong(2, offset);
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int engIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eng");
            int chineseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chinese");
            int thirdLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_lang");
            int thirdProuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_prou");
            int thirdAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_audio");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int graspIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grasp");
            int learnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learned");
            ArrayList sentences = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = cursor.getInt(idIndex);
                if (cursor.isNull(engIndex)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = cursor.getString(engIndex);
                }
                if (cursor.isNull(chineseIndex)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = cursor.getString(chineseIndex);
                }
                if (cursor.isNull(thirdLangIndex)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = cursor.getString(thirdLangIndex);
                }
                if (cursor.isNull(thirdProuIndex)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = cursor.getString(thirdProuIndex);
                }
                if (cursor.isNull(thirdAudioIndex)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = cursor.getString(thirdAudioIndex);
                }
                if (cursor.isNull(chapterIndex)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = cursor.getString(chapterIndex);
                }
                if (cursor.isNull(typeIndex)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = cursor.getString(typeIndex);
                }
                // Same three-way mapping as getAllSentence, written as one test: NULL gives null,
                // 0 gives false, anything else gives true.
                Integer graspInt = cursor.isNull(graspIndex) ? null : Integer.valueOf(cursor.getInt(graspIndex));
                Boolean grasp = graspInt == null ? null : Boolean.valueOf(graspInt.intValue() != 0);
                lanSentence.setGrasp(grasp);
                Integer learnedInt = cursor.isNull(learnedIndex) ? null : Integer.valueOf(cursor.getInt(learnedIndex));
                lanSentence.setLearned(learnedInt == null ? null : Boolean.valueOf(learnedInt.intValue() != 0));
                sentences.add(lanSentence);
            }
            return sentences;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the sentence rows that belong to one chapter.
     */
    @Override
    public List getSentenceByChapter(String chapter) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from lang where type=='sentence' and chapter==?", 1);
        // A null chapter binds NULL, and chapter==NULL is never true in SQL, so a null argument
        // returns an empty list.
        if (chapter == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chapter);
        }
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int engIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eng");
            int chineseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chinese");
            int thirdLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_lang");
            int thirdProuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_prou");
            int thirdAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_audio");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int graspIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grasp");
            int learnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learned");
            ArrayList sentences = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = cursor.getInt(idIndex);
                if (cursor.isNull(engIndex)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = cursor.getString(engIndex);
                }
                if (cursor.isNull(chineseIndex)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = cursor.getString(chineseIndex);
                }
                if (cursor.isNull(thirdLangIndex)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = cursor.getString(thirdLangIndex);
                }
                if (cursor.isNull(thirdProuIndex)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = cursor.getString(thirdProuIndex);
                }
                if (cursor.isNull(thirdAudioIndex)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = cursor.getString(thirdAudioIndex);
                }
                if (cursor.isNull(chapterIndex)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = cursor.getString(chapterIndex);
                }
                if (cursor.isNull(typeIndex)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = cursor.getString(typeIndex);
                }
                Integer graspInt = cursor.isNull(graspIndex) ? null : Integer.valueOf(cursor.getInt(graspIndex));
                Boolean grasp = graspInt == null ? null : Boolean.valueOf(graspInt.intValue() != 0);
                lanSentence.setGrasp(grasp);
                Integer learnedInt = cursor.isNull(learnedIndex) ? null : Integer.valueOf(cursor.getInt(learnedIndex));
                lanSentence.setLearned(learnedInt == null ? null : Boolean.valueOf(learnedInt.intValue() != 0));
                sentences.add(lanSentence);
            }
            return sentences;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Fetches rows by id, binding each element of list to its own placeholder; elements must be
     * Integer or null.
     */
    @Override
    public List getSentenceById(List list) {
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("select * from lang where id in (");
        int size = list.size();
        // Adds one comma-separated ? per element, so three ids give 'in (?,?,?)'.
        StringUtil.appendPlaceholders(sql, size);
        sql.append(")");
        // The argument count passed to acquire equals the placeholder count, so the loop below
        // binds every ?.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), size);
        // Placeholder indexes are 1-based, so the first id binds to index 1.
        int argIndex = 1;
        for (Object id : list) {
            // A null id binds NULL, which matches no row under IN.
            if (id == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindLong(argIndex, ((Integer) id).intValue());
            }
            argIndex++;
        }
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int engIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eng");
            int chineseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chinese");
            int thirdLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_lang");
            int thirdProuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_prou");
            int thirdAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "third_audio");
            int chapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int graspIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grasp");
            int learnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learned");
            // Rows come back in query order, not in the order of list, and an id listed twice
            // still yields its row once.
            ArrayList sentences = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LanSentence lanSentence = new LanSentence();
                lanSentence.id = cursor.getInt(idIndex);
                if (cursor.isNull(engIndex)) {
                    lanSentence.eng = null;
                } else {
                    lanSentence.eng = cursor.getString(engIndex);
                }
                if (cursor.isNull(chineseIndex)) {
                    lanSentence.chinese = null;
                } else {
                    lanSentence.chinese = cursor.getString(chineseIndex);
                }
                if (cursor.isNull(thirdLangIndex)) {
                    lanSentence.third_lang = null;
                } else {
                    lanSentence.third_lang = cursor.getString(thirdLangIndex);
                }
                if (cursor.isNull(thirdProuIndex)) {
                    lanSentence.third_prou = null;
                } else {
                    lanSentence.third_prou = cursor.getString(thirdProuIndex);
                }
                if (cursor.isNull(thirdAudioIndex)) {
                    lanSentence.third_audio = null;
                } else {
                    lanSentence.third_audio = cursor.getString(thirdAudioIndex);
                }
                if (cursor.isNull(chapterIndex)) {
                    lanSentence.chapter = null;
                } else {
                    lanSentence.chapter = cursor.getString(chapterIndex);
                }
                if (cursor.isNull(typeIndex)) {
                    lanSentence.type = null;
                } else {
                    lanSentence.type = cursor.getString(typeIndex);
                }
                Integer graspInt = cursor.isNull(graspIndex) ? null : Integer.valueOf(cursor.getInt(graspIndex));
                Boolean grasp = graspInt == null ? null : Boolean.valueOf(graspInt.intValue() != 0);
                lanSentence.setGrasp(grasp);
                Integer learnedInt = cursor.isNull(learnedIndex) ? null : Integer.valueOf(cursor.getInt(learnedIndex));
                lanSentence.setLearned(learnedInt == null ? null : Boolean.valueOf(learnedInt.intValue() != 0));
                sentences.add(lanSentence);
            }
            return sentences;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Counts sentence rows with count(id), which skips any row whose id is NULL.
     */
    @Override
    public int getSentenceCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(id) from lang where type=='sentence'", 0);
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // An aggregate query returns one row, so moveToFirst succeeds; the 0 fallback covers
            // only an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Transport failure before any response arrives: the socket is failed with no response
     * attached.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((RealWebSocket) target).failWebSocket(e, null);
    }

    /**
     * Item tap handler. Kind 4 picks a translation language; every other kind runs the action of
     * the tapped MoreItemAdapter entry with the MoreInfoActivity held in payload.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (kind) {
            case 4: {
                GeneralLanAdapter generalLanAdapter = (GeneralLanAdapter) target;
                LanCode selLanCode = generalLanAdapter.getItem(position);
                TranslateFragment translateFragment = (TranslateFragment) payload;
                // Only a new language updates the fragment and the adapter. The adapter redraws
                // only when its own selection differs, so no full refresh happens when it already
                // matches.
                if (translateFragment.mCurSelLanCode != selLanCode) {
                    translateFragment.mCurSelLanCode = selLanCode;
                    if (generalLanAdapter.selLanCode != selLanCode) {
                        generalLanAdapter.selLanCode = selLanCode;
                        generalLanAdapter.notifyDataSetChanged();
                    }
                }
                // Runs on every tap, so tapping the language already selected translates again.
                translateFragment.translate();
                return;
            }
            default:
                ((MoreItemAdapter) target).getItem(position).action((MoreInfoActivity) payload);
                return;
        }
    }

    /**
     * Completes the WebSocket handshake from the HTTP upgrade response, then hands control to the
     * socket's reader.
     */
    @Override
    public void onResponse(Call call, Response response) {
        RealWebSocket webSocket = (RealWebSocket) target;
        // The IOException branch below allows this exchange to be null.
        Exchange exchange = Exchange.of(response);
        try {
            // Throws IOException when the response is not a valid upgrade, which sends control to
            // the outer catch.
            webSocket.checkUpgradeSuccess(response, exchange);
            WebSocketStreams streams = exchange.newWebSocketStreams();
            try {
                // The reader and writer are named after the request URL in its redacted form.
                webSocket.initReaderAndWriter("OkHttp WebSocket " + ((Request) payload).url().redact(), streams);
                // onOpen is delivered before loopReader starts, so the listener sees the open
                // before any incoming message.
                webSocket.listener.onOpen(webSocket, response);
                webSocket.loopReader();
            } catch (Exception e) {
                webSocket.failWebSocket(e, null);
            }
        } catch (IOException e) {
            // Finishes the exchange, when one exists, before failing the socket with the response
            // and then closing the response quietly.
            if (exchange != null) {
                exchange.bodyComplete(-1L, true, true, null);
            }
            webSocket.failWebSocket(e, response);
            IoUtils.closeQuietly(response);
        }
    }

    /**
     * Translation callback, with payload as the TranslateFragment and target as the string that
     * becomes its mPrevContent on success.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        TranslateRet translateRet = (TranslateRet) data;
        TranslateFragment translateFragment = (TranslateFragment) payload;
        // A fragment that is no longer added is left alone, so its dialog and views are not
        // touched after removal.
        if (!translateFragment.isAdded()) {
            return;
        }
        // The dialog is dismissed for both outcomes.
        translateFragment.dismissDialog();
        if (translateRet != null) {
            // mPrevContent is set only on success, so a failed call leaves the earlier value in
            // place.
            translateFragment.mPrevContent = (String) target;
            translateFragment.mDataBinding.tvResult.setText(translateRet.getResult());
            return;
        }
        // A null result is treated as failure, and the message msg is shown instead.
        ToastUtils.showShort(msg);
    }

    /**
     * Only kind 8 has custom text, with target as the name and payload as the version, in the form
     * RomInfo{name=..., version=...}; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 8:
                return Strings.concat(new StringBuilder("RomInfo{name=").append((String) target).append(", version="),
                        (String) payload, "}");
            default:
                return super.toString();
        }
    }

    /**
     * Writes one sentence through the SentenceUpdateAdapter inside a transaction.
     */
    @Override
    public void updateSentence(LanSentence lanSentence) {
        DaldeNoDatabase_Impl database = (DaldeNoDatabase_Impl) target;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((SentenceUpdateAdapter) payload).handle(lanSentence);
            // Reached only if handle returns normally; endTransaction in finally then commits, or
            // rolls back when handle threw.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
