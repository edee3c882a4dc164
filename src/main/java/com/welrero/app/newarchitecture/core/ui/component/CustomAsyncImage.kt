/*
 * Shows an image from any model Coil accepts through the loader from ImageUtils rather than Coil's
 * default, cropping to fill its bounds unless another ContentScale is passed.
 */
package com.welrero.app.newarchitecture.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import com.welrero.app.newarchitecture.utils.ImageUtils

@Composable
fun CustomAsyncImage(
    model: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current
    // The loader is built anew on each composition, as nothing here remembers it.
    val imageLoader = ImageUtils.createCustomImageLoader(context)

    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        contentScale = contentScale
    )
}
