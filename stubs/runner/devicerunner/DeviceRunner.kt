// Device runner: a stand-in for the phone. It starts the app under Robolectric as Android does (the manifest's
// Application, then its launcher activity) and plays the device's part from commands, one a line, read from the
// file in -Ddevice.script (or stdin), against the backend stand-in (stubs/backend) that it starts first. After each command it prints the current activity, its fragments and each
// visible view's id and text. See README ("Start the app").
package devicerunner

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [CameraSession::class, CameraImageReader::class])
class DeviceRunner {
    private val stack = ArrayList<ActivityController<out Activity>>()
    // Each stacked activity's request code (-1: not started for a result), as its starter asked.
    private val requestCodes = ArrayList<Int>()
    private val activity: Activity? get() = stack.lastOrNull()?.get()
    private var page: String = ""
    private var pageUrl: String = ""
    private var shownJavascript: String? = null
    private var answeredRequest: Any? = null
    private val server: backend.Backend get() = Phone.server

    /** What outlives the app's process (`restart`): the backend, the script, and the phone's installed apps and granted permissions. */
    private object Phone {
        lateinit var server: backend.Backend
        lateinit var script: BufferedReader
        val installed = mutableListOf<String>()
        val granted = mutableListOf<String>()
    }

    @Test
    fun run() {
        // The runner plays a Honeywell device: its integrated scanner delivers scans by intents.
        ShadowBuild.setManufacturer("Honeywell")
        // The phone plays its sounds (the celebration's): every media source is playable.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        val restarted = System.getProperty("device.restart")
        if (restarted == null) {
            // The backend stand-in; the app reads its address from the one setting, shopper.backend.
            Phone.server = backend.Backend(System.getProperty("backend.seed")?.let { File(it) })
            System.setProperty("shopper.backend", server.start())
            val script = System.getProperty("device.script")
            Phone.script = if (script.isNullOrEmpty() || script == "-") BufferedReader(InputStreamReader(System.`in`)) else File(script).bufferedReader()
        } else {
            // The app's stored data from before the restart, where its new process finds it.
            System.clearProperty("device.restart")
            File(restarted).listFiles()!!.forEach { it.copyRecursively(RuntimeEnvironment.getTempDirectory().createIfNotExists(it.name).toFile(), overwrite = true) }
        }
        val app = RuntimeEnvironment.getApplication()
        Phone.installed.forEach { install(it) }
        if (Phone.granted.isNotEmpty()) shadowOf(app).grantPermissions(*Phone.granted.toTypedArray())
        // The phone's back camera (Camera.kt).
        val back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowCameraCharacteristics>(back)
            .set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java)).addCamera("0", back)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(launch)
        println("> start"); idle(); printScreen(); settle(); printScreen()
        while (true) {
            val line = Phone.script.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            if (line == "restart") return restart()
            try {
                command(line)
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
                e.printStackTrace(System.out)
            }
            settle()
            printScreen()
        }
    }

    /**
     * The app's process ends (its activities with it, no callbacks) and the launcher starts it again (Main runs this
     * test again): its data folder (preferences, databases, files) is kept for the new process. Robolectric keeps the
     * classes it loaded, so of the libraries' static state the one instance a process keeps of LocalBroadcastManager
     * (holding the old application) is dropped here, as a new process has none.
     */
    private fun restart() {
        val data = RuntimeEnvironment.getApplication().dataDir
        val saved = java.nio.file.Files.createTempDirectory("device-restart").toFile()
        data.copyRecursively(File(saved, data.name))
        com.amazon.primenow.seller.android.SessionSteps.freshBroadcasts()
        System.setProperty("device.restart", saved.path)
    }

    private fun command(line: String) {
        val (name, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (name) {
            "tap" -> tap(rest)
            // ID "-": the first shown EditText (one without an id, as in an input alert).
            "type" -> rest.split(Regex("\\s+"), 2).let { (id, text) ->
                val field = (if (id == "-") roots().flatMap { views(it).toList() }.first { it is EditText } else find(id)) as EditText
                // Typed as the keyboard types, through the field's input connection: the delete key first, once a
                // character shown (fields that parse keys, such as the app's number fields, drop what they hold), then the text.
                val input = field.onCreateInputConnection(android.view.inputmethod.EditorInfo())
                if (input == null) field.setText(text) else {
                    field.setSelection(field.text.length)
                    repeat(field.text.length) { input.deleteSurroundingText(1, 0) }
                    input.commitText(text, 1)
                } }
            "swipe" -> swipe(rest.substringBeforeLast(' ').trim(), rest.substringAfterLast(' '))
            // The back key goes to the top window: a popup closes, a dialog is cancelled (if it may be), else the activity's.
            "back" -> popups().firstOrNull()?.let { top -> listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)
                .forEach { top.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) } }
                ?: dialog()?.onBackPressed() ?: activity?.onBackPressed()
            // The app's clock (SystemClock, delayed posts) moves on with the real time waited.
            "wait" -> repeat(((rest.toLongOrNull() ?: 1000L) / 50L).toInt().coerceAtLeast(1)) {
                Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); runServices()
            }
            "scan" -> scan(rest)
            "ring" -> ring(rest)
            "push" -> push(rest)
            "notification" -> notification(rest)
            "live" -> rest.split(Regex("\\s+"), 2).let { (topic, message) -> server.push(topic, message) }
            "interrupt" -> server.interrupt(rest)
            // Another app on the phone (e.g. install com.amazon.rabbit, the delivery app the store screen looks for).
            "install" -> { Phone.installed += rest; install(rest) }
            "allow" -> allow(rest.split(Regex("\\s+")).map { if ('.' in it) it else "android.permission.$it" })
            // The phone's position, as its location provider reports a fix to the app's location requests.
            "location" -> rest.split(Regex("\\s+")).let { (lat, lng) ->
                com.google.android.gms.location.FusedLocationProviderClient.pushLocation(android.location.Location("fused").apply {
                    latitude = lat.toDouble(); longitude = lng.toDouble(); time = System.currentTimeMillis() }) }
            // The back camera takes the picture a capture waits for (a plain grey frame).
            "photo" -> println("photo: ${CameraSession.photo(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GRAY) })} capture(s)")
            "web" -> web(rest)
            "shot" -> shot(rest)
            else -> println("! unknown command $name")
        }
    }

    private fun install(name: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
        android.content.pm.PackageInfo().apply { packageName = name; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name; enabled = true } })

    /** The user grants runtime permissions (in the system's dialog or the app's settings page) and comes back to the app. */
    private fun allow(permissions: List<String>) {
        Phone.granted += permissions
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions.toTypedArray())
        val a = activity ?: return
        stack.last().pause()
        // The app's request, if one waits, is answered: each permission it asked for, granted or not.
        shadowOf(a).lastRequestedPermission?.takeIf { it !== answeredRequest }?.let { r ->
            answeredRequest = r
            a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size) { a.checkSelfPermission(r.requestedPermissions[it]) })
        }
        stack.last().resume()
    }

    /** Starts an activity of the app as Android does: it joins the app's task, above the others. */
    private fun start(intent: Intent, requestCode: Int = -1) {
        // FLAG_ACTIVITY_CLEAR_TOP: an instance already in the task finishes with all above it (the app's activities
        // have the standard launch mode, so a new instance takes its place).
        val existing = stack.indexOfFirst { it.get().javaClass.name == intent.component!!.className }
        stack.lastOrNull()?.pause()?.stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && existing >= 0) while (stack.size > existing) {
            requestCodes.removeAt(requestCodes.size - 1)
            stack.removeAt(stack.size - 1).apply { get().finish() }.destroy()
        }
        requestCodes.add(requestCode)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent)
        // Only the first activity of the task is its root.
        shadowOf(controller.get()).setIsTaskRoot(stack.all { it.get().isFinishing })
        stack.add(controller.setup())
    }

    private val services = mutableMapOf<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
    private var serviceStarts = 0

    /** Runs the services the app started (startService) and ends those it or they stopped, as Android does. */
    private fun runServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component?.className ?: continue
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service::class.java), intent).create() }
                .withIntent(intent).startCommand(0, ++serviceStarts)
        }
        while (true) services.remove((shadowOf(app).nextStoppedService ?: break).component?.className)?.destroy()
        services.entries.removeAll { (_, c) -> shadowOf(c.get()).isStoppedBySelf.also { if (it) c.destroy() } }
        runJobs()
    }

    private val jobs = mutableMapOf<Int, org.robolectric.android.controller.ServiceController<out android.app.job.JobService>>()
    // A job that asked to run again waits its back-off on the app's clock.
    private val retryAt = mutableMapOf<Int, Long>()

    /**
     * Runs the jobs the app scheduled (JobScheduler) as Android does: binds the job's service and starts the job with
     * its extras; when the job calls jobFinished, it is done (or stays scheduled, if it asks to be run again, and runs after its back-off) and the
     * service is unbound. A finished job's extras that name a backend URL are printed with what the backend holds there.
     */
    private fun runJobs() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler::class.java)
        for (job in scheduler.allPendingJobs) if (job.id !in jobs && android.os.SystemClock.uptimeMillis() >= (retryAt[job.id] ?: 0L)) {
            val service = Robolectric.buildService(Class.forName(job.service.className).asSubclass(android.app.job.JobService::class.java)).create()
            jobs[job.id] = service
            println("job ${job.id} ${job.service.className.substringAfterLast('.')} started")
            if (!service.get().onStartJob(jobParameters(job.id, job.extras))) service.get().jobFinished(null, false)
        }
        jobs.entries.removeAll { (id, service) ->
            val shadow = shadowOf(service.get())
            shadow.isJobFinished.also { if (it) {
                val extras = scheduler.getPendingJob(id)?.extras
                if (!shadow.isRescheduleNeeded) scheduler.cancel(id)
                else retryAt[id] = android.os.SystemClock.uptimeMillis() + (scheduler.getPendingJob(id)?.initialBackoffMillis ?: 0L)
                service.destroy()
                println("job $id finished${if (shadow.isRescheduleNeeded) ", to run again" else ""}")
                extras?.keySet()?.mapNotNull { extras.get(it) as? String }?.filter { it.startsWith(System.getProperty("shopper.backend")) }
                    ?.forEach { url -> println("  backend holds ${server.uploaded(url)?.size ?: 0} bytes at $url") }
            } }
        }
    }

    /** Lets the main looper and the app's background work run, and follows activities started or finished. */
    private fun settle() {
        repeat(40) {
            idle()
            runServices()
            val app = RuntimeEnvironment.getApplication()
            var changed = false
            // The request codes of activities started for a result (startActivityForResult), by their intent.
            val requests = java.util.IdentityHashMap<Intent, Int>()
            while (true) { val r = activity?.let { shadowOf(it).nextStartedActivityForResult } ?: break; requests[r.intent] = r.requestCode }
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // Another app's activity (or one found by action, as the system's settings) is not here: it is printed.
                if (next.component?.packageName != app.packageName) {
                    println("other app: $next${next.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.joinToString(prefix = " asks ") ?: ""}"); continue
                }
                start(next, requests[next] ?: -1); changed = true
            }
            // An activity below the top that finished (one that started another and finished itself) goes.
            for (i in stack.size - 2 downTo 0) if (stack[i].get().isFinishing) {
                stack.removeAt(i).destroy(); requestCodes.removeAt(i); changed = true
            }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                val finished = stack.removeAt(stack.size - 1)
                val requestCode = requestCodes.removeAt(requestCodes.size - 1)
                finished.pause().stop().destroy()
                // A result goes back to the activity that asked for it before that one resumes.
                if (requestCode >= 0) stack.lastOrNull()?.let { shadowOf(it.get()).callOnActivityResult(requestCode, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent) }
                stack.lastOrNull()?.restart()?.resume()
                changed = true
            }
            stack.forEachIndexed { i, c -> shadowOf(c.get()).setIsTaskRoot(i == 0) }
            textures()
            if (!changed && it > 3) return
            Thread.sleep(25)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A shown TextureView gets its surface when first drawn, as the phone's hardware drawing gives it (Robolectric draws none). */
    private fun textures() {
        for (root in roots()) for (view in views(root).filterIsInstance<android.view.TextureView>().filter { !it.isAvailable }) {
            val texture = android.graphics.SurfaceTexture(false)
            view.setSurfaceTexture(texture)
            view.surfaceTextureListener?.onSurfaceTextureAvailable(texture, view.width, view.height)
        }
    }

    // The newest dialog still showing (a progress dialog shown and dismissed later does not hide an open sheet).
    /** The newest dialog showing over the current activity (a stopped activity's dialogs don't show on a phone). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === activity }

    private fun owner(context: android.content.Context?): Activity? =
        context as? Activity ?: (context as? android.content.ContextWrapper)?.let { owner(it.baseContext) }

    private fun roots(): List<View> = popups() + listOfNotNull(dialog()?.window?.decorView, activity?.window?.decorView)

    /** The popup windows (PopupWindow: popup menus, drop-downs) shown over the current activity, newest first. */
    private fun popups(): List<View> = activity?.let { a ->
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(a.windowManager).views
            .filter { it.javaClass.name == "android.widget.PopupWindow\$PopupDecorView" && it.isShown && owner(it.context) === a }.reversed()
    }.orEmpty()

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(v: View): String? = if (v.id == View.NO_ID) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    /** Only the app's own ids are printed: the framework's and AndroidX's decor ids are left out. */
    private fun appIdName(v: View): String? = idName(v)?.takeIf { v.resources.getResourcePackageName(v.id) == v.context.packageName }

    private fun find(key: String): View {
        for (root in roots()) {
            views(root).firstOrNull { idName(it) == key }?.let { return it }
            views(root).firstOrNull { it is TextView && it.text.toString().equals(key, ignoreCase = true) }?.let { return it }
        }
        throw IllegalArgumentException("no visible view '$key'")
    }

    private fun tap(key: String) {
        val menu = optionsMenu()
        if (menu != null) for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.isVisible && item.title?.toString().equals(key, ignoreCase = true)) {
                // As the overflow's row does: the item's own click listener, else the activity's (and its fragments') handler.
                if (item.isEnabled) menu.performIdentifierAction(item.itemId, 0) else println("'$key' is disabled: nothing happens")
                return
            }
        }
        // An entry of a shown spinner (its adapter's text, when no shown view has it) is chosen as the spinner's list would.
        if (runCatching { find(key) }.isFailure) for (root in roots()) for (sp in views(root).filterIsInstance<android.widget.Spinner>()) {
            val i = (0 until (sp.adapter?.count ?: 0)).firstOrNull { sp.adapter.getItem(it)?.toString().equals(key, ignoreCase = true) }
            if (i != null && i != sp.selectedItemPosition) { sp.setSelection(i); return }
        }
        var v: View? = find(key)
        while (v != null && !v.isClickable) {
            // A row of a list: the list takes the tap as an item click.
            (v.parent as? android.widget.AbsListView)?.let { list ->
                val position = list.getPositionForView(v)
                list.performItemClick(v, position, list.getItemIdAtPosition(position)); return
            }
            v = v.parent as? View
        }
        // A disabled view takes the touch and does nothing.
        if (v?.isEnabled == false) return println("'$key' is disabled: nothing happens")
        // A radio button or check box toggles on a click even with no click listener (performClick gives false then).
        check(v?.performClick() == true || v is android.widget.CompoundButton) { "'$key' is not clickable" }
    }

    /** The options menu; an activity whose onCreateOptionsMenu doesn't call super leaves none with its shadow: then it is built as the overflow builds it. */
    private fun optionsMenu(): android.view.Menu? {
        val a = activity as? FragmentActivity ?: return null
        shadowOf(a).optionsMenu?.let { return it }
        val menu = androidx.appcompat.view.menu.MenuBuilder(a)
        menu.setCallback(object : androidx.appcompat.view.menu.MenuBuilder.Callback {
            override fun onMenuItemSelected(m: androidx.appcompat.view.menu.MenuBuilder, item: android.view.MenuItem) =
                a.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item)
            override fun onMenuModeChange(m: androidx.appcompat.view.menu.MenuBuilder) {}
        })
        if (!a.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu)) return null
        a.onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, null, menu)
        return menu
    }

    /**
     * A finger swipes from the view showing TEXT across the screen (left, right, up or down) and lifts, its touches going
     * to the window as a phone's do: a list row swiped sideways goes to ItemTouchHelper, a swipe up or down scrolls.
     */
    private fun swipe(text: String, direction: String) {
        val view = find(text)
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val (dx, dy) = when (direction) {
            "left" -> -0.7f * root.width to 0f
            "right" -> 0.7f * root.width to 0f
            "up" -> 0f to -0.5f * root.height
            "down" -> 0f to 0.5f * root.height
            else -> error("swipe TEXT left|right|up|down")
        }
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = android.view.MotionEvent.obtain(down, down + 16L * step, action, x + dx * step / 10, y + dy * step / 10, 0)
            .let { root.dispatchTouchEvent(it); it.recycle() }
        touch(android.view.MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, step)
        touch(android.view.MotionEvent.ACTION_UP, 10)
        // The row's or list's animation plays out.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
    }

    /** A scan by the ProGlove ring, as its app's intent delivers it (its symbology told by the code's form). */
    private fun ring(code: String) {
        val symbology = when {
            code.all { it.isDigit() } && code.length in listOf(8, 12, 13) -> mapOf(8 to "EAN-8", 12 to "UPCA", 13 to "EAN-13")[code.length]
            code.startsWith("{") -> "QR CODE"
            else -> "CODE 128"
        }
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.proglove.api.BARCODE")
            .putExtra("com.proglove.api.extra.BARCODE_DATA", code).putExtra("com.proglove.api.extra.BARCODE_SYMBOLOGY", symbology))
    }

    /** A scan by the integrated scanner, as the Honeywell data collector's intent delivers it. */
    private fun scan(code: String) {
        val intent = Intent("com.amazon.primenow.seller.ACTION").putExtra("version", 1).putExtra("codeId", "d").putExtra("data", code)
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
    }

    /** A data message handed to the app's push service, as the push service does. */
    private fun push(json: String) {
        val data = com.google.gson.Gson().fromJson<Map<String, String>>(json, Map::class.java)
        val cls = Class.forName("com.amazon.primenow.seller.android.dependencies.fcm.FirebaseListenerService")
        val service = Robolectric.buildService(cls.asSubclass(android.app.Service::class.java)).create().get()
        val message = com.google.firebase.messaging.RemoteMessage.Builder("runner").setData(data).build()
        cls.getMethod("onMessageReceived", message.javaClass).invoke(service, message)
    }

    /** Taps the latest notification shown, or with a title its action button of that title, as the user does in the shade. */
    private fun notification(button: String) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.lastOrNull() ?: error("no notification shown")
        println("notification: ${shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)} [${shown.actions.orEmpty().joinToString { it.title }}]")
        val intent = if (button.isBlank()) shown.contentIntent
            else shown.actions.orEmpty().firstOrNull { it.title.toString() == button }?.actionIntent ?: error("no action '$button'")
        intent.send()
    }

    private fun webView(): WebView = roots().flatMap { views(it).toList() }.filterIsInstance<WebView>().firstOrNull() ?: error("no WebView shown")

    /** The browser's part: web load | web submit name=value … | web post [interface.]method text | web finish */
    private fun web(args: String) {
        val (verb, rest) = args.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        val view = webView()
        val shadow = shadowOf(view)
        when (verb) {
            "load" -> { fetch(shadow.lastLoadedUrl ?: error("nothing loaded"), null); finish(view) }
            "submit" -> {
                // form=ACTION picks the form that posts to ACTION; else the page's first form.
                val wanted = rest.split(Regex("\\s+")).firstOrNull { it.startsWith("form=") }?.substringAfter("=")
                val form = Regex("<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)).findAll(page)
                    .firstOrNull { wanted == null || it.groupValues[1] == wanted } ?: error("no form${wanted?.let { " $it" } ?: ""} on $pageUrl")
                val fields = LinkedHashMap<String, String>()
                // Each input's name and value, in whatever order the tag gives them (hidden inputs keep their values).
                Regex("<input[^>]*>", RegexOption.IGNORE_CASE).findAll(form.groupValues[2]).forEach { tag ->
                    val attr = { a: String -> Regex("\\s$a=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(tag.value)?.groupValues?.get(1) }
                    attr("name")?.let { fields[it] = attr("value") ?: "" } }
                rest.split(Regex("\\s+")).filter { "=" in it && !it.startsWith("form=") }.forEach { fields[it.substringBefore("=")] = it.substringAfter("=") }
                val body = fields.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
                fetch(URL(URL(pageUrl), form.groupValues[1]).toString(), body)
                finish(view)
            }
            "post" -> {
                val (target, text) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                val names = if ("." in target) listOf(target.substringBefore(".")) else listOf()
                val method = target.substringAfter(".")
                val bridges = (names.ifEmpty { listOf("") }).mapNotNull { n -> if (n.isEmpty()) null else shadow.getJavascriptInterface(n) } +
                    listOf("Android", "android", "AAL", "aal", "NativeBridge", "webkit").mapNotNull { shadow.getJavascriptInterface(it) }
                val m = bridges.asSequence().flatMap { b -> b.javaClass.methods.asSequence().filter { it.name == method && it.isAnnotationPresent(JavascriptInterface::class.java) }.map { b to it } }.firstOrNull()
                    ?: error("no bridge method $target")
                val result = if (m.second.parameterCount == 0) m.second.invoke(m.first) else m.second.invoke(m.first, text)
                println("bridge -> $result")
            }
            "finish" -> finish(view)
            else -> error("web load|submit|post|finish")
        }
    }

    private fun finish(view: WebView) {
        val client = shadowOf(view).webViewClient ?: return
        // A form post or a redirect took the browser to another page: it is now the WebView's current URL.
        if (view.url != pageUrl) shadowOf(view).pushEntryToHistory(pageUrl)
        client.doUpdateVisitedHistory(view, pageUrl, false)
        client.onPageFinished(view, pageUrl)
    }

    /** Loads a page over HTTP, following redirects and keeping its cookies in CookieManager. */
    private fun fetch(start: String, form: String?) {
        var url = start
        var body = form
        repeat(10) {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            CookieManager.getInstance().getCookie(url)?.let { conn.setRequestProperty("Cookie", it) }
            if (body != null) {
                conn.requestMethod = "POST"; conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                conn.outputStream.use { it.write(body!!.toByteArray()) }
            }
            conn.headerFields["Set-Cookie"]?.forEach { CookieManager.getInstance().setCookie(url, it) }
            val code = conn.responseCode
            val location = conn.getHeaderField("Location")
            if (code in 300..399 && location != null) { url = URL(URL(url), location).toString(); body = null; return@repeat }
            page = (if (code >= 400) conn.errorStream else conn.inputStream)?.bufferedReader()?.readText() ?: ""
            pageUrl = url
            println("web $code $url")
            return
        }
    }

    private fun shot(path: String) {
        val root = dialog()?.window?.decorView ?: activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        activity!!.window.decorView.draw(Canvas(bitmap))
        if (root !== activity!!.window.decorView) root.draw(Canvas(bitmap))
        File(path).absoluteFile.parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot $path ${bitmap.width}x${bitmap.height}")
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager, depth: Int): List<String> =
        fm.fragments.filter { it.isAdded }.flatMap { f: Fragment -> listOf("  ".repeat(depth) + f.javaClass.simpleName) + fragments(f.childFragmentManager, depth + 1) }

    private fun printScreen() {
        val a = activity
        println("activity: ${a?.javaClass?.simpleName}")
        (a as? FragmentActivity)?.let { fa -> fragments(fa.supportFragmentManager, 1).forEach { println("fragment:$it") } }
        dialog()?.let { println("dialog: ${it.javaClass.simpleName}") }
        (a?.let { shadowOf(it).optionsMenu })?.let { m -> (0 until m.size()).map { m.getItem(it) }.filter { it.isVisible }.takeIf { it.isNotEmpty() } }
            ?.let { items -> println("menu: ${items.joinToString(" | ") { it.title.toString() }}") }
        val popups = popups()
        for (root in roots()) for (v in views(root)) {
            if (v === root && root in popups) println("popup:")
            val id = appIdName(v)
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) println("  [${id ?: ""}] ${v.javaClass.simpleName}${text?.let { " \"${it.replace("\n", " ")}\"" } ?: ""}" +
                if (v.isClickable && !v.isEnabled) " (disabled)" else "")
        }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        // What the app last evaluated in the shown page (a bridge's reply), once.
        roots().flatMap { views(it).toList() }.filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastEvaluatedJavascript }
            ?.takeIf { it !== shownJavascript }?.let { shownJavascript = it; println("page <- $it") }
    }
}

/** JobParameters as the system builds them for a job (its constructor is hidden): the job's id and extras. */
fun jobParameters(id: Int, extras: android.os.PersistableBundle): android.app.job.JobParameters {
    val constructor = android.app.job.JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
    return constructor.newInstance(*constructor.parameterTypes.map {
        when (it) {
            Int::class.javaPrimitiveType -> id
            Boolean::class.javaPrimitiveType -> false
            android.os.PersistableBundle::class.java -> extras
            android.os.Bundle::class.java -> android.os.Bundle()
            else -> null
        }
    }.toTypedArray()) as android.app.job.JobParameters
}
