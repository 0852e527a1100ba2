/*
 * Builds UpdateLocationWorker by hand from WorkerParameters and runs doWork in a coroutine. After
 * a logged-in user's location moves to a new host and port on the backend, one run must succeed
 * and leave the one logged location holding the new address. Calling schedule twice must leave
 * exactly one enqueued unique work named UpdateLocationWorker.
 */
package com.velnovan.newaxessnow.core.worker

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao
import com.velnovan.newaxessnow.presentation.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

/** The location-update worker against the backend stand-in (work-testing is not served: the worker is built directly). */
@RunWith(RobolectricTestRunner::class)
class UpdateLocationWorkerTest {

    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    @Test
    fun aRunStoresTheNewServerOfALocationThatMoved() {
        Screens.startBackend()
        Screens.logIn("jordan", "secret1")
        // Location 1001 now reports a new server host and port, which the worker must copy into
        // the stored row.
        Backend.data().moveLocationServer("1001", "parking-2.example", 7101)

        val executor = Executors.newSingleThreadExecutor()
        // Arguments in order: a random id, no input, no tags, default extras, run attempt 0, one
        // single-thread executor for both background work and tasks, the default factory, and
        // progress and foreground updaters that return unset futures.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        // doWork suspends, so runBlocking waits for it on the test thread.
        val result = runBlocking { UpdateLocationWorker(RuntimeEnvironment.getApplication(), params).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        // single() also fails if there is not exactly one logged location.
        val stored = runBlocking { GlobalContext.get().get<UserLocationDao>().getUserLoggedLocations() }.single()
        assertEquals("parking-2.example" to 7101, stored.serverAddress to stored.port)
    }

    @Test
    fun eachStartOfTheAppKeepsTheOneScheduledWork() {
        val context = RuntimeEnvironment.getApplication()
        // Two calls stand for two app starts; the unique work name keeps them from adding a second
        // work.
        UpdateLocationWorker.schedule(context)
        UpdateLocationWorker.schedule(context)

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UpdateLocationWorker").get().single()
        // The one work is waiting in ENQUEUED, since the test never runs it.
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
    }
}
