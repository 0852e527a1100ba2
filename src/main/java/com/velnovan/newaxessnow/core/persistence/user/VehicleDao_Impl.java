/*
 * The constructor builds two reusable statements against the given database: an INSERT OR REPLACE
 * binder and a DELETE. Each DAO method wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute, which suspends the caller until the Callable has run and then resumes
 * with its result. Both writes run inside a transaction, so a batch lands whole or not at all. The
 * read maps each cursor row to a new Vehicle by column name. The column list in the INSERT text
 * must match bind indexes 1 to 17, and the read must match the Vehicle constructor's parameter
 * order.
 */
package com.velnovan.newaxessnow.core.persistence.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link VehicleDao} over the `Vehicle` table that LocalDatabase_Impl
 * creates, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings("unchecked")
public final class VehicleDao_Impl implements VehicleDao {
  /**
   * Every statement, transaction and query below runs against this database.
   */
  private final RoomDatabase __database;

  /**
   * Compiles the INSERT text from createQuery and calls bind once for each entity it is given.
   */
  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Hands out one shared compiled statement, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public VehicleDao_Impl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow the column list in order, and bind fills them by 1-based
        // index. Adding a column means changing the list, the count of question marks and the bind
        // indexes together.
        return "INSERT OR REPLACE INTO `Vehicle` (`vehicleId`,`makerName`,`makerCode`,`modelName`,`colorName`,`colorCode`,`color`,`licensePlate`,`licensePlateState`,`cardNumber`,`rfId`,`ticketNumber`,`vehicleIn`,`canRequest`,`cannotRequestReason`,`status`,`nickname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // vehicleId has no null branch: it is read back as a primitive int, and the value widens
        // to long here.
        stmt.bindLong(1, value.getVehicleId());
        // Each nullable field binds SQL NULL when it is null and its value otherwise. A null
        // passed to bindString would throw instead of storing NULL.
        if (value.getMakerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMakerName());
        }
        if (value.getMakerCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMakerCode());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelName());
        }
        if (value.getColorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColorName());
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColorCode());
        }
        // color is an Integer stored as an SQLite integer. A null color stays NULL rather than
        // becoming 0.
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getColor());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicensePlate());
        }
        if (value.getLicensePlateState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicensePlateState());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardNumber());
        }
        if (value.getRfId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRfId());
        }
        if (value.getTicketNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTicketNumber());
        }
        // Booleans are stored as 1 or 0, so true binds 1. Null binds NULL, which keeps all three
        // states through the round trip in getAll.
        final Boolean _tmpVehicleIn = value.getVehicleIn();
        if (_tmpVehicleIn == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmpVehicleIn ? 1 : 0);
        }
        final Boolean _tmpCanRequest = value.getCanRequest();
        if (_tmpCanRequest == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpCanRequest ? 1 : 0);
        }
        if (value.getCannotRequestReason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCannotRequestReason());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNickname());
        }
      }
    };
    // Fixed SQL with no parameters, so one prepared statement serves every clearTable call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Vehicle";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If the third of three rows throws,
   * setTransactionSuccessful is never reached and none of the rows is kept. An empty list commits
   * nothing.
   */
  @Override
  public Object insert(final List<Vehicle> vehicles, final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable as a transaction.
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __database.beginTransaction();
        try {
          __insertionAdapterOfVehicle.insert(vehicles);
          // Marks the transaction to commit; without this call endTransaction rolls the writes
          // back.
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so that a thrown exception still ends the transaction, rolling it back,
          // before reaching the suspended caller.
          __database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try, so the finally block only releases a statement that was
        // actually obtained.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          // Released after the transaction ends, even on failure, so the shared statement is free
          // for the next clearTable.
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Vehicle>> continuation) {
    final String _sql = "SELECT * FROM Vehicle";
    // No bind arguments, hence 0. The query is released in the finally block of the Callable once
    // the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs this single read without a transaction.
    return CoroutinesRoom.execute(__database, false, new Callable<List<Vehicle>>() {
      @Override
      public List<Vehicle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          // Indexes are looked up once by column name, so the column order from SELECT * does not
          // matter. A column missing from the table throws IllegalArgumentException before any row
          // is read.
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfMakerName = CursorUtil.getColumnIndexOrThrow(_cursor, "makerName");
          final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
          final int _cursorIndexOfLicensePlateState = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateState");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfRfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rfId");
          final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
          final int _cursorIndexOfVehicleIn = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleIn");
          final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequest");
          final int _cursorIndexOfCannotRequestReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRequestReason");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Read with getInt and no isNull check, matching the bind side, which never writes
            // NULL here.
            final int _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpMakerName = _cursor.isNull(_cursorIndexOfMakerName) ? null : _cursor.getString(_cursorIndexOfMakerName);
            final String _tmpMakerCode = _cursor.isNull(_cursorIndexOfMakerCode) ? null : _cursor.getString(_cursorIndexOfMakerCode);
            final String _tmpModelName = _cursor.isNull(_cursorIndexOfModelName) ? null : _cursor.getString(_cursorIndexOfModelName);
            final String _tmpColorName = _cursor.isNull(_cursorIndexOfColorName) ? null : _cursor.getString(_cursorIndexOfColorName);
            final String _tmpColorCode = _cursor.isNull(_cursorIndexOfColorCode) ? null : _cursor.getString(_cursorIndexOfColorCode);
            // isNull is checked first because getInt cannot return null, so this is the only way a
            // stored NULL color comes back as null.
            final Integer _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getInt(_cursorIndexOfColor);
            final String _tmpLicensePlate = _cursor.isNull(_cursorIndexOfLicensePlate) ? null : _cursor.getString(_cursorIndexOfLicensePlate);
            final String _tmpLicensePlateState = _cursor.isNull(_cursorIndexOfLicensePlateState) ? null : _cursor.getString(_cursorIndexOfLicensePlateState);
            final String _tmpCardNumber = _cursor.isNull(_cursorIndexOfCardNumber) ? null : _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpRfId = _cursor.isNull(_cursorIndexOfRfId) ? null : _cursor.getString(_cursorIndexOfRfId);
            final String _tmpTicketNumber = _cursor.isNull(_cursorIndexOfTicketNumber) ? null : _cursor.getString(_cursorIndexOfTicketNumber);
            // Any nonzero integer reads as true, so 1 gives true and 0 gives false, while NULL
            // stays null.
            final Boolean _tmpVehicleIn = _cursor.isNull(_cursorIndexOfVehicleIn) ? null : _cursor.getInt(_cursorIndexOfVehicleIn) != 0;
            final Boolean _tmpCanRequest = _cursor.isNull(_cursorIndexOfCanRequest) ? null : _cursor.getInt(_cursorIndexOfCanRequest) != 0;
            final String _tmpCannotRequestReason = _cursor.isNull(_cursorIndexOfCannotRequestReason) ? null : _cursor.getString(_cursorIndexOfCannotRequestReason);
            final String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
            final String _tmpNickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
            // Arguments follow the Vehicle constructor's parameter order. Many neighbours are
            // Strings, so swapping two of them still compiles and quietly crosses the fields.
            _result.add(new Vehicle(_tmpVehicleId,_tmpMakerName,_tmpMakerCode,_tmpModelName,_tmpColorName,_tmpColorCode,_tmpColor,_tmpLicensePlate,_tmpLicensePlateState,_tmpCardNumber,_tmpRfId,_tmpTicketNumber,_tmpVehicleIn,_tmpCanRequest,_tmpCannotRequestReason,_tmpStatus,_tmpNickname));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
