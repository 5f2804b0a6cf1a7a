package com.app.common

/**
 * The VIP type that VipTypeBean carries; nothing names its values.
 */
enum class VipType
