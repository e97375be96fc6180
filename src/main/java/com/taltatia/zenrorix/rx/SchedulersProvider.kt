package com.taltatia.zenrorix.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The Rx schedulers the app works on, in one place so that tests can swap them.
 */
open class SchedulersProvider @Inject constructor() {
    open fun io(): Scheduler = Schedulers.io()

    open fun ui(): Scheduler = AndroidSchedulers.mainThread()

    open fun computation(): Scheduler = Schedulers.computation()

    open fun newThread(): Scheduler = Schedulers.newThread()
}
