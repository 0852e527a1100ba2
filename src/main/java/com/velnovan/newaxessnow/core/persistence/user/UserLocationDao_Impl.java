/*
 * Maps UserLocation objects to and from rows of the UserLocation SQLite table through Room,
 * exposing each operation as a suspending call that takes a Kotlin Continuation and returns
 * whatever CoroutinesRoom.execute returns. Writes go through one insert-or-replace adapter and ten
 * reusable UPDATE statements, all built in the constructor against the same RoomDatabase; each
 * write binds its arguments, runs inside a database transaction and hands its statement back for
 * reuse. Reads acquire a pooled query, turn each cursor row into a UserLocation by reading all 23
 * columns by name, and release the cursor and query when done. Every update except the no-argument
 * logout, and the getUserLocation lookup, select rows by the userId and locationId pair, while the
 * loggedIn flag decides which rows the logged-in queries return.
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
 * Suppresses unchecked warnings for the whole class; it has no effect on runtime behaviour.
 */
@SuppressWarnings("unchecked")
public final class UserLocationDao_Impl implements UserLocationDao {
  /**
   * Database shared by every statement below; each write brackets its work with beginTransaction,
   * setTransactionSuccessful and endTransaction on it, and CoroutinesRoom.execute and DBUtil.query
   * use it to schedule and run the work.
   */
  private final RoomDatabase __database;

  /**
   * Builds and binds the 23-column INSERT OR REPLACE used by insert; on each call it acquires its
   * own compiled statement, binds, executes and releases it, so insert only has to wrap that call
   * in a transaction.
   */
  private final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocation;

  /**
   * Reusable statement that sets loggedIn to 1 for one userId/locationId pair. A
   * SharedSQLiteStatement compiles its SQL once and hands out that same statement on acquire while
   * it is free, so every acquire must be paired with release, as the finally blocks below do; an
   * unreleased statement forces later calls to compile fresh ones.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogin;

  /**
   * Clears loggedIn for one userId/locationId pair, taking the same two parameters in the same
   * order as the login statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogout;

  /**
   * Clears loggedIn on every row of the table at once; its SQL has no placeholders, so the
   * no-argument logout binds nothing before executing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfLogout_1;

  /**
   * Replaces only the userEmail column of the matching row; placeholder 1 is the new value and 2
   * and 3 are the row keys.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserEmail;

  /**
   * Same shape as the email statement but writing userPhone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPhone;

  /**
   * Writes lastLoginTime for one row; that value is what getLoggedUser sorts by when several rows
   * are logged in.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastLoginTime;

  /**
   * Overwrites the four contact columns together in one statement, so a caller passing null for
   * any one of them stores NULL there instead of keeping the old value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  /**
   * Sets both password columns, login and userIsMaster from arguments and resets tempPwd to 0 in
   * the same UPDATE.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCredentials;

  /**
   * Writes serverAddress and port together for one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerInfo;

  /**
   * Writes crocCode for one row, keyed like the other single-row updates.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCrocCode;

  /**
   * Stores the database and creates the statement wrappers with their createQuery overrides; the
   * wrappers compile their SQL lazily on first acquire, so no SQL runs during construction.
   */
  public UserLocationDao_Impl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfUserLocation = new EntityInsertionAdapter<UserLocation>(__db) {
      // Column order here fixes the placeholder positions used by bind: userId is 1, loggedIn 11,
      // port 13, lastLoginTime 20, tempPwd 21, userIsMaster 22 and crocCode 23. Adding, removing
      // or reordering a column means renumbering every bind call to match. Because of OR REPLACE,
      // a new row that clashes with an existing row on a uniqueness constraint replaces that row
      // wholesale instead of raising a conflict error.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserLocation` (`userId`,`parkerId`,`locationId`,`locationName`,`parkerMemberId`,`operator`,`firstName`,`lastName`,`userEmail`,`userPhone`,`loggedIn`,`serverAddress`,`port`,`operation`,`locationUserId`,`locationUserPwd`,`userPassword32`,`userPassword64`,`login`,`lastLoginTime`,`tempPwd`,`userIsMaster`,`crocCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each entity property into its numbered placeholder, checking nullable strings first
      // so a null property is stored as SQL NULL through bindNull; booleans and the port number
      // are converted to integers as described below.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getParkerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParkerId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationName());
        }
        if (value.getParkerMemberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParkerMemberId());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperator());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserEmail());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserPhone());
        }
        // loggedIn is a non-null boolean stored as an integer: true binds 1 and false binds 0,
        // matching the literal 1 and 0 the login and logout statements write and the loggedIn = 1
        // filter in the read queries.
        final int _tmp;
        _tmp = value.getLoggedIn() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getServerAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServerAddress());
        }
        // port is a nullable Integer; a present value is unboxed and widened to long for bindLong,
        // so 1234 binds 1234, while null leaves the column NULL.
        if (value.getPort() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPort());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOperation());
        }
        if (value.getLocationUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocationUserId());
        }
        if (value.getLocationUserPwd() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocationUserPwd());
        }
        if (value.getUserPassword32() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserPassword32());
        }
        if (value.getUserPassword64() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserPassword64());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLogin());
        }
        // lastLoginTime is a primitive long, so it is always bound and never stored as NULL by
        // this adapter.
        stmt.bindLong(20, value.getLastLoginTime());
        // tempPwd is a nullable Boolean mapped in two steps so that three states survive the round
        // trip: null binds NULL, Boolean.TRUE binds 1 and Boolean.FALSE binds 0. The readers
        // reverse this, turning NULL back into null rather than false.
        final Integer _tmp_1;
        final Boolean _tmp_2 = value.getTempPwd();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (_tmp_2 ? 1 : 0);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        // userIsMaster uses the same three-state mapping as tempPwd; updateCredentials, by
        // contrast, takes a primitive boolean and so can only write 0 or 1 into this column.
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.getUserIsMaster();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (_tmp_4 ? 1 : 0);
        }
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_3);
        }
        // crocCode is the last placeholder, 23; the number of question marks in createQuery must
        // equal the highest index bound here.
        if (value.getCrocCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCrocCode());
        }
      }
    };
    // Each of the ten UPDATE wrappers follows one pattern: createQuery returns fixed SQL with
    // positional placeholders, and the matching DAO method binds them in placeholder order before
    // executing. This one writes the constant 1 into loggedIn, so only the two key arguments are
    // bound.
    this.__preparedStmtOfLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET loggedIn = 1 WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // Mirror of the login statement writing 0; a logout for a pair that has no row changes nothing
    // and raises no error.
    this.__preparedStmtOfLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET loggedIn = 0 WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // No WHERE clause, so executing it marks every stored row logged out whatever its user or
    // location.
    this.__preparedStmtOfLogout_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET loggedIn = 0";
        return _query;
      }
    };
    // The new email precedes the keys in the SQL, which is why updateUserEmail binds it to
    // placeholder 1.
    this.__preparedStmtOfUpdateUserEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET userEmail = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // Keyed by the same pair; UPDATE never inserts, so a pair without a row is simply left absent.
    this.__preparedStmtOfUpdateUserPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET userPhone = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // The SQL puts lastLoginTime first even though updateLastLoginTime receives it as its third
    // argument, so the method binds it to placeholder 1.
    this.__preparedStmtOfUpdateLastLoginTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET lastLoginTime = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // Six placeholders: four new values, then userId at 5 and locationId at 6.
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET firstName = ?, lastName = ?, userEmail = ?, userPhone = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // tempPwd is written as the literal 0 inside the SQL, not bound, so placeholders run 1 to 4
    // for the new values and 5 and 6 for the keys.
    this.__preparedStmtOfUpdateCredentials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET userPassword32 = ?, userPassword64 = ?, login = ?, userIsMaster = ?, tempPwd = 0 WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // port, placeholder 2, is bound as a long or as NULL depending on whether the Integer argument
    // is null.
    this.__preparedStmtOfUpdateServerInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET serverAddress = ?, port = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    // Three placeholders in order: code, userId, locationId.
    this.__preparedStmtOfUpdateCrocCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET crocCode = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
  }

  /**
   * CoroutinesRoom.execute with true schedules the callable as a write, suspends the caller, and
   * resumes the continuation with Unit or with the thrown exception. Inside, the adapter both
   * binds the entity and executes the statement, and the explicit transaction around it follows
   * the same commit-or-rollback pattern as every other write in this class.
   */
  @Override
  public Object insert(final UserLocation userLocation,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in the
        // finally rolls the insert back before the exception reaches the caller's continuation.
        __database.beginTransaction();
        try {
          __insertionAdapterOfUserLocation.insert(userLocation);
          // Must come after the insert and before endTransaction; without it endTransaction would
          // roll the change back even when the insert succeeded.
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every exit path so the transaction begun above is always closed, committing or
          // rolling back depending on whether it was marked successful.
          __database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Marks the row for userId/locationId as logged in. Other rows keep their loggedIn value, so
   * several rows can be logged in at once, which is why getLoggedUser sorts and limits and
   * getUserLoggedLocations returns a list.
   */
  @Override
  public Object login(final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire happens before binding, and the matching release sits in the finally below so
        // the shared statement is handed back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfLogin.acquire();
        // A null key binds SQL NULL, and since userId = NULL is never true in SQL, a null userId
        // or locationId updates no rows instead of failing.
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, locationId);
        }
        // Binding happens before the transaction opens, so the transaction covers only
        // executeUpdateDelete.
        __database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which this method discards,
          // so callers cannot tell whether the pair existed.
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement goes back for reuse only after
          // the write has been committed or rolled back.
          __database.endTransaction();
          __preparedStmtOfLogin.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Overload keyed by userId and locationId: clears loggedIn for that one row, following the same
   * acquire, bind, transaction and release steps as login.
   */
  @Override
  public Object logout(final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLogout.acquire();
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfLogout.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * No-argument overload: logs out every row in one UPDATE; with nothing to bind, the statement is
   * executed straight after acquire.
   */
  @Override
  public Object logout(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLogout_1.acquire();
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfLogout_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets the email of one row; binding follows the SQL placeholders, so email goes to 1, userId to
   * 2 and locationId to 3, and a null email stores NULL.
   */
  @Override
  public Object updateUserEmail(final String email, final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserEmail.acquire();
        if (email == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, email);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateUserEmail.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same flow as updateUserEmail on the phone column; for example phone null, userId "u1" and
   * locationId "l1" clears userPhone on the u1/l1 row.
   */
  @Override
  public Object updateUserPhone(final String phone, final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPhone.acquire();
        if (phone == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, phone);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateUserPhone.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores a new lastLoginTime. The value is a primitive long, so it is bound with bindLong
   * unconditionally with no null branch; it is the only argument here that can never become NULL.
   */
  @Override
  public Object updateLastLoginTime(final String userId, final String locationId,
      final long lastLoginTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLoginTime.acquire();
        // Placeholder 1 receives the time even though the parameter list puts it last; the keys
        // then take positions 2 and 3.
        _stmt.bindLong(1, lastLoginTime);
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateLastLoginTime.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes all four contact fields of one row in a single statement, so the change is
   * all-or-nothing: if the update fails, none of the four columns change.
   */
  @Override
  public Object updateUser(final String firstname, final String lastname, final String email,
      final String phone, final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
        if (firstname == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, firstname);
        }
        if (lastname == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, lastname);
        }
        if (email == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, email);
        }
        if (phone == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, phone);
        }
        if (userId == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateUser.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Replaces the stored credentials of one row and, through the SQL itself, sets tempPwd to 0; a
   * row whose tempPwd was 1 reads back with Boolean.FALSE afterwards.
   */
  @Override
  public Object updateCredentials(final String userPassword32, final String userPassword64,
      final String userLogin, final boolean isMaster, final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCredentials.acquire();
        if (userPassword32 == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, userPassword32);
        }
        if (userPassword64 == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userPassword64);
        }
        if (userLogin == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, userLogin);
        }
        // isMaster is primitive, so after this call userIsMaster holds 1 or 0 and is never NULL,
        // even if it was NULL before.
        final int _tmp;
        _tmp = isMaster ? 1 : 0;
        _stmt.bindLong(4, _tmp);
        if (userId == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindString(5, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateCredentials.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes serverAddress and port of one row; a null port clears the column so the readers return
   * a null Integer for it.
   */
  @Override
  public Object updateServerInfo(final String server, final Integer port, final String userId,
      final String locationId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerInfo.acquire();
        if (server == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, server);
        }
        // The Integer port is unboxed only in the else branch; unboxing a null Integer would throw
        // a NullPointerException, which this check avoids.
        if (port == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindLong(2, port);
        }
        if (userId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateServerInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets crocCode for one row, using the same three-placeholder pattern as updateUserEmail.
   */
  @Override
  public Object updateCrocCode(final String code, final String userId, final String locationId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCrocCode.acquire();
        if (code == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, code);
        }
        if (userId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, userId);
        }
        if (locationId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateCrocCode.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the logged-in row with the highest lastLoginTime, or null when no row is logged in.
   * Read methods pass false to CoroutinesRoom.execute, so the callable runs as a plain query
   * rather than inside a transaction.
   */
  @Override
  public Object getLoggedUser(final Continuation<? super UserLocation> continuation) {
    // DESC with LIMIT 1 picks the most recent login: rows with lastLoginTime 100 and 250, both
    // with loggedIn = 1, yield the 250 row. Ties on lastLoginTime leave the choice to SQLite.
    final String _sql = "SELECT * FROM UserLocation WHERE loggedIn = 1 ORDER BY lastLoginTime DESC LIMIT 1";
    // Acquired with zero arguments, so nothing is bound; the pooled query object goes back to the
    // pool in the finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__database, false, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal; the cursor is read directly and closed below.
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          // Column indices are resolved by name once per query rather than per row;
          // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of the 23
          // columns fails here instead of yielding partial data.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddress");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crocCode");
          final UserLocation _result;
          // moveToFirst returns false on an empty result, which selects the null branch below;
          // with LIMIT 1 there is at most one row anyway.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            // String columns are read with the same null check the insert adapter used when
            // binding, so a NULL written by bind comes back as a Java null.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParkerId;
            if (_cursor.isNull(_cursorIndexOfParkerId)) {
              _tmpParkerId = null;
            } else {
              _tmpParkerId = _cursor.getString(_cursorIndexOfParkerId);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpParkerMemberId;
            if (_cursor.isNull(_cursorIndexOfParkerMemberId)) {
              _tmpParkerMemberId = null;
            } else {
              _tmpParkerMemberId = _cursor.getString(_cursorIndexOfParkerMemberId);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            // loggedIn is read with getInt and no null branch because the entity field is a plain
            // boolean: any nonzero value reads as true, so 1 gives true and 0 gives false.
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            final String _tmpServerAddress;
            if (_cursor.isNull(_cursorIndexOfServerAddress)) {
              _tmpServerAddress = null;
            } else {
              _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress);
            }
            // port is read as an int only when the column is not NULL and then boxed; a NULL
            // column yields a null Integer, matching the nullable bind in the insert adapter.
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _tmpLocationUserId;
            if (_cursor.isNull(_cursorIndexOfLocationUserId)) {
              _tmpLocationUserId = null;
            } else {
              _tmpLocationUserId = _cursor.getString(_cursorIndexOfLocationUserId);
            }
            final String _tmpLocationUserPwd;
            if (_cursor.isNull(_cursorIndexOfLocationUserPwd)) {
              _tmpLocationUserPwd = null;
            } else {
              _tmpLocationUserPwd = _cursor.getString(_cursorIndexOfLocationUserPwd);
            }
            final String _tmpUserPassword32;
            if (_cursor.isNull(_cursorIndexOfUserPassword32)) {
              _tmpUserPassword32 = null;
            } else {
              _tmpUserPassword32 = _cursor.getString(_cursorIndexOfUserPassword32);
            }
            final String _tmpUserPassword64;
            if (_cursor.isNull(_cursorIndexOfUserPassword64)) {
              _tmpUserPassword64 = null;
            } else {
              _tmpUserPassword64 = _cursor.getString(_cursorIndexOfUserPassword64);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            // lastLoginTime is read with getLong and, like loggedIn, has no null branch because
            // the entity field is primitive.
            final long _tmpLastLoginTime;
            _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
            // Two-step decode mirroring bind: NULL stays null, 0 becomes Boolean.FALSE and any
            // other integer becomes Boolean.TRUE, so a row never touched by updateCredentials can
            // still report tempPwd as null.
            final Boolean _tmpTempPwd;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTempPwd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTempPwd);
            }
            if (_tmp_1 == null) {
              _tmpTempPwd = null;
            } else {
              _tmpTempPwd = _tmp_1 != 0;
            }
            // userIsMaster uses the same three-state decode; once updateCredentials has run on a
            // row, this always yields TRUE or FALSE.
            final Boolean _tmpUserIsMaster;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIsMaster)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsMaster);
            }
            if (_tmp_2 == null) {
              _tmpUserIsMaster = null;
            } else {
              _tmpUserIsMaster = _tmp_2 != 0;
            }
            final String _tmpCrocCode;
            if (_cursor.isNull(_cursorIndexOfCrocCode)) {
              _tmpCrocCode = null;
            } else {
              _tmpCrocCode = _cursor.getString(_cursorIndexOfCrocCode);
            }
            // Arguments follow the UserLocation constructor's parameter order, which matches the
            // insert column order from userId first to crocCode last; reordering either side
            // silently swaps fields of the same type.
            _result = new UserLocation(_tmpUserId,_tmpParkerId,_tmpLocationId,_tmpLocationName,_tmpParkerMemberId,_tmpOperator,_tmpFirstName,_tmpLastName,_tmpUserEmail,_tmpUserPhone,_tmpLoggedIn,_tmpServerAddress,_tmpPort,_tmpOperation,_tmpLocationUserId,_tmpLocationUserPwd,_tmpUserPassword32,_tmpUserPassword64,_tmpLogin,_tmpLastLoginTime,_tmpTempPwd,_tmpUserIsMaster,_tmpCrocCode);
          } else {
            // No logged-in row: the continuation receives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released back to the RoomSQLiteQuery
          // pool, and both steps run even if reading a column threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every logged-in row in whatever order SQLite produces, since the SQL has no ORDER BY;
   * the list is empty, not null, when nobody is logged in.
   */
  @Override
  public Object getUserLoggedLocations(final Continuation<? super List<UserLocation>> continuation) {
    // Same filter as getLoggedUser without the sort and limit, so in the 100 and 250 example both
    // rows come back.
    final String _sql = "SELECT * FROM UserLocation WHERE loggedIn = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__database, false, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          // Indices are resolved before the loop so every row reuses them instead of looking up 23
          // names per row.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddress");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crocCode");
          // Presized to the cursor's row count to avoid regrowth; a count of 0 yields an empty
          // list that is still returned.
          final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // when the rows run out; each row becomes a new UserLocation with the same per-column
          // decoding as getLoggedUser.
          while (_cursor.moveToNext()) {
            final UserLocation _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParkerId;
            if (_cursor.isNull(_cursorIndexOfParkerId)) {
              _tmpParkerId = null;
            } else {
              _tmpParkerId = _cursor.getString(_cursorIndexOfParkerId);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpParkerMemberId;
            if (_cursor.isNull(_cursorIndexOfParkerMemberId)) {
              _tmpParkerMemberId = null;
            } else {
              _tmpParkerMemberId = _cursor.getString(_cursorIndexOfParkerMemberId);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            final String _tmpServerAddress;
            if (_cursor.isNull(_cursorIndexOfServerAddress)) {
              _tmpServerAddress = null;
            } else {
              _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress);
            }
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _tmpLocationUserId;
            if (_cursor.isNull(_cursorIndexOfLocationUserId)) {
              _tmpLocationUserId = null;
            } else {
              _tmpLocationUserId = _cursor.getString(_cursorIndexOfLocationUserId);
            }
            final String _tmpLocationUserPwd;
            if (_cursor.isNull(_cursorIndexOfLocationUserPwd)) {
              _tmpLocationUserPwd = null;
            } else {
              _tmpLocationUserPwd = _cursor.getString(_cursorIndexOfLocationUserPwd);
            }
            final String _tmpUserPassword32;
            if (_cursor.isNull(_cursorIndexOfUserPassword32)) {
              _tmpUserPassword32 = null;
            } else {
              _tmpUserPassword32 = _cursor.getString(_cursorIndexOfUserPassword32);
            }
            final String _tmpUserPassword64;
            if (_cursor.isNull(_cursorIndexOfUserPassword64)) {
              _tmpUserPassword64 = null;
            } else {
              _tmpUserPassword64 = _cursor.getString(_cursorIndexOfUserPassword64);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final long _tmpLastLoginTime;
            _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
            final Boolean _tmpTempPwd;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTempPwd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTempPwd);
            }
            if (_tmp_1 == null) {
              _tmpTempPwd = null;
            } else {
              _tmpTempPwd = _tmp_1 != 0;
            }
            final Boolean _tmpUserIsMaster;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIsMaster)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsMaster);
            }
            if (_tmp_2 == null) {
              _tmpUserIsMaster = null;
            } else {
              _tmpUserIsMaster = _tmp_2 != 0;
            }
            final String _tmpCrocCode;
            if (_cursor.isNull(_cursorIndexOfCrocCode)) {
              _tmpCrocCode = null;
            } else {
              _tmpCrocCode = _cursor.getString(_cursorIndexOfCrocCode);
            }
            _item = new UserLocation(_tmpUserId,_tmpParkerId,_tmpLocationId,_tmpLocationName,_tmpParkerMemberId,_tmpOperator,_tmpFirstName,_tmpLastName,_tmpUserEmail,_tmpUserPhone,_tmpLoggedIn,_tmpServerAddress,_tmpPort,_tmpOperation,_tmpLocationUserId,_tmpLocationUserPwd,_tmpUserPassword32,_tmpUserPassword64,_tmpLogin,_tmpLastLoginTime,_tmpTempPwd,_tmpUserIsMaster,_tmpCrocCode);
            _result.add(_item);
          }
          // The list is returned only after every row has been read; the cursor and query are
          // cleaned up in the finally either way.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up the row for a userId/locationId pair, returning null when none matches. Unlike the
   * write methods, the arguments are bound to the pooled query on the caller's thread before
   * execute is called, and the callable only runs it.
   */
  @Override
  public Object getUserLocation(final String userId, final String locationId,
      final Continuation<? super UserLocation> continuation) {
    final String _sql = "SELECT * FROM UserLocation WHERE userId = ? AND locationId = ?";
    // The 2 declares two bind slots, matching the two question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are 1-based: index 1 is userId and index 2 is locationId.
    int _argIndex = 1;
    // A null key binds NULL, and because equality with NULL is never true the query then matches
    // nothing and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // false marks this as a read, so execute runs it without a transaction while the caller
    // suspends until the row or null comes back.
    return CoroutinesRoom.execute(__database, false, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        // The cursor is opened inside the callable, on the thread execute chose, not on the
        // caller's thread where the arguments were bound.
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddress");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crocCode");
          final UserLocation _result;
          // Only the first matching row is used; if the pair occurs in more than one row, the rest
          // are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParkerId;
            if (_cursor.isNull(_cursorIndexOfParkerId)) {
              _tmpParkerId = null;
            } else {
              _tmpParkerId = _cursor.getString(_cursorIndexOfParkerId);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpParkerMemberId;
            if (_cursor.isNull(_cursorIndexOfParkerMemberId)) {
              _tmpParkerMemberId = null;
            } else {
              _tmpParkerMemberId = _cursor.getString(_cursorIndexOfParkerMemberId);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            final String _tmpServerAddress;
            if (_cursor.isNull(_cursorIndexOfServerAddress)) {
              _tmpServerAddress = null;
            } else {
              _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress);
            }
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _tmpLocationUserId;
            if (_cursor.isNull(_cursorIndexOfLocationUserId)) {
              _tmpLocationUserId = null;
            } else {
              _tmpLocationUserId = _cursor.getString(_cursorIndexOfLocationUserId);
            }
            final String _tmpLocationUserPwd;
            if (_cursor.isNull(_cursorIndexOfLocationUserPwd)) {
              _tmpLocationUserPwd = null;
            } else {
              _tmpLocationUserPwd = _cursor.getString(_cursorIndexOfLocationUserPwd);
            }
            final String _tmpUserPassword32;
            if (_cursor.isNull(_cursorIndexOfUserPassword32)) {
              _tmpUserPassword32 = null;
            } else {
              _tmpUserPassword32 = _cursor.getString(_cursorIndexOfUserPassword32);
            }
            final String _tmpUserPassword64;
            if (_cursor.isNull(_cursorIndexOfUserPassword64)) {
              _tmpUserPassword64 = null;
            } else {
              _tmpUserPassword64 = _cursor.getString(_cursorIndexOfUserPassword64);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final long _tmpLastLoginTime;
            _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
            final Boolean _tmpTempPwd;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTempPwd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTempPwd);
            }
            if (_tmp_1 == null) {
              _tmpTempPwd = null;
            } else {
              _tmpTempPwd = _tmp_1 != 0;
            }
            final Boolean _tmpUserIsMaster;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIsMaster)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsMaster);
            }
            if (_tmp_2 == null) {
              _tmpUserIsMaster = null;
            } else {
              _tmpUserIsMaster = _tmp_2 != 0;
            }
            final String _tmpCrocCode;
            if (_cursor.isNull(_cursorIndexOfCrocCode)) {
              _tmpCrocCode = null;
            } else {
              _tmpCrocCode = _cursor.getString(_cursorIndexOfCrocCode);
            }
            _result = new UserLocation(_tmpUserId,_tmpParkerId,_tmpLocationId,_tmpLocationName,_tmpParkerMemberId,_tmpOperator,_tmpFirstName,_tmpLastName,_tmpUserEmail,_tmpUserPhone,_tmpLoggedIn,_tmpServerAddress,_tmpPort,_tmpOperation,_tmpLocationUserId,_tmpLocationUserPwd,_tmpUserPassword32,_tmpUserPassword64,_tmpLogin,_tmpLastLoginTime,_tmpTempPwd,_tmpUserIsMaster,_tmpCrocCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of the table regardless of loggedIn, in unspecified order, as a possibly
   * empty list.
   */
  @Override
  public Object getAllUserLocation(final Continuation<? super List<UserLocation>> continuation) {
    // No WHERE clause and no placeholders, so the query is acquired with 0 arguments and nothing
    // is bound.
    final String _sql = "SELECT * FROM UserLocation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__database, false, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "serverAddress");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = CursorUtil.getColumnIndexOrThrow(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = CursorUtil.getColumnIndexOrThrow(_cursor, "crocCode");
          // Capacity comes from getCount, so a table with 3 rows presizes the list to 3 before the
          // loop fills it.
          final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserLocation _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpParkerId;
            if (_cursor.isNull(_cursorIndexOfParkerId)) {
              _tmpParkerId = null;
            } else {
              _tmpParkerId = _cursor.getString(_cursorIndexOfParkerId);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpLocationName;
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _tmpLocationName = null;
            } else {
              _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            final String _tmpParkerMemberId;
            if (_cursor.isNull(_cursorIndexOfParkerMemberId)) {
              _tmpParkerMemberId = null;
            } else {
              _tmpParkerMemberId = _cursor.getString(_cursorIndexOfParkerMemberId);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final boolean _tmpLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp != 0;
            final String _tmpServerAddress;
            if (_cursor.isNull(_cursorIndexOfServerAddress)) {
              _tmpServerAddress = null;
            } else {
              _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress);
            }
            final Integer _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
            }
            final String _tmpOperation;
            if (_cursor.isNull(_cursorIndexOfOperation)) {
              _tmpOperation = null;
            } else {
              _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
            }
            final String _tmpLocationUserId;
            if (_cursor.isNull(_cursorIndexOfLocationUserId)) {
              _tmpLocationUserId = null;
            } else {
              _tmpLocationUserId = _cursor.getString(_cursorIndexOfLocationUserId);
            }
            final String _tmpLocationUserPwd;
            if (_cursor.isNull(_cursorIndexOfLocationUserPwd)) {
              _tmpLocationUserPwd = null;
            } else {
              _tmpLocationUserPwd = _cursor.getString(_cursorIndexOfLocationUserPwd);
            }
            final String _tmpUserPassword32;
            if (_cursor.isNull(_cursorIndexOfUserPassword32)) {
              _tmpUserPassword32 = null;
            } else {
              _tmpUserPassword32 = _cursor.getString(_cursorIndexOfUserPassword32);
            }
            final String _tmpUserPassword64;
            if (_cursor.isNull(_cursorIndexOfUserPassword64)) {
              _tmpUserPassword64 = null;
            } else {
              _tmpUserPassword64 = _cursor.getString(_cursorIndexOfUserPassword64);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final long _tmpLastLoginTime;
            _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
            final Boolean _tmpTempPwd;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTempPwd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTempPwd);
            }
            if (_tmp_1 == null) {
              _tmpTempPwd = null;
            } else {
              _tmpTempPwd = _tmp_1 != 0;
            }
            final Boolean _tmpUserIsMaster;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserIsMaster)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserIsMaster);
            }
            if (_tmp_2 == null) {
              _tmpUserIsMaster = null;
            } else {
              _tmpUserIsMaster = _tmp_2 != 0;
            }
            final String _tmpCrocCode;
            if (_cursor.isNull(_cursorIndexOfCrocCode)) {
              _tmpCrocCode = null;
            } else {
              _tmpCrocCode = _cursor.getString(_cursorIndexOfCrocCode);
            }
            // Each row gets its own UserLocation instance; the entries of the returned list share
            // no objects with each other.
            _item = new UserLocation(_tmpUserId,_tmpParkerId,_tmpLocationId,_tmpLocationName,_tmpParkerMemberId,_tmpOperator,_tmpFirstName,_tmpLastName,_tmpUserEmail,_tmpUserPhone,_tmpLoggedIn,_tmpServerAddress,_tmpPort,_tmpOperation,_tmpLocationUserId,_tmpLocationUserPwd,_tmpUserPassword32,_tmpUserPassword64,_tmpLogin,_tmpLastLoginTime,_tmpTempPwd,_tmpUserIsMaster,_tmpCrocCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as the other readers; releasing the query returns it to the shared
          // pool for reuse by later acquire calls.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
