// Stand-in backend launcher: starts Backend (seed file from the first argument, else the bundled
// seed.json), prints its base URL and serves until killed. Lines on stdin of the form
// "push <topic> <message>" send a websocket push message.
package backend

import java.io.File

fun main(args: Array<String>) {
    val backend = Backend(args.firstOrNull()?.let { File(it) })
    val url = backend.start()
    println(url)
    System.out.flush()
    Runtime.getRuntime().addShutdownHook(Thread { backend.shutdown() })
    generateSequence { readLine() }.forEach { line ->
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        if (parts.size == 3 && parts[0] == "push") {
            backend.push(parts[1], parts[2])
            println("pushed to ${backend.openSockets()} socket(s)")
        } else if (line.isNotBlank()) println("usage: push <topic> <message>")
    }
    Thread.currentThread().join()
}
