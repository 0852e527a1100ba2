package com.velnovan.newaxessnow.core.worker

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.WorkerParameters
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository
import java.util.concurrent.TimeUnit

class UpdateLocationWorker(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    private val locationRepository: LocationMappingRepository by getKoin().inject()

    private val userLocationRepository: UserRegistrationRepository by getKoin().inject()

    override suspend fun doWork(): ListenableWorker.Result {
        val job = userLocationRepository.getUserLoggedLocations()

        // Null data counts as nothing to refresh, and the run still succeeds.
        val allLocations = job.data ?: return ListenableWorker.Result.success()

        // Refresh server and transient port of every stored location.
        allLocations.forEach { userLocation ->
            val locationResultJob = locationRepository.getLocationByLocationId(userLocation.locationId)
            // A lookup that is not done is skipped and that location keeps its values, yet the
            // worker still reports success.
            if (locationResultJob.isDone()) {
                val response = locationResultJob.data
                // A response without a location leaves that location's stored values as they are.
                val location = response?.location ?: return@forEach
                userLocationRepository.updateServerInfo(location.server, location.transientPort, userLocation)
            }
        }

        return ListenableWorker.Result.success()
    }

    companion object {
        /**
         * Has the stored locations' servers refreshed once a day; the work already scheduled by an
         * earlier start of the app is kept. WorkManager is started through its initializer here, as
         * no library manifest (with its start-up provider) is merged in this build.
         */
        fun schedule(context: Context) {
            AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "UpdateLocationWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<UpdateLocationWorker>(1, TimeUnit.DAYS).build()
            )
        }
    }
}
