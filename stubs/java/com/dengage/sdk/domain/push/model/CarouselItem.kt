// Stand-in for the Dengage SDK: one item of a carousel push.
package com.dengage.sdk.domain.push.model

class CarouselItem(
    val title: String?,
    val description: String?,
    val mediaUrl: String?
)
