package com.quarevel

/**
 * Which saved list BaseDatabaseViewModel.loadItems reads.
 */
enum class DataType {
    LIGHT,
    TRAVEL
}
