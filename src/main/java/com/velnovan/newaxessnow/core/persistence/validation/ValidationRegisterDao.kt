package com.velnovan.newaxessnow.core.persistence.validation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister

/**
 * This queries the ValidationRegister table by name, so renaming the entity's table breaks the
 * SELECT.
 */
@Dao
interface ValidationRegisterDao
{
  /**
   * Suspends until the rows are read; the list is empty when no rows exist.
   */
  @Query("SELECT * FROM ValidationRegister")
  suspend fun getAllRegisters(): List<ValidationRegister>
  
  /**
   * Suspending insert that replaces any row with the same key.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(register: ValidationRegister)
}
