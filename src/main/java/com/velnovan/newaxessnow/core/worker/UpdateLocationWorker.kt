package com.velnovan.newaxessnow.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository

class UpdateLocationWorker(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    private val locationRepository: LocationMappingRepository by getKoin().rootScope.inject()

    private val userLocationRepository: UserRegistrationRepository by getKoin().rootScope.inject()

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
                val location = response?.location
                // A response without a location passes null server and port.
                userLocationRepository.updateServerInfo(location?.server, location?.transientPort, userLocation)
            }
        }

        return ListenableWorker.Result.success()
    }

    companion object
}
