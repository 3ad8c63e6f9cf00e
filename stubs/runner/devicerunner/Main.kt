// Entry point of the device runner (stubs/device.sh): runs DeviceRunner under Robolectric's test runner.
package devicerunner

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

fun main() {
    val result = JUnitCore.runClasses(DeviceRunner::class.java)
    result.failures.forEach { println("! ${it.message}\n${it.trace}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
