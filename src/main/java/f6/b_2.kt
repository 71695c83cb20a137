package f6

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.animated.factory.AnimatedFactory
import j6.d_2
import k5.g_2
import k6.n_2
import m6.p_2
import java.util.concurrent.ExecutorService

/**
 * The flag is set only once a factory has been built, so a failed attempt is retried on the next
 * call. After success, later calls return the same factory and ignore their arguments.
 */
object b_2 {
  private var b = false
  private var c: AnimatedFactory? = null

  @JvmStatic
  fun a(
      dependency: d_2?,
      platformBitmapFactory: p_2?,
      frameCachingStrategy: n_2?,
      threadPoolForAnimation: Boolean,
      threadPoolForDecode: Boolean,
      threadPoolSize: Int,
      maxIterationsPerFrame: Int,
      executor: ExecutorService?
  ): AnimatedFactory? {
    if (!b) {
      try {
        val default_factory = AnimatedFactoryV2Impl::class.java
        // The parameter types must match the constructor exactly. Kotlin's Boolean and Int classes
        // here are the primitive boolean and int. Any mismatch throws, the throw is swallowed
        // below, and null is returned.
        val constructor =
            default_factory.getConstructor(
                d_2::class.java,
                p_2::class.java,
                n_2::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                Int::class.java,
                g_2::class.java)
        c =
            constructor.newInstance(
                dependency,
                platformBitmapFactory,
                frameCachingStrategy,
                threadPoolForAnimation,
                threadPoolForDecode,
                threadPoolSize,
                maxIterationsPerFrame,
                executor) as AnimatedFactory
      } catch (exception: Throwable) {
      }
      if (c != null) {
        b = true
      }
    }
    return c
  }
}
