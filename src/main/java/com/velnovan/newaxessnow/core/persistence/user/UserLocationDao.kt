package com.velnovan.newaxessnow.core.persistence.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Calendar

@Dao
interface UserLocationDao {

    /**
     * With several logged-in rows, which one comes back is not defined because there is no ORDER
     * BY.
     */
    @Query("SELECT * FROM user_location WHERE loggedIn == 1 LIMIT 1")
    suspend fun getLoggedUser() : UserLocation

    @Query("SELECT * FROM user_location WHERE loggedIn == 1")
    suspend fun getUserLoggedLocations() : List<UserLocation>

    /**
     * The primary key is userId plus parkerId, so at most one row matches and LIMIT 1 changes
     * nothing.
     */
    @Query("SELECT * FROM user_location WHERE userId == :localUserId AND parkerId == :parkerId LIMIT 1")
    suspend fun getUserLocation(localUserId: String, parkerId: String) : UserLocation

    @Query("SELECT * FROM user_location")
    suspend fun getAllUserLocation() : List<UserLocation>

    /**
     * REPLACE deletes the row with the same userId and parkerId and inserts the new one, so every
     * column is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(location: UserLocation)

    // Mise à jour nom / prénom / email / téléphone
    @Query("""
        UPDATE user_location SET 
            firstName = :ThisFirstName, 
            lastName = :ThisLastName, 
            userEmail = :ThisEmail, 
            userPhone = :ThisPhone 
        WHERE userId = :localUserId 
            AND parkerId = :parkerId
            """)
    suspend fun updateUser(
        localUserId: String,
        parkerId: String,
        ThisFirstName: String?,
        ThisLastName: String?,
        ThisEmail: String?,
        ThisPhone: String?
    )

    // Mise à jour Email
    @Query("""
        UPDATE user_location 
        SET userEmail = :ThisEmail 
        WHERE userId = :localUserId 
            AND parkerId = :parkerId
            """)
    suspend fun updateUserEmail(
        localUserId: String,
        parkerId: String,
        ThisEmail: String?
    )

    // Update Phone
    @Query("""
        UPDATE user_location 
        SET userPhone = :ThisPhone 
        WHERE userId = :localUserId 
            AND parkerId = :parkerId
            """)
    suspend fun updateUserPhone(
        localUserId: String,
        parkerId: String,
        ThisPhone: String?
    )

    // Update last login time
    @Query("""
        UPDATE user_location 
        SET lastLoginTime = :ThisLastLoginTime 
        WHERE userId = :localUserId 
            AND parkerId = :parkerId
            """)
    /**
     * The default timestamp is taken at call time, in milliseconds since the epoch.
     */
    suspend fun updateLastLoginTime(
        localUserId: String,
        parkerId: String,
        ThisLastLoginTime: Long = Calendar.getInstance().timeInMillis
    )

    // Update Server Info
    @Query("""
        UPDATE user_location 
        SET port = :ThisPort, 
        serverAddress = :ThisServerAddress,
        operation = :ThisOperation
        WHERE userId = :localUserId 
        """)
    suspend fun updateServerInfo(
        localUserId: String,
        ThisPort: Int?,
        ThisServerAddress: String?,
        ThisOperation: String?
    )

    // Update crocCode
    @Query("""
        UPDATE user_location 
        SET crocCode = :ThisCrocCode
        WHERE userId = :localUserId 
            AND parkerId = :parkerId
        """)
    suspend fun updateCrocCode(
        localUserId: String,
        parkerId: String,
        ThisCrocCode: String?
    )

    /**
     * This also requires locationId to match; if the stored locationId differs, no row changes and
     * nothing reports it.
     */
    @Query("""
        UPDATE user_location 
        SET 
        userPassword32 = :ThisPassword32, 
        userPassword64 = :ThisPassword64, 
        loggedIn = :ThisLoggedIn
        WHERE userId = :localUserId 
        AND parkerId = :parkerId
        AND locationId = :ThisLocationId
        """)
    suspend fun updateCredentials(
        localUserId: String,
        parkerId: String,
        ThisLocationId: String,
        ThisLoggedIn: Boolean,
        ThisPassword32: String?,
        ThisPassword64: String?
    )

    /**
     * This logs out every row, while the overload below logs out a single user and parker pair.
     */
    @Query("UPDATE user_location SET loggedIn = 0 WHERE loggedIn = 1")
    suspend fun logout()

    /**
     * Only the flag is set; other logged-in rows stay logged in unless logout() ran first.
     */
    @Query("UPDATE user_location SET loggedIn = 1 WHERE userId = :localUserId AND parkerId = :parkerId")
    suspend fun login(localUserId: String, parkerId: String)

    @Query("UPDATE user_location SET loggedIn = 0 WHERE userId = :localUserId AND parkerId = :parkerId")
    suspend fun logout(localUserId: String, parkerId: String)
}
