/*
 * The location, camera and storage entry points all lead into request, which checks each
 * permission against the activity first. Only when one is missing is a RequestFragment committed;
 * it launches the system request from onCreate, splits the result into granted and denied, calls
 * back, and then removes itself.
 */
package com.quarevel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dramero.base.util.Utils
import kotlin.Unit

/**
 * Asks for runtime permissions and answers (allGranted, grantedList, deniedList). Permissions
 * already held are answered at once; the others go through the system dialog, from a fragment
 * without a view added to the activity for the time of the request.
 */
object PermissionHelper {

    /**
     * Both fine and coarse location; hasLocationPermission needs both held to return true.
     */
    private val LOCATION = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Asks for the location permissions, the ones the map and place screens need. */
    fun requestPermissions(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) = request(activity, LOCATION, callback)

    /**
     * Checks against the Context that Utils.getApp returns, so no activity is needed; all stops at
     * the first permission not held.
     */
    fun hasLocationPermission(): Boolean = LOCATION.all { isGranted(Utils.getApp(), it) }

    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) = request(activity, listOf(Manifest.permission.CAMERA), callback)

    /**
     * From API level 33 the image-media permission is asked for, below it the external-storage
     * read permission; the list holds only one of them.
     */
    fun requestStoragePermission(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) = request(
        activity,
        listOf(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        ),
        callback
    )

    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // Only the permissions not yet held decide whether the system dialog is needed; e.g. with
        // fine held and coarse not, missing is [COARSE].
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Everything is already held: the callback runs at once on the caller's thread, with
            // the full list as granted and an empty denied list.
            callback(true, permissions, emptyList())
            return
        }
        val fragment = RequestFragment()
        // The fragment gets the full list, not just the missing ones, so permissions already held
        // are counted as granted in its answer too.
        fragment.permissions = permissions
        fragment.callback = callback
        // A fragment with no view, added by tag; commitNow runs the transaction before returning,
        // bringing the fragment up to the activity's state, and so to its onCreate, within this
        // call.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitNow()
    }

    /** Asks for the location permissions; as [requestPermissions]. */
    fun requestLocationPermission(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) = request(activity, LOCATION, callback)

    fun requestLocation(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) = request(activity, LOCATION, callback)

    class RequestFragment : Fragment() {
        internal var permissions: List<String> = emptyList()
        internal var callback: ((Boolean, List<String>, List<String>) -> Unit)? = null

        // Registered in a property initializer, so while the fragment is being constructed, before
        // it is created, as the Activity Result API requires.
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.filter {
                // A permission absent from the result map falls back to its current grant state.
                // Example: asking for [FINE, COARSE] where the user allows only COARSE gives
                // {FINE=false, COARSE=true}, so granted is [COARSE], denied is [FINE] and
                // allGranted is false.
                result[it] ?: (ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED)
            }
            val denied = permissions - granted.toSet()
            // allGranted is true only when nothing was denied; with a null callback no answer is
            // given, but the fragment is still removed.
            callback?.invoke(denied.isEmpty(), granted, denied)
            // commitAllowingStateLoss lets the removal go through even if the activity has already
            // saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The request starts as soon as the fragment is created; the launcher's result block
            // then delivers the answer.
            launcher.launch(permissions.toTypedArray())
        }
    }
}
