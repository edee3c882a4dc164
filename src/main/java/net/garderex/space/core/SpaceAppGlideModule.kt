/*
 * Lets Glide's annotation processor generate the app-wide Glide API; the empty body keeps Glide's
 * default options.
 */
package net.garderex.space.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class SpaceAppGlideModule : AppGlideModule()
