/*
 * Implements DrugDao over a RoomDatabase using SQLite statements. Writes go through an insertion
 * adapter or a shared delete statement, each inside a transaction. Reads run a query and map every
 * column of each row onto a DataBean. They then close the cursor and release the query in finally.
 * Every method first asserts that it is not running inside a suspending transaction.
 */
package com.rallalio.drugtest.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallalio.drugtest.bean.HomeCourseBean;

import java.util.ArrayList;
import java.util.List;

public final class DrugDao_Impl implements DrugDao {
  /**
   * Supplies the connection and transaction control for all four methods.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement and binds one bean to it.
   */
  private final EntityInsertionAdapter<HomeCourseBean.InfoBean.DataBean> __insertionAdapterOfDataBean;

  /**
   * One compiled delete statement reused across calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnCollectVideoById;

  public DrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataBean = new EntityInsertionAdapter<HomeCourseBean.InfoBean.DataBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL, so a bean that was never stored does not
        // insert the literal key 0. A nonzero uuid is written as given, and REPLACE overwrites any
        // row it clashes with.
        return "INSERT OR REPLACE INTO `Drug` (`uuid`,`id`,`title`,`image`,`class_name`,`class_id`,`url`,`status`,`create_time`,`updatetime`,`no`,`thumb_url`,`isPlaying`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCourseBean.InfoBean.DataBean value) {
        // Bind indices follow the column order in the query above, so changing one means changing
        // the other.
        stmt.bindLong(1, value.uuid);
        stmt.bindLong(2, value.getId());
        // Each nullable string column is bound as NULL when its getter returns null, because
        // bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getClass_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClass_name());
        }
        if (value.getClass_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClass_id());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        // These three numeric columns are bound with no null branch.
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreate_time());
        stmt.bindLong(10, value.getUpdatetime());
        if (value.getNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNo());
        }
        if (value.getThumb_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThumb_url());
        }
        // SQLite has no boolean type, so isPlaying is stored as 1 or 0.
        final int _tmp;
        _tmp = value.isPlaying() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    // The delete has one placeholder, which unCollectVideoById binds to the id.
    this.__preparedStmtOfUnCollectVideoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Drug where id=?";
        return _query;
      }
    };
  }

  @Override
  public void collectVideo(final HomeCourseBean.InfoBean.DataBean entity) {
    // Fails fast if this blocking method is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing. Without setTransactionSuccessful,
    // endTransaction rolls back, and that also happens when insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataBean.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void unCollectVideoById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire can return the shared compiled statement, so the id is bound again on every call.
    // The release in finally hands it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnCollectVideoById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes every row with this id. Finding no matching row is not an error, and the returned
      // count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnCollectVideoById.release(_stmt);
    }
  }

  @Override
  public List<HomeCourseBean.InfoBean.DataBean> getCollectVideoListByAll() {
    // Each column is aliased explicitly, so the index lookups below can find it by name.
    final String _sql = "select `Drug`.`uuid` AS `uuid`, `Drug`.`id` AS `id`, `Drug`.`title` AS `title`, `Drug`.`image` AS `image`, `Drug`.`class_name` AS `class_name`, `Drug`.`class_id` AS `class_id`, `Drug`.`url` AS `url`, `Drug`.`status` AS `status`, `Drug`.`create_time` AS `create_time`, `Drug`.`updatetime` AS `updatetime`, `Drug`.`no` AS `no`, `Drug`.`thumb_url` AS `thumb_url`, `Drug`.`isPlaying` AS `isPlaying` from Drug order by uuid DESC";
    // The second argument is the number of bind arguments, which is none here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once and reused for every row. A missing column throws here
      // instead of yielding -1.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<HomeCourseBean.InfoBean.DataBean> _result = new ArrayList<HomeCourseBean.InfoBean.DataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomeCourseBean.InfoBean.DataBean _item;
        _item = new HomeCourseBean.InfoBean.DataBean();
        // uuid is a public field and is set directly; every other column goes through its setter.
        _item.uuid = _cursor.getLong(_cursorIndexOfUuid);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _item.setClass_id(_cursor.getString(_cursorIndexOfClassId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        // Both time columns are read with getInt, so they come back as 32-bit values.
        _item.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdatetime(_cursor.getInt(_cursorIndexOfUpdatetime));
        _item.setNo(_cursor.getString(_cursorIndexOfNo));
        _item.setThumb_url(_cursor.getString(_cursorIndexOfThumbUrl));
        final boolean _tmpIsPlaying;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
        // Any nonzero stored value reads as true, which matches the 1 or 0 written in bind.
        _tmpIsPlaying = _tmp != 0;
        _item.setPlaying(_tmpIsPlaying);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HomeCourseBean.InfoBean.DataBean getCollectVideoById(final int id) {
    final String _sql = "select `Drug`.`uuid` AS `uuid`, `Drug`.`id` AS `id`, `Drug`.`title` AS `title`, `Drug`.`image` AS `image`, `Drug`.`class_name` AS `class_name`, `Drug`.`class_id` AS `class_id`, `Drug`.`url` AS `url`, `Drug`.`status` AS `status`, `Drug`.`create_time` AS `create_time`, `Drug`.`updatetime` AS `updatetime`, `Drug`.`no` AS `no`, `Drug`.`thumb_url` AS `thumb_url`, `Drug`.`isPlaying` AS `isPlaying` from Drug where id=?";
    // One bind argument, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final HomeCourseBean.InfoBean.DataBean _result;
      // Only the first matching row is mapped. When no row has this id the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new HomeCourseBean.InfoBean.DataBean();
        _result.uuid = _cursor.getLong(_cursorIndexOfUuid);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.setClass_name(_cursor.getString(_cursorIndexOfClassName));
        _result.setClass_id(_cursor.getString(_cursorIndexOfClassId));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdatetime(_cursor.getInt(_cursorIndexOfUpdatetime));
        _result.setNo(_cursor.getString(_cursorIndexOfNo));
        _result.setThumb_url(_cursor.getString(_cursorIndexOfThumbUrl));
        final boolean _tmpIsPlaying;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
        _tmpIsPlaying = _tmp != 0;
        _result.setPlaying(_tmpIsPlaying);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
