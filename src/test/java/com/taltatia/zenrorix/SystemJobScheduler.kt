package com.taltatia.zenrorix

import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.os.Binder
import androidx.core.app.JobIntentService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch

/**
 * JobScheduler as the system runs it, for tests that start the app (name it in
 * `@Config(shadows = [SystemJobScheduler::class])`): Robolectric's JobScheduler keeps the scheduled
 * JobInfo but drops the work enqueued with it and starts nothing. This one keeps the work, and
 * [runJob] binds the job's service and hands it the job and its work, as the system does.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class SystemJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    private val work = mutableMapOf<Int, ArrayDeque<JobWorkItem>>()

    @Implementation
    override fun enqueue(job: JobInfo, item: JobWorkItem): Int {
        synchronized(work) { work.getOrPut(job.id) { ArrayDeque() }.add(item) }
        return super.enqueue(job, item)
    }

    companion object {

        /**
         * JobIntentService keeps one enqueuer per service, bound to the JobScheduler of the app that
         * enqueued first (an earlier test's); this test's app gets its own.
         */
        fun forgetEarlierEnqueuers() {
            val enqueuers = JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
            enqueuers.isAccessible = true
            (enqueuers.get(null) as MutableMap<*, *>).clear()
        }

        /**
         * Runs the pending job [jobId] of [context]'s JobScheduler and waits until its service has
         * handled all its work; the job is then done.
         */
        fun runJob(context: Context, jobId: Int) {
            val scheduler = context.getSystemService(JobScheduler::class.java)!!
            val job = scheduler.getPendingJob(jobId) ?: throw AssertionError("No job $jobId is pending")
            val shadow = Shadow.extract<SystemJobScheduler>(scheduler)
            val queue = synchronized(shadow.work) { shadow.work.remove(jobId) } ?: ArrayDeque()
            val done = CountDownLatch(1)
            val callbackBinder = Binder()
            val callback = Proxy.newProxyInstance(IJobCallback::class.java.classLoader, arrayOf(IJobCallback::class.java)) { _, method, _ ->
                when (method.name) {
                    "dequeueWork" -> queue.removeFirstOrNull().also { if (it == null) done.countDown() }
                    "completeWork" -> true
                    "asBinder" -> callbackBinder
                    else -> null
                }
            } as IJobCallback
            callbackBinder.attachInterface(callback, "android.app.job.IJobCallback")
            val params = JobParameters(callbackBinder, null, job.id, job.extras, job.transientExtras, job.clipData,
                job.clipGrantFlags, false, false, false, null, null, null)

            val bind = Intent().setComponent(job.service)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>, bind).create().get()
            IJobService.Stub.asInterface(service.onBind(bind)).startJob(params)
            FromStart.waitFor("the end of job $jobId") { Unit.takeIf { done.count == 0L } }
            scheduler.cancel(jobId)
        }
    }
}
