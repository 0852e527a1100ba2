package com.velnovan.newaxessnow.core.persistence.user;

import android.database.Cursor;

import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.q;
import androidx.room.u.c_2;

import c.p.a.f_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserLocationDao_Impl implements UserLocationDao {
  private final k_2 __database;

  private final d_2<UserLocation> __insertionAdapterOfUserLocation;

  private final q __preparedStmtOfLogin;

  private final q __preparedStmtOfLogout;

  private final q __preparedStmtOfLogout_1;

  private final q __preparedStmtOfUpdateUserEmail;

  private final q __preparedStmtOfUpdateUserPhone;

  private final q __preparedStmtOfUpdateLastLoginTime;

  private final q __preparedStmtOfUpdateUser;

  private final q __preparedStmtOfUpdateCredentials;

  private final q __preparedStmtOfUpdateServerInfo;

  private final q __preparedStmtOfUpdateCrocCode;

  /**
   * All prepared statements and the insertion adapter are built once per DAO instance and reused
   * for every call. Each one is tied to the database passed in here.
   */
  public UserLocationDao_Impl(k_2 __db) {
    this.__database = __db;
    this.__insertionAdapterOfUserLocation = new d_2<UserLocation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is deleted and
        // rewritten, so insert also works as an upsert. All 23 columns are overwritten, including
        // loggedIn and lastLoginTime, so re-inserting a stale object can undo an earlier login,
        // logout or field update.
        return "INSERT OR REPLACE INTO `UserLocation` (`userId`,`parkerId`,`locationId`,`locationName`,`parkerMemberId`,`operator`,`firstName`,`lastName`,`userEmail`,`userPhone`,`loggedIn`,`serverAddress`,`port`,`operation`,`locationUserId`,`locationUserPwd`,`userPassword32`,`userPassword64`,`login`,`lastLoginTime`,`tempPwd`,`userIsMaster`,`crocCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, UserLocation value) {
        if (value.getUserId() == null) {
          stmt.D(1);
        } else {
          stmt.v(1, value.getUserId());
        }
        if (value.getParkerId() == null) {
          stmt.D(2);
        } else {
          stmt.v(2, value.getParkerId());
        }
        if (value.getLocationId() == null) {
          stmt.D(3);
        } else {
          stmt.v(3, value.getLocationId());
        }
        if (value.getLocationName() == null) {
          stmt.D(4);
        } else {
          stmt.v(4, value.getLocationName());
        }
        if (value.getParkerMemberId() == null) {
          stmt.D(5);
        } else {
          stmt.v(5, value.getParkerMemberId());
        }
        if (value.getOperator() == null) {
          stmt.D(6);
        } else {
          stmt.v(6, value.getOperator());
        }
        if (value.getFirstName() == null) {
          stmt.D(7);
        } else {
          stmt.v(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.D(8);
        } else {
          stmt.v(8, value.getLastName());
        }
        if (value.getUserEmail() == null) {
          stmt.D(9);
        } else {
          stmt.v(9, value.getUserEmail());
        }
        if (value.getUserPhone() == null) {
          stmt.D(10);
        } else {
          stmt.v(10, value.getUserPhone());
        }
        final int _tmp;
        // loggedIn is stored as 1 or 0. Every read query filters on loggedIn = 1, so any other
        // stored value would hide the row from the logged-in lookups.
        _tmp = value.getLoggedIn() ? 1 : 0;
        stmt.c0(11, _tmp);
        if (value.getServerAddress() == null) {
          stmt.D(12);
        } else {
          stmt.v(12, value.getServerAddress());
        }
        if (value.getPort() == null) {
          stmt.D(13);
        } else {
          stmt.c0(13, value.getPort());
        }
        if (value.getOperation() == null) {
          stmt.D(14);
        } else {
          stmt.v(14, value.getOperation());
        }
        if (value.getLocationUserId() == null) {
          stmt.D(15);
        } else {
          stmt.v(15, value.getLocationUserId());
        }
        if (value.getLocationUserPwd() == null) {
          stmt.D(16);
        } else {
          stmt.v(16, value.getLocationUserPwd());
        }
        if (value.getUserPassword32() == null) {
          stmt.D(17);
        } else {
          stmt.v(17, value.getUserPassword32());
        }
        if (value.getUserPassword64() == null) {
          stmt.D(18);
        } else {
          stmt.v(18, value.getUserPassword64());
        }
        if (value.getLogin() == null) {
          stmt.D(19);
        } else {
          stmt.v(19, value.getLogin());
        }
        // lastLoginTime is a primitive long and is always bound, never left empty. getLoggedUser
        // sorts on it to pick the current user.
        stmt.c0(20, value.getLastLoginTime());
        final Integer _tmp_1;
        // tempPwd is a nullable Boolean with three states: null, false as 0, and true as 1. Null
        // stays distinct from false on the way back in, because the read side checks for a null
        // column first.
        final Boolean _tmp_2 = value.getTempPwd();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = (_tmp_2 ? 1 : 0);
        }
        if (_tmp_1 == null) {
          stmt.D(21);
        } else {
          stmt.c0(21, _tmp_1);
        }
        final Integer _tmp_3;
        // userIsMaster keeps the same three states as tempPwd. updateCredentials, however, takes a
        // primitive boolean and can only ever write 0 or 1.
        final Boolean _tmp_4 = value.getUserIsMaster();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (_tmp_4 ? 1 : 0);
        }
        if (_tmp_3 == null) {
          stmt.D(22);
        } else {
          stmt.c0(22, _tmp_3);
        }
        if (value.getCrocCode() == null) {
          stmt.D(23);
        } else {
          stmt.v(23, value.getCrocCode());
        }
      }
    };
    this.__preparedStmtOfLogin = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET loggedIn = 1 WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLogout = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET loggedIn = 0 WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLogout_1 = new q(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears loggedIn on every row, for every user and location.
        final String _query = "UPDATE UserLocation SET loggedIn = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserEmail = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET userEmail = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPhone = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET userPhone = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastLoginTime = new q(__db) {
      @Override
      public String createQuery() {
        // The new time is bound first, at position 1, because it comes before the two WHERE
        // placeholders in this SQL.
        final String _query = "UPDATE UserLocation SET lastLoginTime = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUser = new q(__db) {
      @Override
      public String createQuery() {
        // Writes all four profile fields at once. A field the caller leaves unchanged must still
        // be passed in, or that column is overwritten too.
        final String _query = "UPDATE UserLocation SET firstName = ?, lastName = ?, userEmail = ?, userPhone = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCredentials = new q(__db) {
      @Override
      public String createQuery() {
        // tempPwd is hard-coded to 0 in the SQL, so any credential update clears the
        // temporary-password flag whatever the caller holds. The four ? values before the WHERE
        // bind at positions 1 to 4, and the keys at 5 and 6.
        final String _query = "UPDATE UserLocation SET userPassword32 = ?, userPassword64 = ?, login = ?, userIsMaster = ?, tempPwd = 0 WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerInfo = new q(__db) {
      @Override
      public String createQuery() {
        // port is bound as an integer at position 2, with its own null branch because the
        // parameter is a boxed Integer.
        final String _query = "UPDATE UserLocation SET serverAddress = ?, port = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCrocCode = new q(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserLocation SET crocCode = ? WHERE userId = ? AND locationId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserLocation userLocation,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        // Even a single-row insert is wrapped in a transaction. If the insert throws, the
        // transaction is never marked successful, and endTransaction in the finally block rolls it
        // back.
        __database.beginTransaction();
        try {
          __insertionAdapterOfUserLocation.insert(userLocation);
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object login(final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        // The statement is acquired before the transaction starts, and it is released only after
        // endTransaction in the finally block. That order returns the shared statement for reuse
        // even when the update throws.
        final f_2 _stmt = __preparedStmtOfLogin.acquire();
        if (userId == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, userId);
        }
        if (locationId == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, locationId);
        }
        __database.beginTransaction();
        try {
          // An UPDATE that matches no rows is not treated as an error. The affected-row count is
          // not checked, so a missing userId/locationId pair passes silently.
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfLogin.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object logout(final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfLogout.acquire();
        if (userId == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, userId);
        }
        if (locationId == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfLogout.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object logout(final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        // This statement has no placeholders, so nothing is bound before it runs.
        final f_2 _stmt = __preparedStmtOfLogout_1.acquire();
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfLogout_1.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUserEmail(final String email, final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateUserEmail.acquire();
        if (email == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, email);
        }
        if (userId == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, userId);
        }
        if (locationId == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateUserEmail.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUserPhone(final String phone, final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateUserPhone.acquire();
        if (phone == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, phone);
        }
        if (userId == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, userId);
        }
        if (locationId == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateUserPhone.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLastLoginTime(final String userId, final String locationId,
      final long lastLoginTime, final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateLastLoginTime.acquire();
        // Bound as a primitive long, so there is no null branch. Positions 2 and 3 hold the keys,
        // matching the order of the WHERE clause.
        _stmt.c0(1, lastLoginTime);
        if (userId == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, userId);
        }
        if (locationId == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateLastLoginTime.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUser(final String firstname, final String lastname, final String email,
      final String phone, final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateUser.acquire();
        if (firstname == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, firstname);
        }
        if (lastname == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, lastname);
        }
        if (email == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, email);
        }
        if (phone == null) {
          _stmt.D(4);
        } else {
          _stmt.v(4, phone);
        }
        if (userId == null) {
          _stmt.D(5);
        } else {
          _stmt.v(5, userId);
        }
        if (locationId == null) {
          _stmt.D(6);
        } else {
          _stmt.v(6, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateUser.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCredentials(final String userPassword32, final String userPassword64,
      final String userLogin, final boolean isMaster, final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateCredentials.acquire();
        if (userPassword32 == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, userPassword32);
        }
        if (userPassword64 == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, userPassword64);
        }
        if (userLogin == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, userLogin);
        }
        final int _tmp;
        // The primitive boolean always becomes 1 or 0, so this call never leaves userIsMaster
        // null.
        _tmp = isMaster ? 1 : 0;
        _stmt.c0(4, _tmp);
        if (userId == null) {
          _stmt.D(5);
        } else {
          _stmt.v(5, userId);
        }
        if (locationId == null) {
          _stmt.D(6);
        } else {
          _stmt.v(6, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateCredentials.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateServerInfo(final String server, final Integer port, final String userId,
      final String locationId, final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateServerInfo.acquire();
        if (server == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, server);
        }
        if (port == null) {
          _stmt.D(2);
        } else {
          _stmt.c0(2, port);
        }
        if (userId == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, userId);
        }
        if (locationId == null) {
          _stmt.D(4);
        } else {
          _stmt.v(4, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateServerInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCrocCode(final String code, final String userId, final String locationId,
      final g.x.d_2<? super Unit> continuation) {
    return androidx.room.a.a(__database, true, new Callable<Unit>() {
      @Override
      public u call() throws Exception {
        final f_2 _stmt = __preparedStmtOfUpdateCrocCode.acquire();
        if (code == null) {
          _stmt.D(1);
        } else {
          _stmt.v(1, code);
        }
        if (userId == null) {
          _stmt.D(2);
        } else {
          _stmt.v(2, userId);
        }
        if (locationId == null) {
          _stmt.D(3);
        } else {
          _stmt.v(3, locationId);
        }
        __database.beginTransaction();
        try {
          _stmt.y();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfUpdateCrocCode.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLoggedUser(final g.x.d_2<? super UserLocation> continuation) {
    // Several rows can have loggedIn = 1 at the same time, since login only sets the flag for one
    // user/location pair. This query picks the one with the latest lastLoginTime. When times are
    // equal, which row comes back is not fixed by the query.
    final String _sql = "SELECT * FROM UserLocation WHERE loggedIn = 1 ORDER BY lastLoginTime DESC LIMIT 1";
    // The 0 here matches the number of ? placeholders in _sql, which has none.
    final n _statement = n.h(_sql, 0);
    return androidx.room.a.a(__database, false, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        // The cursor is opened inside the callable, so the read happens when the callable runs,
        // not when this method is called.
        final Cursor _cursor = c_2.b(__database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order produced by SELECT * does not
          // matter. It does rely on each of these names existing in the table.
          final int _cursorIndexOfUserId = androidx.room.u.b_2.b(_cursor, "userId");
          final int _cursorIndexOfParkerId = androidx.room.u.b_2.b(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = androidx.room.u.b_2.b(_cursor, "locationId");
          final int _cursorIndexOfLocationName = androidx.room.u.b_2.b(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = androidx.room.u.b_2.b(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = androidx.room.u.b_2.b(_cursor, "operator");
          final int _cursorIndexOfFirstName = androidx.room.u.b_2.b(_cursor, "firstName");
          final int _cursorIndexOfLastName = androidx.room.u.b_2.b(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = androidx.room.u.b_2.b(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = androidx.room.u.b_2.b(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = androidx.room.u.b_2.b(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = androidx.room.u.b_2.b(_cursor, "serverAddress");
          final int _cursorIndexOfPort = androidx.room.u.b_2.b(_cursor, "port");
          final int _cursorIndexOfOperation = androidx.room.u.b_2.b(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = androidx.room.u.b_2.b(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = androidx.room.u.b_2.b(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = androidx.room.u.b_2.b(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = androidx.room.u.b_2.b(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = androidx.room.u.b_2.b(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = androidx.room.u.b_2.b(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = androidx.room.u.b_2.b(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = androidx.room.u.b_2.b(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = androidx.room.u.b_2.b(_cursor, "crocCode");
          final UserLocation _result;
          // Only the first row is mapped. With no matching row the result is null, not an
          // exception.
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
            // loggedIn is read without a null check. Any non-zero integer counts as true, and only
            // 0 counts as false.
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
            // lastLoginTime is read as a primitive long with no null check, mirroring how bind
            // always writes it.
            _tmpLastLoginTime = _cursor.getLong(_cursorIndexOfLastLoginTime);
            final Boolean _tmpTempPwd;
            final Integer _tmp_1;
            // Null is checked before reading, so an empty tempPwd column comes back as null and
            // not as false.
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
            // The constructor arguments are positional and must follow the UserLocation
            // constructor order. Two adjacent String fields swapped here would compile but mix up
            // the data.
            _result = new UserLocation(_tmpUserId,_tmpParkerId,_tmpLocationId,_tmpLocationName,_tmpParkerMemberId,_tmpOperator,_tmpFirstName,_tmpLastName,_tmpUserEmail,_tmpUserPhone,_tmpLoggedIn,_tmpServerAddress,_tmpPort,_tmpOperation,_tmpLocationUserId,_tmpLocationUserPwd,_tmpUserPassword32,_tmpUserPassword64,_tmpLogin,_tmpLastLoginTime,_tmpTempPwd,_tmpUserIsMaster,_tmpCrocCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query statement is finished in finally, so both happen
          // even if mapping a row throws.
          _cursor.close();
          _statement.U();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserLoggedLocations(final g.x.d_2<? super List<UserLocation>> continuation) {
    final String _sql = "SELECT * FROM UserLocation WHERE loggedIn = 1";
    final n _statement = n.h(_sql, 0);
    return androidx.room.a.a(__database, false, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        final Cursor _cursor = c_2.b(__database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.u.b_2.b(_cursor, "userId");
          final int _cursorIndexOfParkerId = androidx.room.u.b_2.b(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = androidx.room.u.b_2.b(_cursor, "locationId");
          final int _cursorIndexOfLocationName = androidx.room.u.b_2.b(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = androidx.room.u.b_2.b(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = androidx.room.u.b_2.b(_cursor, "operator");
          final int _cursorIndexOfFirstName = androidx.room.u.b_2.b(_cursor, "firstName");
          final int _cursorIndexOfLastName = androidx.room.u.b_2.b(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = androidx.room.u.b_2.b(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = androidx.room.u.b_2.b(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = androidx.room.u.b_2.b(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = androidx.room.u.b_2.b(_cursor, "serverAddress");
          final int _cursorIndexOfPort = androidx.room.u.b_2.b(_cursor, "port");
          final int _cursorIndexOfOperation = androidx.room.u.b_2.b(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = androidx.room.u.b_2.b(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = androidx.room.u.b_2.b(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = androidx.room.u.b_2.b(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = androidx.room.u.b_2.b(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = androidx.room.u.b_2.b(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = androidx.room.u.b_2.b(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = androidx.room.u.b_2.b(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = androidx.room.u.b_2.b(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = androidx.room.u.b_2.b(_cursor, "crocCode");
          // The list is sized from the row count up front. No matching rows gives an empty list,
          // never null.
          final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row exactly once,
          // including the first.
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
          return _result;
        } finally {
          _cursor.close();
          _statement.U();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserLocation(final String userId, final String locationId,
      final g.x.d_2<? super UserLocation> continuation) {
    final String _sql = "SELECT * FROM UserLocation WHERE userId = ? AND locationId = ?";
    // The 2 matches the two ? placeholders in _sql. Changing the WHERE clause means changing this
    // count as well.
    final n _statement = n.h(_sql, 2);
    // The arguments are bound here on the calling side, before the callable is handed off, so the
    // values used are the ones passed at call time.
    int _argIndex = 1;
    if (userId == null) {
      _statement.D(_argIndex);
    } else {
      _statement.v(_argIndex, userId);
    }
    _argIndex = 2;
    if (locationId == null) {
      _statement.D(_argIndex);
    } else {
      _statement.v(_argIndex, locationId);
    }
    return androidx.room.a.a(__database, false, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        final Cursor _cursor = c_2.b(__database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.u.b_2.b(_cursor, "userId");
          final int _cursorIndexOfParkerId = androidx.room.u.b_2.b(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = androidx.room.u.b_2.b(_cursor, "locationId");
          final int _cursorIndexOfLocationName = androidx.room.u.b_2.b(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = androidx.room.u.b_2.b(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = androidx.room.u.b_2.b(_cursor, "operator");
          final int _cursorIndexOfFirstName = androidx.room.u.b_2.b(_cursor, "firstName");
          final int _cursorIndexOfLastName = androidx.room.u.b_2.b(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = androidx.room.u.b_2.b(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = androidx.room.u.b_2.b(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = androidx.room.u.b_2.b(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = androidx.room.u.b_2.b(_cursor, "serverAddress");
          final int _cursorIndexOfPort = androidx.room.u.b_2.b(_cursor, "port");
          final int _cursorIndexOfOperation = androidx.room.u.b_2.b(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = androidx.room.u.b_2.b(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = androidx.room.u.b_2.b(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = androidx.room.u.b_2.b(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = androidx.room.u.b_2.b(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = androidx.room.u.b_2.b(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = androidx.room.u.b_2.b(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = androidx.room.u.b_2.b(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = androidx.room.u.b_2.b(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = androidx.room.u.b_2.b(_cursor, "crocCode");
          final UserLocation _result;
          // If more than one row shares this userId/locationId pair, only the first one the cursor
          // returns is used, and the rest are ignored.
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
          _statement.U();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllUserLocation(final g.x.d_2<? super List<UserLocation>> continuation) {
    // Returns every stored row whether logged in or not, in no guaranteed order, because the query
    // has no ORDER BY.
    final String _sql = "SELECT * FROM UserLocation";
    final n _statement = n.h(_sql, 0);
    return androidx.room.a.a(__database, false, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        final Cursor _cursor = c_2.b(__database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = androidx.room.u.b_2.b(_cursor, "userId");
          final int _cursorIndexOfParkerId = androidx.room.u.b_2.b(_cursor, "parkerId");
          final int _cursorIndexOfLocationId = androidx.room.u.b_2.b(_cursor, "locationId");
          final int _cursorIndexOfLocationName = androidx.room.u.b_2.b(_cursor, "locationName");
          final int _cursorIndexOfParkerMemberId = androidx.room.u.b_2.b(_cursor, "parkerMemberId");
          final int _cursorIndexOfOperator = androidx.room.u.b_2.b(_cursor, "operator");
          final int _cursorIndexOfFirstName = androidx.room.u.b_2.b(_cursor, "firstName");
          final int _cursorIndexOfLastName = androidx.room.u.b_2.b(_cursor, "lastName");
          final int _cursorIndexOfUserEmail = androidx.room.u.b_2.b(_cursor, "userEmail");
          final int _cursorIndexOfUserPhone = androidx.room.u.b_2.b(_cursor, "userPhone");
          final int _cursorIndexOfLoggedIn = androidx.room.u.b_2.b(_cursor, "loggedIn");
          final int _cursorIndexOfServerAddress = androidx.room.u.b_2.b(_cursor, "serverAddress");
          final int _cursorIndexOfPort = androidx.room.u.b_2.b(_cursor, "port");
          final int _cursorIndexOfOperation = androidx.room.u.b_2.b(_cursor, "operation");
          final int _cursorIndexOfLocationUserId = androidx.room.u.b_2.b(_cursor, "locationUserId");
          final int _cursorIndexOfLocationUserPwd = androidx.room.u.b_2.b(_cursor, "locationUserPwd");
          final int _cursorIndexOfUserPassword32 = androidx.room.u.b_2.b(_cursor, "userPassword32");
          final int _cursorIndexOfUserPassword64 = androidx.room.u.b_2.b(_cursor, "userPassword64");
          final int _cursorIndexOfLogin = androidx.room.u.b_2.b(_cursor, "login");
          final int _cursorIndexOfLastLoginTime = androidx.room.u.b_2.b(_cursor, "lastLoginTime");
          final int _cursorIndexOfTempPwd = androidx.room.u.b_2.b(_cursor, "tempPwd");
          final int _cursorIndexOfUserIsMaster = androidx.room.u.b_2.b(_cursor, "userIsMaster");
          final int _cursorIndexOfCrocCode = androidx.room.u.b_2.b(_cursor, "crocCode");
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
            _item = new UserLocation(_tmpUserId,_tmpParkerId,_tmpLocationId,_tmpLocationName,_tmpParkerMemberId,_tmpOperator,_tmpFirstName,_tmpLastName,_tmpUserEmail,_tmpUserPhone,_tmpLoggedIn,_tmpServerAddress,_tmpPort,_tmpOperation,_tmpLocationUserId,_tmpLocationUserPwd,_tmpUserPassword32,_tmpUserPassword64,_tmpLogin,_tmpLastLoginTime,_tmpTempPwd,_tmpUserIsMaster,_tmpCrocCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.U();
        }
      }
    }, continuation);
  }
}
