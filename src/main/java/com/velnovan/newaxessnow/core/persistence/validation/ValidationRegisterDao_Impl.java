/*
 * Room data-access implementation that stores and reads ticket validation records in the
 * ValidationRegister table. A shared Converters instance turns the status into an int on write and
 * back on read. Writes go through an insertion adapter built once in the constructor and run
 * inside a transaction. Reads run a full-table query and rebuild each record from its three
 * columns. Both operations suspend: they hand a Callable to CoroutinesRoom.execute, which runs it
 * and resumes the given continuation with the result.
 */
package com.velnovan.newaxessnow.core.persistence.validation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnovan.newaxessnow.domain.model.converter.Converters;
import com.velnovan.newaxessnow.domain.model.validation.TicketStatus;
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ValidationRegisterDao_Impl
  implements ValidationRegisterDao
{
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ValidationRegister> __insertionAdapterOfValidationRegister;
  /**
   * One converter instance serves both the insert binding and the read mapping, so a status
   * written as an int is read back through the same object.
   */
  private final Converters __converters = new Converters();
  
  public ValidationRegisterDao_Impl(RoomDatabase database)
  {
    this.__db = database;
    // Built once per DAO, so its compiled insert statement is reused for every insert call.
    this.__insertionAdapterOfValidationRegister = new EntityInsertionAdapter<ValidationRegister>(database)
    {
      public void bind(SupportSQLiteStatement statement, ValidationRegister register)
      {
        // Indices 1 to 3 follow the column order in createQuery, so changing one requires changing
        // the other.
        statement.bindLong(1, register.getDatetime());
        // A null ticket number is stored as SQL NULL, not an empty string, and getString returns
        // null for it on read.
        if (register.getTicketNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, register.getTicketNumber());
        }
        statement.bindLong(3, ValidationRegisterDao_Impl.this.__converters.fromTicketStatusToInt(register.getStatus()));
      }
      
      public String createQuery()
      {
        // With OR REPLACE, a row that clashes with an existing key overwrites it instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `ValidationRegister` (`datetime`,`ticketNumber`,`status`) VALUES (?,?,?)";
      }
    };
  }
  
  public Object getAllRegisters(Continuation<? super List<ValidationRegister>> continuation)
  {
    // The query takes zero bind arguments and comes from Room's pool, so it must be released,
    // which the finally block does.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ValidationRegister", 0);
    // The false flag means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(this.__db, false, new Callable<List<ValidationRegister>>()
    {
      public List<ValidationRegister> call()
        throws Exception
      {
        // No cancellation signal is passed, so a query that has started runs to completion.
        Cursor cursor = DBUtil.query(ValidationRegisterDao_Impl.this.__db, statement, false, null);
        try
        {
          // Columns are looked up by name, so their order in the table does not matter, and a
          // missing column throws IllegalArgumentException.
          int datetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "datetime");
          int ticketNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketNumber");
          int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          // The list is presized to the row count, and an empty table yields an empty list, not
          // null.
          List<ValidationRegister> registers = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext())
          {
            long datetime = cursor.getLong(datetimeIndex);
            String ticketNumber = cursor.getString(ticketNumberIndex);
            // the stored int is mapped back to a TicketStatus
            TicketStatus status = ValidationRegisterDao_Impl.this.__converters.dateToTimestamp(cursor.getInt(statusIndex));
            registers.add(new ValidationRegister(datetime, ticketNumber, status));
          }
          return registers;
        }
        finally
        {
          // The cursor is closed and the query released even when mapping throws, so a failed read
          // leaks neither.
          cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }
  
  public Object insert(final ValidationRegister register, Continuation<? super Unit> continuation)
  {
    // The true flag asks for a transaction, and the Callable also opens one explicitly.
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>()
    {
      public Unit call()
        throws Exception
      {
        ValidationRegisterDao_Impl.this.__db.beginTransaction();
        try
        {
          ValidationRegisterDao_Impl.this.__insertionAdapterOfValidationRegister.insert(register);
          // The transaction is marked successful only after insert returns, so if insert throws,
          // endTransaction rolls the row back.
          ValidationRegisterDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally
        {
          // The transaction is always ended here, and it commits only when
          // setTransactionSuccessful has run.
          ValidationRegisterDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }
}
