package com.quarevel

import android.Manifest

/** The runtime permissions the app asks for, with the system name of each. */
enum class PermissionType(val permission: String) {
    /**
     * permission is the manifest name given to the system; each entry's name matches its
     * permission's name.
     */
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    READ_CALL_LOG(Manifest.permission.READ_CALL_LOG),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    ANSWER_PHONE_CALLS(Manifest.permission.ANSWER_PHONE_CALLS),
    CAMERA(Manifest.permission.CAMERA)
}
