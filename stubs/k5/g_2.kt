// Stand-in for the app's minified image library executor, which cannot be built here.
package k5

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The image library's executor: a pool of [threads] threads. */
class g_2(threads: Int) : ExecutorService by Executors.newFixedThreadPool(threads)
