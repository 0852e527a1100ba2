package com.velnovan.newaxessnow.core.persistence.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Calendar

@Dao
interface UserLocationDao {

    /**
     * With several logged-in rows, the one logged in last comes back; null when none is logged in.
     */
    @Query("SELECT * FROM UserLocation WHERE loggedIn = 1 ORDER BY lastLoginTime DESC LIMIT 1")
    suspend fun getLoggedUser() : UserLocation?

    @Query("SELECT * FROM UserLocation WHERE loggedIn = 1")
    suspend fun getUserLoggedLocations() : List<UserLocation>

    /**
     * The primary key is userId plus locationId, so at most one row matches; null when none does.
     */
    @Query("SELECT * FROM UserLocation WHERE userId = :userId AND locationId = :locationId")
    suspend fun getUserLocation(userId: String, locationId: String) : UserLocation?

    @Query("SELECT * FROM UserLocation")
    suspend fun getAllUserLocation() : List<UserLocation>

    /**
     * REPLACE deletes the row with the same userId and locationId and inserts the new one, so every
     * column is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userLocation: UserLocation)

    // Mise à jour nom / prénom / email / téléphone
    @Query("""
        UPDATE UserLocation SET 
            firstName = :firstName, 
            lastName = :lastName, 
            userEmail = :email, 
            userPhone = :phone 
        WHERE userId = :userId 
            AND locationId = :locationId
            """)
    suspend fun updateUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        userId: String,
        locationId: String
    )

    // Mise à jour Email
    @Query("""
        UPDATE UserLocation 
        SET userEmail = :email 
        WHERE userId = :userId 
            AND locationId = :locationId
            """)
    suspend fun updateUserEmail(
        email: String?,
        userId: String,
        locationId: String
    )

    // Update Phone
    @Query("""
        UPDATE UserLocation 
        SET userPhone = :phone 
        WHERE userId = :userId 
            AND locationId = :locationId
            """)
    suspend fun updateUserPhone(
        phone: String?,
        userId: String,
        locationId: String
    )

    // Update last login time
    @Query("""
        UPDATE UserLocation 
        SET lastLoginTime = :lastLoginTime 
        WHERE userId = :userId 
            AND locationId = :locationId
            """)
    /**
     * The default timestamp is taken at call time, in milliseconds since the epoch.
     */
    suspend fun updateLastLoginTime(
        userId: String,
        locationId: String,
        lastLoginTime: Long = Calendar.getInstance().timeInMillis
    )

    // Update Server Info
    @Query("""
        UPDATE UserLocation 
        SET serverAddress = :server,
        port = :port 
        WHERE userId = :userId 
            AND locationId = :locationId
        """)
    suspend fun updateServerInfo(
        server: String?,
        port: Int?,
        userId: String,
        locationId: String
    )

    // Update crocCode
    @Query("""
        UPDATE UserLocation 
        SET crocCode = :crocCode
        WHERE userId = :userId 
            AND locationId = :locationId
        """)
    suspend fun updateCrocCode(
        crocCode: String?,
        userId: String,
        locationId: String
    )

    /**
     * Any credential update also clears the temporary-password flag.
     */
    @Query("""
        UPDATE UserLocation 
        SET 
        userPassword32 = :userPassword32, 
        userPassword64 = :userPassword64, 
        login = :userLogin,
        userIsMaster = :isMaster,
        tempPwd = 0
        WHERE userId = :userId 
        AND locationId = :locationId
        """)
    suspend fun updateCredentials(
        userPassword32: String?,
        userPassword64: String?,
        userLogin: String?,
        isMaster: Boolean,
        userId: String,
        locationId: String
    )

    /**
     * This logs out every row, while the overload below logs out a single user and location pair.
     */
    @Query("UPDATE UserLocation SET loggedIn = 0")
    suspend fun logout()

    /**
     * Only the flag is set; other logged-in rows stay logged in unless logout() ran first.
     */
    @Query("UPDATE UserLocation SET loggedIn = 1 WHERE userId = :userId AND locationId = :locationId")
    suspend fun login(userId: String, locationId: String)

    @Query("UPDATE UserLocation SET loggedIn = 0 WHERE userId = :userId AND locationId = :locationId")
    suspend fun logout(userId: String, locationId: String)
}
