package com.velnovan.newaxessnow.core.persistence.validation;

import android.database.Cursor;

import androidx.room.a;
import androidx.room.d_2;
import androidx.room.k_2;
import androidx.room.n;
import androidx.room.u.b_2;
import androidx.room.u.c_2;

import c.p.a.f_2;

import com.velnovan.newaxessnow.domain.model.converter.Converters;
import com.velnovan.newaxessnow.domain.model.validation.TicketStatus;
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ValidationRegisterDao_Impl
  implements ValidationRegisterDao
{
  private final k_2 __db;
  private final d_2<ValidationRegister> __insertionAdapterOfValidationRegister;
  private final Converters __converters = new Converters();
  
  public ValidationRegisterDao_Impl(k_2 database)
  {
    this.__db = database;
    this.__insertionAdapterOfValidationRegister = new d_2<ValidationRegister>(database)
    {
      public void bind(f_2 statement, ValidationRegister register)
      {
        // Column order here must match the placeholders in createQuery: datetime, ticketNumber,
        // status.
        statement.c0(1, register.getDatetime());
        if (register.getTicketNumber() == null) {
          statement.D(2);
        } else {
          statement.v(2, register.getTicketNumber());
        }
        // Status is stored as an int through Converters; reading it back must use the inverse
        // mapping.
        statement.c0(3, ValidationRegisterDao_Impl.this.__converters.fromTicketStatusToInt(register.getStatus()));
      }
      
      public String createQuery()
      {
        // OR REPLACE makes a repeated key overwrite the earlier row instead of failing.
        return "INSERT OR REPLACE INTO `ValidationRegister` (`datetime`,`ticketNumber`,`status`) VALUES (?,?,?)";
      }
    };
  }
  
  public Object getAllRegisters(g.x.d_2<? super List<ValidationRegister>> continuation)
  {
    // Zero bind arguments, since the query has no placeholders.
    final n statement = n.h("SELECT * FROM ValidationRegister", 0);
    return a.a(this.__db, false, new Callable<List<ValidationRegister>>()
    {
      public List<ValidationRegister> call()
        throws Exception
      {
        // Runs outside an explicit transaction; the cursor is read fully before the list is
        // returned.
        Cursor cursor = c_2.b(ValidationRegisterDao_Impl.this.__db, statement, false, null);
        try
        {
          int datetimeIndex = b_2.b(cursor, "datetime");
          int ticketNumberIndex = b_2.b(cursor, "ticketNumber");
          int statusIndex = b_2.b(cursor, "status");
          // Sized from the row count so the list never grows while filling.
          List<ValidationRegister> registers = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext())
          {
            long datetime = cursor.getLong(datetimeIndex);
            // May be null, since insert binds NULL for a missing ticket number.
            String ticketNumber = cursor.getString(ticketNumberIndex);
            // the stored int is mapped back to a TicketStatus
            TicketStatus status = ValidationRegisterDao_Impl.this.__converters.dateToTimestamp(cursor.getInt(statusIndex));
            // Rows come back in whatever order SQLite yields, because the query has no ORDER BY.
            registers.add(new ValidationRegister(datetime, ticketNumber, status));
          }
          return registers;
        }
        finally
        {
          // Cursor and statement are both released even when reading a row throws.
          cursor.close();
          statement.U();
        }
      }
    }, continuation);
  }
  
  public Object insert(final ValidationRegister register, g.x.d_2<? super Unit> continuation)
  {
    // The true flag marks this as a write so it runs inside the database's transaction handling.
    return a.a(this.__db, true, new Callable<Unit>()
    {
      public u call()
        throws Exception
      {
        // Begin, mark successful, end: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls back.
        ValidationRegisterDao_Impl.this.__db.beginTransaction();
        try
        {
          ValidationRegisterDao_Impl.this.__insertionAdapterOfValidationRegister.insert(register);
          ValidationRegisterDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally
        {
          ValidationRegisterDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }
}
