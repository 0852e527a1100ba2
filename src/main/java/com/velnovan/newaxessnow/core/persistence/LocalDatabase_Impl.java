/*
 * Supplies Room's concrete database for three tables: UserLocation, ValidationRegister and
 * Vehicle. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates
 * those tables at schema version 6. It then hands the helper to the configured SQLite open-helper
 * factory, and Room calls back into the delegate when the file is created, opened or migrated.
 * createInvalidationTracker names the same three tables so observers hear of writes to them.
 * clearAllTables empties all three in one transaction and then compacts the file, while each DAO
 * getter lazily builds one shared instance under this object's lock.
 */
package com.velnovan.newaxessnow.core.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao;
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao_Impl;
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao;
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao_Impl;
import com.velnovan.newaxessnow.core.persistence.validation.ValidationRegisterDao;
import com.velnovan.newaxessnow.core.persistence.validation.ValidationRegisterDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@link androidx.room.RoomDatabase} for {@link LocalDatabase},
 * with abstract method overrides
 */
public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Cached DAO, created on the first call to userLocationDao(); volatile so a thread reading it
   * outside the lock sees a fully constructed object.
   */
  private volatile UserLocationDao _userLocationDao;

  private volatile ValidationRegisterDao _validationRegisterDao;

  private volatile VehicleDao _vehicleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 is the schema version, equal to LocalDatabase.VERSION; RoomOpenHelper compares it with
    // the file's stored version to choose between creating, migrating or simply opening.
    final RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Names, types and NOT NULL flags here must agree exactly with onValidateSchema below, or
        // opening fails validation; the composite key lets one userId hold one row per locationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLocation` (`userId` TEXT NOT NULL, `parkerId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `locationName` TEXT, `parkerMemberId` TEXT, `operator` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `userEmail` TEXT, `userPhone` TEXT, `loggedIn` INTEGER NOT NULL, `serverAddress` TEXT, `port` INTEGER, `operation` TEXT, `locationUserId` TEXT, `locationUserPwd` TEXT, `userPassword32` TEXT, `userPassword64` TEXT, `login` TEXT, `lastLoginTime` INTEGER NOT NULL, `tempPwd` INTEGER, `userIsMaster` INTEGER, `crocCode` TEXT, PRIMARY KEY(`userId`, `locationId`))");
        // ticketNumber alone is the key, so a second row with the same ticket violates the primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ValidationRegister` (`datetime` INTEGER NOT NULL, `ticketNumber` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`ticketNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`vehicleId` INTEGER NOT NULL, `makerName` TEXT, `makerCode` TEXT, `modelName` TEXT, `colorName` TEXT, `colorCode` TEXT, `color` INTEGER, `licensePlate` TEXT, `licensePlateState` TEXT, `cardNumber` TEXT, `rfId` TEXT, `ticketNumber` TEXT, `vehicleIn` INTEGER, `canRequest` INTEGER, `cannotRequestReason` TEXT, `status` TEXT, `nickname` TEXT, PRIMARY KEY(`vehicleId`))");
        // room_master_table keeps a single row, id 42, holding the schema identity hash; on later
        // opens RoomOpenHelper compares it with the hash passed to its constructor to detect a
        // schema that does not match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3440c511d20d9bea794c8e497ac60862')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; room_master_table stays, and its row is overwritten
        // by the INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `UserLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `ValidationRegister`");
        _db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        // mCallbacks holds callbacks registered on the database builder and is null when none were
        // added; each is told about the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after a brand-new file has been given its tables, forwarding the event to
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before internalInitInvalidationTracker sets up change tracking
        // on this same connection, so callbacks then see a database ready for queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns a failed result carrying both descriptions, and
        // later tables are not checked. The map capacity of 23 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsUserLocation = new HashMap<String, TableInfo.Column>(23);
        // Arguments are name, SQL type, notNull, position in the primary key (0 when not part of
        // it), default value and source flag; userId is key position 1 and locationId is 2,
        // matching PRIMARY KEY(userId, locationId).
        _columnsUserLocation.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserLocation.put("parkerId", new TableInfo.Column("parkerId", "TEXT", true, 0, null, 1));
        _columnsUserLocation.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 2, null, 1));
        _columnsUserLocation.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("parkerMemberId", new TableInfo.Column("parkerMemberId", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, 1));
        _columnsUserLocation.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("loggedIn", new TableInfo.Column("loggedIn", "INTEGER", true, 0, null, 1));
        _columnsUserLocation.put("serverAddress", new TableInfo.Column("serverAddress", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, 1));
        _columnsUserLocation.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("locationUserId", new TableInfo.Column("locationUserId", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("locationUserPwd", new TableInfo.Column("locationUserPwd", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("userPassword32", new TableInfo.Column("userPassword32", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("userPassword64", new TableInfo.Column("userPassword64", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, 1));
        _columnsUserLocation.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", true, 0, null, 1));
        _columnsUserLocation.put("tempPwd", new TableInfo.Column("tempPwd", "INTEGER", false, 0, null, 1));
        _columnsUserLocation.put("userIsMaster", new TableInfo.Column("userIsMaster", "INTEGER", false, 0, null, 1));
        _columnsUserLocation.put("crocCode", new TableInfo.Column("crocCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLocation = new TableInfo("UserLocation", _columnsUserLocation, _foreignKeysUserLocation, _indicesUserLocation);
        final TableInfo _existingUserLocation = TableInfo.read(_db, "UserLocation");
        // Equality covers columns, foreign keys and indices; both sets are empty here, so an index
        // or foreign key present on the real table also fails validation.
        if (! _infoUserLocation.equals(_existingUserLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLocation(com.velnovan.newaxessnow.core.persistence.user.UserLocation).\n"
                  + " Expected:\n" + _infoUserLocation + "\n"
                  + " Found:\n" + _existingUserLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsValidationRegister = new HashMap<String, TableInfo.Column>(3);
        _columnsValidationRegister.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
        // The only nonzero key position in this table, matching its single-column primary key.
        _columnsValidationRegister.put("ticketNumber", new TableInfo.Column("ticketNumber", "TEXT", true, 1, null, 1));
        _columnsValidationRegister.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidationRegister = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidationRegister = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValidationRegister = new TableInfo("ValidationRegister", _columnsValidationRegister, _foreignKeysValidationRegister, _indicesValidationRegister);
        final TableInfo _existingValidationRegister = TableInfo.read(_db, "ValidationRegister");
        if (! _infoValidationRegister.equals(_existingValidationRegister)) {
          return new RoomOpenHelper.ValidationResult(false, "ValidationRegister(com.velnovan.newaxessnow.domain.model.validation.ValidationRegister).\n"
                  + " Expected:\n" + _infoValidationRegister + "\n"
                  + " Found:\n" + _existingValidationRegister);
        }
        // Only vehicleId is notNull and part of the key; the other sixteen columns are nullable in
        // the CREATE statement and must stay notNull false here.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(17);
        _columnsVehicle.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 1, null, 1));
        _columnsVehicle.put("makerName", new TableInfo.Column("makerName", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("makerCode", new TableInfo.Column("makerCode", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("colorName", new TableInfo.Column("colorName", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, 1));
        _columnsVehicle.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("licensePlateState", new TableInfo.Column("licensePlateState", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("rfId", new TableInfo.Column("rfId", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("ticketNumber", new TableInfo.Column("ticketNumber", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("vehicleIn", new TableInfo.Column("vehicleIn", "INTEGER", false, 0, null, 1));
        _columnsVehicle.put("canRequest", new TableInfo.Column("canRequest", "INTEGER", false, 0, null, 1));
        _columnsVehicle.put("cannotRequestReason", new TableInfo.Column("cannotRequestReason", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsVehicle.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "Vehicle");
        if (! _infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(com.velnovan.newaxessnow.core.persistence.user.Vehicle).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // Reached only when all three tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3440c511d20d9bea794c8e497ac60862", "ce67d21ff262aa44e96f7cb58b9d41f0");
    // The name comes from the builder configuration; SupportSQLiteOpenHelper treats a null name as
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openCallback)
        .build();
    // The factory comes from the configuration, so a different SQLite implementation can be
    // supplied through the builder without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or database views, so both maps are empty and only the three
    // entity tables are tracked by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserLocation","ValidationRegister","Vehicle");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, since the
    // deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so if any statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserLocation`");
      _db.execSQL("DELETE FROM `ValidationRegister`");
      _db.execSQL("DELETE FROM `Vehicle`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back; the checkpoint and VACUUM sit in finally, so they
      // run even after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint copies pending write-ahead log pages into the main file before
      // VACUUM rebuilds it; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, as when clearAllTables is called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserLocationDao userLocationDao() {
    // This lock-free fast path serves every call after the first. The synchronized block and
    // second null check ensure that racing threads still create only one instance.
    if (_userLocationDao != null) {
      return _userLocationDao;
    } else {
      synchronized(this) {
        if(_userLocationDao == null) {
          _userLocationDao = new UserLocationDao_Impl(this);
        }
        return _userLocationDao;
      }
    }
  }

  @Override
  public ValidationRegisterDao validationRegisterDao() {
    if (_validationRegisterDao != null) {
      return _validationRegisterDao;
    } else {
      synchronized(this) {
        if(_validationRegisterDao == null) {
          _validationRegisterDao = new ValidationRegisterDao_Impl(this);
        }
        return _validationRegisterDao;
      }
    }
  }

  @Override
  public VehicleDao vehicleDao() {
    // Same lazy single-instance creation as userLocationDao(), sharing the lock on this database
    // object.
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }
}
