/*
 * Wraps RxJava sources as LiveData that subscribe when an observer becomes active and dispose the
 * subscription once none is active. A hasCompleted flag blocks resubscription after the source
 * finishes, so the last posted value is kept rather than fetched again. A source stopped before it
 * finishes is subscribed afresh on the next activation. Values go out through postValue, so
 * sources may emit on any thread. The variants differ in how errors reach observers: logged only,
 * wrapped in Either, or mapped to an ErrorResource.
 */
package com.taltatia.zenrorix.mvvm

import androidx.lifecycle.LiveData
import arrow.core.Either
import com.taltatia.common.log.Hipster
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Success posts Right and marks completion. Failure posts Left without marking it, so a failed
 * Single runs again on the next activation.
 */
fun <T : Any> Single<T>.toLiveDataEither(): LiveData<Either<Throwable, T>> {
    return object : LiveData<Either<Throwable, T>>() {

        private var disposable: Disposable? = null
        private var hasCompleted: Boolean = false

        override fun onActive() {
            super.onActive()

            if (!hasCompleted) {
                subscribe()
            }
        }

        override fun onInactive() {
            // Disposing here cancels unfinished work. Because hasCompleted is still false, the
            // next onActive starts it again.
            disposable?.dispose()
            super.onInactive()
        }

        private fun subscribe() {
            // Keeps at most one live subscription at a time.
            disposable?.dispose()
            disposable = this@toLiveDataEither.subscribe(
                {
                    hasCompleted = true
                    postValue(Either.Right(it))
                },
                {
                    // hasCompleted stays false, so observers see the Left value now and a retry
                    // happens when the LiveData becomes active again.
                    postValue(Either.Left(it))
                    Hipster.e(it, "Could not convert to live data")
                        .send()
                }
            )
        }
    }
}

/**
 * On error no value is posted. Observers keep the previous value, or none, and the next activation
 * retries.
 */
fun <T : Any> Single<T>.toLiveData(): LiveData<T> {
    return object : LiveData<T>() {

        private var disposable: Disposable? = null
        private var hasCompleted: Boolean = false

        override fun onActive() {
            super.onActive()

            if (!hasCompleted) {
                subscribe()
            }
        }

        override fun onInactive() {
            disposable?.dispose()
            super.onInactive()
        }

        private fun subscribe() {
            disposable?.dispose()
            disposable = this@toLiveData.subscribe(
                {
                    hasCompleted = true
                    postValue(it)
                },
                {
                    Hipster.e(it, "Could not convert to live data")
                        .send()
                }
            )
        }
    }
}

/**
 * Every item is posted, but completion only stops later resubscribing. If observers go inactive
 * mid-stream, a cold source is replayed from its start on the next activation.
 */
fun <T : Any> Observable<T>.toLiveData(): LiveData<T> {
    return object : LiveData<T>() {

        private var disposable: Disposable? = null
        private var hasCompleted: Boolean = false

        override fun onActive() {
            super.onActive()

            if (!hasCompleted) {
                subscribe()
            }
        }

        override fun onInactive() {
            disposable?.dispose()
            super.onInactive()
        }

        private fun subscribe() {
            disposable?.dispose()
            disposable = this@toLiveData.subscribe(
                {
                    postValue(it)
                },
                {
                    Hipster.e(it, "Could not convert to live data")
                        .send()
                },
                {
                    hasCompleted = true
                }
            )
        }
    }
}

/**
 * Behaves like the Observable version: items are posted, completion blocks resubscription and
 * errors are only logged.
 */
fun <T : Any> Flowable<T>.toLiveData(): LiveData<T> {
    return object : LiveData<T>() {

        private var disposable: Disposable? = null
        private var hasCompleted: Boolean = false

        override fun onActive() {
            super.onActive()

            if (!hasCompleted) {
                subscribe()
            }
        }

        override fun onInactive() {
            disposable?.dispose()
            super.onInactive()
        }

        private fun subscribe() {
            disposable?.dispose()
            disposable = this@toLiveData.subscribe(
                {
                    postValue(it)
                },
                {
                    Hipster.e(it, "Could not convert to live data")
                        .send()
                },
                {
                    hasCompleted = true
                }
            )
        }
    }
}

/**
 * Posts LoadingResource on each subscription, then either LoadedResource or ErrorResource. Both
 * outcomes set hasCompleted, so neither success nor failure is retried on reactivation.
 */
fun <T : Any> Single<T>.toLiveDataResource(
    errorMapper: (throwable: Throwable) -> Pair<String?, String?>
): LiveData<Resource<T>> {
    return object : LiveData<Resource<T>>() {

        private var disposable: Disposable? = null
        private var hasCompleted: Boolean = false

        override fun onActive() {
            super.onActive()

            if (!hasCompleted) {
                subscribeToObservable()
            }
        }

        override fun onInactive() {
            disposable?.dispose()
            super.onInactive()
        }

        private fun subscribeToObservable() {
            disposable?.dispose()

            disposable = this@toLiveDataResource
                .doOnSubscribe {
                    // postValue keeps only the latest pending value, so a Single that succeeds
                    // quickly may replace Loading before observers see it.
                    postValue(Resource.LoadingResource())
                }
                .subscribe(
                    {
                        hasCompleted = true
                        postValue(Resource.LoadedResource(it))
                    },
                    {
                        hasCompleted = true
                        // The mapper supplies the title and subtitle. A null subtitle becomes
                        // "Unknown error", and a null title is passed on unchanged.
                        val (title, subtitle) = errorMapper(it)
                        postValue(
                            Resource.ErrorResource(
                                title = title,
                                subtitle = subtitle ?: "Unknown error"
                            )
                        )
                        Hipster.e(it, "Could not convert to live data")
                            .send()
                    }
                )
        }
    }
}
