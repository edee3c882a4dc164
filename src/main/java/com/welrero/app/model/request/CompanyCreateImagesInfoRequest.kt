/*
 * Data class holding an image info list that defaults to a new empty ArrayList.
 */
package com.welrero.app.model.request

import com.welrero.app.model.raw.ImageInfoList

data class CompanyCreateImagesInfoRequest(
        var ImageInfoList: List<ImageInfoList> = ArrayList()
)
