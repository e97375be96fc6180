package com.taltatia.zenrorix

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener (pom.xml): before each test, interrupts the threads that an earlier test's
 * app left in BasicConfig's first load. That load waits for a result handed over on the main
 * looper, whose queue Robolectric clears between tests, so such a thread would wait for ever while
 * holding BasicConfig's lock, and every later test's first load would wait behind it.
 */
class LeftoverThreads : RunListener() {

    override fun testStarted(description: Description) {
        Thread.getAllStackTraces().forEach { (thread, stack) ->
            if (stack.any { it.className == "com.taltatia.common.network.BasicConfig" && it.methodName == "init" }) {
                thread.interrupt()
            }
        }
    }
}
