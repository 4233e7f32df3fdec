package com.talsania.virtual.chatbot.bb

import com.revenuecat.purchases.StoreRecord
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner which, as Android does, creates the manifest's content providers (Firebase's and
 * WorkManager's start-up) before the Application, refuses to start an activity the manifest does not
 * declare, and ends each test as its process would end: no fetched values, no purchase, no app statics.
 */
class AppTestRunner(test: Class<*>) : RobolectricTestRunner(test) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    /** Runs inside the test's sandbox, after the Application is created and after the test. */
    class Lifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        override fun afterTest(method: Method) {
            RemoteFlags.clear()
            StoreRecord.clear()
            AppRunner.newProcess()
        }
    }
}
