// Stand-in for Fresco's AnimatedFactoryV2Impl, which cannot be built here.
package com.facebook.fresco.animation.factory

import com.facebook.imagepipeline.animated.factory.AnimatedFactory
import j6.d_2
import k5.g_2
import k6.n_2
import m6.p_2

/** The default animated factory, holding what it is built from. */
class AnimatedFactoryV2Impl(
    val dependency: d_2?,
    val platformBitmapFactory: p_2?,
    val frameCachingStrategy: n_2?,
    val threadPoolForAnimation: Boolean,
    val threadPoolForDecode: Boolean,
    val threadPoolSize: Int,
    val maxIterationsPerFrame: Int,
    val executor: g_2?
) : AnimatedFactory
