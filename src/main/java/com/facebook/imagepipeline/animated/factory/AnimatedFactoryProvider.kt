/*
 * Lazily builds a single AnimatedFactory by reflectively calling the AnimatedFactoryV2Impl
 * constructor, then returns that same instance on every later call. Once one call succeeds, the
 * arguments of later calls are ignored. If construction throws, impl stays null and implLoaded
 * stays false, so the next call tries again with its own arguments.
 */
package com.facebook.imagepipeline.animated.factory

import com.facebook.cache.common.CacheKey
import com.facebook.common.executors.SerialExecutorService
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.cache.CountingMemoryCache
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.image.CloseableImage
import java.util.concurrent.ExecutorService

object AnimatedFactoryProvider {
  /**
   * Set only after impl is non-null, so a failed attempt never blocks a later retry.
   */
  private var implLoaded = false
  private var impl: AnimatedFactory? = null

  @JvmStatic
  fun getAnimatedFactory(
      platformBitmapFactory: PlatformBitmapFactory?,
      executorSupplier: ExecutorSupplier?,
      backingCache: CountingMemoryCache<CacheKey, CloseableImage>?,
      downscaleFrameToDrawableDimensions: Boolean,
      useBalancedAnimationStrategy: Boolean,
      animationFpsLimit: Int,
      bufferLengthMilliseconds: Int,
      serialExecutorService: ExecutorService?
  ): AnimatedFactory? {
    if (!implLoaded) {
      try {
        // Boolean::class.java and Int::class.java resolve to the primitive boolean and int
        // classes, which is what this lookup must match. The last parameter is
        // SerialExecutorService, so a serialExecutorService argument of any other ExecutorService
        // type makes newInstance throw.
        val constructor =
            AnimatedFactoryV2Impl::class.java.getConstructor(
                PlatformBitmapFactory::class.java,
                ExecutorSupplier::class.java,
                CountingMemoryCache::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                Int::class.java,
                SerialExecutorService::class.java)
        // Lookup, construction and cast failures all land in the Throwable handler below, and impl
        // is left unchanged.
        impl =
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
      if (impl != null) {
        implLoaded = true
      }
    }
    // Null whenever no attempt has yet succeeded.
    return impl
  }
}
