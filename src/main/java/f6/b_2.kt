package f6

import com.facebook.cache.common.CacheKey
import com.facebook.common.executors.SerialExecutorService
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.animated.factory.AnimatedFactory
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.cache.CountingMemoryCache
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.image.CloseableImage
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
      platformBitmapFactory: PlatformBitmapFactory?,
      executorSupplier: ExecutorSupplier?,
      backingCache: CountingMemoryCache<CacheKey, CloseableImage>?,
      downscaleFrameToDrawableDimensions: Boolean,
      useBalancedAnimationStrategy: Boolean,
      animationFpsLimit: Int,
      bufferLengthMilliseconds: Int,
      serialExecutorService: ExecutorService?
  ): AnimatedFactory? {
    if (!b) {
      try {
        val default_factory = AnimatedFactoryV2Impl::class.java
        // The parameter types must match the constructor exactly. Kotlin's Boolean and Int classes
        // here are the primitive boolean and int. Any mismatch throws, the throw is swallowed
        // below, and null is returned.
        val constructor =
            default_factory.getConstructor(
                PlatformBitmapFactory::class.java,
                ExecutorSupplier::class.java,
                CountingMemoryCache::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                Int::class.java,
                SerialExecutorService::class.java)
        c =
            constructor.newInstance(
                platformBitmapFactory,
                executorSupplier,
                backingCache,
                downscaleFrameToDrawableDimensions,
                useBalancedAnimationStrategy,
                animationFpsLimit,
                bufferLengthMilliseconds,
                serialExecutorService) as AnimatedFactory
      } catch (exception: Throwable) {
      }
      if (c != null) {
        b = true
      }
    }
    return c
  }
}
