/*
 * Declares three Room operations on the Vehicle table: read every row, delete every row, and
 * insert a batch. VehicleDao_Impl runs each one as a suspend call.
 */
package com.velnovan.newaxessnow.core.persistence.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VehicleDao {

    @Query("SELECT * FROM Vehicle")
    suspend fun getAll(): List<Vehicle>

    @Query("DELETE FROM Vehicle")
    suspend fun clearTable()

    /**
     * REPLACE overwrites a stored vehicle with the same vehicleId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vehicles: List<Vehicle>)
}
