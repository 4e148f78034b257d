/*
 * Implements PassengerDao on a RoomDatabase, mapping each Passenger field to one column of
 * passenger_info in a fixed order. The constructor builds an insert adapter and an update adapter
 * that share the same column binding, and the insert and update methods each wrap one of them in
 * its own transaction. Reads copy each cursor row into a new Passenger: synchronously for
 * getPassenger, and inside Rx Flowables for getAll and getUploadPassenger, which Room re-queries
 * whenever passenger_info changes. Booleans are stored as 1 or 0, and any nonzero value reads back
 * as true.
 */
package com.sydefen.bus.driver.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydefen.bus.driver.bean.apibean.Passenger;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerDao_Impl implements PassengerDao {
  // Shared by every method for transactions, queries and table-change tracking.
  private final RoomDatabase __db;

  // Holds the prepared INSERT and binds one Passenger into it per row, reusing the statement
  // across a batch.
  private final EntityInsertionAdapter<Passenger> __insertionAdapterOfPassenger;

  // Binds the ten column values plus ticketId again for the WHERE clause, and reports how many
  // rows changed.
  private final EntityDeletionOrUpdateAdapter<Passenger> __updateAdapterOfPassenger;

  public PassengerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassenger = new EntityInsertionAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row that violates a table constraint makes the statement throw, so the
        // surrounding transaction is never marked successful and rolls back.
        return "INSERT OR ABORT INTO `passenger_info` (`contactPhoneNum`,`hasSigned`,`passengerName`,`ticketId`,`passengerId`,`upload`,`message`,`remark`,`isLable`,`isOff`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        // Null strings are stored as SQL NULL, and getString returns null for them when the row is
        // read back.
        if (value.contactPhoneNum == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contactPhoneNum);
        }
        final int _tmp;
        // Booleans are written as exactly 1 or 0; the hasSigned == 1 AND upload == 0 filter in
        // getUploadPassenger depends on these values.
        _tmp = value.hasSigned ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.passengerName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.passengerName);
        }
        stmt.bindLong(4, value.ticketId);
        stmt.bindLong(5, value.passengerId);
        final int _tmp_1;
        _tmp_1 = value.upload ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.message == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.message);
        }
        if (value.remark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remark);
        }
        final int _tmp_2;
        _tmp_2 = value.isLable ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOff ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
    this.__updateAdapterOfPassenger = new EntityDeletionOrUpdateAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by ticketId and rewrites every column, so the stored row takes all
        // values from the given object.
        return "UPDATE OR ABORT `passenger_info` SET `contactPhoneNum` = ?,`hasSigned` = ?,`passengerName` = ?,`ticketId` = ?,`passengerId` = ?,`upload` = ?,`message` = ?,`remark` = ?,`isLable` = ?,`isOff` = ? WHERE `ticketId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        if (value.contactPhoneNum == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contactPhoneNum);
        }
        final int _tmp;
        _tmp = value.hasSigned ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.passengerName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.passengerName);
        }
        stmt.bindLong(4, value.ticketId);
        stmt.bindLong(5, value.passengerId);
        final int _tmp_1;
        _tmp_1 = value.upload ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.message == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.message);
        }
        if (value.remark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remark);
        }
        final int _tmp_2;
        _tmp_2 = value.isLable ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOff ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // Parameter 11 is the WHERE key, taken from the same object as parameter 4, so an update
        // cannot move a row to a different ticketId.
        stmt.bindLong(11, value.ticketId);
      }
    };
  }

  @Override
  public void insert(Passenger info) {
    // Checks for a suspending Room transaction before opening a blocking one; the insert is
    // committed only if setTransactionSuccessful runs before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassenger.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Passenger> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if the third of five throws, endTransaction runs without
      // the success mark and none of the five are kept.
      __insertionAdapterOfPassenger.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePassenger(Passenger info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so 0 means no stored row has this ticketId and
      // the table is left as it was.
      _total += __updateAdapterOfPassenger.handle(info);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePassenger(List<Passenger> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the per-item counts: updating three passengers, of which only two
      // match a stored ticketId once each, returns 2.
      _total += __updateAdapterOfPassenger.handleMultiple(info);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Passenger>> getAll() {
    // Takes no arguments, so the statement is acquired with zero bind slots and kept for the life
    // of the Flowable rather than released after one run.
    final String _sql = "select * from passenger_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches passenger_info and calls the Callable again after each change to that table,
    // emitting a fresh list; false means no transaction wraps the read.
    return RxRoom.createFlowable(__db, false, new String[]{"passenger_info"}, new Callable<List<Passenger>>() {
      @Override
      public List<Passenger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, and getColumnIndexOrThrow throws if
          // the result lacks any of them.
          final int _cursorIndexOfContactPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNum");
          final int _cursorIndexOfHasSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSigned");
          final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerName");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfPassengerId = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerId");
          final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsLable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLable");
          final int _cursorIndexOfIsOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isOff");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Passenger _item;
            _item = new Passenger();
            _item.contactPhoneNum = _cursor.getString(_cursorIndexOfContactPhoneNum);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasSigned);
            _item.hasSigned = _tmp != 0;
            _item.passengerName = _cursor.getString(_cursorIndexOfPassengerName);
            _item.ticketId = _cursor.getLong(_cursorIndexOfTicketId);
            _item.passengerId = _cursor.getLong(_cursorIndexOfPassengerId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpload);
            _item.upload = _tmp_1 != 0;
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLable);
            _item.isLable = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOff);
            _item.isOff = _tmp_3 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays open for the next
          // re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Passenger getPassenger(long ticketId) {
    // LIMIT 1 means that if several rows share a ticketId, only the first one returned is mapped.
    final String _sql = "SELECT * FROM passenger_info WHERE ticketId == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, unlike the Flowable queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNum");
      final int _cursorIndexOfHasSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSigned");
      final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerName");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfPassengerId = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerId");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsLable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLable");
      final int _cursorIndexOfIsOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isOff");
      final Passenger _result;
      // When no row matches, the result stays null, so callers have to check it before use.
      if(_cursor.moveToFirst()) {
        _result = new Passenger();
        _result.contactPhoneNum = _cursor.getString(_cursorIndexOfContactPhoneNum);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSigned);
        _result.hasSigned = _tmp != 0;
        _result.passengerName = _cursor.getString(_cursorIndexOfPassengerName);
        _result.ticketId = _cursor.getLong(_cursorIndexOfTicketId);
        _result.passengerId = _cursor.getLong(_cursorIndexOfPassengerId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpload);
        _result.upload = _tmp_1 != 0;
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.remark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLable);
        _result.isLable = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOff);
        _result.isOff = _tmp_3 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are released here because this query runs only once.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Passenger>> getUploadPassenger() {
    // Selects rows that are signed but not uploaded: a passenger with hasSigned true and upload
    // false is included, and drops out once it is updated with upload true, which also triggers a
    // new emission.
    final String _sql = "select * from passenger_info WHERE hasSigned == 1 AND upload== 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"passenger_info"}, new Callable<List<Passenger>>() {
      @Override
      public List<Passenger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhoneNum");
          final int _cursorIndexOfHasSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSigned");
          final int _cursorIndexOfPassengerName = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerName");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfPassengerId = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerId");
          final int _cursorIndexOfUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "upload");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsLable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLable");
          final int _cursorIndexOfIsOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isOff");
          final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
          // Uses the same mapping as getAll, so both streams give Passenger objects with equal
          // fields for the same row.
          while (_cursor.moveToNext()) {
            final Passenger _item;
            _item = new Passenger();
            _item.contactPhoneNum = _cursor.getString(_cursorIndexOfContactPhoneNum);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasSigned);
            _item.hasSigned = _tmp != 0;
            _item.passengerName = _cursor.getString(_cursorIndexOfPassengerName);
            _item.ticketId = _cursor.getLong(_cursorIndexOfTicketId);
            _item.passengerId = _cursor.getLong(_cursorIndexOfPassengerId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpload);
            _item.upload = _tmp_1 != 0;
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLable);
            _item.isLable = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOff);
            _item.isOff = _tmp_3 != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
