package com.peltelin.driver.home

import com.peltelin.driver.home.model.HomePageInfo

/**
 * Wraps a [HomeRepository.Callback]: clears the finished request, notifies the wrapped callback,
 * then hands over to the pending request if one is queued.
 */
internal class HomeRepositoryCallbackWrapper(
    private val callback: HomeRepository.Callback?,
) : HomeRepository.Callback {

    override fun onRequestFinish(homePageInfo: HomePageInfo) {
        // Cleared before notifying, so the wrapped callback sees no request in flight.
        HomeRepository.currentRequest = null
        callback?.onRequestFinish(homePageInfo)

        HomeRepository.pendingRequest?.let {
            // Emptied first so a queued request is promoted at most once.
            HomeRepository.pendingRequest = null

            it.start()
            HomeRepository.currentRequest = it
        }
    }

}
