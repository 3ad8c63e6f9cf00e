// Entry point of the device runner (stubs/device.sh): runs DeviceRunner under Robolectric's test runner, again after
// each `restart` (the app's new process), until the script ends.
package devicerunner

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

fun main() {
    while (true) {
        val result = JUnitCore.runClasses(DeviceRunner::class.java)
        result.failures.forEach { println("! ${it.message}\n${it.trace}") }
        if (!result.wasSuccessful() || System.getProperty("device.restart") == null) exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
