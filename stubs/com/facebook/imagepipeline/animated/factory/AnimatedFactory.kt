// Stand-in for Fresco's AnimatedFactory, which cannot be built here.
package com.facebook.imagepipeline.animated.factory

/** Builds the decoders and drawables of animated images. */
interface AnimatedFactory
