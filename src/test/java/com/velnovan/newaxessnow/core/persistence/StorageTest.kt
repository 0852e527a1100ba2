/*
 * Gets the app's DAOs and UserPreferences from the global Koin and checks the rules the app relies
 * on. Logging in marks one stored location as the logged user; vehicles are replaced by clearing
 * and then inserting; a validation register with a repeated ticket number replaces the earlier
 * one; preferences are kept per location and user. Screens.stop closes the database after each
 * test.
 */
package com.velnovan.newaxessnow.core.persistence

import com.velnovan.newaxessnow.core.persistence.user.UserLocation
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences
import com.velnovan.newaxessnow.core.persistence.user.Vehicle
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao
import com.velnovan.newaxessnow.domain.model.validation.TicketStatus
import com.velnovan.newaxessnow.domain.model.validation.ValidationRegister
import com.velnovan.newaxessnow.presentation.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Room database, its DAOs and the preferences, as the app's Koin hands them out. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @After
    fun stop() = Screens.stop()

    /**
     * Resolves a dependency by its reified type from the Koin the app started.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Builds a stored location for a user id and location id; the other fields hold fixed values
     * the tests don't check.
     */
    private fun location(userId: String, locationId: String) = UserLocation(
        userId, "P$userId", locationId, "Garage $locationId", null, "op", "Ann", "Lee", null, null,
        false, "127.0.0.1", 8080, null, null, null, null, null, "ann", 1000L, null, true, null
    )

    @Test
    fun theUserLocationLoggedInIsTheLoggedUser() = runBlocking {
        val dao = get<UserLocationDao>()
        dao.insert(location("7", "10"))
        dao.insert(location("7", "20"))
        // Inserting alone logs no one in, so there is no logged user yet.
        assertEquals(null, dao.getLoggedUser())

        // login picks the row for user 7 at location 20, and updateCredentials changes that same
        // row's login and master flag, found by the two ids at its end.
        dao.login("7", "20")
        dao.updateCredentials("p32", "p64", "ann2", false, "7", "20")

        val logged = dao.getLoggedUser()!!
        assertEquals("20", logged.locationId)
        assertEquals("ann2", logged.login)
        assertEquals(false, logged.userIsMaster)
        // Both rows remain, so logging in marks a row without removing the other.
        assertEquals(2, dao.getAllUserLocation().size)
    }

    @Test
    fun vehiclesAreReplacedByClearAndInsert() = runBlocking {
        val dao = get<VehicleDao>()
        fun vehicle(id: Int, plate: String) = Vehicle(
            id, "Ford", "FO", "Focus", "Gray", "GRY", null, plate, "CA", null, null, "T$id", true, null, null, "In", "Mine"
        )
        dao.insert(listOf(vehicle(1, "AAA"), vehicle(2, "BBB")))

        // Clearing first is what removes vehicle 1; inserting vehicle 2 alone would leave it.
        dao.clearTable()
        dao.insert(listOf(vehicle(2, "CCC")))

        // Only vehicle 2 remains, carrying its plate from the second insert.
        assertEquals(listOf(vehicle(2, "CCC")), dao.getAll())
    }

    @Test
    fun aTicketValidatedAgainReplacesItsRegister() = runBlocking {
        val dao = get<LocalDatabase>().validationRegisterDao()
        dao.insert(ValidationRegister(1000L, "#1", TicketStatus.VALIDATED))
        dao.insert(ValidationRegister(2000L, "#2", TicketStatus.VALIDATED))
        // Ticket #1 is stored again with a later time and a new status, so the ticket number acts
        // as the key.
        dao.insert(ValidationRegister(3000L, "#1", TicketStatus.REQUESTED))

        val registers = dao.getAllRegisters().associateBy { it.ticketNumber }
        // Three inserts leave two registers, one each for #1 and #2.
        assertEquals(2, registers.size)
        assertEquals(ValidationRegister(3000L, "#1", TicketStatus.REQUESTED), registers["#1"])
    }

    @Test
    fun preferencesAreKeptPerLocationAndUser() {
        val preferences = get<UserPreferences>()
        preferences.setProfilePicturePath("10", "A", "/a10")
        // The named arguments show the order: location id, then vault id, then path.
        preferences.setProfilePicturePath(locationId = "20", vaultId = "A", profilePicturePath = "/a20")
        preferences.setProfilePictureId("10", "B", "img-b")
        preferences.setShouldUpdateMasterFlag("10", false)

        // Only location 10's path for A is removed; location 20 keeps its own.
        preferences.removeProfilePicturePath("10", "A")

        // A removed path reads back as an empty string, not null.
        assertEquals("", preferences.getProfilePicturePath("10", "A"))
        // A freshly resolved UserPreferences reads the value written through the first one.
        assertEquals("/a20", get<UserPreferences>().getProfilePicturePath("20", "A"))
        assertEquals("img-b", preferences.getProfilePictureId("10", "B"))
        assertFalse(preferences.shouldUpdateMasterFlag("10"))
        // Location 20's flag was never set, so it reads true by default.
        assertTrue(preferences.shouldUpdateMasterFlag("20"))
    }
}
