package photopicker

import e.ActivityContracts.MediaPicker.ImageAndVideo
import e.ActivityContracts.MediaPicker.MediaType
import e.ActivityContracts.MediaPicker.PickerTab
import e.ActivityContracts.MediaPicker.PickerTab.PickerTabDefault
import e.ActivityContracts.PlatformProperties
import androidx.annotation.IntRange

/**
 * 构建媒体选择请求，maxItems 至少为 2
 */
fun buildRequest(
    durationMillis: Long,
    mediaType: MediaType = ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PlatformProperties.getMaxItems(),
    isOrderedSelection: Boolean = false,
    defaultTab: PickerTab = PickerTabDefault,
) : AppServices {
    return  AppServices
        .Builder()
        .setMediaType(mediaType)
        .setMaxItems(maxItems)
        .setOrderedSelection(isOrderedSelection)
        .setDefaultTab(defaultTab)
        .setDuration(durationMillis)
        .build()
}

/**
 * 废弃
 */
@Deprecated(
    message = "Superseded by PickVisualMediaRequest that takes an optional maxItems", level = DeprecationLevel.HIDDEN
)
fun buildImageOnlyRequest(
    mediaType: MediaType = ImageAndVideo
) : AppServices {
    return AppServices.Builder()
        .setMediaType(mediaType)
        .build()
}

@Deprecated(
    message = "Superseded by PickVisualMediaRequest that take optional isOrderedSelection and defaultTab", level = DeprecationLevel.HIDDEN
)
fun buildOrderedRequest(
    mediaType: MediaType = ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PlatformProperties.getMaxItems()
) : AppServices {
    return AppServices.Builder()
        .setMediaType(mediaType)
        .setMaxItems(maxItems)
        .build()
}
/**
 * 构建不带 durationMillis 的媒体选择请求
 */
 fun buildRequestWithOptions(
    mediaType: MediaType = ImageAndVideo,
    @IntRange(from = 2) maxItems: Int = PlatformProperties.getMaxItems(),
    isOrderedSelection: Boolean = false,
    defaultTab: PickerTab = PickerTabDefault
) : AppServices {
    return AppServices.Builder()
        .setMediaType(mediaType)
        .setMaxItems(maxItems)
        .setOrderedSelection(isOrderedSelection)
        .setDefaultTab(defaultTab)
        .build()
}
